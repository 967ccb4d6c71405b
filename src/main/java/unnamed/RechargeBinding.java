/*
 * Gives typed access to the thirty child views of the activity_recharge layout, plus its root. The
 * inflate overloads build that layout and pass the root to bind. bind looks up each child by id,
 * in the same order as the fields, and stops at the first one that is absent. It then throws a
 * NullPointerException carrying that view's resource name. Only when every lookup succeeds does
 * bind build an instance, casting the root to RelativeLayout. All fields are final and set once,
 * so a binding always refers to the same views it was created with.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances can only come from bind or inflate, because the constructor is private and every field
 * is final.
 */
public final class RechargeBinding implements ViewBinding {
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
  public final LinearLayout llWallet;

  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLicense;

  /**
   * Declared as a LinearLayout, so the layout's view under rl_pb must be a LinearLayout or a
   * subclass for bind to succeed.
   */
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
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalPower;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Performs no validation; bind calls it only after each of the thirty lookups has returned a
   * non-null view.
   */
  private RechargeBinding(@NonNull RelativeLayout rootView, @NonNull Chronometer chronometer,
      @NonNull MaterialCardView endchargeRequest, @NonNull ImageView ivBack, @NonNull ImageView ivCar,
      @NonNull ImageView ivLicenseArrows, @NonNull LinearLayout llCenter, @NonNull LinearLayout llWallet,
      @NonNull NestedScrollView nsTop, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlLicense, @NonNull LinearLayout rlPb, @NonNull RelativeLayout rlSchedule,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCarsInfo, @NonNull TextView tvCurrent,
      @NonNull TextView tvHide, @NonNull TextView tvLicense, @NonNull TextView tvParkNum, @NonNull TextView tvParking,
      @NonNull TextView tvPlan, @NonNull TextView tvPower, @NonNull TextView tvSchedule,
      @NonNull TextView tvSchedule0, @NonNull TextView tvService, @NonNull TextView tvStationName,
      @NonNull TextView tvStopCode, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalPower,
      @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.endchargeRequest = endchargeRequest;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.ivLicenseArrows = ivLicenseArrows;
    this.llCenter = llCenter;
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
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPower = tvTotalPower;
    this.tvVoltage = tvVoltage;
  }

