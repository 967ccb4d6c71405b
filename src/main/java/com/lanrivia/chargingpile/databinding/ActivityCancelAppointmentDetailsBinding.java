/*
 * Holds direct references to the views of the cancel-appointment details layout, so callers can
 * reach them without repeated lookups. A caller gets an instance from either inflate method, which
 * inflates R.layout.activity_cancel_appointment_details and passes the root to bind, or calls bind
 * on a view that is already inflated. bind looks up each required child by id. It returns a
 * binding that holds all of them, or throws an exception naming the first id it could not find.
 * The layout root must be a LinearLayout, because bind casts it to one.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Instances never change after construction. Every field is assigned once in the private
 * constructor, so bind is the only way to build one.
 */
public final class ActivityCancelAppointmentDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which satisfies the ViewBinding contract with the
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final RelativeLayout rlLicense;

  @NonNull
  public final TextView tvAdvancedadvanced;

  @NonNull
  public final TextView tvAppointCancelTime;

  @NonNull
  public final TextView tvAppointStartTime;

  /**
   * Typed as MaterialCardView, not TextView, despite the tv prefix, so TextView methods such as
   * setText cannot be called on it. The same holds for tvConfirm.
   */
  @NonNull
  public final MaterialCardView tvBack;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final MaterialCardView tvConfirm;

  @NonNull
  public final TextView tvGunCode;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvParkNum;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRatedPower;

  @NonNull
  public final TextView tvRatedVoltage;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvUnderLineAmount;

  /**
   * Private so that bind, which has already checked every view for null, is the only caller. Each
   * argument maps one-to-one onto the field of the same name.
   */
  private ActivityCancelAppointmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nsTop, @NonNull RelativeLayout rlLicense,
      @NonNull TextView tvAdvancedadvanced, @NonNull TextView tvAppointCancelTime,
      @NonNull TextView tvAppointStartTime, @NonNull MaterialCardView tvBack,
      @NonNull TextView tvChargeType, @NonNull MaterialCardView tvConfirm,
      @NonNull TextView tvGunCode, @NonNull TextView tvLicense, @NonNull TextView tvOrderNo,
      @NonNull TextView tvParkNum, @NonNull TextView tvPayType, @NonNull TextView tvRatedPower,
      @NonNull TextView tvRatedVoltage, @NonNull TextView tvStationName,
      @NonNull TextView tvUnderLineAmount) {
    this.rootView = rootView;
    this.nsTop = nsTop;
    this.rlLicense = rlLicense;
    this.tvAdvancedadvanced = tvAdvancedadvanced;
    this.tvAppointCancelTime = tvAppointCancelTime;
    this.tvAppointStartTime = tvAppointStartTime;
    this.tvBack = tvBack;
    this.tvChargeType = tvChargeType;
    this.tvConfirm = tvConfirm;
    this.tvGunCode = tvGunCode;
    this.tvLicense = tvLicense;
    this.tvOrderNo = tvOrderNo;
    this.tvParkNum = tvParkNum;
    this.tvPayType = tvPayType;
    this.tvRatedPower = tvRatedPower;
    this.tvRatedVoltage = tvRatedVoltage;
    this.tvStationName = tvStationName;
    this.tvUnderLineAmount = tvUnderLineAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so the inflater can still
    // use parent to build the root's layout params while bind receives the root itself, not the
    // parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_cancel_appointment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAppointmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup a single exit: a break skips the return and
    // falls through to the error code below, with id still holding the failing view's id.
    missingId: {
      // findViewById searches the root and all its descendants. The lookups run in this order and
      // stop at the first miss, so only one missing id is reported even when several are absent.
      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.rl_license;
      RelativeLayout rlLicense = rootView.findViewById(id);
      if (rlLicense == null) {
        break missingId;
      }

      id = R.id.tv_advancedadvanced;
      TextView tvAdvancedadvanced = rootView.findViewById(id);
      if (tvAdvancedadvanced == null) {
        break missingId;
      }

      id = R.id.tv_appoint_cancel_time;
      TextView tvAppointCancelTime = rootView.findViewById(id);
      if (tvAppointCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_appointStartTime;
      TextView tvAppointStartTime = rootView.findViewById(id);
      if (tvAppointStartTime == null) {
        break missingId;
      }

      id = R.id.tv_back;
      MaterialCardView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_chargeType;
      TextView tvChargeType = rootView.findViewById(id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MaterialCardView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_gunCode;
      TextView tvGunCode = rootView.findViewById(id);
      if (tvGunCode == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_park_num;
      TextView tvParkNum = rootView.findViewById(id);
      if (tvParkNum == null) {
        break missingId;
      }

      id = R.id.tv_payType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_ratedPower;
      TextView tvRatedPower = rootView.findViewById(id);
      if (tvRatedPower == null) {
        break missingId;
      }

      id = R.id.tv_ratedVoltage;
      TextView tvRatedVoltage = rootView.findViewById(id);
      if (tvRatedVoltage == null) {
        break missingId;
      }

      id = R.id.tv_stationName;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_underLineAmount;
      TextView tvUnderLineAmount = rootView.findViewById(id);
      if (tvUnderLineAmount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new ActivityCancelAppointmentDetailsBinding((LinearLayout) rootView, nsTop,
          rlLicense, tvAdvancedadvanced, tvAppointCancelTime, tvAppointStartTime, tvBack,
          tvChargeType, tvConfirm, tvGunCode, tvLicense, tvOrderNo, tvParkNum, tvPayType,
          tvRatedPower, tvRatedVoltage, tvStationName, tvUnderLineAmount);
    }
    // Worked example: if tv_license is absent, every lookup before it succeeds, id holds
    // R.id.tv_license at the break, and the message ends with its resource name in the form
    // package:id/tv_license.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
