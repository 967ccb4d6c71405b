/*
 * Holds direct references to the views of the frag_mine layout, so screen code reads fields
 * instead of searching the view tree. A caller gets an instance from inflate, which builds the
 * layout and hands it to bind, or from bind on a tree that is already inflated; bind is the only
 * path to the private constructor. bind runs forty-seven id lookups in a fixed order and throws at
 * the first one that finds nothing, so any instance that exists has every field non-null. The root
 * of the tree must itself be a SkeletonLayout, which getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.skeleton.SkeletonLayout;

/**
 * Instances are immutable: every field is final and is set once by the constructor.
 */
public final class FragMineBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind passes the same object for this and for parent.
   */
  @NonNull
  private final SkeletonLayout root;

  /**
   * Found by cl_my_car, so the layout must declare that view as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout myCar;

  @NonNull
  public final ImageView addCarIcon;

  @NonNull
  public final ImageView chargingDataIcon;

  @NonNull
  public final ImageView membershipIcon;

  @NonNull
  public final ImageView messageCenterIcon;

  @NonNull
  public final ImageView operatorIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView userDefIcon;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout couponCenter;

  @NonNull
  public final LinearLayout debuggingTools;

  /**
   * The container found by ll_integral; the text found by tv_integral is the separate field
   * integralText.
   */
  @NonNull
  public final LinearLayout integral;

  @NonNull
  public final LinearLayout membership;

  @NonNull
  public final LinearLayout myInvoice;

  /**
   * The container found by ll_my_pile; the text found by tv_my_pile is myPileText.
   */
  @NonNull
  public final LinearLayout myPile;

  @NonNull
  public final LinearLayout myTools;

  @NonNull
  public final LinearLayout myWallet;

  @NonNull
  public final LinearLayout notCertified;

  @NonNull
  public final LinearLayout notEmptyVehicle;

  @NonNull
  public final LinearLayout recordCharging;

  @NonNull
  public final LinearLayout wallet;

  @NonNull
  public final LinearLayout whiteList;

  @NonNull
  public final RelativeLayout avatar;

  @NonNull
  public final RelativeLayout carList;

  @NonNull
  public final RelativeLayout isSystemUser;

  @NonNull
  public final RelativeLayout top;

  /**
   * Not looked up by id: bind casts rootView itself, so this is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final SkeletonLayout parent;

  @NonNull
  public final TextView approve;

  /**
   * Although its id is tv_charging_data, this view is typed as a RelativeLayout, so the layout
   * must keep it one or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final RelativeLayout chargingData;

  @NonNull
  public final TextView dateOfBirth;

  /**
   * Typed as a LinearLayout despite the tvFeedback id; the same holds for messageCenter, userInfo,
   * myChargingCard, service and siteCollection, each typed as the layout class shown.
   */
  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final TextView iCharge;

  @NonNull
  public final TextView integralText;

  @NonNull
  public final TextView license;

  @NonNull
  public final RelativeLayout messageCenter;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final LinearLayout myChargingCard;

  @NonNull
  public final TextView myPileText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final TextView plugCharge;

  @NonNull
  public final TextView series;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final LinearLayout siteCollection;

  @NonNull
  public final TextView underLineAmount;

  @NonNull
  public final TextView voucher;

  /**
   * Only bind calls this, after every lookup has returned non-null. Many parameters share a type,
   * so swapping two arguments in bind's call would still compile and silently bind the wrong view
   * to a field.
   */
  private FragMineBinding(@NonNull SkeletonLayout rootView, @NonNull ConstraintLayout clMyCar,
      @NonNull ImageView ivAddCar, @NonNull ImageView ivChargingData, @NonNull ImageView ivMebership,
      @NonNull ImageView ivMessageCenter, @NonNull ImageView ivOperator, @NonNull ImageView ivSetting,
      @NonNull ImageView ivUserDef, @NonNull LinearLayout llAdContainer, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCouponCenter, @NonNull LinearLayout llDebuggingTools,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llMebership, @NonNull LinearLayout llMyInvoice,
      @NonNull LinearLayout llMyPile, @NonNull LinearLayout llMyTools, @NonNull LinearLayout llMyWallet,
      @NonNull LinearLayout llNotCertified, @NonNull LinearLayout llNotEmptyVehicle,
      @NonNull LinearLayout llRecordCharging, @NonNull LinearLayout llWallet, @NonNull LinearLayout llWhiteList,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlCarList, @NonNull RelativeLayout rlIsSystemUser,
      @NonNull RelativeLayout rlTop, @NonNull SkeletonLayout slParent, @NonNull TextView tvApprove,
      @NonNull RelativeLayout tvChargingData, @NonNull TextView tvDateOfBirth, @NonNull LinearLayout tvFeedback,
      @NonNull TextView tvICharge, @NonNull TextView tvIntegral, @NonNull TextView tvLicense,
      @NonNull RelativeLayout tvMessageCenter, @NonNull TextView tvMessageCount,
      @NonNull LinearLayout tvMineUserInfo, @NonNull LinearLayout tvMyChargingCard, @NonNull TextView tvMyPile,
      @NonNull TextView tvName, @NonNull TextView tvOperatorName, @NonNull TextView tvPlugCharge,
      @NonNull TextView tvSeries, @NonNull LinearLayout tvService, @NonNull LinearLayout tvSiteCollection,
      @NonNull TextView tvUnderLineAmount, @NonNull TextView tvVoucher) {
    this.root = rootView;
    this.myCar = clMyCar;
    this.addCarIcon = ivAddCar;
    this.chargingDataIcon = ivChargingData;
    this.membershipIcon = ivMebership;
    this.messageCenterIcon = ivMessageCenter;
    this.operatorIcon = ivOperator;
    this.settingIcon = ivSetting;
    this.userDefIcon = ivUserDef;
    this.adContainer = llAdContainer;
    this.bottom = llBottom;
    this.couponCenter = llCouponCenter;
    this.debuggingTools = llDebuggingTools;
    this.integral = llIntegral;
    this.membership = llMebership;
    this.myInvoice = llMyInvoice;
    this.myPile = llMyPile;
    this.myTools = llMyTools;
    this.myWallet = llMyWallet;
    this.notCertified = llNotCertified;
    this.notEmptyVehicle = llNotEmptyVehicle;
    this.recordCharging = llRecordCharging;
    this.wallet = llWallet;
    this.whiteList = llWhiteList;
    this.avatar = rlAvatar;
    this.carList = rlCarList;
    this.isSystemUser = rlIsSystemUser;
    this.top = rlTop;
    this.parent = slParent;
    this.approve = tvApprove;
    this.chargingData = tvChargingData;
    this.dateOfBirth = tvDateOfBirth;
    this.feedback = tvFeedback;
    this.iCharge = tvICharge;
    this.integralText = tvIntegral;
    this.license = tvLicense;
    this.messageCenter = tvMessageCenter;
    this.messageCount = tvMessageCount;
    this.userInfo = tvMineUserInfo;
    this.myChargingCard = tvMyChargingCard;
    this.myPileText = tvMyPile;
    this.name = tvName;
    this.operatorName = tvOperatorName;
    this.plugCharge = tvPlugCharge;
    this.series = tvSeries;
    this.service = tvService;
    this.siteCollection = tvSiteCollection;
    this.underLineAmount = tvUnderLineAmount;
    this.voucher = tvVoucher;
  }

  /**
   * Returns the view given to bind, typed as SkeletonLayout so callers need no cast.
   */
  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching still lets LayoutInflater build layout params for the root
   * from that parent.
   */
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here because inflating with it true would return the parent
    // rather than the new root. Attaching is done by addView below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from frag_mine, by inflate or elsewhere; findViewById searches
   * rootView and all of its descendants.
   */
  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left by break it still holds the id that was
    // not found.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the throw below;
    // when every lookup succeeds, the method returns from inside the block.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported. If both
      // iv_add_car and tv_voucher are absent, the message names iv_add_car, because the search
      // stops there.
      id = R.id.cl_my_car;
      ConstraintLayout clMyCar = rootView.findViewById(id);
      if (clMyCar == null) {
        break missingId;
      }

      id = R.id.iv_add_car;
      ImageView ivAddCar = rootView.findViewById(id);
      if (ivAddCar == null) {
        break missingId;
      }

      id = R.id.iv_charging_data;
      ImageView ivChargingData = rootView.findViewById(id);
      if (ivChargingData == null) {
        break missingId;
      }

      id = R.id.iv_mebership;
      ImageView ivMebership = rootView.findViewById(id);
      if (ivMebership == null) {
        break missingId;
      }

      id = R.id.iv_message_center;
      ImageView ivMessageCenter = rootView.findViewById(id);
      if (ivMessageCenter == null) {
        break missingId;
      }

      id = R.id.iv_operator;
      ImageView ivOperator = rootView.findViewById(id);
      if (ivOperator == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivUserDef;
      ImageView ivUserDef = rootView.findViewById(id);
      if (ivUserDef == null) {
        break missingId;
      }

      id = R.id.ll_ad_container;
      LinearLayout llAdContainer = rootView.findViewById(id);
      if (llAdContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_coupon_center;
      LinearLayout llCouponCenter = rootView.findViewById(id);
      if (llCouponCenter == null) {
        break missingId;
      }

      id = R.id.ll_debugging_tools;
      LinearLayout llDebuggingTools = rootView.findViewById(id);
      if (llDebuggingTools == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_mebership;
      LinearLayout llMebership = rootView.findViewById(id);
      if (llMebership == null) {
        break missingId;
      }

      id = R.id.ll_my_invoice;
      LinearLayout llMyInvoice = rootView.findViewById(id);
      if (llMyInvoice == null) {
        break missingId;
      }

      id = R.id.ll_my_pile;
      LinearLayout llMyPile = rootView.findViewById(id);
      if (llMyPile == null) {
        break missingId;
      }

      id = R.id.ll_my_tools;
      LinearLayout llMyTools = rootView.findViewById(id);
      if (llMyTools == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet;
      LinearLayout llMyWallet = rootView.findViewById(id);
      if (llMyWallet == null) {
        break missingId;
      }

      id = R.id.ll_not_certified;
      LinearLayout llNotCertified = rootView.findViewById(id);
      if (llNotCertified == null) {
        break missingId;
      }

      id = R.id.ll_not_empty_vehicle;
      LinearLayout llNotEmptyVehicle = rootView.findViewById(id);
      if (llNotEmptyVehicle == null) {
        break missingId;
      }

      id = R.id.ll_record_charging;
      LinearLayout llRecordCharging = rootView.findViewById(id);
      if (llRecordCharging == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.ll_white_list;
      LinearLayout llWhiteList = rootView.findViewById(id);
      if (llWhiteList == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_car_list;
      RelativeLayout rlCarList = rootView.findViewById(id);
      if (rlCarList == null) {
        break missingId;
      }

      id = R.id.rl_is_system_user;
      RelativeLayout rlIsSystemUser = rootView.findViewById(id);
      if (rlIsSystemUser == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // rootView is cast, not searched, so it must itself be a SkeletonLayout. A
      // ClassCastException is raised here only when all earlier lookups succeeded; a missing view
      // above throws NullPointerException first.
      SkeletonLayout slParent = (SkeletonLayout) rootView;

      id = R.id.tv_approve;
      TextView tvApprove = rootView.findViewById(id);
      if (tvApprove == null) {
        break missingId;
      }

      // The generic findViewById result is cast to RelativeLayout on assignment, so a different
      // view class under this id fails here with ClassCastException rather than returning null.
      id = R.id.tv_charging_data;
      RelativeLayout tvChargingData = rootView.findViewById(id);
      if (tvChargingData == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      TextView tvDateOfBirth = rootView.findViewById(id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      LinearLayout tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_i_charge;
      TextView tvICharge = rootView.findViewById(id);
      if (tvICharge == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_message_center;
      RelativeLayout tvMessageCenter = rootView.findViewById(id);
      if (tvMessageCenter == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvMineUserInfo;
      LinearLayout tvMineUserInfo = rootView.findViewById(id);
      if (tvMineUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_my_charging_card;
      LinearLayout tvMyChargingCard = rootView.findViewById(id);
      if (tvMyChargingCard == null) {
        break missingId;
      }

      id = R.id.tv_my_pile;
      TextView tvMyPile = rootView.findViewById(id);
      if (tvMyPile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_plug_charge;
      TextView tvPlugCharge = rootView.findViewById(id);
      if (tvPlugCharge == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = rootView.findViewById(id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tvService;
      LinearLayout tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_site_collection;
      LinearLayout tvSiteCollection = rootView.findViewById(id);
      if (tvSiteCollection == null) {
        break missingId;
      }

      id = R.id.tv_under_line_amount;
      TextView tvUnderLineAmount = rootView.findViewById(id);
      if (tvUnderLineAmount == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = rootView.findViewById(id);
      if (tvVoucher == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so root and parent receive the same object.
      return new FragMineBinding((SkeletonLayout) rootView, clMyCar, ivAddCar, ivChargingData,
          ivMebership, ivMessageCenter, ivOperator, ivSetting, ivUserDef, llAdContainer, llBottom,
          llCouponCenter, llDebuggingTools, llIntegral, llMebership, llMyInvoice, llMyPile, llMyTools,
          llMyWallet, llNotCertified, llNotEmptyVehicle, llRecordCharging, llWallet, llWhiteList,
          rlAvatar, rlCarList, rlIsSystemUser, rlTop, slParent, tvApprove, tvChargingData,
          tvDateOfBirth, tvFeedback, tvICharge, tvIntegral, tvLicense, tvMessageCenter, tvMessageCount,
          tvMineUserInfo, tvMyChargingCard, tvMyPile, tvName, tvOperatorName, tvPlugCharge, tvSeries,
          tvService, tvSiteCollection, tvUnderLineAmount, tvVoucher);
    }
    // Reached only through a break, so id is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with a null field. The message carries
    // the full resource name in package:type/entry form, for example ending in id/tv_voucher when
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
