/*
 * Gives typed access to the views of the activity_parking_fee_settlement_details_v1 layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind;
 * bind can also be called directly on a view tree inflated elsewhere. bind finds thirty-three
 * views by id, one after another, and passes them with the root to the private constructor, which
 * only stores them in final fields. The first id that finds nothing ends the search with a
 * NullPointerException carrying that id's resource name, so no binding is ever built with a view
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrivia.chargingpile.R;

/**
 * Every instance comes from bind, since the constructor is private, and its public fields are
 * never reassigned after construction.
 */
public final class ParkingFeeSettlementBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout for this field, so a root of any other
   * class fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under btn_back must be a TextView or a subclass of it, such as Button, for the typed
   * lookup in bind to succeed.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llFeeInfo;

  @NonNull
  public final LinearLayout llFeeInfoChild;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final LinearLayout llNumberOfTimeouts;

  @NonNull
  public final LinearLayout llOccupationTime;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llStartingTime;

  @NonNull
  public final LinearLayout llTotalDuration;

  @NonNull
  public final LinearLayout llUnitPrice;

  @NonNull
  public final TextView tvCopyOrderNo;

  @NonNull
  public final TextView tvCorrection;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNumberOfTimeouts;

  @NonNull
  public final TextView tvOccupationTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderStateDesc;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvStartingTime;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Parameters are positional and long runs share a type, so swapping two LinearLayout or two
   * TextView arguments, here or at the call in bind, still compiles and silently binds the wrong
   * view to a field.
   */
  private ParkingFeeSettlementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayout llDeposit,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llFee, @NonNull LinearLayout llFeeInfo,
      @NonNull LinearLayout llFeeInfoChild, @NonNull LinearLayout llFinish,
      @NonNull LinearLayout llFrame, @NonNull LinearLayout llNumberOfTimeouts,
      @NonNull LinearLayout llOccupationTime, @NonNull LinearLayout llOrderInfo,
      @NonNull LinearLayout llOrderNo, @NonNull LinearLayout llRefund,
      @NonNull LinearLayout llStartingTime, @NonNull LinearLayout llTotalDuration,
      @NonNull LinearLayout llUnitPrice, @NonNull TextView tvCopyOrderNo,
      @NonNull TextView tvCorrection, @NonNull TextView tvCustomerService,
      @NonNull TextView tvDeposit, @NonNull TextView tvEndTime, @NonNull TextView tvFee,
      @NonNull TextView tvFeedback, @NonNull TextView tvNumberOfTimeouts,
      @NonNull TextView tvOccupationTime, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderState, @NonNull TextView tvOrderStateDesc,
      @NonNull TextView tvRefund, @NonNull TextView tvStartingTime,
      @NonNull TextView tvTotalDuration, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clBottom = clBottom;
    this.llDeposit = llDeposit;
    this.llEndTime = llEndTime;
    this.llFee = llFee;
    this.llFeeInfo = llFeeInfo;
    this.llFeeInfoChild = llFeeInfoChild;
    this.llFinish = llFinish;
    this.llFrame = llFrame;
    this.llNumberOfTimeouts = llNumberOfTimeouts;
    this.llOccupationTime = llOccupationTime;
    this.llOrderInfo = llOrderInfo;
    this.llOrderNo = llOrderNo;
    this.llRefund = llRefund;
    this.llStartingTime = llStartingTime;
    this.llTotalDuration = llTotalDuration;
    this.llUnitPrice = llUnitPrice;
    this.tvCopyOrderNo = tvCopyOrderNo;
    this.tvCorrection = tvCorrection;
    this.tvCustomerService = tvCustomerService;
    this.tvDeposit = tvDeposit;
    this.tvEndTime = tvEndTime;
    this.tvFee = tvFee;
    this.tvFeedback = tvFeedback;
    this.tvNumberOfTimeouts = tvNumberOfTimeouts;
    this.tvOccupationTime = tvOccupationTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvOrderStateDesc = tvOrderStateDesc;
    this.tvRefund = tvRefund;
    this.tvStartingTime = tvStartingTime;
    this.tvTotalDuration = tvTotalDuration;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching; the root then gets
   * no layout params from a parent.
   */
  @NonNull
  public static ParkingFeeSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingFeeSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind needs; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_parking_fee_settlement_details_v1, parent, false);
    // parent must not be null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or any view whose subtree holds every required id,
   * and it must be a ConstraintLayout for the final cast; findViewById searches rootView and all
   * its descendants.
   */
  @NonNull
  public static ParkingFeeSettlementBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Ids are checked in alphabetical order, and the first miss breaks out with id still set to
    // it, so with both ll_refund and tv_fee absent the message names ll_refund. Assigning id
    // before each break is also what makes it definitely assigned at the throw.
    missingId: {
      id = R.id.btn_back;
      // Each findViewById result is cast to the declared local type, so a view of the wrong class
      // under an id throws ClassCastException here instead of reaching the null check.
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ll_deposit;
      LinearLayout llDeposit = rootView.findViewById(id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_fee;
      LinearLayout llFee = rootView.findViewById(id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.ll_fee_info;
      LinearLayout llFeeInfo = rootView.findViewById(id);
      if (llFeeInfo == null) {
        break missingId;
      }

      // ll_fee_info and ll_fee_info_child are looked up independently; both ids must be present,
      // but the code does not check that one contains the other.
      id = R.id.ll_fee_info_child;
      LinearLayout llFeeInfoChild = rootView.findViewById(id);
      if (llFeeInfoChild == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = rootView.findViewById(id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.ll_number_of_timeouts;
      LinearLayout llNumberOfTimeouts = rootView.findViewById(id);
      if (llNumberOfTimeouts == null) {
        break missingId;
      }

      id = R.id.ll_occupation_time;
      LinearLayout llOccupationTime = rootView.findViewById(id);
      if (llOccupationTime == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = rootView.findViewById(id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_no;
      LinearLayout llOrderNo = rootView.findViewById(id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.ll_refund;
      LinearLayout llRefund = rootView.findViewById(id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.ll_starting_time;
      LinearLayout llStartingTime = rootView.findViewById(id);
      if (llStartingTime == null) {
        break missingId;
      }

      id = R.id.ll_total_duration;
      LinearLayout llTotalDuration = rootView.findViewById(id);
      if (llTotalDuration == null) {
        break missingId;
      }

      id = R.id.ll_unit_price;
      LinearLayout llUnitPrice = rootView.findViewById(id);
      if (llUnitPrice == null) {
        break missingId;
      }

      // The lookups from here on are all TextViews; since the search covers every descendant,
      // these views may sit inside the LinearLayouts found above.
      id = R.id.tv_copy_order_no;
      TextView tvCopyOrderNo = rootView.findViewById(id);
      if (tvCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_correction;
      TextView tvCorrection = rootView.findViewById(id);
      if (tvCorrection == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_number_of_timeouts;
      TextView tvNumberOfTimeouts = rootView.findViewById(id);
      if (tvNumberOfTimeouts == null) {
        break missingId;
      }

      id = R.id.tv_occupation_time;
      TextView tvOccupationTime = rootView.findViewById(id);
      if (tvOccupationTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_state_desc;
      TextView tvOrderStateDesc = rootView.findViewById(id);
      if (tvOrderStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_starting_time;
      TextView tvStartingTime = rootView.findViewById(id);
      if (tvStartingTime == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = rootView.findViewById(id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only once all thirty-three lookups returned non-null; the return leaves bind from
      // inside the block, so the throw below runs only after a break.
      return new ParkingFeeSettlementBinding((ConstraintLayout) rootView, btnBack, clBottom,
          llDeposit, llEndTime, llFee, llFeeInfo, llFeeInfoChild, llFinish, llFrame,
          llNumberOfTimeouts, llOccupationTime, llOrderInfo, llOrderNo, llRefund, llStartingTime,
          llTotalDuration, llUnitPrice, tvCopyOrderNo, tvCorrection, tvCustomerService, tvDeposit,
          tvEndTime, tvFee, tvFeedback, tvNumberOfTimeouts, tvOccupationTime, tvOrderNo,
          tvOrderState, tvOrderStateDesc, tvRefund, tvStartingTime, tvTotalDuration, tvUnitPrice);
    }
    // getResourceName turns the numeric id into its full name, ending in id/tv_fee for example, so
    // the exception names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
