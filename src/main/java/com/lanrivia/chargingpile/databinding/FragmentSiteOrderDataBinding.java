/*
 * Holds typed references to the views of the fragment_site_order_data layout, so callers can reach
 * each one without further lookups. A caller either inflates the layout through one of the inflate
 * overloads or hands an already inflated tree to bind. Both paths end in bind, which looks up all
 * 23 required child ids under the root and passes the results to the private constructor. If any
 * lookup returns null, no instance is created and a NullPointerException naming that id is thrown
 * instead. Every reference is final, so an instance stays tied to the one tree it was built from.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentSiteOrderDataBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind sets it by
   * casting the view it was given, so it is the same object that was searched.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final LineChart chartOrder;

  @NonNull
  public final TextView hintAbnormalOrders;

  @NonNull
  public final TextView hintChargingOrders;

  @NonNull
  public final TextView hintOrderCompleted;

  @NonNull
  public final LabelsView labelsDate;

  @NonNull
  public final LinearLayout llChartEmpty;

  @NonNull
  public final LinearLayout llLabel1;

  @NonNull
  public final LinearLayout llLabel2;

  @NonNull
  public final LinearLayout llLabel3;

  @NonNull
  public final LinearLayout llLabel4;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recycleOrder;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  @NonNull
  public final CommonTabLayout tabState;

  @NonNull
  public final TextView tvAbnormalOrders;

  @NonNull
  public final TextView tvChargingOrders;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvOrderCompleted;

  @NonNull
  public final TextView tvSelectionEnd;

  @NonNull
  public final TextView tvSelectionStart;

  private FragmentSiteOrderDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LineChart chartOrder, @NonNull TextView hintAbnormalOrders,
      @NonNull TextView hintChargingOrders, @NonNull TextView hintOrderCompleted,
      @NonNull LabelsView labelsDate, @NonNull LinearLayout llChartEmpty,
      @NonNull LinearLayout llLabel1, @NonNull LinearLayout llLabel2,
      @NonNull LinearLayout llLabel3, @NonNull LinearLayout llLabel4, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recycleOrder, @NonNull SmartRefreshLayout refreshIndex,
      @NonNull CommonTabLayout tabState, @NonNull TextView tvAbnormalOrders,
      @NonNull TextView tvChargingOrders, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvLabel4, @NonNull TextView tvOrderCompleted,
      @NonNull TextView tvSelectionEnd, @NonNull TextView tvSelectionStart) {
    this.root = rootView;
    this.chartOrder = chartOrder;
    this.hintAbnormalOrders = hintAbnormalOrders;
    this.hintChargingOrders = hintChargingOrders;
    this.hintOrderCompleted = hintOrderCompleted;
    this.labelsDate = labelsDate;
    this.llChartEmpty = llChartEmpty;
    this.llLabel1 = llLabel1;
    this.llLabel2 = llLabel2;
    this.llLabel3 = llLabel3;
    this.llLabel4 = llLabel4;
    this.llTime = llTime;
    this.recycleOrder = recycleOrder;
    this.refreshIndex = refreshIndex;
    this.tabState = tabState;
    this.tvAbnormalOrders = tvAbnormalOrders;
    this.tvChargingOrders = tvChargingOrders;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvOrderCompleted = tvOrderCompleted;
    this.tvSelectionEnd = tvSelectionEnd;
    this.tvSelectionStart = tvSelectionStart;
  }

  /**
   * Returns the object passed as rootView, typed as CoordinatorLayout rather than the plain View
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller is left to place the view.
   */
  @NonNull
  public static FragmentSiteOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly. With a null parent and false, this behaves like the one-argument overload.
   */
  @NonNull
  public static FragmentSiteOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent while leaving it detached, so the step below is the only place the view is
    // added.
    View root = inflater.inflate(R.layout.fragment_site_order_data, parent, false);
    // Adding after inflation, rather than letting inflate attach, keeps the inflated root as the
    // value handed to bind; inflate with attach set to true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, and findViewById searches the root and all its
   * descendants, so how deeply a child is nested does not matter. The checks run in field order,
   * so when several ids are absent only the first is reported: chart_order before
   * hint_abnormal_orders, and so on.
   */
  @NonNull
  public static FragmentSiteOrderDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.ll_chart_empty;
      LinearLayout llChartEmpty = rootView.findViewById(id);
      if (llChartEmpty == null) {
        break missingId;
      }

      id = R.id.ll_label1;
      LinearLayout llLabel1 = rootView.findViewById(id);
      if (llLabel1 == null) {
        break missingId;
      }

      id = R.id.ll_label2;
      LinearLayout llLabel2 = rootView.findViewById(id);
      if (llLabel2 == null) {
        break missingId;
      }

      id = R.id.ll_label3;
      LinearLayout llLabel3 = rootView.findViewById(id);
      if (llLabel3 == null) {
        break missingId;
      }

      id = R.id.ll_label4;
      LinearLayout llLabel4 = rootView.findViewById(id);
      if (llLabel4 == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recycle_order;
      RecyclerView recycleOrder = rootView.findViewById(id);
      if (recycleOrder == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      id = R.id.tab_state;
      CommonTabLayout tabState = rootView.findViewById(id);
      if (tabState == null) {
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

      id = R.id.tv_label1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = rootView.findViewById(id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label4;
      TextView tvLabel4 = rootView.findViewById(id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_order_completed;
      TextView tvOrderCompleted = rootView.findViewById(id);
      if (tvOrderCompleted == null) {
        break missingId;
      }

      id = R.id.tv_selection_end;
      TextView tvSelectionEnd = rootView.findViewById(id);
      if (tvSelectionEnd == null) {
        break missingId;
      }

      id = R.id.tv_selection_start;
      TextView tvSelectionStart = rootView.findViewById(id);
      if (tvSelectionStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even after all
      // 23 children were found.
      return new FragmentSiteOrderDataBinding((CoordinatorLayout) rootView, chartOrder,
          hintAbnormalOrders, hintChargingOrders, hintOrderCompleted, labelsDate, llChartEmpty,
          llLabel1, llLabel2, llLabel3, llLabel4, llTime, recycleOrder, refreshIndex, tabState,
          tvAbnormalOrders, tvChargingOrders, tvLabel1, tvLabel2, tvLabel3, tvLabel4,
          tvOrderCompleted, tvSelectionEnd, tvSelectionStart);
    }
    // Reached only through a break, so id holds the last id assigned, the one whose lookup failed.
    // getResourceName turns it into its full package:type/entry name, so a missing tv_label3 is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a failed bind leaves nothing partly built for callers
    // to hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
