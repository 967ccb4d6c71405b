/*
 * Wraps the dialog_placeholder layout, rooted at a RelativeLayout, with typed references to a
 * confirm card and two text views. inflate creates the view tree from that resource and hands it
 * to bind. bind can also wrap an existing tree. It checks tvConfirm, tv_content and tvTipTitle in
 * that order and throws a NullPointerException naming the first one that is absent.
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

public final class DialogPlaceholderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the view with id tvConfirm, which is a card rather than a text view.
     */
    @NonNull
    public final MaterialCardView confirmCard;

    /**
     * Holds the views with ids tv_content and tvTipTitle respectively.
     */
    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView tipTitleText;

    private DialogPlaceholderBinding(@NonNull RelativeLayout rootView,
        @NonNull MaterialCardView tvConfirm, @NonNull TextView tvContent,
        @NonNull TextView tvTipTitle) {
        this.rootView = rootView;
        this.confirmCard = tvConfirm;
        this.contentText = tvContent;
        this.tipTitleText = tvTipTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params come from one, and the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root; if a parent is
        // given, it is used for layout params until the optional addView below.
        View root = inflater.inflate(R.layout.dialog_placeholder, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPlaceholderBinding bind(@NonNull View rootView) {
        // Look up each required view; on a miss, report the id that was not found.
        int id;
        missingId: {
            id = R.id.tvConfirm;
            MaterialCardView confirmCard = rootView.findViewById(id);
            if (confirmCard == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvTipTitle;
            TextView tipTitleText = rootView.findViewById(id);
            if (tipTitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new DialogPlaceholderBinding((RelativeLayout) rootView, confirmCard, contentText,
                tipTitleText);
        }
        // id holds the id whose lookup broke out of the block. For example, if tvConfirm is found
        // but tv_content and tvTipTitle are not, tv_content is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
