/*
 * Wraps the dialog_safety_two_ips layout, rooted at a RelativeLayout, with typed references to a
 * cancel area, a cancel text and a confirm card. inflate builds the view tree and hands its root
 * to bind, which can also wrap an existing tree. bind checks tv_cancel, tv_cancel_bottom and
 * tvConfirm in that order and throws a NullPointerException naming the first id it cannot find.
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

public final class DialogSafetyTwoIpsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the view with id tv_cancel, which is a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout cancelLayout;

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

    private DialogSafetyTwoIpsBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout tvCancel, @NonNull TextView tvCancelBottom,
        @NonNull MaterialCardView tvConfirm) {
        this.rootView = rootView;
        this.cancelLayout = tvCancel;
        this.cancelBottomText = tvCancelBottom;
        this.confirmCard = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSafetyTwoIpsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSafetyTwoIpsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root instead of the parent. The parent, if
        // given, only supplies layout params before the optional addView.
        View root = inflater.inflate(R.layout.dialog_safety_two_ips, parent, false);
        if (attachToParent) {
            // On this branch a null parent cannot be used.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSafetyTwoIpsBinding bind(@NonNull View rootView) {
        // Look up each required view; on a miss, report the id that was not found.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            RelativeLayout cancelLayout = rootView.findViewById(id);
            if (cancelLayout == null) {
                break missingId;
            }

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

            // The cast throws ClassCastException if bind was given a root that is not a
            // RelativeLayout.
            return new DialogSafetyTwoIpsBinding((RelativeLayout) rootView, cancelLayout,
                cancelBottomText, confirmCard);
        }
        // id holds the failed lookup. For example, if only tvConfirm is absent, the message ends
        // with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
