/*
 * Gives typed access to the views of the fragment_site_key_data layout: a LineChart, two
 * LabelsView rows, two LinearLayout sections, a NestedScrollView and a set of TextViews. inflate
 * reads the layout, optionally adds it to a parent, and passes the root to bind. bind resolves
 * nineteen children by ID in a fixed order and builds the binding only if all are found. Otherwise
 * it throws, naming the first missing one. The root must be a ConstraintLayout, because bind casts
 * it. All fields are final and set once in the private constructor, so a binding never points at
 * other views later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.github.mikephil.charting.charts.LineChart;

public final class SiteKeyDataBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chartRevenue;

  @NonNull
  public final TextView hintElectricityBill;

  @NonNull
  public final TextView hintIncome;

  @NonNull
  public final TextView hintPower;

  @NonNull
  public final TextView hintServiceFee;

  @NonNull
  public final TextView hintTotalAbnormalOrders;

  @NonNull
  public final TextView hintTotalOrders;

  @NonNull
  public final LabelsView labelsDate;

  @NonNull
  public final LabelsView labelsIncome;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llChartEmpty;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvElectricityBill;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTotalAbnormalOrders;

  @NonNull
  public final TextView tvTotalOrders;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private SiteKeyDataBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chartRevenue,
      @NonNull TextView hintElectricityBill, @NonNull TextView hintIncome,
      @NonNull TextView hintPower, @NonNull TextView hintServiceFee,
      @NonNull TextView hintTotalAbnormalOrders, @NonNull TextView hintTotalOrders,
      @NonNull LabelsView labelsDate, @NonNull LabelsView labelsIncome,
      @NonNull LinearLayout llAnnouncement, @NonNull LinearLayout llChartEmpty,
      @NonNull NestedScrollView scrollContent, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvElectricityBill, @NonNull TextView tvIncome, @NonNull TextView tvPower,
      @NonNull TextView tvServiceFee, @NonNull TextView tvTotalAbnormalOrders,
      @NonNull TextView tvTotalOrders) {
    this.rootView = rootView;
    this.chartRevenue = chartRevenue;
    this.hintElectricityBill = hintElectricityBill;
    this.hintIncome = hintIncome;
    this.hintPower = hintPower;
    this.hintServiceFee = hintServiceFee;
    this.hintTotalAbnormalOrders = hintTotalAbnormalOrders;
    this.hintTotalOrders = hintTotalOrders;
    this.labelsDate = labelsDate;
    this.labelsIncome = labelsIncome;
    this.llAnnouncement = llAnnouncement;
    this.llChartEmpty = llChartEmpty;
    this.scrollContent = scrollContent;
    this.tvAnnouncement = tvAnnouncement;
    this.tvElectricityBill = tvElectricityBill;
    this.tvIncome = tvIncome;
    this.tvPower = tvPower;
    this.tvServiceFee = tvServiceFee;
    this.tvTotalAbnormalOrders = tvTotalAbnormalOrders;
    this.tvTotalOrders = tvTotalOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteKeyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteKeyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params, while attaching stays
    // explicit below.
    View root = inflater.inflate(R.layout.fragment_site_key_data, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteKeyDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step writes the ID into id before looking it up. Breaking out of the labeled block
    // keeps the first missing view's ID, and the views after it are never searched.
    missingId: {
      // findViewById searches the root and its descendants, so these views can sit at any depth.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SiteKeyDataBinding((ConstraintLayout) rootView, chartRevenue, hintElectricityBill,
          hintIncome, hintPower, hintServiceFee, hintTotalAbnormalOrders, hintTotalOrders,
          labelsDate, labelsIncome, llAnnouncement, llChartEmpty, scrollContent, tvAnnouncement,
          tvElectricityBill, tvIncome, tvPower, tvServiceFee, tvTotalAbnormalOrders,
          tvTotalOrders);
    }
    // getResourceName gives the package:type/entry form, for example package:id/tv_power, for the
    // message. The NullPointerException stops the caller instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
