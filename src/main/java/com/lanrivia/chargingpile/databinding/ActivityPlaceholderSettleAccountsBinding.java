/*
 * Holds typed references to the views of the activity_placeholder_settle_accounts layout: a
 * control button, seven LinearLayout sections and nineteen TextViews. inflate builds the tree from
 * that layout and passes its root to bind. bind looks up each view by id in the same order the
 * fields are declared, which is alphabetical by id, and stores them in final fields. The first id
 * not found stops the lookups and throws a NullPointerException naming it, so a binding is either
 * complete or not returned at all.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityPlaceholderSettleAccountsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to btn_control, an id the placeholder-hint layout also uses. findViewById searches only
   * this root's tree, so the two do not collide.
   */
  @NonNull
  public final Button controlButton;

  /**
   * 底部布局
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * 费用明细
   */
  @NonNull
  public final LinearLayout feeLayout;

  /**
   * Bound to ll_finish. Like the other LinearLayout sections it is exposed only as a container, so
   * its children must be reached through the container itself.
   */
  @NonNull
  public final LinearLayout finishLayout;

  /**
   * 提示
   */
  @NonNull
  public final LinearLayout hintLayout;

  /**
   * 支付信息
   */
  @NonNull
  public final LinearLayout paymentInfoLayout;

  /**
   * 时间信息(超时)
   */
  @NonNull
  public final LinearLayout timeOutDataLayout;

  /**
   * Bound to ll_wallet. balanceText, bound to tv_balance, is a separate field and is not looked up
   * inside this container.
   */
  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView billingTimeText;

  /**
   * Two order numbers are bound, tv_charge_order_no and tv_placeholder_order_no. Each has its own
   * copy view, tv_copy_charge_no and tv_copy_placeholder_no, so each pair is filled and wired
   * separately.
   */
  @NonNull
  public final TextView chargeOrderNoText;

  @NonNull
  public final TextView copyChargeNoText;

  @NonNull
  public final TextView copyPlaceholderNoText;

  /**
   * Bound to tv_gm.
   */
  @NonNull
  public final TextView gmText;

  /**
   * orderStateText, orderStateDescText and stateText are three separate views bound to
   * tv_order_state, tv_order_state_desc and tv_state. Setting one leaves the others unchanged.
   */
  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final TextView orderStateDescText;

  @NonNull
  public final TextView paymentAmountText;

  @NonNull
  public final TextView paymentMethodText;

  /**
   * The placeholder end, start and total time views are declared end first because the ids
   * tv_placeholder_end_time, tv_placeholder_start_time and tv_placeholder_total_time sort that
   * way.
   */
  @NonNull
  public final TextView placeholderEndTimeText;

  @NonNull
  public final TextView placeholderOrderNoText;

  @NonNull
  public final TextView placeholderStartTimeText;

  @NonNull
  public final TextView placeholderTotalTimeText;

  @NonNull
  public final TextView siteNameText;

  @NonNull
  public final TextView stateText;

  /**
   * tv_total_price, tv_unit_price and tv_payment_amount are independent TextViews. Nothing here
   * computes or links their values, so callers fill each one.
   */
  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView unitPriceText;

  /**
   * Bound to tv_unsettlement, the last id in alphabetical order and so the last lookup in bind.
   */
  @NonNull
  public final TextView unsettlementText;

  /**
   * Private, so instances come only from bind, after every one of the lookups has returned a
   * non-null view.
   */
  private ActivityPlaceholderSettleAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button controlButton, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout feeLayout, @NonNull LinearLayout finishLayout,
      @NonNull LinearLayout hintLayout, @NonNull LinearLayout paymentInfoLayout,
      @NonNull LinearLayout timeOutDataLayout, @NonNull LinearLayout walletLayout,
      @NonNull TextView balanceText, @NonNull TextView billingTimeText,
      @NonNull TextView chargeOrderNoText, @NonNull TextView copyChargeNoText,
      @NonNull TextView copyPlaceholderNoText, @NonNull TextView gmText,
      @NonNull TextView orderStateText, @NonNull TextView orderStateDescText,
      @NonNull TextView paymentAmountText, @NonNull TextView paymentMethodText,
      @NonNull TextView placeholderEndTimeText, @NonNull TextView placeholderOrderNoText,
      @NonNull TextView placeholderStartTimeText, @NonNull TextView placeholderTotalTimeText,
      @NonNull TextView siteNameText, @NonNull TextView stateText,
      @NonNull TextView totalPriceText, @NonNull TextView unitPriceText,
      @NonNull TextView unsettlementText) {
    this.rootView = rootView;
    this.controlButton = controlButton;
    this.bottomLayout = bottomLayout;
    this.feeLayout = feeLayout;
    this.finishLayout = finishLayout;
    this.hintLayout = hintLayout;
    this.paymentInfoLayout = paymentInfoLayout;
    this.timeOutDataLayout = timeOutDataLayout;
    this.walletLayout = walletLayout;
    this.balanceText = balanceText;
    this.billingTimeText = billingTimeText;
    this.chargeOrderNoText = chargeOrderNoText;
    this.copyChargeNoText = copyChargeNoText;
    this.copyPlaceholderNoText = copyPlaceholderNoText;
    this.gmText = gmText;
    this.orderStateText = orderStateText;
    this.orderStateDescText = orderStateDescText;
    this.paymentAmountText = paymentAmountText;
    this.paymentMethodText = paymentMethodText;
    this.placeholderEndTimeText = placeholderEndTimeText;
    this.placeholderOrderNoText = placeholderOrderNoText;
    this.placeholderStartTimeText = placeholderStartTimeText;
    this.placeholderTotalTimeText = placeholderTotalTimeText;
    this.siteNameText = siteNameText;
    this.stateText = stateText;
    this.totalPriceText = totalPriceText;
    this.unitPriceText = unitPriceText;
    this.unsettlementText = unsettlementText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceholderSettleAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes wait until some caller adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceholderSettleAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_placeholder_settle_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws even though the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceholderSettleAccountsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The first null in this order decides the error: with both tv_fee-era ll_fee and tv_state
    // absent, the exception names ll_fee, which is looked up earlier. A new view keeps this rule
    // only if it is inserted at its alphabetical place.
    missingId: {
      id = R.id.btn_control;
      Button controlButton = rootView.findViewById(id);
      if (controlButton == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_fee;
      LinearLayout feeLayout = rootView.findViewById(id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout finishLayout = rootView.findViewById(id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout hintLayout = rootView.findViewById(id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.ll_payment_information;
      LinearLayout paymentInfoLayout = rootView.findViewById(id);
      if (paymentInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_time_out_data;
      LinearLayout timeOutDataLayout = rootView.findViewById(id);
      if (timeOutDataLayout == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout walletLayout = rootView.findViewById(id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_billing_time;
      TextView billingTimeText = rootView.findViewById(id);
      if (billingTimeText == null) {
        break missingId;
      }

      id = R.id.tv_charge_order_no;
      TextView chargeOrderNoText = rootView.findViewById(id);
      if (chargeOrderNoText == null) {
        break missingId;
      }

      id = R.id.tv_copy_charge_no;
      TextView copyChargeNoText = rootView.findViewById(id);
      if (copyChargeNoText == null) {
        break missingId;
      }

      id = R.id.tv_copy_placeholder_no;
      TextView copyPlaceholderNoText = rootView.findViewById(id);
      if (copyPlaceholderNoText == null) {
        break missingId;
      }

      id = R.id.tv_gm;
      TextView gmText = rootView.findViewById(id);
      if (gmText == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView orderStateText = rootView.findViewById(id);
      if (orderStateText == null) {
        break missingId;
      }

      id = R.id.tv_order_state_desc;
      TextView orderStateDescText = rootView.findViewById(id);
      if (orderStateDescText == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView paymentAmountText = rootView.findViewById(id);
      if (paymentAmountText == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView paymentMethodText = rootView.findViewById(id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_end_time;
      TextView placeholderEndTimeText = rootView.findViewById(id);
      if (placeholderEndTimeText == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_order_no;
      TextView placeholderOrderNoText = rootView.findViewById(id);
      if (placeholderOrderNoText == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_start_time;
      TextView placeholderStartTimeText = rootView.findViewById(id);
      if (placeholderStartTimeText == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_total_time;
      TextView placeholderTotalTimeText = rootView.findViewById(id);
      if (placeholderTotalTimeText == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView siteNameText = rootView.findViewById(id);
      if (siteNameText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView totalPriceText = rootView.findViewById(id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView unitPriceText = rootView.findViewById(id);
      if (unitPriceText == null) {
        break missingId;
      }

      id = R.id.tv_unsettlement;
      TextView unsettlementText = rootView.findViewById(id);
      if (unsettlementText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast fails with a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPlaceholderSettleAccountsBinding((ConstraintLayout) rootView,
          controlButton, bottomLayout, feeLayout, finishLayout, hintLayout, paymentInfoLayout,
          timeOutDataLayout, walletLayout, balanceText, billingTimeText, chargeOrderNoText,
          copyChargeNoText, copyPlaceholderNoText, gmText, orderStateText, orderStateDescText,
          paymentAmountText, paymentMethodText, placeholderEndTimeText, placeholderOrderNoText,
          placeholderStartTimeText, placeholderTotalTimeText, siteNameText, stateText,
          totalPriceText, unitPriceText, unsettlementText);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.lanrivia.chargingpile:id/ll_fee when ll_fee is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
