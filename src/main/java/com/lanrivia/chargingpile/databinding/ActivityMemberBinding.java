/*
 * Exposes the views of the activity_member layout as typed final fields, so screen code can reach
 * them without repeated lookups. Both inflate overloads end in bind, and a caller that already
 * holds an inflated hierarchy can call bind directly. bind looks up thirty-one child views in a
 * fixed order and stops at the first one it cannot find, throwing with that view's resource name.
 * Only when every lookup succeeds does it call the private constructor. After that, the object
 * holds nothing but the views it was given and never reassigns them.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The fields are public and final: any holder of the binding can read a view but cannot swap it.
 * Every field belongs to the hierarchy under rootView, so they all live and die with that
 * hierarchy.
 */
public final class ActivityMemberBinding implements ViewBinding {
  /**
   * This field is kept private and reached only through getRoot. Its type is NestedScrollView
   * because bind casts the view it was given to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivItemSelected0;

  @NonNull
  public final ImageView ivItemSelected1;

  @NonNull
  public final ImageView ivItemSelected2;

  @NonNull
  public final ImageView ivItemSelected3;

  @NonNull
  public final ImageView ivMemberItem2;

  @NonNull
  public final LinearLayout llAllCouponAmount;

  @NonNull
  public final LinearLayout llMemberNotNull;

  @NonNull
  public final LinearLayout llMemberNull;

  @NonNull
  public final MaterialCardView mcvReceiveCouponPackage;

  @NonNull
  public final RecyclerView recycleOrder;

  @NonNull
  public final RelativeLayout rlEntirety;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAllCouponAmount;

  @NonNull
  public final TextView tvAmountToExpValue;

  @NonNull
  public final TextView tvDemotion;

  @NonNull
  public final TextView tvGradeChangeDays;

  @NonNull
  public final TextView tvGrading;

  @NonNull
  public final TextView tvItemSelected0;

  @NonNull
  public final TextView tvItemSelected1;

  @NonNull
  public final TextView tvItemSelected2;

  @NonNull
  public final TextView tvItemSelected3;

  @NonNull
  public final TextView tvUnlockEquity0;

  @NonNull
  public final TextView tvUnlockEquity1;

  @NonNull
  public final TextView tvUnlockEquity2;

  @NonNull
  public final TextView tvUnlockEquity3;

  @NonNull
  public final TextView tvUpgradeMode1;

  @NonNull
  public final TextView tvUpgradeMode2;

  @NonNull
  public final TextView tvUpgradeMode3;

  @NonNull
  public final TextView tvVariationInRank;

  @NonNull
  public final ViewPager vpCard;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * no field of a constructed binding is null.
   */
  private ActivityMemberBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivItemSelected0, @NonNull ImageView ivItemSelected1,
      @NonNull ImageView ivItemSelected2, @NonNull ImageView ivItemSelected3,
      @NonNull ImageView ivMemberItem2, @NonNull LinearLayout llAllCouponAmount,
      @NonNull LinearLayout llMemberNotNull, @NonNull LinearLayout llMemberNull,
      @NonNull MaterialCardView mcvReceiveCouponPackage, @NonNull RecyclerView recycleOrder,
      @NonNull RelativeLayout rlEntirety, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAllCouponAmount, @NonNull TextView tvAmountToExpValue,
      @NonNull TextView tvDemotion, @NonNull TextView tvGradeChangeDays,
      @NonNull TextView tvGrading, @NonNull TextView tvItemSelected0,
      @NonNull TextView tvItemSelected1, @NonNull TextView tvItemSelected2,
      @NonNull TextView tvItemSelected3, @NonNull TextView tvUnlockEquity0,
      @NonNull TextView tvUnlockEquity1, @NonNull TextView tvUnlockEquity2,
      @NonNull TextView tvUnlockEquity3, @NonNull TextView tvUpgradeMode1,
      @NonNull TextView tvUpgradeMode2, @NonNull TextView tvUpgradeMode3,
      @NonNull TextView tvVariationInRank, @NonNull ViewPager vpCard) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivItemSelected0 = ivItemSelected0;
    this.ivItemSelected1 = ivItemSelected1;
    this.ivItemSelected2 = ivItemSelected2;
    this.ivItemSelected3 = ivItemSelected3;
    this.ivMemberItem2 = ivMemberItem2;
    this.llAllCouponAmount = llAllCouponAmount;
    this.llMemberNotNull = llMemberNotNull;
    this.llMemberNull = llMemberNull;
    this.mcvReceiveCouponPackage = mcvReceiveCouponPackage;
    this.recycleOrder = recycleOrder;
    this.rlEntirety = rlEntirety;
    this.rlTitle = rlTitle;
    this.tvAllCouponAmount = tvAllCouponAmount;
    this.tvAmountToExpValue = tvAmountToExpValue;
    this.tvDemotion = tvDemotion;
    this.tvGradeChangeDays = tvGradeChangeDays;
    this.tvGrading = tvGrading;
    this.tvItemSelected0 = tvItemSelected0;
    this.tvItemSelected1 = tvItemSelected1;
    this.tvItemSelected2 = tvItemSelected2;
    this.tvItemSelected3 = tvItemSelected3;
    this.tvUnlockEquity0 = tvUnlockEquity0;
    this.tvUnlockEquity1 = tvUnlockEquity1;
    this.tvUnlockEquity2 = tvUnlockEquity2;
    this.tvUnlockEquity3 = tvUnlockEquity3;
    this.tvUpgradeMode1 = tvUpgradeMode1;
    this.tvUpgradeMode2 = tvUpgradeMode2;
    this.tvUpgradeMode3 = tvUpgradeMode3;
    this.tvVariationInRank = tvVariationInRank;
    this.vpCard = vpCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so inflate returns the layout's own
    // root rather than the parent. That is the view bind expects. When a parent is given, it still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    // Attaching is done here, after inflation. A true flag with a null parent reaches addView on
    // null and throws NullPointerException, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every break leaves this block, skips the return and falls through to the throw below, with
    // id still set to the lookup that failed. For example, if iv_back is found but
    // iv_item_selected_0 is not, id holds R.id.iv_item_selected_0. The message then names that
    // view, and the remaining twenty-nine lookups never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_item_selected_0;
      ImageView ivItemSelected0 = rootView.findViewById(id);
      if (ivItemSelected0 == null) {
        break missingId;
      }

      id = R.id.iv_item_selected_1;
      ImageView ivItemSelected1 = rootView.findViewById(id);
      if (ivItemSelected1 == null) {
        break missingId;
      }

      id = R.id.iv_item_selected_2;
      ImageView ivItemSelected2 = rootView.findViewById(id);
      if (ivItemSelected2 == null) {
        break missingId;
      }

      id = R.id.iv_item_selected_3;
      ImageView ivItemSelected3 = rootView.findViewById(id);
      if (ivItemSelected3 == null) {
        break missingId;
      }

      id = R.id.iv_member_item_2;
      ImageView ivMemberItem2 = rootView.findViewById(id);
      if (ivMemberItem2 == null) {
        break missingId;
      }

      id = R.id.ll_all_coupon_amount;
      LinearLayout llAllCouponAmount = rootView.findViewById(id);
      if (llAllCouponAmount == null) {
        break missingId;
      }

      id = R.id.ll_member_not_null;
      LinearLayout llMemberNotNull = rootView.findViewById(id);
      if (llMemberNotNull == null) {
        break missingId;
      }

      id = R.id.ll_member_null;
      LinearLayout llMemberNull = rootView.findViewById(id);
      if (llMemberNull == null) {
        break missingId;
      }

      id = R.id.mcv_receive_coupon_package;
      MaterialCardView mcvReceiveCouponPackage = rootView.findViewById(id);
      if (mcvReceiveCouponPackage == null) {
        break missingId;
      }

      id = R.id.recycle_order;
      RecyclerView recycleOrder = rootView.findViewById(id);
      if (recycleOrder == null) {
        break missingId;
      }

      id = R.id.rl_entirety;
      RelativeLayout rlEntirety = rootView.findViewById(id);
      if (rlEntirety == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_coupon_amount;
      TextView tvAllCouponAmount = rootView.findViewById(id);
      if (tvAllCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_to_exp_value;
      TextView tvAmountToExpValue = rootView.findViewById(id);
      if (tvAmountToExpValue == null) {
        break missingId;
      }

      id = R.id.tv_demotion;
      TextView tvDemotion = rootView.findViewById(id);
      if (tvDemotion == null) {
        break missingId;
      }

      id = R.id.tv_gradeChangeDays;
      TextView tvGradeChangeDays = rootView.findViewById(id);
      if (tvGradeChangeDays == null) {
        break missingId;
      }

      id = R.id.tv_grading;
      TextView tvGrading = rootView.findViewById(id);
      if (tvGrading == null) {
        break missingId;
      }

      id = R.id.tv_item_selected_0;
      TextView tvItemSelected0 = rootView.findViewById(id);
      if (tvItemSelected0 == null) {
        break missingId;
      }

      id = R.id.tv_item_selected_1;
      TextView tvItemSelected1 = rootView.findViewById(id);
      if (tvItemSelected1 == null) {
        break missingId;
      }

      id = R.id.tv_item_selected_2;
      TextView tvItemSelected2 = rootView.findViewById(id);
      if (tvItemSelected2 == null) {
        break missingId;
      }

      id = R.id.tv_item_selected_3;
      TextView tvItemSelected3 = rootView.findViewById(id);
      if (tvItemSelected3 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_equity_0;
      TextView tvUnlockEquity0 = rootView.findViewById(id);
      if (tvUnlockEquity0 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_equity_1;
      TextView tvUnlockEquity1 = rootView.findViewById(id);
      if (tvUnlockEquity1 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_equity_2;
      TextView tvUnlockEquity2 = rootView.findViewById(id);
      if (tvUnlockEquity2 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_equity_3;
      TextView tvUnlockEquity3 = rootView.findViewById(id);
      if (tvUnlockEquity3 == null) {
        break missingId;
      }

      id = R.id.tv_upgradeMode_1;
      TextView tvUpgradeMode1 = rootView.findViewById(id);
      if (tvUpgradeMode1 == null) {
        break missingId;
      }

      id = R.id.tv_upgradeMode_2;
      TextView tvUpgradeMode2 = rootView.findViewById(id);
      if (tvUpgradeMode2 == null) {
        break missingId;
      }

      id = R.id.tv_upgradeMode_3;
      TextView tvUpgradeMode3 = rootView.findViewById(id);
      if (tvUpgradeMode3 == null) {
        break missingId;
      }

      id = R.id.tv_variationInRank;
      TextView tvVariationInRank = rootView.findViewById(id);
      if (tvVariationInRank == null) {
        break missingId;
      }

      id = R.id.vp_card;
      ViewPager vpCard = rootView.findViewById(id);
      if (vpCard == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. So a root of the wrong class surfaces as
      // ClassCastException, and only once every child has been found.
      return new ActivityMemberBinding((NestedScrollView) rootView, ivBack, ivItemSelected0,
          ivItemSelected1, ivItemSelected2, ivItemSelected3, ivMemberItem2, llAllCouponAmount,
          llMemberNotNull, llMemberNull, mcvReceiveCouponPackage, recycleOrder, rlEntirety, rlTitle,
          tvAllCouponAmount, tvAmountToExpValue, tvDemotion, tvGradeChangeDays, tvGrading,
          tvItemSelected0, tvItemSelected1, tvItemSelected2, tvItemSelected3, tvUnlockEquity0,
          tvUnlockEquity1, tvUnlockEquity2, tvUnlockEquity3, tvUpgradeMode1, tvUpgradeMode2,
          tvUpgradeMode3, tvVariationInRank, vpCard);
    }
    // getResourceName turns the numeric id into its package:type/entry name. That way the
    // exception names the layout id rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message is this prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
