package unnamed;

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
 * View binding for the activity_recharge layout. Its root is a RelativeLayout. Every public field
 * is non-null once an instance exists, because bind() refuses to build one while any view is
 * missing.
 */
public final class RechargeBinding implements ViewBinding {
  @NonNullable
  private final RelativeLayout rootView;

  @NonNullable
  public final Chronometer chronometer;

  @NonNullable
  public final MaterialCardView endchargeRequest;

  @NonNullable
  public final ImageView ivBack;

  @NonNullable
  public final ImageView ivCar;

  @NonNullable
  public final ImageView ivLicenseArrows;

  @NonNullable
  public final LinearLayout llCenter;

  @NonNullable
  public final LinearLayout llWallet;

  @NonNullable
  public final NestedScrollView nsTop;

  @NonNullable
  public final ProgressBar progressBar;

  @NonNullable
  public final RelativeLayout rlBottom;

  @NonNullable
  public final RelativeLayout rlLicense;

  @NonNullable
  public final LinearLayout rlPb;

  @NonNullable
  public final RelativeLayout rlSchedule;

  @NonNullable
  public final RelativeLayout rlTitle;

  @NonNullable
  public final TextView tvCarsInfo;

  @NonNullable
  public final TextView tvCurrent;

  @NonNullable
  public final TextView tvHide;

  @NonNullable
  public final TextView tvLicense;

  @NonNullable
  public final TextView tvParkNum;

  @NonNullable
  public final TextView tvParking;

  @NonNullable
  public final TextView tvPlan;

  @NonNullable
  public final TextView tvPower;

  @NonNullable
  public final TextView tvSchedule;

  @NonNullable
  public final TextView tvSchedule0;

  @NonNullable
  public final TextView tvService;

  @NonNullable
  public final TextView tvStationName;

  @NonNullable
  public final TextView tvStopCode;

  @NonNullable
  public final TextView tvTotalAmount;

  @NonNullable
  public final TextView tvTotalPower;

  @NonNullable
  public final TextView tvVoltage;

  private RechargeBinding(@NonNullable RelativeLayout rootView, @NonNullable Chronometer chronometer,
      @NonNullable MaterialCardView endchargeRequest, @NonNullable ImageView ivBack, @NonNullable ImageView ivCar,
      @NonNullable ImageView ivLicenseArrows, @NonNullable LinearLayout llCenter, @NonNullable LinearLayout llWallet,
      @NonNullable NestedScrollView nsTop, @NonNullable ProgressBar progressBar, @NonNullable RelativeLayout rlBottom,
      @NonNullable RelativeLayout rlLicense, @NonNullable LinearLayout rlPb, @NonNullable RelativeLayout rlSchedule,
      @NonNullable RelativeLayout rlTitle, @NonNullable TextView tvCarsInfo, @NonNullable TextView tvCurrent,
      @NonNullable TextView tvHide, @NonNullable TextView tvLicense, @NonNullable TextView tvParkNum, @NonNullable TextView tvParking,
      @NonNullable TextView tvPlan, @NonNullable TextView tvPower, @NonNullable TextView tvSchedule,
      @NonNullable TextView tvSchedule0, @NonNullable TextView tvService, @NonNullable TextView tvStationName,
      @NonNullable TextView tvStopCode, @NonNullable TextView tvTotalAmount, @NonNullable TextView tvTotalPower,
      @NonNullable TextView tvVoltage) {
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

  /**
   * Looks up each required view in a fixed order and stops at the first one it cannot find. The id
   * variable always holds the id being looked up, so the exception message names the exact view
   * that was missing.
   */
  @NonNullable
  public static RechargeBinding bind(@NonNullable View rootView) {
    int id;
    missingId: {
      // The chronometer id is read from androidx.media.R rather than the app's R, so the layout's
      // chronometer must carry an id that resolves to that same constant. If it does not, the
      // lookup fails here.
      id = androidx.media.R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(androidx.media.R.id.chronometer);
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
      TextView tvSchedule = rootView.findViewById(R.id.tv_schedule);
      if (tvSchedule == null) {
        break missingId;
      }
      id = R.id.tv_schedule0;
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
      TextView tvVoltage = rootView.findViewById(R.id.tv_voltage);
      if (tvVoltage == null) {
        break missingId;
      }
      // The cast requires rootView to be the layout's RelativeLayout root. Passing a child view or
      // some other container throws ClassCastException instead of the missing-view exception.
      return new RechargeBinding((RelativeLayout) rootView, chronometer, endchargeRequest, ivBack,
          ivCar, ivLicenseArrows, llCenter, llWallet, nsTop, progressBar, rlBottom, rlLicense, rlPb,
          rlSchedule, rlTitle, tvCarsInfo, tvCurrent, tvHide, tvLicense, tvParkNum, tvParking,
          tvPlan, tvPower, tvSchedule, tvSchedule0, tvService, tvStationName, tvStopCode,
          tvTotalAmount, tvTotalPower, tvVoltage);
    }
    // Turns the numeric id into its resource name, so the failure reads as a layout name rather
    // than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent. The root's layout_ attributes therefore get no LayoutParams until
   * some container adds the view.
   */
  @NonNullable
  public static RechargeBinding inflate(@NonNullable LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullable
  public static RechargeBinding inflate(@NonNullable LayoutInflater inflater, @MaybeNull ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand. That way bind() receives the
    // layout root; inflating with true would return the parent instead. The parent is used here
    // only to generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the outermost view of the layout, which is the view to hand to setContentView or a
   * container.
   */
  @NonNullable
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
