/*
 * Gives typed access to the views of the activity_parking_fee_settlement layout, whose root is a
 * LinearLayout. Of its twenty-six required children, twenty-five are held as plain views
 * (seventeen of them TextViews). The remaining one, the view with id il_mode_of_payment, is
 * wrapped in a ViewLineDarkBinding. inflate builds the tree and hands its root to bind. bind
 * resolves every child in a fixed order and builds the nested binding as soon as its view is
 * found. It creates an instance only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityParkingFeeSettlementBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardPostLogin;

  /**
   * Unlike the other fields, this is a binding object rather than a view. Callers reach the views
   * of the included layout through it, not through this class.
   */
  @NonNull
  public final ViewLineDarkBinding ilModeOfPayment;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llCenter2;

  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final RelativeLayout rlCopy2;

  @NonNull
  public final RelativeLayout rlModeOfPayment;

  @NonNull
  public final RelativeLayout rlPaymentType;

  @NonNull
  public final TextView tvBeforeAmount;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGmtCreate;

  @NonNull
  public final TextView tvNumberOfTimeout;

  @NonNull
  public final TextView tvOccupyPrice;

  @NonNull
  public final TextView tvOccupyTime;

  @NonNull
  public final TextView tvOccupyTime2;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvParkNum;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTakePileAmount;

  @NonNull
  public final TextView tvTakeUpPileTime;

  @NonNull
  public final TextView tvUnderLineAmount;

  @NonNull
  public final TextView tvUnsettledTakeUpPileAmount;

  /**
   * Private, so instances exist only after bind has resolved all twenty-six entries. The argument
   * order must match the field assignments below.
   */
  private ActivityParkingFeeSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull ViewLineDarkBinding ilModeOfPayment,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCenter, @NonNull LinearLayout llCenter2,
      @NonNull NestedScrollView nsTop, @NonNull RelativeLayout rlCopy2,
      @NonNull RelativeLayout rlModeOfPayment, @NonNull RelativeLayout rlPaymentType,
      @NonNull TextView tvBeforeAmount, @NonNull TextView tvCopy2, @NonNull TextView tvEndTime,
      @NonNull TextView tvGmtCreate, @NonNull TextView tvNumberOfTimeout,
      @NonNull TextView tvOccupyPrice, @NonNull TextView tvOccupyTime,
      @NonNull TextView tvOccupyTime2, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoTitle, @NonNull TextView tvParkNum,
      @NonNull TextView tvPaymentType, @NonNull TextView tvStationName,
      @NonNull TextView tvTakePileAmount, @NonNull TextView tvTakeUpPileTime,
      @NonNull TextView tvUnderLineAmount, @NonNull TextView tvUnsettledTakeUpPileAmount) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.ilModeOfPayment = ilModeOfPayment;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llCenter2 = llCenter2;
    this.nsTop = nsTop;
    this.rlCopy2 = rlCopy2;
    this.rlModeOfPayment = rlModeOfPayment;
    this.rlPaymentType = rlPaymentType;
    this.tvBeforeAmount = tvBeforeAmount;
    this.tvCopy2 = tvCopy2;
    this.tvEndTime = tvEndTime;
    this.tvGmtCreate = tvGmtCreate;
    this.tvNumberOfTimeout = tvNumberOfTimeout;
    this.tvOccupyPrice = tvOccupyPrice;
    this.tvOccupyTime = tvOccupyTime;
    this.tvOccupyTime2 = tvOccupyTime2;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvParkNum = tvParkNum;
    this.tvPaymentType = tvPaymentType;
    this.tvStationName = tvStationName;
    this.tvTakePileAmount = tvTakePileAmount;
    this.tvTakeUpPileTime = tvTakeUpPileTime;
    this.tvUnderLineAmount = tvUnderLineAmount;
    this.tvUnsettledTakeUpPileAmount = tvUnsettledTakeUpPileAmount;
  }

  /**
   * Returns the root with its concrete LinearLayout type, so callers get the exact class without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout_ attributes of the XML root yield no LayoutParams until some
   * container adds the root.
   */
  @NonNull
  public static ActivityParkingFeeSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingFeeSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the layout root and not the parent. The parent,
    // when given, only supplies LayoutParams; any attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_parking_fee_settlement, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingFeeSettlementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets every failed check jump straight to the throw, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.il_mode_of_payment;
      // This is looked up as a plain View, not a specific widget type. The lookup only checks that
      // the id exists before the view is handed to ViewLineDarkBinding.bind.
      View ilModeOfPayment = rootView.findViewById(id);
      if (ilModeOfPayment == null) {
        break missingId;
      }
      // The nested binding is built here, mid-sequence, so anything it throws surfaces before the
      // remaining twenty-four lookups run.
      ViewLineDarkBinding binding_ilModeOfPayment = ViewLineDarkBinding.bind(ilModeOfPayment);

      // Each later lookup repeats the pattern: set id, search the tree, and break out on null. A
      // gap early in the list hides any gaps after it.
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_center2;
      LinearLayout llCenter2 = rootView.findViewById(id);
      if (llCenter2 == null) {
        break missingId;
      }

      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.rl_copy2;
      RelativeLayout rlCopy2 = rootView.findViewById(id);
      if (rlCopy2 == null) {
        break missingId;
      }

      id = R.id.rl_mode_of_payment;
      RelativeLayout rlModeOfPayment = rootView.findViewById(id);
      if (rlModeOfPayment == null) {
        break missingId;
      }

      id = R.id.rl_payment_type;
      RelativeLayout rlPaymentType = rootView.findViewById(id);
      if (rlPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_before_amount;
      TextView tvBeforeAmount = rootView.findViewById(id);
      if (tvBeforeAmount == null) {
        break missingId;
      }

      id = R.id.tv_copy2;
      TextView tvCopy2 = rootView.findViewById(id);
      if (tvCopy2 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gmt_create;
      TextView tvGmtCreate = rootView.findViewById(id);
      if (tvGmtCreate == null) {
        break missingId;
      }

      id = R.id.tv_number_of_timeout;
      TextView tvNumberOfTimeout = rootView.findViewById(id);
      if (tvNumberOfTimeout == null) {
        break missingId;
      }

      id = R.id.tv_occupy_price;
      TextView tvOccupyPrice = rootView.findViewById(id);
      if (tvOccupyPrice == null) {
        break missingId;
      }

      id = R.id.tv_occupy_time;
      TextView tvOccupyTime = rootView.findViewById(id);
      if (tvOccupyTime == null) {
        break missingId;
      }

      id = R.id.tv_occupy_time2;
      TextView tvOccupyTime2 = rootView.findViewById(id);
      if (tvOccupyTime2 == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = rootView.findViewById(id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_park_num;
      TextView tvParkNum = rootView.findViewById(id);
      if (tvParkNum == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_take_pile_amount;
      TextView tvTakePileAmount = rootView.findViewById(id);
      if (tvTakePileAmount == null) {
        break missingId;
      }

      id = R.id.tv_take_up_pile_time;
      TextView tvTakeUpPileTime = rootView.findViewById(id);
      if (tvTakeUpPileTime == null) {
        break missingId;
      }

      id = R.id.tv_under_line_amount;
      TextView tvUnderLineAmount = rootView.findViewById(id);
      if (tvUnderLineAmount == null) {
        break missingId;
      }

      id = R.id.tv_unsettled_take_up_pile_amount;
      TextView tvUnsettledTakeUpPileAmount = rootView.findViewById(id);
      if (tvUnsettledTakeUpPileAmount == null) {
        break missingId;
      }

      // Reached only when every check has passed. rootView must itself be a LinearLayout, or this
      // cast throws ClassCastException. The nested binding is passed in place of the raw included
      // view.
      return new ActivityParkingFeeSettlementBinding((LinearLayout) rootView, cardPostLogin,
          binding_ilModeOfPayment, llBottom, llCenter, llCenter2, nsTop, rlCopy2, rlModeOfPayment,
          rlPaymentType, tvBeforeAmount, tvCopy2, tvEndTime, tvGmtCreate, tvNumberOfTimeout,
          tvOccupyPrice, tvOccupyTime, tvOccupyTime2, tvOrderNo, tvOrderNoTitle, tvParkNum,
          tvPaymentType, tvStationName, tvTakePileAmount, tvTakeUpPileTime, tvUnderLineAmount,
          tvUnsettledTakeUpPileAmount);
    }
    // Example: if card_post_login and il_mode_of_payment resolve but ll_bottom is absent, id still
    // holds R.id.ll_bottom. The message then ends with the package-qualified name ending in
    // id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
