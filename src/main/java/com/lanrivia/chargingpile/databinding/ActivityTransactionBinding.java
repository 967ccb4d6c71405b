/*
 * Binds the transaction screen layout, rooted at a LinearLayout, to four required children: a
 * LinearLayout, a CommonTabLayout, a RecyclerView and a SmartRefreshLayout. inflate produces the
 * view tree and passes it to bind, which finds each child by id in a fixed order. bind builds the
 * binding only when all four are present and otherwise throws naming the first missing id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notDataLayout;

  @NonNull
  public final CommonTabLayout prescriptionTab;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Maps the id-derived parameter names to the public fields: llNotData to notDataLayout,
   * recycleTransaction to transactionList and refreshIndex to refreshLayout.
   */
  private ActivityTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotData, @NonNull CommonTabLayout prescriptionTab,
      @NonNull RecyclerView recycleTransaction, @NonNull SmartRefreshLayout refreshIndex) {
    this.rootView = rootView;
    this.notDataLayout = llNotData;
    this.prescriptionTab = prescriptionTab;
    this.transactionList = recycleTransaction;
    this.refreshLayout = refreshIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root instead of parent; the attach is
    // done by hand just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_not_data;
      LinearLayout llNotData = rootView.findViewById(id);
      if (llNotData == null) {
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

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      return new ActivityTransactionBinding((LinearLayout) rootView, llNotData, prescriptionTab,
          recycleTransaction, refreshIndex);
    }
    // Only a break reaches here. If refresh_index alone is missing, the first three lookups
    // succeed and the message names refresh_index as package:id/refresh_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
