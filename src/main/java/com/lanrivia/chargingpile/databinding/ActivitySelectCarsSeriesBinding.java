/*
 * Holds typed references into the activity_select_cars_series layout: an empty-state LinearLayout,
 * a list, and the SmartRefreshLayout. inflate builds the layout and passes its root to bind. bind
 * resolves the three children in a fixed order and builds the object only when all of them exist.
 * Because the constructor is private and reached only from bind, no public field is ever null.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectCarsSeriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout notDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivitySelectCarsSeriesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout notDataLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.notDataLayout = notDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCarsSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCarsSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here. The addView call below does the
    // attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_cars_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCarsSeriesBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // ll_not_data and refreshIndex are also the ids the type-selection binding uses. Each lookup
      // searches only this root's own subtree, so the two layouts do not clash.
      id = R.id.ll_not_data;
      LinearLayout notDataLayout = rootView.findViewById(id);
      if (notDataLayout == null) {
        break missingId;
      }

      id = R.id.recycle_select_cars_series;
      // The list is bound from recycle_select_cars_series, so the field name and the layout id
      // differ. Renaming the id means editing this line.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshIndex;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. Any other class throws
      // ClassCastException here.
      return new ActivitySelectCarsSeriesBinding((RelativeLayout) rootView, notDataLayout,
          recyclerView, refreshLayout);
    }
    // Example: when only refreshIndex is absent, id equals R.id.refreshIndex at the break, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
