/*
 * Wraps the dialog_stop layout, rooted at a RelativeLayout, with typed references to a cancel area
 * and a confirm card. inflate builds the view tree and passes its root to bind. bind can also wrap
 * a tree built elsewhere. It checks tvCancel and then tvConfirm and throws a NullPointerException
 * naming the first id that is absent.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogStopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the view with id tvCancel, which is a RelativeLayout rather than a text view.
     */
    @NonNull
    public final RelativeLayout cancelLayout;

    /**
     * Holds the view with id tvConfirm.
     */
    @NonNull
    public final MaterialCardView confirmCard;

    private DialogStopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tvCancel,
        @NonNull MaterialCardView tvConfirm) {
        this.rootView = rootView;
        this.cancelLayout = tvCancel;
        this.confirmCard = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the root bind expects; the parent, if
        // given, only supplies layout params here.
        View root = inflater.inflate(R.layout.dialog_stop, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStopBinding bind(@NonNull View rootView) {
        // Look up each required view; on a miss, report the id that was not found.
        int id;
        missingId: {
            id = R.id.tvCancel;
            RelativeLayout cancelLayout = rootView.findViewById(id);
            if (cancelLayout == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            MaterialCardView confirmCard = rootView.findViewById(id);
            if (confirmCard == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new DialogStopBinding((RelativeLayout) rootView, cancelLayout, confirmCard);
        }
        // id keeps the failed lookup. For example, if both views are missing, tvCancel is reported
        // because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
