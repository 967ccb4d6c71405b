package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * View binding for the {@link R.layout#popup_fee_detail_layout}
 * layout, holding references to its views.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflateInto(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class PopupFeeDetailLayoutBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, and the cast in bind happens only after all six children are
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * <tt>R.id.iv_close</tt> in {@link R.layout#popup_fee_detail_layout}.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * <tt>R.id.rv_data</tt> in {@link R.layout#popup_fee_detail_layout}.
   */
  @NonNull
  public final RecyclerView dataList;

  /**
   * <tt>R.id.tv_electricity_bill</tt> in {@link R.layout#popup_fee_detail_layout}.
   */
  @NonNull
  public final TextView electricityBillText;

  /**
   * <tt>R.id.tv_period</tt> in {@link R.layout#popup_fee_detail_layout}.
   */
  @NonNull
  public final TextView periodText;

  /**
   * <tt>R.id.tv_price</tt> in {@link R.layout#popup_fee_detail_layout}.
   */
  @NonNull
  public final TextView priceText;

  /**
   * <tt>R.id.tv_service_charge</tt> in {@link R.layout#popup_fee_detail_layout}.
   */
  @NonNull
  public final TextView serviceChargeText;

  /**
   * Four TextView parameters follow in a row. The call in bind must keep the order electricity
   * bill, period, price, service charge. A swap compiles and binds the fields to the wrong views.
   */
  private PopupFeeDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvData,
      @NonNull TextView tvElectricityBill, @NonNull TextView tvPeriod, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceCharge) {
    this.rootView = rootView;
    this.closeButton = ivClose;
    this.dataList = rvData;
    this.electricityBillText = tvElectricityBill;
    this.periodText = tvPeriod;
    this.priceText = tvPrice;
    this.serviceChargeText = tvServiceCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view of
   * {@link PopupFeeDetailLayoutBinding}
   * by using {@code inflater}.
   *
   * @param inflater
   *     the LayoutInflater used to inflate the view.
   * @return The binding instance for the inflated view.
   */
  @NonNull
  public static PopupFeeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are created for the root, so its layout_* attributes are not
    // applied until it is attached.
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates the view of
   * {@link PopupFeeDetailLayoutBinding}
   * by using {@code inflater}.
   * The new {@link View} will be added into {@code parent} if {@code attachToParent}
   * is {@code true}.
   *
   * @param inflater
   *     the LayoutInflater used to inflate the view.
   * @param parent
   *     the parent ViewGroup of the view.
   * @param attachToParent
   *     whether the inflated view is added into {@code parent}.
   * @return The binding instance for the inflated view.
   */
  @NonNull
  public static PopupFeeDetailLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added manually. attachToParent true with a null parent
    // throws NullPointerException at addView.
    final View view = inflater.inflate(R.layout.popup_fee_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the existing {@link View}s in {@code rootView} to this binding class.
   *
   * @param rootView
   *     the root {@link View} of the existing view hierarchy.
   * @return The binding instance for the root view.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static PopupFeeDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error names the first missing view in order: iv_close,
    // rv_data, then the four text views.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_electricity_bill;
      // findViewById searches the whole tree under rootView, including rootView itself. If an ID
      // occurs more than once, whichever match is reached first is bound.
      TextView tvElectricityBill = rootView.findViewById(id);
      if (tvElectricityBill == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // passed.
      return new PopupFeeDetailLayoutBinding((LinearLayout) rootView, ivClose, rvData,
          tvElectricityBill, tvPeriod, tvPrice, tvServiceCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
