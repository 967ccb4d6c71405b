/*
 * Binds the transaction details layout, rooted at a RelativeLayout, to thirty-five required child
 * views, each exposed as a public final field: five LinearLayouts, five RelativeLayouts and
 * twenty-five TextViews. inflate builds the view tree from activity_transaction_details and hands
 * its root to bind. bind finds every child by id, ordered alphabetically by id name, and passes
 * them to the private constructor in that same order. If any lookup returns null, bind stops there
 * and throws, so a constructed binding never has a null field.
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
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five LinearLayout fields come first, matching the first five lookups in bind; each name
   * follows the ll_ id it is found under.
   */
  @NonNull
  public final LinearLayout certificationCarLayout;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final LinearLayout refundWalletLayout;

  /**
   * Found under ll_rwallet_sett; walletSettText and walletSettCopyLayout are different views found
   * under their own ids.
   */
  @NonNull
  public final LinearLayout rwalletSettLayout;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final RelativeLayout rechargeCopyLayout;

  /**
   * Found under rl_top; unlike the other four RelativeLayout fields, its id has no copy suffix.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout walletCopyLayout;

  @NonNull
  public final RelativeLayout walletRefundCopyLayout;

  @NonNull
  public final RelativeLayout walletSettCopyLayout;

  /**
   * actualAmtText, practicalActualAmtText and rechargeActualAmtText are three distinct views,
   * found under tv_actual_amt, tv_practical_actual_amt and tv_recharge_actual_amt.
   */
  @NonNull
  public final TextView actualAmtText;

  @NonNull
  public final TextView businessTypeText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView discountMoneyText;

  @NonNull
  public final TextView operatorNameText;

  @NonNull
  public final TextView practicalActualAmtText;

  @NonNull
  public final TextView rechargeActualAmtText;

  @NonNull
  public final TextView rechargeCopyText;

  @NonNull
  public final TextView rechargeCreateTimeText;

  @NonNull
  public final TextView rechargeOrderNoText;

  @NonNull
  public final TextView rechargeTitleText;

  @NonNull
  public final TextView rechargeTypeText;

  @NonNull
  public final TextView refundCreateTimeText;

  /**
   * Found under tv_sett_type, which is a different id from the tv_wallet_sett_type behind
   * walletSettTypeText, so the two can show different text.
   */
  @NonNull
  public final TextView settTypeText;

  @NonNull
  public final TextView walletCopyText;

  @NonNull
  public final TextView walletCopyTitleText;

  @NonNull
  public final TextView walletOrderNoText;

  @NonNull
  public final TextView walletRefundText;

  @NonNull
  public final TextView walletRefundCopyText;

  @NonNull
  public final TextView walletRefundOrderNoText;

  @NonNull
  public final TextView walletSettText;

  @NonNull
  public final TextView walletSettCopyText;

  @NonNull
  public final TextView walletSettCreateTimeText;

  @NonNull
  public final TextView walletSettOrderNoText;

  @NonNull
  public final TextView walletSettTypeText;

  /**
   * Private, so only bind creates instances. Twenty-five parameters share the TextView type, so
   * the type system cannot catch two of them swapped. The argument list in bind must keep this
   * parameter order, or a field will hold another id's view without any error.
   */
  private ActivityTransactionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCertificationCar, @NonNull LinearLayout llRecharge,
      @NonNull LinearLayout llRefundWallet, @NonNull LinearLayout llRwalletSett,
      @NonNull LinearLayout llWallet, @NonNull RelativeLayout rlRechargeCopy,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlWalletCopy,
      @NonNull RelativeLayout rlWalletRefundCopy, @NonNull RelativeLayout rlWalletSettCopy,
      @NonNull TextView tvActualAmt, @NonNull TextView tvBusinessType,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvOperatorName, @NonNull TextView tvPracticalActualAmt,
      @NonNull TextView tvRechargeActualAmt, @NonNull TextView tvRechargeCopy,
      @NonNull TextView tvRechargeCreateTime, @NonNull TextView tvRechargeOrderNo,
      @NonNull TextView tvRechargeTitle, @NonNull TextView tvRechargeType,
      @NonNull TextView tvRefundCreateTime, @NonNull TextView tvSettType,
      @NonNull TextView tvWalletCopy, @NonNull TextView tvWalletCopyTitle,
      @NonNull TextView tvWalletOrderNo, @NonNull TextView tvWalletRefund,
      @NonNull TextView tvWalletRefundCopy, @NonNull TextView tvWalletRefundOrderNo,
      @NonNull TextView tvWalletSett, @NonNull TextView tvWalletSettCopy,
      @NonNull TextView tvWalletSettCreateTime, @NonNull TextView tvWalletSettOrderNo,
      @NonNull TextView tvWalletSettType) {
    this.rootView = rootView;
    this.certificationCarLayout = llCertificationCar;
    this.rechargeLayout = llRecharge;
    this.refundWalletLayout = llRefundWallet;
    this.rwalletSettLayout = llRwalletSett;
    this.walletLayout = llWallet;
    this.rechargeCopyLayout = rlRechargeCopy;
    this.topLayout = rlTop;
    this.walletCopyLayout = rlWalletCopy;
    this.walletRefundCopyLayout = rlWalletRefundCopy;
    this.walletSettCopyLayout = rlWalletSettCopy;
    this.actualAmtText = tvActualAmt;
    this.businessTypeText = tvBusinessType;
    this.createTimeText = tvCreateTime;
    this.discountMoneyText = tvDiscountMoney;
    this.operatorNameText = tvOperatorName;
    this.practicalActualAmtText = tvPracticalActualAmt;
    this.rechargeActualAmtText = tvRechargeActualAmt;
    this.rechargeCopyText = tvRechargeCopy;
    this.rechargeCreateTimeText = tvRechargeCreateTime;
    this.rechargeOrderNoText = tvRechargeOrderNo;
    this.rechargeTitleText = tvRechargeTitle;
    this.rechargeTypeText = tvRechargeType;
    this.refundCreateTimeText = tvRefundCreateTime;
    this.settTypeText = tvSettType;
    this.walletCopyText = tvWalletCopy;
    this.walletCopyTitleText = tvWalletCopyTitle;
    this.walletOrderNoText = tvWalletOrderNo;
    this.walletRefundText = tvWalletRefund;
    this.walletRefundCopyText = tvWalletRefundCopy;
    this.walletRefundOrderNoText = tvWalletRefundOrderNo;
    this.walletSettText = tvWalletSett;
    this.walletSettCopyText = tvWalletSettCopy;
    this.walletSettCreateTimeText = tvWalletSettCreateTime;
    this.walletSettOrderNoText = tvWalletSettOrderNo;
    this.walletSettTypeText = tvWalletSettType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root has no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes LayoutInflater return the layout root rather than the parent,
    // which is the view bind must receive; parent, if given, still supplies layout params. With
    // attachToParent true, a null parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of id name: the ll_ ids, then the rl_ ids, then the tv_
    // ids. findViewById searches rootView and all its descendants, so a matching id anywhere in
    // the tree counts.
    missingId: {
      id = R.id.ll_certification_car;
      LinearLayout llCertificationCar = rootView.findViewById(id);
      if (llCertificationCar == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_refund_wallet;
      LinearLayout llRefundWallet = rootView.findViewById(id);
      if (llRefundWallet == null) {
        break missingId;
      }

      id = R.id.ll_rwallet_sett;
      LinearLayout llRwalletSett = rootView.findViewById(id);
      if (llRwalletSett == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      // The LinearLayouts are all found by now and the RelativeLayouts follow. Only the first
      // failure is reported, so a missing view here hides any later TextView that is also missing.
      id = R.id.rl_recharge_copy;
      RelativeLayout rlRechargeCopy = rootView.findViewById(id);
      if (rlRechargeCopy == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_wallet_copy;
      RelativeLayout rlWalletCopy = rootView.findViewById(id);
      if (rlWalletCopy == null) {
        break missingId;
      }

      id = R.id.rl_wallet_refund_copy;
      RelativeLayout rlWalletRefundCopy = rootView.findViewById(id);
      if (rlWalletRefundCopy == null) {
        break missingId;
      }

      id = R.id.rl_wallet_sett_copy;
      RelativeLayout rlWalletSettCopy = rootView.findViewById(id);
      if (rlWalletSettCopy == null) {
        break missingId;
      }

      // Every lookup from here on is a TextView. A view of another class under one of these ids
      // fails with ClassCastException at the assignment rather than breaking out.
      id = R.id.tv_actual_amt;
      TextView tvActualAmt = rootView.findViewById(id);
      if (tvActualAmt == null) {
        break missingId;
      }

      id = R.id.tv_business_type;
      TextView tvBusinessType = rootView.findViewById(id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = rootView.findViewById(id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_practical_actual_amt;
      TextView tvPracticalActualAmt = rootView.findViewById(id);
      if (tvPracticalActualAmt == null) {
        break missingId;
      }

      id = R.id.tv_recharge_actual_amt;
      TextView tvRechargeActualAmt = rootView.findViewById(id);
      if (tvRechargeActualAmt == null) {
        break missingId;
      }

      id = R.id.tv_recharge_copy;
      TextView tvRechargeCopy = rootView.findViewById(id);
      if (tvRechargeCopy == null) {
        break missingId;
      }

      id = R.id.tv_recharge_createTime;
      TextView tvRechargeCreateTime = rootView.findViewById(id);
      if (tvRechargeCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge_orderNo;
      TextView tvRechargeOrderNo = rootView.findViewById(id);
      if (tvRechargeOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title;
      TextView tvRechargeTitle = rootView.findViewById(id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_type;
      TextView tvRechargeType = rootView.findViewById(id);
      if (tvRechargeType == null) {
        break missingId;
      }

      id = R.id.tv_refund_createTime;
      TextView tvRefundCreateTime = rootView.findViewById(id);
      if (tvRefundCreateTime == null) {
        break missingId;
      }

      // This is the twenty-fourth lookup. If tv_sett_type is absent, the twenty-three before it
      // have succeeded, the remaining eleven are never tried, and the exception names
      // tv_sett_type.
      id = R.id.tv_sett_type;
      TextView tvSettType = rootView.findViewById(id);
      if (tvSettType == null) {
        break missingId;
      }

      id = R.id.tv_wallet_copy;
      TextView tvWalletCopy = rootView.findViewById(id);
      if (tvWalletCopy == null) {
        break missingId;
      }

      id = R.id.tv_wallet_copy_title;
      TextView tvWalletCopyTitle = rootView.findViewById(id);
      if (tvWalletCopyTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_orderNo;
      TextView tvWalletOrderNo = rootView.findViewById(id);
      if (tvWalletOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_wallet_refund;
      TextView tvWalletRefund = rootView.findViewById(id);
      if (tvWalletRefund == null) {
        break missingId;
      }

      id = R.id.tv_wallet_refund_copy;
      TextView tvWalletRefundCopy = rootView.findViewById(id);
      if (tvWalletRefundCopy == null) {
        break missingId;
      }

      id = R.id.tv_wallet_refund_orderNo;
      TextView tvWalletRefundOrderNo = rootView.findViewById(id);
      if (tvWalletRefundOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_wallet_sett;
      TextView tvWalletSett = rootView.findViewById(id);
      if (tvWalletSett == null) {
        break missingId;
      }

      id = R.id.tv_wallet_sett_copy;
      TextView tvWalletSettCopy = rootView.findViewById(id);
      if (tvWalletSettCopy == null) {
        break missingId;
      }

      id = R.id.tv_wallet_sett_createTime;
      TextView tvWalletSettCreateTime = rootView.findViewById(id);
      if (tvWalletSettCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_wallet_sett_orderNo;
      TextView tvWalletSettOrderNo = rootView.findViewById(id);
      if (tvWalletSettOrderNo == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all thirty-five views were found.
      id = R.id.tv_wallet_sett_type;
      TextView tvWalletSettType = rootView.findViewById(id);
      if (tvWalletSettType == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a RelativeLayout, and anything else throws
      // ClassCastException here even after every child was found. The arguments follow the lookup
      // order, which is also the constructor's parameter order.
      return new ActivityTransactionDetailsBinding((RelativeLayout) rootView, llCertificationCar,
          llRecharge, llRefundWallet, llRwalletSett, llWallet, rlRechargeCopy, rlTop,
          rlWalletCopy, rlWalletRefundCopy, rlWalletSettCopy, tvActualAmt, tvBusinessType,
          tvCreateTime, tvDiscountMoney, tvOperatorName, tvPracticalActualAmt, tvRechargeActualAmt,
          tvRechargeCopy, tvRechargeCreateTime, tvRechargeOrderNo, tvRechargeTitle, tvRechargeType,
          tvRefundCreateTime, tvSettType, tvWalletCopy, tvWalletCopyTitle, tvWalletOrderNo,
          tvWalletRefund, tvWalletRefundCopy, tvWalletRefundOrderNo, tvWalletSett, tvWalletSettCopy,
          tvWalletSettCreateTime, tvWalletSettOrderNo, tvWalletSettType);
    }
    // Reached only through a break, with id holding the id of the failing lookup. getResourceName
    // gives it in package:type/entry form, so a missing tv_wallet_orderNo is reported as the
    // package name followed by :id/tv_wallet_orderNo. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
