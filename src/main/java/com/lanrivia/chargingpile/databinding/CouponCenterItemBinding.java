/*
 * Binds the coupon_center_item layout: a ConstraintLayout holding a button, four images, three
 * LinearLayouts, a TipSeekBar and nine TextViews. inflate creates the tree and delegates to bind.
 * bind resolves each child by id, uses the root itself as parent, and throws a
 * NullPointerException naming the first id that yields no view. Field names differ from the ids in
 * places; for example, typeIcon is iv_type and explanationText is tv_explanation, so match fields
 * to the layout by id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.TipSeekBar;

public final class CouponCenterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button useButton;

  /**
   * The root layout itself, the same object as rootView, so changes through either field reach one
   * view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView explanationExpand;

  @NonNull
  public final ImageView noneIcon;

  @NonNull
  public final ImageView rangeExpand;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout explanation;

  @NonNull
  public final LinearLayout range;

  /**
   * Found by id sb_rush; a view of another type under that id makes bind throw ClassCastException,
   * and bind sets nothing on it.
   */
  @NonNull
  public final TipSeekBar rushSeekBar;

  /**
   * Text view with id tv_explanation, distinct from the container ll_explanation and its expand
   * icon.
   */
  @NonNull
  public final TextView explanationText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Bound to tv_range, while range is the LinearLayout ll_range; the two names are easy to swap.
   */
  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView rebate;

  @NonNull
  public final TextView receiveTime;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView tag;

  /**
   * Stores the views as given; bind is its only caller and passes each one non-null.
   */
  private CouponCenterItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button useButton,
      @NonNull ConstraintLayout parent, @NonNull ImageView explanationExpand,
      @NonNull ImageView noneIcon, @NonNull ImageView rangeExpand, @NonNull ImageView typeIcon,
      @NonNull LinearLayout content, @NonNull LinearLayout explanation,
      @NonNull LinearLayout range, @NonNull TipSeekBar rushSeekBar,
      @NonNull TextView explanationText, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView rangeText, @NonNull TextView rebate, @NonNull TextView receiveTime,
      @NonNull TextView remark, @NonNull TextView site, @NonNull TextView tag) {
    this.rootView = rootView;
    this.useButton = useButton;
    this.parent = parent;
    this.explanationExpand = explanationExpand;
    this.noneIcon = noneIcon;
    this.rangeExpand = rangeExpand;
    this.typeIcon = typeIcon;
    this.content = content;
    this.explanation = explanation;
    this.range = range;
    this.rushSeekBar = rushSeekBar;
    this.explanationText = explanationText;
    this.name = name;
    this.price = price;
    this.rangeText = rangeText;
    this.rebate = rebate;
    this.receiveTime = receiveTime;
    this.remark = remark;
    this.site = site;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static CouponCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root; parent, if present, supplies its layout
    // params.
    View root = inflater.inflate(R.layout.coupon_center_item, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCenterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eighteen lookups run in order, each preceded by setting id, so on a break id names the first
    // missing view. If tv_price and tv_tag were both absent, the message would name tv_price.
    missingId: {
      id = R.id.btn_to_use;
      Button useButton = rootView.findViewById(R.id.btn_to_use);
      if (useButton == null) {
        break missingId;
      }

      // Neither looked up nor null-checked; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any later lookup.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.iv_explanation_expand;
      ImageView explanationExpand = rootView.findViewById(R.id.iv_explanation_expand);
      if (explanationExpand == null) {
        break missingId;
      }

      id = R.id.iv_none;
      ImageView noneIcon = rootView.findViewById(R.id.iv_none);
      if (noneIcon == null) {
        break missingId;
      }

      id = R.id.iv_range_expand;
      ImageView rangeExpand = rootView.findViewById(R.id.iv_range_expand);
      if (rangeExpand == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView typeIcon = rootView.findViewById(R.id.iv_type);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout content = rootView.findViewById(R.id.ll_content);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_explanation;
      LinearLayout explanation = rootView.findViewById(R.id.ll_explanation);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.ll_range;
      LinearLayout range = rootView.findViewById(R.id.ll_range);
      if (range == null) {
        break missingId;
      }

      id = R.id.sb_rush;
      TipSeekBar rushSeekBar = rootView.findViewById(R.id.sb_rush);
      if (rushSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView explanationText = rootView.findViewById(R.id.tv_explanation);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = rootView.findViewById(R.id.tv_price);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView rangeText = rootView.findViewById(R.id.tv_range);
      if (rangeText == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView rebate = rootView.findViewById(R.id.tv_rebate);
      if (rebate == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView receiveTime = rootView.findViewById(R.id.tv_receive_time);
      if (receiveTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remark = rootView.findViewById(R.id.tv_remark);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView site = rootView.findViewById(R.id.tv_site);
      if (site == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = rootView.findViewById(R.id.tv_tag);
      if (tag == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since many parameters share a
      // type and a swap would still compile.
      return new CouponCenterItemBinding((ConstraintLayout) rootView, useButton, parent,
          explanationExpand, noneIcon, rangeExpand, typeIcon, content, explanation, range,
          rushSeekBar, explanationText, name, price, rangeText, rebate, receiveTime, remark, site,
          tag);
    }
    // Only reachable by break; resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
