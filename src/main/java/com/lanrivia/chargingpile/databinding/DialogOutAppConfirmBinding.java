/*
 * Wraps the dialog_out_app_confirm layout, whose root is a RelativeLayout, in an object that holds
 * typed references to three of its child views. A caller gets an instance from inflate, which
 * builds the view tree and then calls bind, or calls bind directly on a view tree built elsewhere.
 * bind looks the views up by id in a fixed order. It throws a NullPointerException naming the
 * first id it cannot find, so a binding only exists once every field is set.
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
import com.google.android.material.card.MaterialCardView;

public final class DialogOutAppConfirmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the view with id tv_cancel_bottom.
     */
    @NonNull
    public final TextView cancelBottomText;

    /**
     * Holds the view with id tvConfirm, which is a card rather than a text view.
     */
    @NonNull
    public final MaterialCardView confirmCard;

    /**
     * Holds the view with id tvTipTitle, which is a LinearLayout.
     */
    @NonNull
    public final LinearLayout tipTitleLayout;

    private DialogOutAppConfirmBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView tvCancelBottom, @NonNull MaterialCardView tvConfirm,
        @NonNull LinearLayout tvTipTitle) {
        this.rootView = rootView;
        this.cancelBottomText = tvCancelBottom;
        this.confirmCard = tvConfirm;
        this.tipTitleLayout = tvTipTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOutAppConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOutAppConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new layout root instead of the parent,
        // which is what bind needs. The parent still supplies layout params, and the root is
        // attached by hand below.
        View root = inflater.inflate(R.layout.dialog_out_app_confirm, parent, false);
        if (attachToParent) {
            // This branch needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOutAppConfirmBinding bind(@NonNull View rootView) {
        // Look up each required view; on a miss, report the id that was not found.
        int id;
        missingId: {
            id = R.id.tv_cancel_bottom;
            TextView cancelBottomText = rootView.findViewById(id);
            if (cancelBottomText == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            MaterialCardView confirmCard = rootView.findViewById(id);
            if (confirmCard == null) {
                break missingId;
            }

            id = R.id.tvTipTitle;
            LinearLayout tipTitleLayout = rootView.findViewById(id);
            if (tipTitleLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind was handed a root that is not a
            // RelativeLayout.
            return new DialogOutAppConfirmBinding((RelativeLayout) rootView, cancelBottomText,
                confirmCard, tipTitleLayout);
        }
        // This point is reached only through a break, so id still holds the lookup that failed.
        // For example, if tv_cancel_bottom and tvTipTitle are both absent, the message names
        // tv_cancel_bottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
