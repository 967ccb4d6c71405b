/*
 * Binds the fragment_station_details layout, rooted at a NestedScrollView, to final fields. bind
 * looks up fifteen child views by ID in order and throws NullPointerException naming the first
 * missing one. The nsTop field is not looked up but taken as the root itself. Both inflate
 * overloads inflate the layout detached, optionally attach it, then defer to bind, so every path
 * to an instance passes through the same checks.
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
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class FragmentStationDetailsBinding implements ViewBinding {
  /**
   * The same object as nsTop; getRoot returns this one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Refers to the root view rather than a descendant, so anything applied to it affects the whole
   * layout.
   */
  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final RelativeLayout rlElectricityPrice;

  @NonNull
  public final RelativeLayout rlLicense;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final TextView tvChargeFee2;

  @NonNull
  public final TextView tvChargeFee3;

  @NonNull
  public final TextView tvCurrentCalcTimeSection;

  @NonNull
  public final TextView tvCurrentElectricityFee;

  @NonNull
  public final TextView tvElectricityFeeTitle;

  @NonNull
  public final TextView tvIntervalTimeSection;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvNextSectionElectricityFee;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvParkingNotice;

  @NonNull
  public final TextView tvServiceTel;

  /**
   * Receives the root twice, as rootView and as nsTop; bind passes the same reference for both.
   */
  private FragmentStationDetailsBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout ll1,
      @NonNull NestedScrollView nsTop, @NonNull RelativeLayout rlElectricityPrice,
      @NonNull RelativeLayout rlLicense, @NonNull RelativeLayout rlService,
      @NonNull TextView tvChargeFee2, @NonNull TextView tvChargeFee3,
      @NonNull TextView tvCurrentCalcTimeSection, @NonNull TextView tvCurrentElectricityFee,
      @NonNull TextView tvElectricityFeeTitle, @NonNull TextView tvIntervalTimeSection,
      @NonNull TextView tvLicense, @NonNull TextView tvNextSectionElectricityFee,
      @NonNull TextView tvOperatorName, @NonNull TextView tvParkingNotice,
      @NonNull TextView tvServiceTel) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.nsTop = nsTop;
    this.rlElectricityPrice = rlElectricityPrice;
    this.rlLicense = rlLicense;
    this.rlService = rlService;
    this.tvChargeFee2 = tvChargeFee2;
    this.tvChargeFee3 = tvChargeFee3;
    this.tvCurrentCalcTimeSection = tvCurrentCalcTimeSection;
    this.tvCurrentElectricityFee = tvCurrentElectricityFee;
    this.tvElectricityFeeTitle = tvElectricityFeeTitle;
    this.tvIntervalTimeSection = tvIntervalTimeSection;
    this.tvLicense = tvLicense;
    this.tvNextSectionElectricityFee = tvNextSectionElectricityFee;
    this.tvOperatorName = tvOperatorName;
    this.tvParkingNotice = tvParkingNotice;
    this.tvServiceTel = tvServiceTel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise parent only supplies layout
   * params to the inflater.
   */
  @NonNull
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_station_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked so the error path below can name the first absent view.
    int id;
    missingId: {
      // Checked first, so a missing ll1 is reported before the root's type is ever tested.
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      // nsTop has no lookup; the root is cast directly. This throws ClassCastException here when
      // ll1 exists but the root is not a NestedScrollView, before any later ID is checked.
      NestedScrollView nsTop = (NestedScrollView) rootView;

      // The remaining fourteen lookups run in field order, so when several views are absent only
      // the earliest in this sequence appears in the error.
      id = R.id.rl_electricity_price;
      RelativeLayout rlElectricityPrice = rootView.findViewById(id);
      if (rlElectricityPrice == null) {
        break missingId;
      }

      id = R.id.rl_license;
      RelativeLayout rlLicense = rootView.findViewById(id);
      if (rlLicense == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.tv_charge_fee2;
      TextView tvChargeFee2 = rootView.findViewById(id);
      if (tvChargeFee2 == null) {
        break missingId;
      }

      id = R.id.tv_charge_fee3;
      TextView tvChargeFee3 = rootView.findViewById(id);
      if (tvChargeFee3 == null) {
        break missingId;
      }

      id = R.id.tv_current_calc_time_section;
      TextView tvCurrentCalcTimeSection = rootView.findViewById(id);
      if (tvCurrentCalcTimeSection == null) {
        break missingId;
      }

      id = R.id.tv_current_electricity_fee;
      TextView tvCurrentElectricityFee = rootView.findViewById(id);
      if (tvCurrentElectricityFee == null) {
        break missingId;
      }

      id = R.id.tv_electricity_fee_title;
      TextView tvElectricityFeeTitle = rootView.findViewById(id);
      if (tvElectricityFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_interval_time_section;
      TextView tvIntervalTimeSection = rootView.findViewById(id);
      if (tvIntervalTimeSection == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_next_section_electricity_fee;
      TextView tvNextSectionElectricityFee = rootView.findViewById(id);
      if (tvNextSectionElectricityFee == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_parking_notice;
      TextView tvParkingNotice = rootView.findViewById(id);
      if (tvParkingNotice == null) {
        break missingId;
      }

      id = R.id.tv_service_tel;
      TextView tvServiceTel = rootView.findViewById(id);
      if (tvServiceTel == null) {
        break missingId;
      }

      // This root cast repeats the one made for nsTop, so it cannot fail once execution gets this
      // far.
      return new FragmentStationDetailsBinding((NestedScrollView) rootView, ll1, nsTop,
          rlElectricityPrice, rlLicense, rlService, tvChargeFee2, tvChargeFee3,
          tvCurrentCalcTimeSection, tvCurrentElectricityFee, tvElectricityFeeTitle,
          tvIntervalTimeSection, tvLicense, tvNextSectionElectricityFee, tvOperatorName,
          tvParkingNotice, tvServiceTel);
    }
    // Example: if only tv_license is missing, the ten lookups before it pass, id is left at
    // R.id.tv_license, and the message ends with id/tv_license.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets either every field set or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
