package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * View binding for the {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}
 * layout, holding references to its views.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflateInto(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class PopupFeeDetailItemBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout. bind casts to it only after all eighteen children are
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * <tt>R.id.group_checked</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final Group checkedGroup;

  /**
   * <tt>R.id.group_disuse</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final Group disuseGroup;

  /**
   * <tt>R.id.iv_electricity_discount</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final ImageView electricityDiscountIcon;

  /**
   * <tt>R.id.iv_service_discount</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final ImageView serviceDiscountIcon;

  /**
   * <tt>R.id.ll_electricity_bill</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final LinearLayout electricityBillLayout;

  /**
   * <tt>R.id.ll_period</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final LinearLayout periodLayout;

  /**
   * <tt>R.id.ll_service_charge</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final LinearLayout serviceChargeLayout;

  /**
   * <tt>R.id.tv_checked</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final TextView checkedText;

  /**
   * <tt>R.id.tv_electricity_bill</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final TextView electricityBillText;

  /**
   * <tt>R.id.tv_electricity_disuse</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final TextView electricityDisuseText;

  /**
   * <tt>R.id.tv_period</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final TextView periodText;

  /**
   * <tt>R.id.tv_price</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final TextView priceText;

  /**
   * <tt>R.id.tv_service_charge</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final TextView serviceChargeText;

  /**
   * <tt>R.id.tv_service_disuse</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final TextView serviceDisuseText;

  /**
   * <tt>R.id.tv_tag</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final TextView tagText;

  /**
   * <tt>R.id.view_checked</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final View checkedView;

  /**
   * <tt>R.id.view_strikethrough</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final View strikethroughView;

  /**
   * <tt>R.id.view_strikethrough_1</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_fee_detail_item}.
   */
  @NonNull
  public final View strikethroughView2;

  /**
   * The constructor has runs of same-typed parameters: two Groups, two ImageViews, three
   * LinearLayouts, eight TextViews and three Views. The call in bind must pass them in exactly
   * this order. A swap within one type still compiles and silently binds a field to the wrong
   * view.
   */
  private PopupFeeDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupChecked, @NonNull Group groupDisuse, @NonNull ImageView ivElectricityDiscount,
      @NonNull ImageView ivServiceDiscount, @NonNull LinearLayout llElectricityBill,
      @NonNull LinearLayout llPeriod, @NonNull LinearLayout llServiceCharge,
      @NonNull TextView tvChecked, @NonNull TextView tvElectricityBill,
      @NonNull TextView tvElectricityDisuse, @NonNull TextView tvPeriod, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvServiceDisuse, @NonNull TextView tvTag,
      @NonNull View viewChecked, @NonNull View viewStrikethrough,
      @NonNull View viewStrikethrough1) {
    this.rootView = rootView;
    this.checkedGroup = groupChecked;
    this.disuseGroup = groupDisuse;
    this.electricityDiscountIcon = ivElectricityDiscount;
    this.serviceDiscountIcon = ivServiceDiscount;
    this.electricityBillLayout = llElectricityBill;
    this.periodLayout = llPeriod;
    this.serviceChargeLayout = llServiceCharge;
    this.checkedText = tvChecked;
    this.electricityBillText = tvElectricityBill;
    this.electricityDisuseText = tvElectricityDisuse;
    this.periodText = tvPeriod;
    this.priceText = tvPrice;
    this.serviceChargeText = tvServiceCharge;
    this.serviceDisuseText = tvServiceDisuse;
    this.tagText = tvTag;
    this.checkedView = viewChecked;
    this.strikethroughView = viewStrikethrough;
    this.strikethroughView2 = viewStrikethrough1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view of
   * {@link PopupFeeDetailItemBinding}
   * by using {@code inflater}.
   *
   * @param inflater
   *     the LayoutInflater used to inflate the view.
   * @return The binding instance for the inflated view.
   */
  @NonNull
  public static PopupFeeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams, so its layout_* attributes apply only once
    // a caller adds it to a container.
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates the view of
   * {@link PopupFeeDetailItemBinding}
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
  public static PopupFeeDetailItemBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent is used only for LayoutParams, and adding is done by
    // hand, so attachToParent true needs a non-null parent.
    final View view = inflater.inflate(R.layout.popup_fee_detail_item, parent, false);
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
  public static PopupFeeDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // The eighteen lookups run in declaration order, and id is updated before each one. When
    // several views are missing, only the first in this order is named, so fixing it may reveal
    // the next.
    missingId: {
      id = R.id.group_checked;
      // Group is looked up like any other view. A layout without group_checked fails binding just
      // as a missing widget would.
      Group groupChecked = rootView.findViewById(id);
      if (groupChecked == null) {
        break missingId;
      }

      id = R.id.group_disuse;
      Group groupDisuse = rootView.findViewById(id);
      if (groupDisuse == null) {
        break missingId;
      }

      id = R.id.iv_electricity_discount;
      // Each typed assignment casts the found view. An ID that exists but names a different widget
      // type throws ClassCastException here, not the missing-view error.
      ImageView ivElectricityDiscount = rootView.findViewById(id);
      if (ivElectricityDiscount == null) {
        break missingId;
      }

      id = R.id.iv_service_discount;
      ImageView ivServiceDiscount = rootView.findViewById(id);
      if (ivServiceDiscount == null) {
        break missingId;
      }

      id = R.id.ll_electricity_bill;
      LinearLayout llElectricityBill = rootView.findViewById(id);
      if (llElectricityBill == null) {
        break missingId;
      }

      id = R.id.ll_period;
      LinearLayout llPeriod = rootView.findViewById(id);
      if (llPeriod == null) {
        break missingId;
      }

      id = R.id.ll_service_charge;
      LinearLayout llServiceCharge = rootView.findViewById(id);
      if (llServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_checked;
      TextView tvChecked = rootView.findViewById(id);
      if (tvChecked == null) {
        break missingId;
      }

      id = R.id.tv_electricity_bill;
      TextView tvElectricityBill = rootView.findViewById(id);
      if (tvElectricityBill == null) {
        break missingId;
      }

      id = R.id.tv_electricity_disuse;
      TextView tvElectricityDisuse = rootView.findViewById(id);
      if (tvElectricityDisuse == null) {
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

      id = R.id.tv_service_disuse;
      TextView tvServiceDisuse = rootView.findViewById(id);
      if (tvServiceDisuse == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_checked;
      // view_checked and both strikethrough views are bound as plain View, so any widget type with
      // those IDs is accepted.
      View viewChecked = rootView.findViewById(id);
      if (viewChecked == null) {
        break missingId;
      }

      id = R.id.view_strikethrough;
      View viewStrikethrough = rootView.findViewById(id);
      if (viewStrikethrough == null) {
        break missingId;
      }

      id = R.id.view_strikethrough_1;
      // view_strikethrough_1 is the last lookup and is stored in strikethroughView2.
      View viewStrikethrough1 = rootView.findViewById(id);
      if (viewStrikethrough1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded.
      return new PopupFeeDetailItemBinding((ConstraintLayout) rootView, groupChecked, groupDisuse,
          ivElectricityDiscount, ivServiceDiscount, llElectricityBill, llPeriod, llServiceCharge,
          tvChecked, tvElectricityBill, tvElectricityDisuse, tvPeriod, tvPrice, tvServiceCharge,
          tvServiceDisuse, tvTag, viewChecked, viewStrikethrough, viewStrikethrough1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
