/*
 * Binds the first site order-data layout, whose CoordinatorLayout root holds a LineChart, three
 * hint TextViews, a LabelsView, a CommonTabLayout, a RecyclerView, a SmartRefreshLayout and four
 * more TextViews. inflate reads the layout and passes its root to bind. bind resolves the twelve
 * children by id in order and throws NullPointerException with the name of the first missing one.
 * Once built, the binding only exposes the fixed references through public fields and getRoot.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSiteOrderData1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * orderChart holds chart_order.
   */
  @NonNull
  public final LineChart orderChart;

  /**
   * Three hint TextViews pair by id suffix with three tv_ TextViews: abnormal_orders,
   * charging_orders and order_completed.
   */
  @NonNull
  public final TextView abnormalOrdersHint;

  @NonNull
  public final TextView chargingOrdersHint;

  @NonNull
  public final TextView orderCompletedHint;

  /**
   * dateLabels reads labels_date, an id the site key-data layout also uses; each lookup is
   * confined to its own root.
   */
  @NonNull
  public final LabelsView dateLabels;

  /**
   * prescriptionTabs holds prescription_tab, a CommonTabLayout from the flyco tab library.
   */
  @NonNull
  public final CommonTabLayout prescriptionTabs;

  /**
   * transactionList comes from recycle_transaction, and refreshLayout from refresh_index, the
   * refresh id shared with the record layouts.
   */
  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView abnormalOrdersText;

  @NonNull
  public final TextView chargingOrdersText;

  @NonNull
  public final TextView orderCompletedText;

  /**
   * selectionPeriodText holds tv_selection_period, the one tv_ view without a matching hint.
   */
  @NonNull
  public final TextView selectionPeriodText;

  /**
   * Parameters follow the id names and bind's lookup order; the constructor only renames them onto
   * the public fields.
   */
  private FragmentSiteOrderData1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LineChart chartOrder, @NonNull TextView hintAbnormalOrders,
      @NonNull TextView hintChargingOrders, @NonNull TextView hintOrderCompleted,
      @NonNull LabelsView labelsDate, @NonNull CommonTabLayout prescriptionTab,
      @NonNull RecyclerView recycleTransaction, @NonNull SmartRefreshLayout refreshIndex,
      @NonNull TextView tvAbnormalOrders, @NonNull TextView tvChargingOrders,
      @NonNull TextView tvOrderCompleted, @NonNull TextView tvSelectionPeriod) {
    this.rootView = rootView;
    this.orderChart = chartOrder;
    this.abnormalOrdersHint = hintAbnormalOrders;
    this.chargingOrdersHint = hintChargingOrders;
    this.orderCompletedHint = hintOrderCompleted;
    this.dateLabels = labelsDate;
    this.prescriptionTabs = prescriptionTab;
    this.transactionList = recycleTransaction;
    this.refreshLayout = refreshIndex;
    this.abnormalOrdersText = tvAbnormalOrders;
    this.chargingOrdersText = tvChargingOrders;
    this.orderCompletedText = tvOrderCompleted;
    this.selectionPeriodText = tvSelectionPeriod;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteOrderData1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteOrderData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the CoordinatorLayout root rather than
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_site_order_data1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteOrderData1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null; if both prescription_tab and refresh_index are missing, the
    // exception names prescription_tab, since it is checked earlier.
    missingId: {
      id = R.id.chart_order;
      LineChart chartOrder = rootView.findViewById(id);
      if (chartOrder == null) {
        break missingId;
      }

      id = R.id.hint_abnormal_orders;
      TextView hintAbnormalOrders = rootView.findViewById(id);
      if (hintAbnormalOrders == null) {
        break missingId;
      }

      id = R.id.hint_charging_orders;
      TextView hintChargingOrders = rootView.findViewById(id);
      if (hintChargingOrders == null) {
        break missingId;
      }

      id = R.id.hint_order_completed;
      TextView hintOrderCompleted = rootView.findViewById(id);
      if (hintOrderCompleted == null) {
        break missingId;
      }

      id = R.id.labels_date;
      LabelsView labelsDate = rootView.findViewById(id);
      if (labelsDate == null) {
        break missingId;
      }

      id = R.id.prescription_tab;
      CommonTabLayout prescriptionTab = rootView.findViewById(id);
      if (prescriptionTab == null) {
        break missingId;
      }

      id = R.id.recycle_transaction;
      RecyclerView recycleTransaction = rootView.findViewById(id);
      if (recycleTransaction == null) {
        break missingId;
      }

      // SmartRefreshLayout is checked after the RecyclerView, although it is a separate id lookup
      // from the root like the rest.
      id = R.id.refresh_index;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_orders;
      TextView tvAbnormalOrders = rootView.findViewById(id);
      if (tvAbnormalOrders == null) {
        break missingId;
      }

      id = R.id.tv_charging_orders;
      TextView tvChargingOrders = rootView.findViewById(id);
      if (tvChargingOrders == null) {
        break missingId;
      }

      id = R.id.tv_order_completed;
      TextView tvOrderCompleted = rootView.findViewById(id);
      if (tvOrderCompleted == null) {
        break missingId;
      }

      id = R.id.tv_selection_period;
      TextView tvSelectionPeriod = rootView.findViewById(id);
      if (tvSelectionPeriod == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException instead of
      // reaching the missing-view path.
      return new FragmentSiteOrderData1Binding((CoordinatorLayout) rootView, chartOrder,
          hintAbnormalOrders, hintChargingOrders, hintOrderCompleted, labelsDate, prescriptionTab,
          recycleTransaction, refreshLayout, tvAbnormalOrders, tvChargingOrders, tvOrderCompleted,
          tvSelectionPeriod);
    }
    // The name comes from whatever id the break left in id, so it is always the first view that
    // failed, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
