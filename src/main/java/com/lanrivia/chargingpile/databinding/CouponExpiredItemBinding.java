/*
 * Binds the coupon_expired_item layout: a ConstraintLayout root with a button, a ConstraintLayout
 * found by id cl_parent, a constraint Group, an image, two LinearLayouts and eleven TextViews.
 * inflate creates the tree and calls bind, which finds all seventeen child views by id in a fixed
 * order. bind throws a NullPointerException naming the first one absent, and otherwise passes all
 * of them to the private constructor. Unlike the coupon center binding, parent here comes from an
 * id lookup rather than from the root itself.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class CouponExpiredItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button useButton;

  /**
   * Found by the id cl_parent; findViewById also matches the root itself, so this may or may not
   * be the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so toggling it shows
   * or hides them together.
   */
  @NonNull
  public final Group expandGroup;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout range;

  /**
   * Bound to tv_conditions_of_use; periodText and usePeriod below are separate views,
   * tv_period_of_time and tv_use_period.
   */
  @NonNull
  public final TextView conditionsText;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView rebate;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView usePeriod;

  /**
   * Keeps the views as passed; bind, its only caller, supplies every one non-null.
   */
  private CouponExpiredItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button useButton,
      @NonNull ConstraintLayout parent, @NonNull Group expandGroup, @NonNull ImageView expandIcon,
      @NonNull LinearLayout content, @NonNull LinearLayout range,
      @NonNull TextView conditionsText, @NonNull TextView expireDate, @NonNull TextView name,
      @NonNull TextView periodText, @NonNull TextView price, @NonNull TextView rangeText,
      @NonNull TextView rebate, @NonNull TextView site, @NonNull TextView tag,
      @NonNull TextView type, @NonNull TextView usePeriod) {
    this.rootView = rootView;
    this.useButton = useButton;
    this.parent = parent;
    this.expandGroup = expandGroup;
    this.expandIcon = expandIcon;
    this.content = content;
    this.range = range;
    this.conditionsText = conditionsText;
    this.expireDate = expireDate;
    this.name = name;
    this.periodText = periodText;
    this.price = price;
    this.rangeText = rangeText;
    this.rebate = rebate;
    this.site = site;
    this.tag = tag;
    this.type = type;
    this.usePeriod = usePeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static CouponExpiredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponExpiredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns the inflated root; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.coupon_expired_item, parent, false);
    // When true, parent must not be null or addView throws NullPointerException; the view is
    // attached before bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponExpiredItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before each of the seventeen lookups, so after a break it holds the failed one.
    // With both tv_type and tv_use_period absent, the message names tv_type.
    missingId: {
      id = R.id.btn_to_use;
      Button useButton = rootView.findViewById(R.id.btn_to_use);
      if (useButton == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout parent = rootView.findViewById(R.id.cl_parent);
      if (parent == null) {
        break missingId;
      }

      id = R.id.group_expand;
      Group expandGroup = rootView.findViewById(R.id.group_expand);
      if (expandGroup == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView expandIcon = rootView.findViewById(R.id.iv_expand);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout content = rootView.findViewById(R.id.ll_content);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_range;
      LinearLayout range = rootView.findViewById(R.id.ll_range);
      if (range == null) {
        break missingId;
      }

      id = R.id.tv_conditions_of_use;
      TextView conditionsText = rootView.findViewById(R.id.tv_conditions_of_use);
      if (conditionsText == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView expireDate = rootView.findViewById(R.id.tv_expire_date);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_period_of_time;
      TextView periodText = rootView.findViewById(R.id.tv_period_of_time);
      if (periodText == null) {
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

      id = R.id.tv_type;
      TextView type = rootView.findViewById(R.id.tv_type);
      if (type == null) {
        break missingId;
      }

      id = R.id.tv_use_period;
      TextView usePeriod = rootView.findViewById(R.id.tv_use_period);
      if (usePeriod == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; many parameters
      // share types, so the argument order must follow the constructor's.
      return new CouponExpiredItemBinding((ConstraintLayout) rootView, useButton, parent,
          expandGroup, expandIcon, content, range, conditionsText, expireDate, name, periodText,
          price, rangeText, rebate, site, tag, type, usePeriod);
    }
    // Runs only after a break, turning the remembered id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
