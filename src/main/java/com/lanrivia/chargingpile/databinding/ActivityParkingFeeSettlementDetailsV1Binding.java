/*
 * Holds typed references to the views of the parking fee settlement details layout, so callers
 * reach them without repeated lookups. A caller either uses inflate, which builds
 * R.layout.activity_parking_fee_settlement_details_v1 and passes its root to bind, or calls bind
 * directly on a tree it already has. bind looks up every required child id in a fixed order and
 * constructs an instance only when all lookups succeed, so each public field of a built object
 * refers to a view. The first absent id ends binding with a NullPointerException that names it,
 * and the root itself must be a ConstraintLayout.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * Every reference is final and set once by the private constructor, so a binding always points at
 * the views of the one tree it was built from; a re-inflated layout needs a new binding.
 */
public final class ActivityParkingFeeSettlementDetailsV1Binding implements ViewBinding {
    /**
     * The view bind was given, narrowed to ConstraintLayout; every other field is found inside it,
     * and getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.btn_back; a view with that id that is not a TextView makes bind fail with
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final TextView btnBack;

    /**
     * The only child field typed ConstraintLayout, found under R.id.cl_bottom.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * Each LinearLayout field from here through llUnitPrice is found under the snake_case id of
     * the same name, for example llDeposit under R.id.ll_deposit.
     */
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

    /**
     * The TextView fields from here through tvUnitPrice follow the same pattern, for example
     * tvCopyOrderNo under R.id.tv_copy_order_no; bind looks them up only after all LinearLayouts
     * have been found.
     */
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
     * Private, so an instance can only come from bind, which passes views it has already
     * null-checked; the constructor stores them without further checks, and its parameter order
     * must match the argument list in bind.
     */
    private ActivityParkingFeeSettlementDetailsV1Binding(@NonNull ConstraintLayout rootView,
                                                         @NonNull TextView btnBack, @NonNull ConstraintLayout clBottom,
                                                         @NonNull LinearLayout llDeposit, @NonNull LinearLayout llEndTime,
                                                         @NonNull LinearLayout llFee, @NonNull LinearLayout llFeeInfo,
                                                         @NonNull LinearLayout llFeeInfoChild, @NonNull LinearLayout llFinish,
                                                         @NonNull LinearLayout llFrame,
                                                         @NonNull LinearLayout llNumberOfTimeouts,
                                                         @NonNull LinearLayout llOccupationTime,
                                                         @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llOrderNo,
                                                         @NonNull LinearLayout llRefund,
                                                         @NonNull LinearLayout llStartingTime,
                                                         @NonNull LinearLayout llTotalDuration,
                                                         @NonNull LinearLayout llUnitPrice,
                                                         @NonNull TextView tvCopyOrderNo, @NonNull TextView tvCorrection,
                                                         @NonNull TextView tvCustomerService, @NonNull TextView tvDeposit,
                                                         @NonNull TextView tvEndTime, @NonNull TextView tvFee,
                                                         @NonNull TextView tvFeedback,
                                                         @NonNull TextView tvNumberOfTimeouts,
                                                         @NonNull TextView tvOccupationTime, @NonNull TextView tvOrderNo,
                                                         @NonNull TextView tvOrderState,
                                                         @NonNull TextView tvOrderStateDesc, @NonNull TextView tvRefund,
                                                         @NonNull TextView tvStartingTime, @NonNull TextView tvTotalDuration,
                                                         @NonNull TextView tvUnitPrice) {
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
     * Returns the view passed to bind, the top of the tree that holds every other field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false): the root gets no layout params from a container
     * and is attached nowhere, so the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ActivityParkingFeeSettlementDetailsV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; with attachToParent false the root is returned unattached,
     * with true it is also appended as the last child of parent.
     */
    @NonNull
    public static ActivityParkingFeeSettlementDetailsV1Binding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when parent is given, so parent only supplies
        // layout params and inflate returns the layout's own root rather than parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.activity_parking_fee_settlement_details_v1, parent, false);
        // Attaching is done by hand after inflation, and parent must be non-null when
        // attachToParent is true or addView throws NullPointerException. Because this runs before
        // bind, a bind failure leaves the root already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Checking runs on the fresh tree, so a layout lacking any expected id fails at inflation
        // time rather than at a later field access.
        return bind(root);
    }

    /**
     * Requires rootView to contain every expected id; findViewById also checks rootView itself, so
     * the root's own id counts. Example: if the tree lacks ll_fee, the lookups for btn_back,
     * cl_bottom, ll_deposit and ll_end_time succeed, the block is left with id equal to
     * R.id.ll_fee, and the message is the fixed prefix followed by that id's full resource name
     * ending in :id/ll_fee.
     */
    @NonNull
    public static ActivityParkingFeeSettlementDetailsV1Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // Ids are tried in the constructor's parameter order; when several are missing only the
        // first in this order is reported, so fixing one may reveal the next.
        missingId: {
            id = R.id.btn_back;
            // findViewById returns whichever matching view it reaches first in the tree, so a
            // duplicated id binds just one of the copies.
            TextView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            // The result is cast to the variable's type at assignment, so a cl_bottom view of
            // another class fails with ClassCastException here rather than being reported as
            // missing.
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

            // A missing TextView is only detected once every LinearLayout above has been found,
            // since the groups are checked one after the other.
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

            // Last lookup; reaching the return below means none of the ids above was absent.
            id = R.id.tv_unit_price;
            TextView tvUnitPrice = rootView.findViewById(id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root of another class passes
            // every check and then fails here with ClassCastException.
            return new ActivityParkingFeeSettlementDetailsV1Binding((ConstraintLayout) rootView, btnBack,
                    clBottom, llDeposit, llEndTime, llFee, llFeeInfo, llFeeInfoChild, llFinish, llFrame,
                    llNumberOfTimeouts, llOccupationTime, llOrderInfo, llOrderNo, llRefund, llStartingTime,
                    llTotalDuration, llUnitPrice, tvCopyOrderNo, tvCorrection, tvCustomerService, tvDeposit,
                    tvEndTime, tvFee, tvFeedback, tvNumberOfTimeouts, tvOccupationTime, tvOrderNo, tvOrderState,
                    tvOrderStateDesc, tvRefund, tvStartingTime, tvTotalDuration, tvUnitPrice);
        }
        // getResourceName converts the numeric value held in id into package:type/name form, so
        // the message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
