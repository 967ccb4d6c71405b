/*
 * Binds the charging-session screen's layout to typed fields in one pass, so callers reach each
 * view without their own lookups. A caller either inflates the layout through one of the inflate
 * methods or hands an already-inflated root to bind; both routes end in bind. bind checks that all
 * thirty listed ids are present under the root. It then passes the views to the private
 * constructor. The finished object only holds the views it was given and keeps no other state. If
 * any id is absent, no object is built and the exception names the first missing id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, so a new
 * layout needs a new binding from bind.
 */
public final class ActivityPileRechargeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract with
   * the more specific RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final MaterialCardView endchargeRequest;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivLicenseArrows;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llStationName;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLicense;

  @NonNull
  public final LinearLayout rlPb;

  @NonNull
  public final RelativeLayout rlSchedule;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCarsInfo;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvParkNum;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSchedule0;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStopCode;

  @NonNull
  public final TextView tvTotalPower;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each argument was
   * already checked for null.
   */
  private ActivityPileRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull Chronometer chronometer, @NonNull MaterialCardView endchargeRequest,
      @NonNull ImageView ivBack, @NonNull ImageView ivCar, @NonNull ImageView ivLicenseArrows,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llStationName,
      @NonNull LinearLayout llWallet, @NonNull NestedScrollView nsTop,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlLicense, @NonNull LinearLayout rlPb,
      @NonNull RelativeLayout rlSchedule, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCarsInfo, @NonNull TextView tvCurrent, @NonNull TextView tvHide,
      @NonNull TextView tvLicense, @NonNull TextView tvParkNum, @NonNull TextView tvParking,
      @NonNull TextView tvPlan, @NonNull TextView tvPower, @NonNull TextView tvSchedule,
      @NonNull TextView tvSchedule0, @NonNull TextView tvService, @NonNull TextView tvStationName,
      @NonNull TextView tvStopCode, @NonNull TextView tvTotalPower, @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.endchargeRequest = endchargeRequest;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.ivLicenseArrows = ivLicenseArrows;
    this.llCenter = llCenter;
    this.llStationName = llStationName;
    this.llWallet = llWallet;
    this.nsTop = nsTop;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.rlLicense = rlLicense;
    this.rlPb = rlPb;
    this.rlSchedule = rlSchedule;
    this.rlTitle = rlTitle;
    this.tvCarsInfo = tvCarsInfo;
    this.tvCurrent = tvCurrent;
    this.tvHide = tvHide;
    this.tvLicense = tvLicense;
    this.tvParkNum = tvParkNum;
    this.tvParking = tvParking;
    this.tvPlan = tvPlan;
    this.tvPower = tvPower;
    this.tvSchedule = tvSchedule;
    this.tvSchedule0 = tvSchedule0;
    this.tvService = tvService;
    this.tvStationName = tvStationName;
    this.tvStopCode = tvStopCode;
    this.tvTotalPower = tvTotalPower;
    this.tvVoltage = tvVoltage;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is what an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root gets no
   * parent layout params.
   */
  @NonNull
  public static ActivityPileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs. The parent is still passed so the root receives layout params sized for
    // that parent. A true attachToParent therefore requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_pile_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPileRechargeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out to the error path
    // below instead of returning, and only a full run reaches the constructor call.
    missingId: {
      // Lookups run in a fixed order, and the first null stops the run. If both chronometer and
      // tv_voltage were absent, only chronometer's id would be reported.
      id = R.id.chronometer;
      // findViewById searches the root and its descendants. The generic result is assigned to
      // Chronometer, so a view with this id of another class would raise ClassCastException here
      // rather than the missing-view error.
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.endcharge_request;
      MaterialCardView endchargeRequest = rootView.findViewById(id);
      if (endchargeRequest == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_LicenseArrows;
      ImageView ivLicenseArrows = rootView.findViewById(id);
      if (ivLicenseArrows == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_stationName;
      LinearLayout llStationName = rootView.findViewById(id);
      if (llStationName == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_License;
      RelativeLayout rlLicense = rootView.findViewById(id);
      if (rlLicense == null) {
        break missingId;
      }

      id = R.id.rl_pb;
      // Declared as LinearLayout even though its field name starts with rl. The layout element for
      // rl_pb must stay a LinearLayout, or the assignment fails with a cast error.
      LinearLayout rlPb = rootView.findViewById(id);
      if (rlPb == null) {
        break missingId;
      }

      id = R.id.rl_schedule;
      RelativeLayout rlSchedule = rootView.findViewById(id);
      if (rlSchedule == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_carsInfo;
      TextView tvCarsInfo = rootView.findViewById(id);
      if (tvCarsInfo == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = rootView.findViewById(id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_License;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_ParkNum;
      TextView tvParkNum = rootView.findViewById(id);
      if (tvParkNum == null) {
        break missingId;
      }

      id = R.id.tv_parking;
      TextView tvParking = rootView.findViewById(id);
      if (tvParking == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule0;
      TextView tvSchedule0 = rootView.findViewById(id);
      if (tvSchedule0 == null) {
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

      id = R.id.tv_stopCode;
      TextView tvStopCode = rootView.findViewById(id);
      if (tvStopCode == null) {
        break missingId;
      }

      id = R.id.tv_total_power;
      TextView tvTotalPower = rootView.findViewById(id);
      if (tvTotalPower == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = rootView.findViewById(id);
      if (tvVoltage == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes the layout's top element is a RelativeLayout.
      // Any other root type throws ClassCastException after every child lookup has already
      // succeeded.
      return new ActivityPileRechargeBinding((RelativeLayout) rootView, chronometer,
          endchargeRequest, ivBack, ivCar, ivLicenseArrows, llCenter, llStationName, llWallet,
          nsTop, progressBar, rlBottom, rlLicense, rlPb, rlSchedule, rlTitle, tvCarsInfo, tvCurrent,
          tvHide, tvLicense, tvParkNum, tvParking, tvPlan, tvPower, tvSchedule, tvSchedule0,
          tvService, tvStationName, tvStopCode, tvTotalPower, tvVoltage);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as NullPointerException, so callers that catch that type also
    // catch an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
