/*
 * Wraps the view tree inflated from the activity_transaction_v1 layout, whose root is a
 * CoordinatorLayout, and exposes ten of its descendants as typed final fields. Both inflate
 * overloads end in bind. bind resolves every field by id and builds the instance through the
 * private constructor, so a constructed binding never holds a null view. If any id is absent, no
 * binding is created and a NullPointerException names that id instead.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTransactionV1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnToRecharge;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final CommonTabLayout prescriptionTab;

  @NonNull
  public final RecyclerView recycleTransaction;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  @NonNull
  public final TextView tvActivityBalance;

  @NonNull
  public final TextView tvBalanceTotal;

  @NonNull
  public final TextView tvFreezeBalance;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvRechargeBalance;

  private ActivityTransactionV1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnToRecharge, @NonNull Button btnWithdraw,
      @NonNull CommonTabLayout prescriptionTab, @NonNull RecyclerView recycleTransaction,
      @NonNull SmartRefreshLayout refreshIndex, @NonNull TextView tvActivityBalance,
      @NonNull TextView tvBalanceTotal, @NonNull TextView tvFreezeBalance,
      @NonNull TextView tvHint1, @NonNull TextView tvRechargeBalance) {
    this.rootView = rootView;
    this.btnToRecharge = btnToRecharge;
    this.btnWithdraw = btnWithdraw;
    this.prescriptionTab = prescriptionTab;
    this.recycleTransaction = recycleTransaction;
    this.refreshIndex = refreshIndex;
    this.tvActivityBalance = tvActivityBalance;
    this.tvBalanceTotal = tvBalanceTotal;
    this.tvFreezeBalance = tvFreezeBalance;
    this.tvHint1 = tvHint1;
    this.tvRechargeBalance = tvRechargeBalance;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, if given, only supplies layout
    // params, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_transaction_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionV1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break skips the return below and falls through to the error path. Lookups stop at the
    // first null, so if both btn_withdraw and tv_hint_1 were absent only btn_withdraw would be
    // reported.
    missingId: {
      id = R.id.btn_to_recharge;
      Button btnToRecharge = rootView.findViewById(id);
      if (btnToRecharge == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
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

      id = R.id.tv_activity_balance;
      TextView tvActivityBalance = rootView.findViewById(id);
      if (tvActivityBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_total;
      TextView tvBalanceTotal = rootView.findViewById(id);
      if (tvBalanceTotal == null) {
        break missingId;
      }

      id = R.id.tv_freeze_balance;
      TextView tvFreezeBalance = rootView.findViewById(id);
      if (tvFreezeBalance == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_recharge_balance;
      TextView tvRechargeBalance = rootView.findViewById(id);
      if (tvRechargeBalance == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, otherwise this cast throws ClassCastException
      // even after every child was found.
      return new ActivityTransactionV1Binding((CoordinatorLayout) rootView, btnToRecharge,
          btnWithdraw, prescriptionTab, recycleTransaction, refreshIndex, tvActivityBalance,
          tvBalanceTotal, tvFreezeBalance, tvHint1, tvRechargeBalance);
    }
    // getResourceName gives the package:type/entry form, which ends in id/btn_withdraw for that
    // example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
