/*
 * Holds typed references to the views of the activity_order_details layout, with every required
 * child exposed as a non-null final field. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already-inflated tree straight to
 * bind. bind resolves each id under the root in a fixed order and builds the instance only when
 * all thirty-nine lookups succeed. Otherwise it throws, so a half-filled binding never exists.
 * After construction no field is reassigned, and every field points into that one tree for as long
 * as the caller keeps the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the tree through
 * getRoot.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it receives to LinearLayout, so a layout
   * whose root has another type fails with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnGoHome;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivWechatReedit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChargebeg;

  @NonNull
  public final MaterialCardView mcvLLock;

  @NonNull
  public final MaterialCardView mcvMakeInvoice;

  @NonNull
  public final MaterialCardView mcvReelect;

  /**
   * findViewById also matches the view it is called on, so this lookup succeeds whether ns_top is
   * on the root or on any descendant.
   */
  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * rlCopy and rlCopy2, like tvCopy and tvCopy2, are separate views bound to separate ids. The
   * trailing 2 comes from the id, not from an index.
   */
  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlCopy2;

  @NonNull
  public final RelativeLayout rlPreferential;

  @NonNull
  public final TextView tvAfterAmount;

  @NonNull
  public final TextView tvBeforeAmount;

  @NonNull
  public final TextView tvChargeEnd0;

  @NonNull
  public final TextView tvChargeEnd1;

  @NonNull
  public final TextView tvChargeOrderNo;

  @NonNull
  public final TextView tvChargeTimeLength;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvChargebeg0;

  @NonNull
  public final TextView tvChargebeg1;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvElectricity;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvGunCode;

  @NonNull
  public final TextView tvOperationType;

  @NonNull
  public final TextView tvOrderCopyTitle;

  @NonNull
  public final TextView tvParkNum;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPowerFeeTotal;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSettleAccounts;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateHide;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private, so bind is the only way to create an instance. It stores the arguments as given
   * without checks, relying on bind having already rejected nulls. The argument order must match
   * the parameter list exactly: many parameters share the TextView type, so a swap would still
   * compile but wire the wrong view to a field.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView goHome, @NonNull ImageView ivImage,
      @NonNull ImageView ivWechatReedit, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llChargebeg, @NonNull MaterialCardView mcvLLock,
      @NonNull MaterialCardView mcvMakeInvoice, @NonNull MaterialCardView mcvReelect,
      @NonNull NestedScrollView nsTop, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCopy, @NonNull RelativeLayout rlCopy2,
      @NonNull RelativeLayout rlPreferential, @NonNull TextView tvAfterAmount,
      @NonNull TextView tvBeforeAmount, @NonNull TextView tvChargeEnd0,
      @NonNull TextView tvChargeEnd1, @NonNull TextView tvChargeOrderNo,
      @NonNull TextView tvChargeTimeLength, @NonNull TextView tvChargeType,
      @NonNull TextView tvChargebeg0, @NonNull TextView tvChargebeg1, @NonNull TextView tvCopy,
      @NonNull TextView tvCopy2, @NonNull TextView tvDiscountAmount, @NonNull TextView tvElectricity,
      @NonNull TextView tvFee, @NonNull TextView tvGunCode, @NonNull TextView tvOperationType,
      @NonNull TextView tvOrderCopyTitle, @NonNull TextView tvParkNum, @NonNull TextView tvPayType,
      @NonNull TextView tvPowerFeeTotal, @NonNull TextView tvReason, @NonNull TextView tvService,
      @NonNull TextView tvSettleAccounts, @NonNull TextView tvState, @NonNull TextView tvStateHide,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.btnGoHome = goHome;
    this.ivImage = ivImage;
    this.ivWechatReedit = ivWechatReedit;
    this.llBottom = llBottom;
    this.llChargebeg = llChargebeg;
    this.mcvLLock = mcvLLock;
    this.mcvMakeInvoice = mcvMakeInvoice;
    this.mcvReelect = mcvReelect;
    this.nsTop = nsTop;
    this.rlBottom = rlBottom;
    this.rlCopy = rlCopy;
    this.rlCopy2 = rlCopy2;
    this.rlPreferential = rlPreferential;
    this.tvAfterAmount = tvAfterAmount;
    this.tvBeforeAmount = tvBeforeAmount;
    this.tvChargeEnd0 = tvChargeEnd0;
    this.tvChargeEnd1 = tvChargeEnd1;
    this.tvChargeOrderNo = tvChargeOrderNo;
    this.tvChargeTimeLength = tvChargeTimeLength;
    this.tvChargeType = tvChargeType;
    this.tvChargebeg0 = tvChargebeg0;
    this.tvChargebeg1 = tvChargebeg1;
    this.tvCopy = tvCopy;
    this.tvCopy2 = tvCopy2;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvElectricity = tvElectricity;
    this.tvFee = tvFee;
    this.tvGunCode = tvGunCode;
    this.tvOperationType = tvOperationType;
    this.tvOrderCopyTitle = tvOrderCopyTitle;
    this.tvParkNum = tvParkNum;
    this.tvPayType = tvPayType;
    this.tvPowerFeeTotal = tvPowerFeeTotal;
    this.tvReason = tvReason;
    this.tvService = tvService;
    this.tvSettleAccounts = tvSettleAccounts;
    this.tvState = tvState;
    this.tvStateHide = tvStateHide;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind or produced by inflate, typed as LinearLayout
    // so callers need no cast, for example when passing it to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. The caller
    // attaches it later, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // that suit the parent's type without adding the view yet. The explicit addView below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // When attachToParent is true, parent is dereferenced, so a caller must supply a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if bind throws, the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout carrying the required ids, whether it came from
   * inflate or was inflated elsewhere.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block lets every failed lookup jump to the single error path after it, with id
    // still holding the id that failed. Only the first missing view in this order is reported,
    // even when several are absent.
    missingId: {
      id = R.id.btn_go_home;
      // findViewById searches rootView and its descendants and returns the first match. If the
      // view with this id has a different class, the assignment throws ClassCastException before
      // the null check is reached.
      MaterialCardView btnGoHome = rootView.findViewById(id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_wechat_reedit;
      ImageView ivWechatReedit = rootView.findViewById(id);
      if (ivWechatReedit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_chargebeg;
      LinearLayout llChargebeg = rootView.findViewById(id);
      if (llChargebeg == null) {
        break missingId;
      }

      id = R.id.mcv_LL_lock;
      MaterialCardView mcvLLock = rootView.findViewById(id);
      if (mcvLLock == null) {
        break missingId;
      }

      id = R.id.mcv_make_invoice;
      MaterialCardView mcvMakeInvoice = rootView.findViewById(id);
      if (mcvMakeInvoice == null) {
        break missingId;
      }

      id = R.id.mcv_reelect;
      MaterialCardView mcvReelect = rootView.findViewById(id);
      if (mcvReelect == null) {
        break missingId;
      }

      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      RelativeLayout rlCopy = rootView.findViewById(id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_copy2;
      RelativeLayout rlCopy2 = rootView.findViewById(id);
      if (rlCopy2 == null) {
        break missingId;
      }

      id = R.id.rl_preferential;
      RelativeLayout rlPreferential = rootView.findViewById(id);
      if (rlPreferential == null) {
        break missingId;
      }

      id = R.id.tv_after_amount;
      TextView tvAfterAmount = rootView.findViewById(id);
      if (tvAfterAmount == null) {
        break missingId;
      }

      id = R.id.tv_before_amount;
      TextView tvBeforeAmount = rootView.findViewById(id);
      if (tvBeforeAmount == null) {
        break missingId;
      }

      // These ids are spelled with mixed case and underscores, while the fields drop the
      // underscores. Searching the code for one spelling will not find the other.
      id = R.id.tv_ChargeEnd_0;
      TextView tvChargeEnd0 = rootView.findViewById(id);
      if (tvChargeEnd0 == null) {
        break missingId;
      }

      id = R.id.tv_ChargeEnd_1;
      TextView tvChargeEnd1 = rootView.findViewById(id);
      if (tvChargeEnd1 == null) {
        break missingId;
      }

      id = R.id.tv_charge_order_no;
      TextView tvChargeOrderNo = rootView.findViewById(id);
      if (tvChargeOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_charge_time_length;
      TextView tvChargeTimeLength = rootView.findViewById(id);
      if (tvChargeTimeLength == null) {
        break missingId;
      }

      id = R.id.tv_charge_type;
      TextView tvChargeType = rootView.findViewById(id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.id.tv_chargebeg_0;
      TextView tvChargebeg0 = rootView.findViewById(id);
      if (tvChargebeg0 == null) {
        break missingId;
      }

      id = R.id.tv_chargebeg_1;
      TextView tvChargebeg1 = rootView.findViewById(id);
      if (tvChargebeg1 == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy2;
      TextView tvCopy2 = rootView.findViewById(id);
      if (tvCopy2 == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = rootView.findViewById(id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_electricity;
      TextView tvElectricity = rootView.findViewById(id);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_gun_code;
      TextView tvGunCode = rootView.findViewById(id);
      if (tvGunCode == null) {
        break missingId;
      }

      id = R.id.tv_operation_type;
      TextView tvOperationType = rootView.findViewById(id);
      if (tvOperationType == null) {
        break missingId;
      }

      id = R.id.tv_order_copy_title;
      TextView tvOrderCopyTitle = rootView.findViewById(id);
      if (tvOrderCopyTitle == null) {
        break missingId;
      }

      id = R.id.tv_park_num;
      TextView tvParkNum = rootView.findViewById(id);
      if (tvParkNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_power_fee_total;
      TextView tvPowerFeeTotal = rootView.findViewById(id);
      if (tvPowerFeeTotal == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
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

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is first cast to LinearLayout
      // here, so a root of another type passes all the id checks and then fails at this cast.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, btnGoHome, ivImage,
          ivWechatReedit, llBottom, llChargebeg, mcvLLock, mcvMakeInvoice, mcvReelect, nsTop,
          rlBottom, rlCopy, rlCopy2, rlPreferential, tvAfterAmount, tvBeforeAmount, tvChargeEnd0,
          tvChargeEnd1, tvChargeOrderNo, tvChargeTimeLength, tvChargeType, tvChargebeg0, tvChargebeg1,
          tvCopy, tvCopy2, tvDiscountAmount, tvElectricity, tvFee, tvGunCode, tvOperationType,
          tvOrderCopyTitle, tvParkNum, tvPayType, tvPowerFeeTotal, tvReason, tvService,
          tvSettleAccounts, tvState, tvStateHide, tvStationName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // tv_fee were the first view absent, id would hold R.id.tv_fee and the message would end in
    // ":id/tv_fee".
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means the tree does not match the views this binding needs. The message
    // carries the readable name instead of the bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