  @NonNull
  public static RechargeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read only on the error path after a break,
    // when it names the view that was not found.
    int id;
    // Each null check breaks out of this labeled block, skipping the return; since the block ends
    // in a return, reaching the code after it always means a required view is missing.
    missingId: {
      id = R.id.chronometer;
      // findViewById searches the root and its descendants and infers the target type from the
      // assignment, so a view of an incompatible class under this id throws ClassCastException
      // rather than taking the missing-view path.
      Chronometer chronometer = rootView.findViewById(R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }
      id = R.id.endcharge_request;
      MaterialCardView endchargeRequest = rootView.findViewById(R.id.endcharge_request);
      if (endchargeRequest == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_car;
      ImageView ivCar = rootView.findViewById(R.id.iv_car);
      if (ivCar == null) {
        break missingId;
      }
      id = R.id.iv_license_arrows;
      ImageView ivLicenseArrows = rootView.findViewById(R.id.iv_license_arrows);
      if (ivLicenseArrows == null) {
        break missingId;
      }
      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(R.id.ll_center);
      if (llCenter == null) {
        break missingId;
      }
      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(R.id.ll_wallet);
      if (llWallet == null) {
        break missingId;
      }
      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(R.id.ns_top);
      if (nsTop == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }
      id = R.id.rl_license;
      RelativeLayout rlLicense = rootView.findViewById(R.id.rl_license);
      if (rlLicense == null) {
        break missingId;
      }
      id = R.id.rl_pb;
      // The result is typed as LinearLayout to match the rlPb field, whatever the id's prefix
      // suggests.
      LinearLayout rlPb = rootView.findViewById(R.id.rl_pb);
      if (rlPb == null) {
        break missingId;
      }
      id = R.id.rl_schedule;
      RelativeLayout rlSchedule = rootView.findViewById(R.id.rl_schedule);
      if (rlSchedule == null) {
        break missingId;
      }
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }
      id = R.id.tv_cars_info;
      TextView tvCarsInfo = rootView.findViewById(R.id.tv_cars_info);
      if (tvCarsInfo == null) {
        break missingId;
      }
      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(R.id.tv_current);
      if (tvCurrent == null) {
        break missingId;
      }
      id = R.id.tv_hide;
      TextView tvHide = rootView.findViewById(R.id.tv_hide);
      if (tvHide == null) {
        break missingId;
      }
      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(R.id.tv_license);
      if (tvLicense == null) {
        break missingId;
      }
      id = R.id.tv_park_num;
      TextView tvParkNum = rootView.findViewById(R.id.tv_park_num);
      if (tvParkNum == null) {
        break missingId;
      }
      id = R.id.tv_parking;
      TextView tvParking = rootView.findViewById(R.id.tv_parking);
      if (tvParking == null) {
        break missingId;
      }
      id = R.id.tv_plan;
      TextView tvPlan = rootView.findViewById(R.id.tv_plan);
      if (tvPlan == null) {
        break missingId;
      }
      id = R.id.tv_power;
      TextView tvPower = rootView.findViewById(R.id.tv_power);
      if (tvPower == null) {
        break missingId;
      }
      id = R.id.tv_schedule;
      // tv_schedule and tv_schedule0 are separate ids, and both must be present.
      TextView tvSchedule = rootView.findViewById(R.id.tv_schedule);
      if (tvSchedule == null) {
        break missingId;
      }
      id = R.id.tv_schedule0;
      // The lookup for tv_schedule0 is independent of the tv_schedule lookup above; a layout with
      // only one of them still fails here or there.
      TextView tvSchedule0 = rootView.findViewById(R.id.tv_schedule0);
      if (tvSchedule0 == null) {
        break missingId;
      }
      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        break missingId;
      }
      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(R.id.tv_station_name);
      if (tvStationName == null) {
        break missingId;
      }
      id = R.id.tv_stop_code;
      TextView tvStopCode = rootView.findViewById(R.id.tv_stop_code);
      if (tvStopCode == null) {
        break missingId;
      }
      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(R.id.tv_total_amount);
      if (tvTotalAmount == null) {
        break missingId;
      }
      id = R.id.tv_total_power;
      TextView tvTotalPower = rootView.findViewById(R.id.tv_total_power);
      if (tvTotalPower == null) {
        break missingId;
      }
      id = R.id.tv_voltage;
      // tv_voltage is the last lookup, so when it fails the preceding twenty-nine lookups have all
      // succeeded.
      TextView tvVoltage = rootView.findViewById(R.id.tv_voltage);
      if (tvVoltage == null) {
        break missingId;
      }
      // The root is cast only after all children resolve, so a root that is not a RelativeLayout
      // throws ClassCastException, not the missing-view NullPointerException.
      return new RechargeBinding((RelativeLayout) rootView, chronometer, endchargeRequest, ivBack,
          ivCar, ivLicenseArrows, llCenter, llWallet, nsTop, progressBar, rlBottom, rlLicense, rlPb,
          rlSchedule, rlTitle, tvCarsInfo, tvCurrent, tvHide, tvLicense, tvParkNum, tvParking,
          tvPlan, tvPower, tvSchedule, tvSchedule0, tvService, tvStationName, tvStopCode,
          tvTotalAmount, tvTotalPower, tvVoltage);
    }
    // Only the first missing view in field order is reported; if tv_power and tv_voltage are both
    // absent, the message names tv_power by its full resource name (package, type and entry).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent, if given, only supplies layout params; attaching is
    // done explicitly below, before binding.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw if the inflated layout lacks any required view, after the root was
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
