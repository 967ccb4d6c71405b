/*
 * Binds the site key-data layout, a ConstraintLayout whose nineteen children are a LineChart, two
 * of the app's LabelsView widgets, two LinearLayouts, a NestedScrollView and thirteen TextViews.
 * inflate reads the layout and passes its root to bind. bind resolves every child by id in a fixed
 * order and either builds the binding or throws NullPointerException naming the first id not
 * found. All references are final and set once in the constructor, so callers read them straight
 * from the public fields.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentSiteKeyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * revenueChart holds chart_revenue, the only chart in this layout.
   */
  @NonNull
  public final LineChart revenueChart;

  /**
   * Six hint TextViews share id suffixes with six tv_ TextViews: electricity_bill, income, power,
   * service_fee, total_abnormal_orders and total_orders.
   */
  @NonNull
  public final TextView electricityBillHint;

  @NonNull
  public final TextView incomeHint;

  @NonNull
  public final TextView powerHint;

  @NonNull
  public final TextView serviceFeeHint;

  /**
   * abnormalOrdersHint and totalOrdersHint drop part of their ids: hint_total_abnormal_orders and
   * hint_total_orders.
   */
  @NonNull
  public final TextView abnormalOrdersHint;

  @NonNull
  public final TextView totalOrdersHint;

  /**
   * dateLabels and incomeLabels hold labels_date and labels_income, both of the app's LabelsView
   * type.
   */
  @NonNull
  public final LabelsView dateLabels;

  @NonNull
  public final LabelsView incomeLabels;

  @NonNull
  public final LinearLayout announcementLayout;

  /**
   * chartEmptyLayout holds ll_chart_empty, a view separate from revenueChart.
   */
  @NonNull
  public final LinearLayout chartEmptyLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  /**
   * tvAnnouncement is a TextView on its own, apart from the hint and value pairs, and
   * announcementLayout holds ll_announcement.
   */
  @NonNull
  public final TextView announcementText;

  @NonNull
  public final TextView electricityBillText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView powerText;

  @NonNull
  public final TextView serviceFeeText;

  /**
   * abnormalOrdersText and totalOrdersText hold tv_total_abnormal_orders and tv_total_orders, the
   * counterparts of the two hint fields above.
   */
  @NonNull
  public final TextView abnormalOrdersText;

  @NonNull
  public final TextView totalOrdersText;

  /**
   * Parameters are named after the resource ids and arrive in the order bind looks them up, which
   * differs from the field names, so adding a view means keeping bind's call and this signature
   * aligned.
   */
  private FragmentSiteKeyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartRevenue, @NonNull TextView hintElectricityBill,
      @NonNull TextView hintIncome, @NonNull TextView hintPower, @NonNull TextView hintServiceFee,
      @NonNull TextView hintTotalAbnormalOrders, @NonNull TextView hintTotalOrders,
      @NonNull LabelsView labelsDate, @NonNull LabelsView labelsIncome,
      @NonNull LinearLayout llAnnouncement, @NonNull LinearLayout llChartEmpty,
      @NonNull NestedScrollView scrollContent, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvElectricityBill, @NonNull TextView tvIncome, @NonNull TextView tvPower,
      @NonNull TextView tvServiceFee, @NonNull TextView tvTotalAbnormalOrders,
      @NonNull TextView tvTotalOrders) {
    this.rootView = rootView;
    this.revenueChart = chartRevenue;
    this.electricityBillHint = hintElectricityBill;
    this.incomeHint = hintIncome;
    this.powerHint = hintPower;
    this.serviceFeeHint = hintServiceFee;
    this.abnormalOrdersHint = hintTotalAbnormalOrders;
    this.totalOrdersHint = hintTotalOrders;
    this.dateLabels = labelsDate;
    this.incomeLabels = labelsIncome;
    this.announcementLayout = llAnnouncement;
    this.chartEmptyLayout = llChartEmpty;
    this.contentScroll = scrollContent;
    this.announcementText = tvAnnouncement;
    this.electricityBillText = tvElectricityBill;
    this.incomeText = tvIncome;
    this.powerText = tvPower;
    this.serviceFeeText = tvServiceFee;
    this.abnormalOrdersText = tvTotalAbnormalOrders;
    this.totalOrdersText = tvTotalOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteKeyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteKeyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, letting bind cast it; parent,
    // when given, only contributes layout parameters until addView.
    View root = inflater.inflate(R.layout.fragment_site_key_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteKeyDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nineteen lookups run in the order below, and the block exits at the first null; if
    // scroll_content is missing, the twelve earlier lookups have succeeded, the exception names
    // scroll_content, and the seven tv_ lookups never run.
    missingId: {
      id = R.id.chart_revenue;
      LineChart chartRevenue = rootView.findViewById(id);
      if (chartRevenue == null) {
        break missingId;
      }

      id = R.id.hint_electricity_bill;
      TextView hintElectricityBill = rootView.findViewById(id);
      if (hintElectricityBill == null) {
        break missingId;
      }

      id = R.id.hint_income;
      TextView hintIncome = rootView.findViewById(id);
      if (hintIncome == null) {
        break missingId;
      }

      id = R.id.hint_power;
      TextView hintPower = rootView.findViewById(id);
      if (hintPower == null) {
        break missingId;
      }

      id = R.id.hint_service_fee;
      TextView hintServiceFee = rootView.findViewById(id);
      if (hintServiceFee == null) {
        break missingId;
      }

      id = R.id.hint_total_abnormal_orders;
      TextView hintTotalAbnormalOrders = rootView.findViewById(id);
      if (hintTotalAbnormalOrders == null) {
        break missingId;
      }

      id = R.id.hint_total_orders;
      TextView hintTotalOrders = rootView.findViewById(id);
      if (hintTotalOrders == null) {
        break missingId;
      }

      id = R.id.labels_date;
      LabelsView labelsDate = rootView.findViewById(id);
      if (labelsDate == null) {
        break missingId;
      }

      id = R.id.labels_income;
      LabelsView labelsIncome = rootView.findViewById(id);
      if (labelsIncome == null) {
        break missingId;
      }

      id = R.id.ll_announcement;
      LinearLayout llAnnouncement = rootView.findViewById(id);
      if (llAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_chart_empty;
      LinearLayout llChartEmpty = rootView.findViewById(id);
      if (llChartEmpty == null) {
        break missingId;
      }

      // contentScroll is found by id like the other views, so it must be present in the layout
      // even though it likely contains several of them.
      id = R.id.scroll_content;
      NestedScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = rootView.findViewById(id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_electricity_bill;
      TextView tvElectricityBill = rootView.findViewById(id);
      if (tvElectricityBill == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = rootView.findViewById(id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_total_abnormal_orders;
      TextView tvTotalAbnormalOrders = rootView.findViewById(id);
      if (tvTotalAbnormalOrders == null) {
        break missingId;
      }

      id = R.id.tv_total_orders;
      TextView tvTotalOrders = rootView.findViewById(id);
      if (tvTotalOrders == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // type, before any field is set.
      return new FragmentSiteKeyDataBinding((ConstraintLayout) rootView, chartRevenue,
          hintElectricityBill, hintIncome, hintPower, hintServiceFee, hintTotalAbnormalOrders,
          hintTotalOrders, labelsDate, labelsIncome, llAnnouncement, llChartEmpty, scrollContent,
          tvAnnouncement, tvElectricityBill, tvIncome, tvPower, tvServiceFee, tvTotalAbnormalOrders,
          tvTotalOrders);
    }
    // getResourceName turns the id left by the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
