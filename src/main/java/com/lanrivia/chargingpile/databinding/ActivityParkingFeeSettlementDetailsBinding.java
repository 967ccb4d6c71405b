/*
 * Gives typed access to the views of the activity_parking_fee_settlement_details layout, whose
 * root is a LinearLayout. It covers twenty-two required children: a MaterialCardView, an
 * ImageView, two LinearLayouts, a NestedScrollView and seventeen TextViews. inflate builds the
 * tree and passes its root to bind. bind resolves each child by id in a fixed order, then calls
 * the private constructor. A single missing id ends binding with a NullPointerException that names
 * it, so no partly filled instance can exist.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityParkingFeeSettlementDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It holds the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a MaterialCardView, so the layout element with id go_home must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView goHome;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llCenter2;

  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final TextView tvBeforeAmount;

  @NonNull
  public final TextView tvCopy;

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
  public final TextView tvService;

  @NonNull
  public final TextView tvSettleAccounts;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateHide;

  @NonNull
  public final TextView tvTakePileAmount;

  @NonNull
  public final TextView tvTakeUpPileTime;

  @NonNull
  public final TextView tvUnsettledTakeUpPileAmount;

  /**
   * Private, so the only way to get an instance is bind, after all twenty-two lookups have
   * returned non-null.
   */
  private ActivityParkingFeeSettlementDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView goHome, @NonNull ImageView ivImage,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llCenter2,
      @NonNull NestedScrollView nsTop, @NonNull TextView tvBeforeAmount, @NonNull TextView tvCopy,
      @NonNull TextView tvEndTime, @NonNull TextView tvGmtCreate,
      @NonNull TextView tvNumberOfTimeout, @NonNull TextView tvOccupyPrice,
      @NonNull TextView tvOccupyTime, @NonNull TextView tvOccupyTime2,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoTitle, @NonNull TextView tvService,
      @NonNull TextView tvSettleAccounts, @NonNull TextView tvState,
      @NonNull TextView tvStateHide, @NonNull TextView tvTakePileAmount,
      @NonNull TextView tvTakeUpPileTime, @NonNull TextView tvUnsettledTakeUpPileAmount) {
    this.rootView = rootView;
    this.goHome = goHome;
    this.ivImage = ivImage;
    this.llCenter = llCenter;
    this.llCenter2 = llCenter2;
    this.nsTop = nsTop;
    this.tvBeforeAmount = tvBeforeAmount;
    this.tvCopy = tvCopy;
    this.tvEndTime = tvEndTime;
    this.tvGmtCreate = tvGmtCreate;
    this.tvNumberOfTimeout = tvNumberOfTimeout;
    this.tvOccupyPrice = tvOccupyPrice;
    this.tvOccupyTime = tvOccupyTime;
    this.tvOccupyTime2 = tvOccupyTime2;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvService = tvService;
    this.tvSettleAccounts = tvSettleAccounts;
    this.tvState = tvState;
    this.tvStateHide = tvStateHide;
    this.tvTakePileAmount = tvTakePileAmount;
    this.tvTakeUpPileTime = tvTakeUpPileTime;
    this.tvUnsettledTakeUpPileAmount = tvUnsettledTakeUpPileAmount;
  }

  /**
   * Returns the root with its concrete LinearLayout type, sparing callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the XML root are not applied until a
   * container adds the view.
   */
  @NonNull
  public static ActivityParkingFeeSettlementDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingFeeSettlementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent, which is
    // what bind needs. The parent, if any, only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_parking_fee_settlement_details, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingFeeSettlementDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed check breaks out of this block with id still set to the failing lookup. Success
    // returns from inside and never reaches the throw.
    missingId: {
      id = R.id.go_home;
      MaterialCardView goHome = rootView.findViewById(id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // ids such as ll_center and ns_top also appear in the settlement layout. Each lookup
      // searches only the tree under rootView, so a view from another screen is never picked up.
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

      id = R.id.tv_before_amount;
      TextView tvBeforeAmount = rootView.findViewById(id);
      if (tvBeforeAmount == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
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

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_settle_accounts;
      TextView tvSettleAccounts = rootView.findViewById(id);
      if (tvSettleAccounts == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_hide;
      TextView tvStateHide = rootView.findViewById(id);
      if (tvStateHide == null) {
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

      id = R.id.tv_unsettled_take_up_pile_amount;
      TextView tvUnsettledTakeUpPileAmount = rootView.findViewById(id);
      if (tvUnsettledTakeUpPileAmount == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast requires rootView itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityParkingFeeSettlementDetailsBinding((LinearLayout) rootView, goHome,
          ivImage, llCenter, llCenter2, nsTop, tvBeforeAmount, tvCopy, tvEndTime, tvGmtCreate,
          tvNumberOfTimeout, tvOccupyPrice, tvOccupyTime, tvOccupyTime2, tvOrderNo, tvOrderNoTitle,
          tvService, tvSettleAccounts, tvState, tvStateHide, tvTakePileAmount, tvTakeUpPileTime,
          tvUnsettledTakeUpPileAmount);
    }
    // Example: if the first five lookups succeed but tv_before_amount is absent, id holds
    // R.id.tv_before_amount. The thrown message then ends with the package-qualified name ending
    // in id/tv_before_amount. Later gaps stay unreported until this one is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
