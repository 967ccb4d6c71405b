/*
 * Binds the message_center_item layout, a LinearLayout root with a title ConstraintLayout, two
 * image views, an item RelativeLayout, five TextViews and a read-status View. bind resolves all
 * ten children by ID in a fixed order and passes them to the private constructor. The first
 * missing ID stops the lookup and is reported in a NullPointerException. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.RoundImageView;

public final class MessageCenterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RoundImageView ivImage;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSendTime;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvTitle;

    /**
     * Held as a plain View, so only View-level properties such as visibility or background are
     * reachable through this field without a cast.
     */
    @NonNull
    public final View viewReadStatus;

    /**
     * Arguments arrive in bind's lookup order; the five TextView parameters share a type, so
     * reordering them would compile and silently swap which text goes where.
     */
    private MessageCenterItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTitle,
                                     @NonNull ImageView ivIcon, @NonNull RoundImageView ivImage,
                                     @NonNull RelativeLayout rlItem, @NonNull TextView tvContent,
                                     @NonNull TextView tvSendTime, @NonNull TextView tvSubtitle,
                                     @NonNull TextView tvSummary, @NonNull TextView tvTitle,
                                     @NonNull View viewReadStatus) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.rlItem = rlItem;
        this.tvContent = tvContent;
        this.tvSendTime = tvSendTime;
        this.tvSubtitle = tvSubtitle;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
        this.viewReadStatus = viewReadStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; the root is added to a non-null parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.message_center_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageCenterItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the failure message names the first of the ten views
        // that is absent; later IDs are not checked.
        int id;
        missingId: {
            id = R.id.cl_title;
            ConstraintLayout clTitle = rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // The layout's image view must be a RoundImageView, or the assignment throws
            // ClassCastException.
            id = R.id.iv_image;
            RoundImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.rl_item;
            RelativeLayout rlItem = rootView.findViewById(id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sendTime;
            TextView tvSendTime = rootView.findViewById(id);
            if (tvSendTime == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_summary;
            TextView tvSummary = rootView.findViewById(id);
            if (tvSummary == null) {
                break missingId;
            }

            // Unlike the other lookups, tv_title is taken from another package's R class instead
            // of the app's own; the ID must still resolve to a view inside this layout, or bind
            // breaks out here.
            id = com.yd.saas.ks.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_read_status;
            View viewReadStatus = rootView.findViewById(id);
            if (viewReadStatus == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new MessageCenterItemBinding((LinearLayout) rootView, clTitle, ivIcon, ivImage, rlItem, tvContent,
                    tvSendTime, tvSubtitle, tvSummary, tvTitle, viewReadStatus);
        }
        // Resolves the failing ID to its resource name, so the message names the layout's missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
