/*
 * Wraps the dialog_sketch_map layout, rooted at a RelativeLayout, with typed references to a
 * confirm card and a title text. inflate creates the view tree and passes its root to bind. bind
 * looks up tvConfirm and then tv_title, throwing a NullPointerException that names the first id it
 * cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.yd.saas.ks.R;

public final class DialogSketchMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the view with id tvConfirm, which is a card.
     */
    @NonNull
    public final MaterialCardView confirmCard;

    /**
     * Holds the view found with id tv_title.
     */
    @NonNull
    public final TextView titleText;

    private DialogSketchMapBinding(@NonNull RelativeLayout rootView,
        @NonNull MaterialCardView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.confirmCard = tvConfirm;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSketchMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSketchMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is written with the full com.lanrivia.chargingpile.R name. false keeps the
        // returned view the layout root.
        View root = inflater.inflate(com.lanrivia.chargingpile.R.layout.dialog_sketch_map, parent,
            false);
        // attachToParent set to true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSketchMapBinding bind(@NonNull View rootView) {
        // Look up each required view; on a miss, report the id that was not found.
        int id;
        missingId: {
            id = com.lanrivia.chargingpile.R.id.tvConfirm;
            MaterialCardView confirmCard = rootView.findViewById(id);
            if (confirmCard == null) {
                break missingId;
            }

            // Unlike the other ids in this file, tv_title is read from the R class imported at the
            // top, not from com.lanrivia.chargingpile.R.
            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // RelativeLayout.
            return new DialogSketchMapBinding((RelativeLayout) rootView, confirmCard, titleText);
        }
        // id is left at the lookup that failed, so the message names tvConfirm if the card is
        // missing, and otherwise tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
