/*
 * Binds the fragment_preferential_recharge layout, whose root is a RelativeLayout, to typed view
 * references. The layout holds three RecyclerView lists, a no-data panel, bottom and control
 * containers, a NestedScrollView and several labels. inflate creates the view tree and hands it to
 * bind. bind resolves twelve ids in a fixed order and calls the private constructor, which sets
 * all final fields once. The first missing id stops bind with an exception naming that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * 充值
 */
public final class FragmentPreferentialRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Names drop the id prefixes: bottom, control and notData hold ll_bottom, ll_control and
   * ll_not_data.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout control;

  @NonNull
  public final LinearLayout notData;

  /**
   * activityList, couponList and modePaymentList hold rv_activity, rv_coupons and rv_mode_payment;
   * note the plural id behind couponList.
   */
  @NonNull
  public final RecyclerView activityList;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final RecyclerView modePaymentList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * controlText, couponText, depositRulesText, modePaymentText and titleText hold tv_control,
   * tv_coupon, tv_deposit_rules, tv_mode_payment and tv_title.
   */
  @NonNull
  public final TextView controlText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView depositRulesText;

  @NonNull
  public final TextView modePaymentText;

  @NonNull
  public final TextView titleText;

  private FragmentPreferentialRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llControl,
      @NonNull LinearLayout llNotData, @NonNull RecyclerView rvActivity,
      @NonNull RecyclerView rvCoupons, @NonNull RecyclerView rvModePayment,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvControl,
      @NonNull TextView tvCoupon, @NonNull TextView tvDepositRules,
      @NonNull TextView tvModePayment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = llBottom;
    this.control = llControl;
    this.notData = llNotData;
    this.activityList = rvActivity;
    this.couponList = rvCoupons;
    this.modePaymentList = rvModePayment;
    this.scrollView = scrollView;
    this.controlText = tvControl;
    this.couponText = tvCoupon;
    this.depositRulesText = tvDepositRules;
    this.modePaymentText = tvModePayment;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferentialRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferentialRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters without attaching. Attaching
    // is done below, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preferential_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferentialRechargeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so after a break it identifies the first absent view
    // among the twelve.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      id = R.id.ll_not_data;
      LinearLayout notData = rootView.findViewById(id);
      if (notData == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView activityList = rootView.findViewById(id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView couponList = rootView.findViewById(id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.rv_mode_payment;
      RecyclerView modePaymentList = rootView.findViewById(id);
      if (modePaymentList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView controlText = rootView.findViewById(id);
      if (controlText == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.tv_deposit_rules;
      TextView depositRulesText = rootView.findViewById(id);
      if (depositRulesText == null) {
        break missingId;
      }

      id = R.id.tv_mode_payment;
      TextView modePaymentText = rootView.findViewById(id);
      if (modePaymentText == null) {
        break missingId;
      }

      // This id is read from com.yd.saas.ks.R rather than the app's own R class. The search still
      // runs over this view tree, so the layout must contain a view carrying that id.
      id = com.yd.saas.ks.R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentPreferentialRechargeBinding((RelativeLayout) rootView, bottom, control,
          notData, activityList, couponList, modePaymentList, scrollView, controlText, couponText,
          depositRulesText, modePaymentText, titleText);
    }
    // For example, if rv_coupons is missing, bind stops after the five earlier checks, and the
    // message ends with id/rv_coupons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
