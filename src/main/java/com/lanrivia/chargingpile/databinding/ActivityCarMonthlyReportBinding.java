/*
 * Holds direct references to the views of the car monthly report layout: bar charts, a pie chart,
 * a tab layout, a list, cards, containers and many text fields. Either inflate method inflates
 * R.layout.activity_car_monthly_report and hands the root to bind. bind can also be called on a
 * view that is already inflated. bind looks up every required child by id in a fixed order and
 * returns a binding holding all of them. It throws as soon as one is missing, naming that id. The
 * layout root must be a RelativeLayout, because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.teaanddogdog.mpandroidchartutil.PieChartFixCover;

/**
 * All view fields are public and final and set once in the private constructor. Callers read them
 * directly, and each reference stays valid for as long as the inflated view tree lives.
 */
public final class ActivityCarMonthlyReportBinding implements ViewBinding {
  /**
   * Returned by getRoot with the concrete RelativeLayout type, which is the view an activity would
   * pass to setContentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two bar charts are looked up under ids that differ in capitalization, barChart_Month and
   * barChart_week. A rename in the layout must match the exact spelling used in bind.
   */
  @NonNull
  public final BarChart barChartMonth;

  @NonNull
  public final BarChart barChartWeek;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNotData;

  /**
   * PieChartFixCover and CommonTabLayout come from the imported chart and tab-layout libraries.
   * bind checks only that a view with the id exists and casts it to these types.
   */
  @NonNull
  public final PieChartFixCover mPieChart;

  @NonNull
  public final CommonTabLayout mTabLayout;

  @NonNull
  public final MaterialCardView mcvDetailedReport;

  /**
   * Typed as MaterialCardView even though its name carries no type prefix. It is found under the
   * id recharge.
   */
  @NonNull
  public final MaterialCardView recharge;

  /**
   * The RecyclerView reference is only stored here. Setting an adapter or layout manager is left
   * to the caller.
   */
  @NonNull
  public final RecyclerView recycleReport;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRecyclerView;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvActionScore;

  @NonNull
  public final TextView tvBatteryCellScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvElectricChargeView;

  @NonNull
  public final TextView tvFastCount;

  @NonNull
  public final TextView tvFastPower;

  @NonNull
  public final TextView tvFastPrice;

  /**
   * tvGrandTotalDate, tvRecentDate and tvRecentDateTitle are separate TextViews with their own
   * ids. Writing to one does not affect the others.
   */
  @NonNull
  public final TextView tvGrandTotalDate;

  /**
   * The field name keeps the spelling of its id, tv_lockPirce. Renaming either one means changing
   * both the layout and the lookup in bind.
   */
  @NonNull
  public final TextView tvLockPirce;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecentDate;

  @NonNull
  public final TextView tvRecentDateTitle;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvSlowCount;

  @NonNull
  public final TextView tvSlowPower;

  @NonNull
  public final TextView tvSlowPrice;

  @NonNull
  public final TextView tvStationCount;

  @NonNull
  public final TextView tvSuperFastCount;

  @NonNull
  public final TextView tvSuperFastPower;

  @NonNull
  public final TextView tvSuperFastPrice;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvWeekMonth;

