/*
 * Holds typed references to the views of the wallet_item layout, so callers reach them without
 * looking each one up again. Both inflate methods build the layout and pass its root to bind,
 * which looks up twelve child ids in a fixed order and only then calls the private constructor.
 * The first id not found ends in a NullPointerException that names it. Every field is final and
 * set once, so a binding stays tied to the single view tree it was built from.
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

import com.lanrivia.chargingpile.R;

public final class WalletItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; each of the twelve public fields is a view found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final LinearLayout llUsingAmount;

  @NonNull
  public final RecyclerView recycleStationList;

  @NonNull
  public final RelativeLayout rlStationTitle;

  /**
   * Holds a TextView, not a list, so only text and view calls apply to it; recycleStationList is
   * the one RecyclerView here.
   */
  @NonNull
  public final TextView rvWalletRecharge;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvStationTitle;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvUnderLineAmount;

  @NonNull
  public final TextView tvUsingAmount;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field ever
   * holds null.
   */
  private WalletItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStation,
      @NonNull LinearLayout llUsingAmount, @NonNull RecyclerView recycleStationList,
      @NonNull RelativeLayout rlStationTitle, @NonNull TextView rvWalletRecharge,
      @NonNull TextView tvOperatorName, @NonNull TextView tvRefund, @NonNull TextView tvStationTitle,
      @NonNull TextView tvTransaction, @NonNull TextView tvUnderLineAmount,
      @NonNull TextView tvUsingAmount, @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.ivStation = ivStation;
    this.llUsingAmount = llUsingAmount;
    this.recycleStationList = recycleStationList;
    this.rlStationTitle = rlStationTitle;
    this.rvWalletRecharge = rvWalletRecharge;
    this.tvOperatorName = tvOperatorName;
    this.tvRefund = tvRefund;
    this.tvStationTitle = tvStationTitle;
    this.tvTransaction = tvTransaction;
    this.tvUnderLineAmount = tvUnderLineAmount;
    this.tvUsingAmount = tvUsingAmount;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from the
    // parent without adding the view yet. The add happens below only when asked, and
    // attachToParent true then needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each step sets id before its search, so a break leaves id at the first view not found and
    // skips the rest. For example, if ll_usingAmount is absent, iv_station was found, id equals
    // R.id.ll_usingAmount, and the later ten ids are never searched.
    missingId: {
      id = R.id.iv_station;
      // findViewById searches rootView and its descendants. If the id exists but belongs to
      // another view type, this assignment throws ClassCastException instead of taking the
      // missing-view path.
      ImageView ivStation = rootView.findViewById(id);
      if (ivStation == null) {
        break missingId;
      }

      id = R.id.ll_usingAmount;
      LinearLayout llUsingAmount = rootView.findViewById(id);
      if (llUsingAmount == null) {
        break missingId;
      }

      id = R.id.recycle_station_list;
      RecyclerView recycleStationList = rootView.findViewById(id);
      if (recycleStationList == null) {
        break missingId;
      }

      id = R.id.rl_station_title;
      RelativeLayout rlStationTitle = rootView.findViewById(id);
      if (rlStationTitle == null) {
        break missingId;
      }

      id = R.id.rv_walletRecharge;
      TextView rvWalletRecharge = rootView.findViewById(id);
      if (rvWalletRecharge == null) {
        break missingId;
      }

      id = R.id.tv_operatorName;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_station_title;
      TextView tvStationTitle = rootView.findViewById(id);
      if (tvStationTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction;
      TextView tvTransaction = rootView.findViewById(id);
      if (tvTransaction == null) {
        break missingId;
      }

      id = R.id.tv_underLineAmount;
      TextView tvUnderLineAmount = rootView.findViewById(id);
      if (tvUnderLineAmount == null) {
        break missingId;
      }

      id = R.id.tv_usingAmount;
      TextView tvUsingAmount = rootView.findViewById(id);
      if (tvUsingAmount == null) {
        break missingId;
      }

      id = R.id.tv_walletBalance;
      TextView tvWalletBalance = rootView.findViewById(id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view exception.
      return new WalletItemBinding((LinearLayout) rootView, ivStation, llUsingAmount,
          recycleStationList, rlStationTitle, rvWalletRecharge, tvOperatorName, tvRefund,
          tvStationTitle, tvTransaction, tvUnderLineAmount, tvUsingAmount, tvWalletBalance);
    }
    // Turns the id into its full resource name for the message, for example
    // "com.lanrivia.chargingpile:id/tv_refund" when tv_refund is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
