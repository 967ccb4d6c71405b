/*
 * Exposes the views of the activity_coupon_detail layout as final typed fields on one object. The
 * inflate methods create the tree from that layout and defer to bind. Bind checks fourteen IDs in
 * declaration order and builds the instance with the ConstraintLayout root. The first absent ID
 * ends the search and is reported in a NullPointerException.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is only a ConstraintLayout positioning aid, but bind still treats it as required.
   * Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityRules;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivBack, @NonNull ImageView ivType,
      @NonNull LinearLayout llCoupon, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvActivityName, @NonNull TextView tvActivityRules,
      @NonNull TextView tvActivityTime, @NonNull TextView tvControl,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRebate, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivType = ivType;
    this.llCoupon = llCoupon;
    this.rlTitle = rlTitle;
    this.tvActivityName = tvActivityName;
    this.tvActivityRules = tvActivityRules;
    this.tvActivityTime = tvActivityTime;
    this.tvControl = tvControl;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true the view is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in the order listed and only the first failure is reported. A layout missing
      // both iv_type and tv_tag reports iv_type.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants. IDs such as rl_title and
      // tv_control therefore resolve to the views in this layout's tree, even though the same IDs
      // are used in other layouts.
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_rules;
      TextView tvActivityRules = rootView.findViewById(id);
      if (tvActivityRules == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Nine TextView arguments run in a row, so swapping any two of them would still compile and
      // bind the wrong views. Their order must match the constructor's parameters.
      return new ActivityCouponDetailBinding((ConstraintLayout) rootView, guideline, ivBack, ivType,
          llCoupon, rlTitle, tvActivityName, tvActivityRules, tvActivityTime, tvControl,
          tvDescription, tvName, tvPrice, tvRebate, tvTag);
    }
    // id holds the failing lookup's ID, and getResourceName turns it back into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
