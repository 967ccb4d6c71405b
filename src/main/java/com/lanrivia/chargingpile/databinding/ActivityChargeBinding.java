/*
 * Gives typed, final references to the views of the activity_charge layout so callers can reach
 * them without repeated lookups. The two inflate methods create the layout from
 * R.layout.activity_charge and hand the result to bind. bind resolves each child by its R.id and
 * either passes every view to the private constructor or, at the first view not found, throws
 * NullPointerException naming it. getRoot returns the top LinearLayout, which the caller shows or
 * adds to a container. Because bind casts the root and requires every view, the layout must keep a
 * LinearLayout root and all these ids.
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

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.FixedEditText;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * non-null once built, so holders can read them without null checks for as long as they keep the
 * binding.
 */
public final class ActivityChargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardPostLogin;

  @NonNull
  public final FixedEditText etMoney;

  @NonNull
  public final ImageView ivChargingPile;

  @NonNull
  public final ImageView ivDispatchImageView;

  @NonNull
  public final LinearLayout llCurrentElectricityFee;

  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final RelativeLayout rlEffectiveCoupon;

  @NonNull
  public final RelativeLayout rlElectricityPrice;

  @NonNull
  public final RelativeLayout rlLicense;

  @NonNull
  public final RelativeLayout rlModeOfPayment;

  @NonNull
  public final RelativeLayout rlPaymentType;

  @NonNull
  public final RecyclerView rvSelectMoney;

  @NonNull
  public final TextView tvBottomMoney;

  @NonNull
  public final TextView tvConnectionState;

  @NonNull
  public final TextView tvCurrentElectricityFee;

  @NonNull
  public final TextView tvEffectiveCouponSize;

  @NonNull
  public final TextView tvElectricityFee;

  @NonNull
  public final TextView tvGunCode;

  @NonNull
  public final TextView tvIntervalTimeSection;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvNextSectionElectricityFee;

  @NonNull
  public final TextView tvParkNum;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvParkingNotice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvRatedPower;

  @NonNull
  public final TextView tvRatedVoltage;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationNameTop;

  @NonNull
  public final TextView tvWalletRecharge;

  /**
   * Only stores its arguments; no lookup or check happens here, so the caller must already have
   * resolved every view, as bind does.
   */
  private ActivityChargeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull FixedEditText etMoney,
      @NonNull ImageView ivChargingPile, @NonNull ImageView ivDispatchImageView,
      @NonNull LinearLayout llCurrentElectricityFee, @NonNull NestedScrollView nsTop,
      @NonNull RelativeLayout rlEffectiveCoupon, @NonNull RelativeLayout rlElectricityPrice,
      @NonNull RelativeLayout rlLicense, @NonNull RelativeLayout rlModeOfPayment,
      @NonNull RelativeLayout rlPaymentType, @NonNull RecyclerView rvSelectMoney,
      @NonNull TextView tvBottomMoney, @NonNull TextView tvConnectionState,
      @NonNull TextView tvCurrentElectricityFee, @NonNull TextView tvEffectiveCouponSize,
      @NonNull TextView tvElectricityFee, @NonNull TextView tvGunCode,
      @NonNull TextView tvIntervalTimeSection, @NonNull TextView tvLicense,
      @NonNull TextView tvNextSectionElectricityFee, @NonNull TextView tvParkNum,
      @NonNull TextView tvParking, @NonNull TextView tvParkingNotice, @NonNull TextView tvPayType,
      @NonNull TextView tvPaymentType, @NonNull TextView tvRatedPower,
      @NonNull TextView tvRatedVoltage, @NonNull TextView tvService,
      @NonNull TextView tvStationName, @NonNull TextView tvStationNameTop,
      @NonNull TextView tvWalletRecharge) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.etMoney = etMoney;
    this.ivChargingPile = ivChargingPile;
    this.ivDispatchImageView = ivDispatchImageView;
    this.llCurrentElectricityFee = llCurrentElectricityFee;
    this.nsTop = nsTop;
    this.rlEffectiveCoupon = rlEffectiveCoupon;
    this.rlElectricityPrice = rlElectricityPrice;
    this.rlLicense = rlLicense;
    this.rlModeOfPayment = rlModeOfPayment;
    this.rlPaymentType = rlPaymentType;
    this.rvSelectMoney = rvSelectMoney;
    this.tvBottomMoney = tvBottomMoney;
    this.tvConnectionState = tvConnectionState;
    this.tvCurrentElectricityFee = tvCurrentElectricityFee;
    this.tvEffectiveCouponSize = tvEffectiveCouponSize;
    this.tvElectricityFee = tvElectricityFee;
    this.tvGunCode = tvGunCode;
    this.tvIntervalTimeSection = tvIntervalTimeSection;
    this.tvLicense = tvLicense;
    this.tvNextSectionElectricityFee = tvNextSectionElectricityFee;
    this.tvParkNum = tvParkNum;
    this.tvParking = tvParking;
    this.tvParkingNotice = tvParkingNotice;
    this.tvPayType = tvPayType;
    this.tvPaymentType = tvPaymentType;
    this.tvRatedPower = tvRatedPower;
    this.tvRatedVoltage = tvRatedVoltage;
    this.tvService = tvService;
    this.tvStationName = tvStationName;
    this.tvStationNameTop = tvStationNameTop;
    this.tvWalletRecharge = tvWalletRecharge;
  }

  /**
   * Returns the same LinearLayout on each call; it is the view passed to bind, so it stays
   * detached unless inflate attached it or the caller added it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with attachToParent false, so the root gets no layout params
   * from a parent and stays detached.
   */
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params, and
    // it returns the inflated root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      // Added after inflation, so the root keeps the layout params built from parent and becomes
      // that container's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from activity_charge, such as one set through
   * setContentView; findViewById searches rootView and all its descendants, so each id may sit at
   * any depth.
   */
  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup leaves the block with id still holding that view's id, so the code after the
    // block knows which one to name; full success returns from inside and never reaches it.
    missingId: {
      id = R.id.cardPostLogin;
      // If an id occurs more than once under rootView, findViewById returns the first match of its
      // depth-first search, so only that view is bound.
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      // The order of these lookups decides what is reported when several ids are missing: with
      // both et_money and tv_gunCode absent, the break here fires first and only et_money is
      // named.
      id = R.id.et_money;
      FixedEditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_charging_pile;
      ImageView ivChargingPile = rootView.findViewById(id);
      if (ivChargingPile == null) {
        break missingId;
      }

      id = R.id.iv_dispatchImageView;
      ImageView ivDispatchImageView = rootView.findViewById(id);
      if (ivDispatchImageView == null) {
        break missingId;
      }

      id = R.id.ll_currentElectricityFee;
      LinearLayout llCurrentElectricityFee = rootView.findViewById(id);
      if (llCurrentElectricityFee == null) {
        break missingId;
      }

      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.rlEffectiveCoupon;
      RelativeLayout rlEffectiveCoupon = rootView.findViewById(id);
      if (rlEffectiveCoupon == null) {
        break missingId;
      }

      id = R.id.rlElectricityPrice;
      RelativeLayout rlElectricityPrice = rootView.findViewById(id);
      if (rlElectricityPrice == null) {
        break missingId;
      }

      id = R.id.rlLicense;
      RelativeLayout rlLicense = rootView.findViewById(id);
      if (rlLicense == null) {
        break missingId;
      }

      id = R.id.rlModeOfPayment;
      RelativeLayout rlModeOfPayment = rootView.findViewById(id);
      if (rlModeOfPayment == null) {
        break missingId;
      }

      id = R.id.rlPaymentType;
      RelativeLayout rlPaymentType = rootView.findViewById(id);
      if (rlPaymentType == null) {
        break missingId;
      }

      id = R.id.rv_select_money;
      RecyclerView rvSelectMoney = rootView.findViewById(id);
      if (rvSelectMoney == null) {
        break missingId;
      }

      id = R.id.tv_bottom_money;
      TextView tvBottomMoney = rootView.findViewById(id);
      if (tvBottomMoney == null) {
        break missingId;
      }

      id = R.id.tv_connectionState;
      TextView tvConnectionState = rootView.findViewById(id);
      if (tvConnectionState == null) {
        break missingId;
      }

      id = R.id.tvCurrentElectricityFee;
      TextView tvCurrentElectricityFee = rootView.findViewById(id);
      if (tvCurrentElectricityFee == null) {
        break missingId;
      }

      id = R.id.tvEffectiveCouponSize;
      TextView tvEffectiveCouponSize = rootView.findViewById(id);
      if (tvEffectiveCouponSize == null) {
        break missingId;
      }

      id = R.id.tvElectricityFee;
      TextView tvElectricityFee = rootView.findViewById(id);
      if (tvElectricityFee == null) {
        break missingId;
      }

      id = R.id.tv_gunCode;
      TextView tvGunCode = rootView.findViewById(id);
      if (tvGunCode == null) {
        break missingId;
      }

      id = R.id.tvIntervalTimeSection;
      TextView tvIntervalTimeSection = rootView.findViewById(id);
      if (tvIntervalTimeSection == null) {
        break missingId;
      }

      id = R.id.tvLicense;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tvNextSectionElectricityFee;
      TextView tvNextSectionElectricityFee = rootView.findViewById(id);
      if (tvNextSectionElectricityFee == null) {
        break missingId;
      }

      id = R.id.tvParkNum;
      TextView tvParkNum = rootView.findViewById(id);
      if (tvParkNum == null) {
        break missingId;
      }

      id = R.id.tvParking;
      TextView tvParking = rootView.findViewById(id);
      if (tvParking == null) {
        break missingId;
      }

      id = R.id.tvParkingNotice;
      TextView tvParkingNotice = rootView.findViewById(id);
      if (tvParkingNotice == null) {
        break missingId;
      }

      // tv_payType and tvPaymentType are separate ids bound to separate fields, so each must exist
      // in the layout.
      id = R.id.tv_payType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvRatedPower;
      TextView tvRatedPower = rootView.findViewById(id);
      if (tvRatedPower == null) {
        break missingId;
      }

      id = R.id.tvRatedVoltage;
      TextView tvRatedVoltage = rootView.findViewById(id);
      if (tvRatedVoltage == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_stationName;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // tv_stationName_top becomes the field tvStationNameTop: the field names drop their ids'
      // underscores, so a search by id needs the camel-case form.
      id = R.id.tv_stationName_top;
      TextView tvStationNameTop = rootView.findViewById(id);
      if (tvStationNameTop == null) {
        break missingId;
      }

      id = R.id.tvWalletRecharge;
      TextView tvWalletRecharge = rootView.findViewById(id);
      if (tvWalletRecharge == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a layout with another root type fails here
      // with ClassCastException even after every child was found.
      return new ActivityChargeBinding((LinearLayout) rootView, cardPostLogin, etMoney,
          ivChargingPile, ivDispatchImageView, llCurrentElectricityFee, nsTop, rlEffectiveCoupon,
          rlElectricityPrice, rlLicense, rlModeOfPayment, rlPaymentType, rvSelectMoney,
          tvBottomMoney, tvConnectionState, tvCurrentElectricityFee, tvEffectiveCouponSize,
          tvElectricityFee, tvGunCode, tvIntervalTimeSection, tvLicense, tvNextSectionElectricityFee,
          tvParkNum, tvParking, tvParkingNotice, tvPayType, tvPaymentType, tvRatedPower,
          tvRatedVoltage, tvService, tvStationName, tvStationNameTop, tvWalletRecharge);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.lanrivia.chargingpile:id/et_money" when et_money is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
