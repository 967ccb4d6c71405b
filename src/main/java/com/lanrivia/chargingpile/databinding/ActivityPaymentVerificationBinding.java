/*
 * Holds typed references to a button, a RecyclerView and two TextViews of the payment verification
 * layout, whose root is a LinearLayout. inflate builds R.layout.activity_payment_verification and
 * hands the root to bind, which finds btn_control, rcv_list, tv_beneficiary and tv_operator_name
 * in that order. It throws a NullPointerException naming the first absent id, so a constructed
 * instance has no null fields.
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

public final class ActivityPaymentVerificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnControl;

    @NonNull
    public final RecyclerView rcvList;

    @NonNull
    public final TextView tvBeneficiary;

    @NonNull
    public final TextView tvOperatorName;

    /**
     * Private; bind is the only caller and passes views already checked for null.
     */
    private ActivityPaymentVerificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnControl,
                                               @NonNull RecyclerView rcvList, @NonNull TextView tvBeneficiary,
                                               @NonNull TextView tvOperatorName) {
        this.rootView = rootView;
        this.btnControl = btnControl;
        this.rcvList = rcvList;
        this.tvBeneficiary = tvBeneficiary;
        this.tvOperatorName = tvOperatorName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given, it supplies layout params only; when attachToParent is true, parent
        // must be non-null for addView below.
        View root = inflater.inflate(R.layout.activity_payment_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentVerificationBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.btn_control;
            Button btnControl = rootView.findViewById(id);
            if (btnControl == null) {
                break missingId;
            }

            // rcvList is bound as found; nothing here sets its layout manager or adapter, so those
            // have to come from the layout file or the caller before items can show.
            id = R.id.rcv_list;
            RecyclerView rcvList = rootView.findViewById(id);
            if (rcvList == null) {
                break missingId;
            }

            id = R.id.tv_beneficiary;
            TextView tvBeneficiary = rootView.findViewById(id);
            if (tvBeneficiary == null) {
                break missingId;
            }

            id = R.id.tv_operator_name;
            TextView tvOperatorName = rootView.findViewById(id);
            if (tvOperatorName == null) {
                break missingId;
            }

            // Cast after all lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ActivityPaymentVerificationBinding((LinearLayout) rootView, btnControl, rcvList,
                    tvBeneficiary, tvOperatorName);
        }
        // Example: a tree lacking only tv_beneficiary leaves id as R.id.tv_beneficiary, whose full
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
