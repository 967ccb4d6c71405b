/*
 * Holds typed references to the views of the payment verification progress layout: a button, a
 * list, two LinearLayout sections and three TextViews under a LinearLayout root. inflate builds
 * R.layout.activity_payment_verification_progress and passes the root to bind, which looks up each
 * id in field declaration order and constructs an instance only when none is missing. The first
 * absent id ends binding with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * All fields are final and set once, so a binding refers to one inflated tree for its whole life.
 */
public final class ActivityPaymentVerificationProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnControl;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final RecyclerView rcvList;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvState;

    /**
     * Parameter order must stay in step with the argument list in bind; the constructor does no
     * checking of its own.
     */
    private ActivityPaymentVerificationProgressBinding(@NonNull LinearLayout rootView,
                                                       @NonNull Button btnControl, @NonNull LinearLayout llProgress,
                                                       @NonNull LinearLayout llResult, @NonNull RecyclerView rcvList,
                                                       @NonNull TextView tvContent, @NonNull TextView tvReason,
                                                       @NonNull TextView tvState) {
        this.rootView = rootView;
        this.btnControl = btnControl;
        this.llProgress = llProgress;
        this.llResult = llResult;
        this.rcvList = rcvList;
        this.tvContent = tvContent;
        this.tvReason = tvReason;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentVerificationProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root is returned unattached, without layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentVerificationProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so inflate returns the layout's own root, which bind
        // needs, while parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_payment_verification_progress, parent, false);
        // Attaching happens before bind runs, so if binding then fails the root stays added to
        // parent; parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentVerificationProgressBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // Only the first missing id is reported; with both ll_progress and tv_state absent, the
        // message names ll_progress.
        missingId: {
            id = R.id.btn_control;
            Button btnControl = rootView.findViewById(id);
            if (btnControl == null) {
                break missingId;
            }

            id = R.id.ll_progress;
            LinearLayout llProgress = rootView.findViewById(id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.ll_result;
            LinearLayout llResult = rootView.findViewById(id);
            if (llResult == null) {
                break missingId;
            }

            // A view with id rcv_list that is not a RecyclerView fails the assignment with
            // ClassCastException rather than the missing-view error.
            id = R.id.rcv_list;
            RecyclerView rcvList = rootView.findViewById(id);
            if (rcvList == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            // The root cast is deferred until every lookup has passed, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ActivityPaymentVerificationProgressBinding((LinearLayout) rootView, btnControl,
                    llProgress, llResult, rcvList, tvContent, tvReason, tvState);
        }
        // getResourceName turns id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
