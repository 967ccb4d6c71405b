/*
 * Wraps the dialog_tip_cancel layout, rooted at a RelativeLayout, with typed references to a
 * confirm container and four text views for cancel, confirm, description and title. inflate
 * creates the view tree from that layout and hands its root to bind. bind can also wrap an
 * existing tree. It looks up five ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find, so every field of a returned binding is set.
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

public final class DialogTipCancelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the view with id llConfirm, which is a LinearLayout.
     */
    @NonNull
    public final LinearLayout confirmLayout;

    /**
     * Holds the view with id tvCancel. In this layout it is a TextView, while in the dialog_stop
     * binding the same id is a RelativeLayout.
     */
    @NonNull
    public final TextView cancelText;

    /**
     * Holds the view with id tvConfirm, which is a plain text view here rather than a card.
     */
    @NonNull
    public final TextView confirmText;

    /**
     * Holds the views with ids tvTipDes and tvTipTitle respectively.
     */
    @NonNull
    public final TextView tipDesText;

    @NonNull
    public final TextView tipTitleText;

    private DialogTipCancelBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout llConfirm, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
        @NonNull TextView tvTipDes, @NonNull TextView tvTipTitle) {
        this.rootView = rootView;
        this.confirmLayout = llConfirm;
        this.cancelText = tvCancel;
        this.confirmText = tvConfirm;
        this.tipDesText = tvTipDes;
        this.tipTitleText = tvTipTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipCancelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root. A parent, if given, supplies layout
        // params before the optional attach below.
        View root = inflater.inflate(R.layout.dialog_tip_cancel, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipCancelBinding bind(@NonNull View rootView) {
        // Look up each required view; on a miss, report the id that was not found.
        int id;
        missingId: {
            id = R.id.llConfirm;
            LinearLayout llConfirm = rootView.findViewById(id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView confirmText = rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tvTipDes;
            TextView tipDesText = rootView.findViewById(id);
            if (tipDesText == null) {
                break missingId;
            }

            id = R.id.tvTipTitle;
            TextView tipTitleText = rootView.findViewById(id);
            if (tipTitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind was given a root that is not a
            // RelativeLayout.
            return new DialogTipCancelBinding((RelativeLayout) rootView, llConfirm, cancelText,
                confirmText, tipDesText, tipTitleText);
        }
        // id still names the failed lookup. For example, if tvConfirm and tvTipDes are both
        // absent, tvConfirm is reported because llConfirm and tvCancel are found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
