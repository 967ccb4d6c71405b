/*
 * Wraps the dialog_safety_ips layout, rooted at a RelativeLayout, with typed references to a
 * positive card, positive and negative texts, and a title. inflate creates the view tree from that
 * layout and passes its root to bind. bind can also be used on a tree built elsewhere. It finds
 * mc_positive, tv_negative, tv_positive and tvTipTitle in that order and throws a
 * NullPointerException naming the first id that is missing, so an instance always has all four
 * fields set.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogSafetyIpsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the view with id mc_positive.
     */
    @NonNull
    public final MaterialCardView positiveCard;

    /**
     * Holds the views with ids tv_negative and tv_positive respectively.
     */
    @NonNull
    public final TextView negativeText;

    @NonNull
    public final TextView positiveText;

    /**
     * Holds the view with id tvTipTitle.
     */
    @NonNull
    public final TextView tipTitleText;

    private DialogSafetyIpsBinding(@NonNull RelativeLayout rootView,
        @NonNull MaterialCardView mcPositive, @NonNull TextView tvNegative,
        @NonNull TextView tvPositive, @NonNull TextView tvTipTitle) {
        this.rootView = rootView;
        this.positiveCard = mcPositive;
        this.negativeText = tvNegative;
        this.positiveText = tvPositive;
        this.tipTitleText = tvTipTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSafetyIpsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the returned root is detached and has no parent from which to build
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSafetyIpsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the root itself; attaching, if requested,
        // happens just after.
        View root = inflater.inflate(R.layout.dialog_safety_ips, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSafetyIpsBinding bind(@NonNull View rootView) {
        // Look up each required view; on a miss, report the id that was not found.
        int id;
        missingId: {
            id = R.id.mc_positive;
            MaterialCardView mcPositive = rootView.findViewById(id);
            if (mcPositive == null) {
                break missingId;
            }

            id = R.id.tv_negative;
            TextView tvNegative = rootView.findViewById(id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tv_positive;
            TextView tvPositive = rootView.findViewById(id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.tvTipTitle;
            TextView tipTitleText = rootView.findViewById(id);
            if (tipTitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a
            // RelativeLayout.
            return new DialogSafetyIpsBinding((RelativeLayout) rootView, mcPositive, tvNegative,
                tvPositive, tipTitleText);
        }
        // id still names the lookup that failed. For example, if tv_negative and tvTipTitle are
        // both absent, tv_negative is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
