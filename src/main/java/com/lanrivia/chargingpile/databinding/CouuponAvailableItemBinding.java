/*
 * Binds the couupon_available_item layout to a holder of typed view references. inflate builds the
 * view tree and passes its root to bind. bind looks up twelve required children by id and fills
 * the final fields through the private constructor. If any lookup misses, bind throws a
 * NullPointerException naming that id instead. The root must be a RelativeLayout, and topLayout is
 * that root object itself.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class CouuponAvailableItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names differ from the layout ids: centerLayout comes from center_layout, while
   * leftLayout, rebateLayout and reductionLayout come from ll_left, ll_rebate and ll_reduction.
   */
  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rebateLayout;

  @NonNull
  public final LinearLayout reductionLayout;

  /**
   * Not a child view: bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvAvailableSite;

  @NonNull
  public final TextView tvConditionAmount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvFullReduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimePeriod;

  @NonNull
  public final TextView tvTypeMessage;

  /**
   * The parameter names (llCenter, rlTop and so on) differ from the fields they fill. The mapping
   * is by position, so the argument order in bind must match this list exactly.
   */
  private CouuponAvailableItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRebate, @NonNull LinearLayout llReduction,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAvailableSite,
      @NonNull TextView tvConditionAmount, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvFullReduction, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTimePeriod, @NonNull TextView tvTypeMessage) {
    this.rootView = rootView;
    this.centerLayout = llCenter;
    this.leftLayout = llLeft;
    this.rebateLayout = llRebate;
    this.reductionLayout = llReduction;
    this.topLayout = rlTop;
    this.tvAvailableSite = tvAvailableSite;
    this.tvConditionAmount = tvConditionAmount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvFullReduction = tvFullReduction;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimePeriod = tvTimePeriod;
    this.tvTypeMessage = tvTypeMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouuponAvailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not applied; the caller adds the
    // view wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouuponAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the return value is the layout root rather than parent;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.couupon_available_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouuponAvailableItemBinding bind(@NonNull View rootView) {
    // Tracks the latest id tried, so after a break it identifies the first missing view in lookup
    // order.
    int id;
    missingId: {
      id = R.id.center_layout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.ll_rebate;
      LinearLayout rebateLayout = rootView.findViewById(id);
      if (rebateLayout == null) {
        break missingId;
      }

      id = R.id.ll_reduction;
      LinearLayout reductionLayout = rootView.findViewById(id);
      if (reductionLayout == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, after the four layout lookups above have succeeded and before the
      // text views are checked.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = R.id.tv_available_site;
      TextView tvAvailableSite = rootView.findViewById(id);
      if (tvAvailableSite == null) {
        break missingId;
      }

      id = R.id.tv_conditionAmount;
      TextView tvConditionAmount = rootView.findViewById(id);
      if (tvConditionAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = rootView.findViewById(id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_full_reduction;
      TextView tvFullReduction = rootView.findViewById(id);
      if (tvFullReduction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timePeriod;
      TextView tvTimePeriod = rootView.findViewById(id);
      if (tvTimePeriod == null) {
        break missingId;
      }

      id = R.id.tv_typeMessage;
      TextView tvTypeMessage = rootView.findViewById(id);
      if (tvTypeMessage == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list; topLayout and the cast root are
      // the same object.
      return new CouuponAvailableItemBinding((RelativeLayout) rootView, centerLayout, leftLayout,
          rebateLayout, reductionLayout, topLayout, tvAvailableSite, tvConditionAmount,
          tvDiscountAmount, tvFullReduction, tvName, tvTime, tvTimePeriod, tvTypeMessage);
    }
    // Reached only via break. The numeric id is turned into a readable name such as
    // "com.lanrivia.chargingpile:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