  /**
   * Private so that only bind, after confirming every view is non-null, can create a binding.
   * Arguments arrive in the same order as the field declarations, and each is stored under its own
   * name.
   */
  private ActivityCarMonthlyReportBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart barChartMonth, @NonNull BarChart barChartWeek, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNotData, @NonNull PieChartFixCover mPieChart,
      @NonNull CommonTabLayout mTabLayout, @NonNull MaterialCardView mcvDetailedReport,
      @NonNull MaterialCardView recharge, @NonNull RecyclerView recycleReport,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlRecyclerView, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvActionScore,
      @NonNull TextView tvBatteryCellScore, @NonNull TextView tvDate, @NonNull TextView tvDuration,
      @NonNull TextView tvElectricChargeView, @NonNull TextView tvFastCount,
      @NonNull TextView tvFastPower, @NonNull TextView tvFastPrice,
      @NonNull TextView tvGrandTotalDate, @NonNull TextView tvLockPirce, @NonNull TextView tvPower,
      @NonNull TextView tvPowerPrice, @NonNull TextView tvPrice, @NonNull TextView tvRecentDate,
      @NonNull TextView tvRecentDateTitle, @NonNull TextView tvServicePrice,
      @NonNull TextView tvSlowCount, @NonNull TextView tvSlowPower, @NonNull TextView tvSlowPrice,
      @NonNull TextView tvStationCount, @NonNull TextView tvSuperFastCount,
      @NonNull TextView tvSuperFastPower, @NonNull TextView tvSuperFastPrice,
      @NonNull TextView tvTimes, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvWeekMonth) {
    this.rootView = rootView;
    this.barChartMonth = barChartMonth;
    this.barChartWeek = barChartWeek;
    this.ivBack = ivBack;
    this.llNotData = llNotData;
    this.mPieChart = mPieChart;
    this.mTabLayout = mTabLayout;
    this.mcvDetailedReport = mcvDetailedReport;
    this.recharge = recharge;
    this.recycleReport = recycleReport;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlRecyclerView = rlRecyclerView;
    this.rlShare = rlShare;
    this.rlTitle = rlTitle;
    this.tvActionScore = tvActionScore;
    this.tvBatteryCellScore = tvBatteryCellScore;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvElectricChargeView = tvElectricChargeView;
    this.tvFastCount = tvFastCount;
    this.tvFastPower = tvFastPower;
    this.tvFastPrice = tvFastPrice;
    this.tvGrandTotalDate = tvGrandTotalDate;
    this.tvLockPirce = tvLockPirce;
    this.tvPower = tvPower;
    this.tvPowerPrice = tvPowerPrice;
    this.tvPrice = tvPrice;
    this.tvRecentDate = tvRecentDate;
    this.tvRecentDateTitle = tvRecentDateTitle;
    this.tvServicePrice = tvServicePrice;
    this.tvSlowCount = tvSlowCount;
    this.tvSlowPower = tvSlowPower;
    this.tvSlowPrice = tvSlowPrice;
    this.tvStationCount = tvStationCount;
    this.tvSuperFastCount = tvSuperFastCount;
    this.tvSuperFastPower = tvSuperFastPower;
    this.tvSuperFastPrice = tvSuperFastPrice;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWeekMonth = tvWeekMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarMonthlyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarMonthlyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, and the parent
    // is used only to build its layout params. Attaching happens in the next step instead. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_car_monthly_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCarMonthlyReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break anywhere in this block skips the return and jumps to the error code after it. id
    // then still holds the value of the lookup that failed.
    missingId: {
      // Each step sets id first and then searches the root and its descendants with findViewById.
      // Only the first missing view in this order is reported.
      id = R.id.barChart_Month;
      BarChart barChartMonth = rootView.findViewById(id);
      if (barChartMonth == null) {
        break missingId;
      }

      id = R.id.barChart_week;
      BarChart barChartWeek = rootView.findViewById(id);
      if (barChartWeek == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_notData;
      LinearLayout llNotData = rootView.findViewById(id);
      if (llNotData == null) {
        break missingId;
      }

      // Field and id share the name mPieChart. The lookup relies on the layout declaring that
      // exact id.
      id = R.id.mPieChart;
      PieChartFixCover mPieChart = rootView.findViewById(id);
      if (mPieChart == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      // The assignment to CommonTabLayout compiles through findViewById's generic return type. If
      // the view with this id has another class, a ClassCastException is thrown at this point.
      CommonTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mcv_detailedReport;
      MaterialCardView mcvDetailedReport = rootView.findViewById(id);
      if (mcvDetailedReport == null) {
        break missingId;
      }

      id = R.id.recharge;
      MaterialCardView recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.recycle_report;
      RecyclerView recycleReport = rootView.findViewById(id);
      if (recycleReport == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // The id rl_RecyclerView has a capital R. It is a RelativeLayout, separate from the
      // RecyclerView looked up as recycle_report.
      id = R.id.rl_RecyclerView;
      RelativeLayout rlRecyclerView = rootView.findViewById(id);
      if (rlRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_actionScore;
      TextView tvActionScore = rootView.findViewById(id);
      if (tvActionScore == null) {
        break missingId;
      }

      id = R.id.tv_batteryCellScore;
      TextView tvBatteryCellScore = rootView.findViewById(id);
      if (tvBatteryCellScore == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_electric_charge_view;
      TextView tvElectricChargeView = rootView.findViewById(id);
      if (tvElectricChargeView == null) {
        break missingId;
      }

      id = R.id.tv_fastCount;
      TextView tvFastCount = rootView.findViewById(id);
      if (tvFastCount == null) {
        break missingId;
      }

      id = R.id.tv_fastPower;
      TextView tvFastPower = rootView.findViewById(id);
      if (tvFastPower == null) {
        break missingId;
      }

      id = R.id.tv_fastPrice;
      TextView tvFastPrice = rootView.findViewById(id);
      if (tvFastPrice == null) {
        break missingId;
      }

      id = R.id.tv_grandTotalDate;
      TextView tvGrandTotalDate = rootView.findViewById(id);
      if (tvGrandTotalDate == null) {
        break missingId;
      }

      // Looked up under the spelling tv_lockPirce, which must match the layout exactly.
      id = R.id.tv_lockPirce;
      TextView tvLockPirce = rootView.findViewById(id);
      if (tvLockPirce == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_powerPrice;
      TextView tvPowerPrice = rootView.findViewById(id);
      if (tvPowerPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recentDate;
      TextView tvRecentDate = rootView.findViewById(id);
      if (tvRecentDate == null) {
        break missingId;
      }

      id = R.id.tv_recentDateTitle;
      TextView tvRecentDateTitle = rootView.findViewById(id);
      if (tvRecentDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_servicePrice;
      TextView tvServicePrice = rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_slowCount;
      TextView tvSlowCount = rootView.findViewById(id);
      if (tvSlowCount == null) {
        break missingId;
      }

      id = R.id.tv_slowPower;
      TextView tvSlowPower = rootView.findViewById(id);
      if (tvSlowPower == null) {
        break missingId;
      }

      id = R.id.tv_slowPrice;
      TextView tvSlowPrice = rootView.findViewById(id);
      if (tvSlowPrice == null) {
        break missingId;
      }

      id = R.id.tv_stationCount;
      TextView tvStationCount = rootView.findViewById(id);
      if (tvStationCount == null) {
        break missingId;
      }

      id = R.id.tv_superFastCount;
      TextView tvSuperFastCount = rootView.findViewById(id);
      if (tvSuperFastCount == null) {
        break missingId;
      }

      id = R.id.tv_superFastPower;
      TextView tvSuperFastPower = rootView.findViewById(id);
      if (tvSuperFastPower == null) {
        break missingId;
      }

      id = R.id.tv_superFastPrice;
      TextView tvSuperFastPrice = rootView.findViewById(id);
      if (tvSuperFastPrice == null) {
        break missingId;
      }

      // tv_times is a different id from tv_title and tv_toolbar_title below. Each maps to its own
      // field.
      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_weekMonth;
      TextView tvWeekMonth = rootView.findViewById(id);
      if (tvWeekMonth == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if the
      // view passed to bind is not a RelativeLayout.
      return new ActivityCarMonthlyReportBinding((RelativeLayout) rootView, barChartMonth,
          barChartWeek, ivBack, llNotData, mPieChart, mTabLayout, mcvDetailedReport, recharge,
          recycleReport, rlBack, rlBottom, rlRecyclerView, rlShare, rlTitle, tvActionScore,
          tvBatteryCellScore, tvDate, tvDuration, tvElectricChargeView, tvFastCount, tvFastPower,
          tvFastPrice, tvGrandTotalDate, tvLockPirce, tvPower, tvPowerPrice, tvPrice, tvRecentDate,
          tvRecentDateTitle, tvServicePrice, tvSlowCount, tvSlowPower, tvSlowPrice, tvStationCount,
          tvSuperFastCount, tvSuperFastPower, tvSuperFastPrice, tvTimes, tvTitle, tvToolbarTitle,
          tvWeekMonth);
    }
    // Worked example: if tv_slowPower is absent, all earlier lookups succeed, id holds
    // R.id.tv_slowPower, and the message ends with its resource name in the form
    // package:id/tv_slowPower. The later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
