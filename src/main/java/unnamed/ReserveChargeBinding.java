/*
 * Binds one inflated screen layout to typed, non-null fields so callers reach each child view
 * without repeated lookups. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then hand the root to bind. bind resolves every required id
 * under the root one by one. Only when all are found does it cast the root to ConstraintLayout and
 * pass the views to the private constructor, which just stores them. The first absent id stops the
 * walk and becomes a NullPointerException naming that id's resource, so an instance never holds a
 * partial set of views.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.SemicircleView;
import com.lanrivia.chargingpile.widget.WaveView;
import com.google.android.material.card.MaterialCardView;

public final class ReserveChargeBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; it is the same object bind
   * received, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group aniGroup;

  @NonNull
  public final MaterialCardView btnControl;

  @NonNull
  public final ConstraintLayout clChargeData;

  @NonNull
  public final ConstraintLayout clReserve;

  /**
   * Group is the ConstraintLayout helper that references other views by id; the field holds the
   * helper itself, not the views it lists.
   */
  @NonNull
  public final Group groupBle;

  @NonNull
  public final Group groupConnecting;

  @NonNull
  public final Group groupOffLineView;

  @NonNull
  public final Group groupState;

  /**
   * A nested binding rather than a View: bind finds the include_ble view and wraps it with
   * IncludeBleBinding.bind, so the included layout's children are reached through that binding
   * rather than through this class.
   */
  @NonNull
  public final IncludeBleBinding includeBle;

  @NonNull
  public final ImageView ivBleState;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivBluetoothConnecting;

  @NonNull
  public final ImageView ivBluetoothPackUp;

  @NonNull
  public final ImageView ivChargeStatus;

  @NonNull
  public final ImageView ivLightning;

  @NonNull
  public final ImageView ivPileNext;

  @NonNull
  public final ImageView ivPilePre;

  @NonNull
  public final ImageView ivReserveTime;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final ImageView ivWaftState;

  @NonNull
  public final LinearLayout llAmountOfSharedCharge;

  @NonNull
  public final LinearLayout llAreaName;

  @NonNull
  public final LinearLayout llBluetoothConnectTip;

  @NonNull
  public final RelativeLayout rlConnecting;

  /**
   * bind checks only that the view at semicircle_view exists and is assignable to SemicircleView;
   * the same holds for waveView and WaveView.
   */
  @NonNull
  public final SemicircleView semicircleView;

  @NonNull
  public final TextView tvAmountOfSharedCharge;

  @NonNull
  public final TextView tvBleConnectTip;

  @NonNull
  public final TextView tvChargeCount;

  @NonNull
  public final TextView tvChargePower;

  @NonNull
  public final TextView tvChargeStatus;

  @NonNull
  public final TextView tvChargeStatusErrorTip;

  /**
   * Despite the tv prefix this is a Chronometer, and bind requires the view at
   * tv_charge_total_time to be one; Chronometer extends TextView, so text calls also work on it.
   */
  @NonNull
  public final Chronometer tvChargeTotalTime;

  @NonNull
  public final TextView tvConnectingHint;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvNextTip;

  @NonNull
  public final TextView tvPileName;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvReserveTime;

  @NonNull
  public final TextView tvTipTime;

  /**
   * The v-prefixed fields and viewClReserveMask are plain View, so any view class at those ids
   * passes the type check in bind.
   */
  @NonNull
  public final View vFrame;

  @NonNull
  public final View vLineCenter;

  @NonNull
  public final View vLineRight;

  @NonNull
  public final View vReserveBg;

  @NonNull
  public final View vReserveLine;

  @NonNull
  public final View viewClReserveMask;

  @NonNull
  public final WaveView waveView;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null; the parameter order is the contract that the call in bind must follow.
   */
  private ReserveChargeBinding(@NonNull ConstraintLayout rootView, @NonNull Group aniGroup,
                               @NonNull MaterialCardView btnControl,
      @NonNull ConstraintLayout clChargeData, @NonNull ConstraintLayout clReserve,
      @NonNull Group groupBle, @NonNull Group groupConnecting, @NonNull Group groupOffLineView,
      @NonNull Group groupState, @NonNull IncludeBleBinding includeBle,
      @NonNull ImageView ivBleState, @NonNull ImageView ivBluetooth,
      @NonNull ImageView ivBluetoothConnecting, @NonNull ImageView ivBluetoothPackUp,
      @NonNull ImageView ivChargeStatus, @NonNull ImageView ivLightning,
      @NonNull ImageView ivPileNext, @NonNull ImageView ivPilePre,
      @NonNull ImageView ivReserveTime, @NonNull ImageView ivView, @NonNull ImageView ivWaftState,
      @NonNull LinearLayout llAmountOfSharedCharge, @NonNull LinearLayout llAreaName,
      @NonNull LinearLayout llBluetoothConnectTip, @NonNull RelativeLayout rlConnecting,
      @NonNull SemicircleView semicircleView, @NonNull TextView tvAmountOfSharedCharge,
      @NonNull TextView tvBleConnectTip, @NonNull TextView tvChargeCount,
      @NonNull TextView tvChargePower, @NonNull TextView tvChargeStatus,
      @NonNull TextView tvChargeStatusErrorTip, @NonNull Chronometer tvChargeTotalTime,
      @NonNull TextView tvConnectingHint, @NonNull TextView tvControl,
      @NonNull TextView tvCustomerService, @NonNull TextView tvNextTip,
      @NonNull TextView tvPileName, @NonNull TextView tvReserve,
      @NonNull TextView tvReserveTime, @NonNull TextView tvTipTime, @NonNull View vFrame,
      @NonNull View vLineCenter, @NonNull View vLineRight, @NonNull View vReserveBg,
      @NonNull View vReserveLine, @NonNull View viewClReserveMask,
      @NonNull WaveView waveView) {
    // Pure field assignments with no validation or side effects; the order of these lines does not
    // matter.
    this.rootView = rootView;
    this.aniGroup = aniGroup;
    this.btnControl = btnControl;
    this.clChargeData = clChargeData;
    this.clReserve = clReserve;
    this.groupBle = groupBle;
    this.groupConnecting = groupConnecting;
    this.groupOffLineView = groupOffLineView;
    this.groupState = groupState;
    this.includeBle = includeBle;
    this.ivBleState = ivBleState;
    this.ivBluetooth = ivBluetooth;
    this.ivBluetoothConnecting = ivBluetoothConnecting;
    this.ivBluetoothPackUp = ivBluetoothPackUp;
    this.ivChargeStatus = ivChargeStatus;
    this.ivLightning = ivLightning;
    this.ivPileNext = ivPileNext;
    this.ivPilePre = ivPilePre;
    this.ivReserveTime = ivReserveTime;
    this.ivView = ivView;
    this.ivWaftState = ivWaftState;
    this.llAmountOfSharedCharge = llAmountOfSharedCharge;
    this.llAreaName = llAreaName;
    this.llBluetoothConnectTip = llBluetoothConnectTip;
    this.rlConnecting = rlConnecting;
    this.semicircleView = semicircleView;
    this.tvAmountOfSharedCharge = tvAmountOfSharedCharge;
    this.tvBleConnectTip = tvBleConnectTip;
    this.tvChargeCount = tvChargeCount;
    this.tvChargePower = tvChargePower;
    this.tvChargeStatus = tvChargeStatus;
    this.tvChargeStatusErrorTip = tvChargeStatusErrorTip;
    this.tvChargeTotalTime = tvChargeTotalTime;
    this.tvConnectingHint = tvConnectingHint;
    this.tvControl = tvControl;
    this.tvCustomerService = tvCustomerService;
    this.tvNextTip = tvNextTip;
    this.tvPileName = tvPileName;
    this.tvReserve = tvReserve;
    this.tvReserveTime = tvReserveTime;
    this.tvTipTime = tvTipTime;
    this.vFrame = vFrame;
    this.vLineCenter = vLineCenter;
    this.vLineRight = vLineRight;
    this.vReserveBg = vReserveBg;
    this.vReserveLine = vReserveLine;
    this.viewClReserveMask = viewClReserveMask;
    this.waveView = waveView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root as a
   * layout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent LayoutInflater ignores the root's layout_ attributes, so the view carries
   * no LayoutParams until a container that adds it supplies defaults; use the three-argument
   * overload when a parent is known.
   */
  @NonNull
  public static ReserveChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to generate LayoutParams matching that parent type; attachToParent
   * true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ReserveChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs; attachment, if requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_reserve_charge_v4, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the view is already in the parent when the id lookups run,
      // and if bind then throws the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, such as the root of this layout
   * inflated elsewhere; the root itself must also be a ConstraintLayout, checked only at the end.
   */
  @NonNull
  public static ReserveChargeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that was
    // being looked up, which the error message turns into a name.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks out of it, while success
    // returns from inside, so reaching the code after the block always means an id was missing.
    missingId: {
      // Lookups run in the order written, alphabetical by id name; if several ids are absent, only
      // the first in this order is reported, e.g. with both cl_reserve and tv_reserve missing,
      // cl_reserve is reported.
      id = R.id.ani_group;
      // findViewById searches rootView and its descendants, including rootView itself; the result
      // is cast to the declared type, so a view of the wrong class throws ClassCastException here
      // rather than reaching the missing-id error.
      Group aniGroup = rootView.findViewById(id);
      if (aniGroup == null) {
        break missingId;
      }

      id = R.id.btn_control;
      MaterialCardView btnControl = rootView.findViewById(id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.cl_charge_data;
      ConstraintLayout clChargeData = rootView.findViewById(id);
      if (clChargeData == null) {
        break missingId;
      }

      id = R.id.cl_reserve;
      ConstraintLayout clReserve = rootView.findViewById(id);
      if (clReserve == null) {
        break missingId;
      }

      id = R.id.group_ble;
      Group groupBle = rootView.findViewById(id);
      if (groupBle == null) {
        break missingId;
      }

      id = R.id.group_connecting;
      Group groupConnecting = rootView.findViewById(id);
      if (groupConnecting == null) {
        break missingId;
      }

      id = R.id.group_off_line_view;
      Group groupOffLineView = rootView.findViewById(id);
      if (groupOffLineView == null) {
        break missingId;
      }

      id = R.id.group_state;
      Group groupState = rootView.findViewById(id);
      if (groupState == null) {
        break missingId;
      }

      id = R.id.include_ble;
      // Looked up as a plain View because its children belong to the included layout; an include
      // tag with an id gives that id to the included layout's root.
      View includeBle = rootView.findViewById(id);
      if (includeBle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception IncludeBleBinding.bind throws
      // propagates from here and later ids are never checked.
      IncludeBleBinding binding_includeBle = IncludeBleBinding.bind(includeBle);

      id = R.id.iv_ble_state;
      ImageView ivBleState = rootView.findViewById(id);
      if (ivBleState == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = rootView.findViewById(id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth_connecting;
      ImageView ivBluetoothConnecting = rootView.findViewById(id);
      if (ivBluetoothConnecting == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth_pack_up;
      ImageView ivBluetoothPackUp = rootView.findViewById(id);
      if (ivBluetoothPackUp == null) {
        break missingId;
      }

      id = R.id.iv_charge_status;
      ImageView ivChargeStatus = rootView.findViewById(id);
      if (ivChargeStatus == null) {
        break missingId;
      }

      id = R.id.iv_lightning;
      ImageView ivLightning = rootView.findViewById(id);
      if (ivLightning == null) {
        break missingId;
      }

      id = R.id.iv_pile_next;
      ImageView ivPileNext = rootView.findViewById(id);
      if (ivPileNext == null) {
        break missingId;
      }

      id = R.id.iv_pile_pre;
      ImageView ivPilePre = rootView.findViewById(id);
      if (ivPilePre == null) {
        break missingId;
      }

      id = R.id.iv_reserve_time;
      ImageView ivReserveTime = rootView.findViewById(id);
      if (ivReserveTime == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.iv_waft_state;
      ImageView ivWaftState = rootView.findViewById(id);
      if (ivWaftState == null) {
        break missingId;
      }

      id = R.id.ll_amount_of_shared_charge;
      LinearLayout llAmountOfSharedCharge = rootView.findViewById(id);
      if (llAmountOfSharedCharge == null) {
        break missingId;
      }

      id = R.id.ll_area_name;
      LinearLayout llAreaName = rootView.findViewById(id);
      if (llAreaName == null) {
        break missingId;
      }

      id = R.id.ll_bluetooth_connect_tip;
      LinearLayout llBluetoothConnectTip = rootView.findViewById(id);
      if (llBluetoothConnectTip == null) {
        break missingId;
      }

      id = R.id.rl_connecting;
      RelativeLayout rlConnecting = rootView.findViewById(id);
      if (rlConnecting == null) {
        break missingId;
      }

      id = R.id.semicircle_view;
      SemicircleView semicircleView = rootView.findViewById(id);
      if (semicircleView == null) {
        break missingId;
      }

      id = R.id.tv_amount_of_shared_charge;
      TextView tvAmountOfSharedCharge = rootView.findViewById(id);
      if (tvAmountOfSharedCharge == null) {
        break missingId;
      }

      id = R.id.tv_ble_connect_tip;
      TextView tvBleConnectTip = rootView.findViewById(id);
      if (tvBleConnectTip == null) {
        break missingId;
      }

      id = R.id.tv_charge_count;
      TextView tvChargeCount = rootView.findViewById(id);
      if (tvChargeCount == null) {
        break missingId;
      }

      id = R.id.tv_charge_power;
      TextView tvChargePower = rootView.findViewById(id);
      if (tvChargePower == null) {
        break missingId;
      }

      id = R.id.tv_charge_status;
      TextView tvChargeStatus = rootView.findViewById(id);
      if (tvChargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_charge_status_error_tip;
      TextView tvChargeStatusErrorTip = rootView.findViewById(id);
      if (tvChargeStatusErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_charge_total_time;
      Chronometer tvChargeTotalTime = rootView.findViewById(id);
      if (tvChargeTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_connecting_hint;
      TextView tvConnectingHint = rootView.findViewById(id);
      if (tvConnectingHint == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_next_tip;
      TextView tvNextTip = rootView.findViewById(id);
      if (tvNextTip == null) {
        break missingId;
      }

      id = R.id.tv_pile_name;
      TextView tvPileName = rootView.findViewById(id);
      if (tvPileName == null) {
        break missingId;
      }

      id = R.id.tv_reserve;
      TextView tvReserve = rootView.findViewById(id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tv_reserve_time;
      TextView tvReserveTime = rootView.findViewById(id);
      if (tvReserveTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_time;
      TextView tvTipTime = rootView.findViewById(id);
      if (tvTipTime == null) {
        break missingId;
      }

      id = R.id.v_frame;
      View vFrame = rootView.findViewById(id);
      if (vFrame == null) {
        break missingId;
      }

      id = R.id.v_line_center;
      View vLineCenter = rootView.findViewById(id);
      if (vLineCenter == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = rootView.findViewById(id);
      if (vLineRight == null) {
        break missingId;
      }

      id = R.id.v_reserve_bg;
      View vReserveBg = rootView.findViewById(id);
      if (vReserveBg == null) {
        break missingId;
      }

      id = R.id.v_reserve_line;
      View vReserveLine = rootView.findViewById(id);
      if (vReserveLine == null) {
        break missingId;
      }

      id = R.id.view_cl_reserve_mask;
      View viewClReserveMask = rootView.findViewById(id);
      if (viewClReserveMask == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = rootView.findViewById(id);
      if (waveView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded and throws ClassCastException if the root
      // is not a ConstraintLayout. Arguments are matched to constructor parameters purely by
      // position, and many share a type, so swapping two TextViews or two ImageViews here still
      // compiles but wires the wrong views.
      return new ReserveChargeBinding((ConstraintLayout) rootView, aniGroup, btnControl,
          clChargeData, clReserve, groupBle, groupConnecting, groupOffLineView, groupState,
          binding_includeBle, ivBleState, ivBluetooth, ivBluetoothConnecting, ivBluetoothPackUp,
          ivChargeStatus, ivLightning, ivPileNext, ivPilePre, ivReserveTime, ivView, ivWaftState,
          llAmountOfSharedCharge, llAreaName, llBluetoothConnectTip, rlConnecting, semicircleView,
          tvAmountOfSharedCharge, tvBleConnectTip, tvChargeCount, tvChargePower, tvChargeStatus,
          tvChargeStatusErrorTip, tvChargeTotalTime, tvConnectingHint, tvControl, tvCustomerService,
          tvNextTip, tvPileName, tvReserve, tvReserveTime, tvTipTime, vFrame, vLineCenter,
          vLineRight, vReserveBg, vReserveLine, viewClReserveMask, waveView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the cl_reserve
    // case gives a name ending in id/cl_reserve; it throws Resources.NotFoundException instead if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException, not a resource exception, so code catching
    // Resources.NotFoundException will not see it; the message carries the entry name, not the
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
