/*
 * Binds the message-center empty-state layout, which needs three child views: iv_empty_bg,
 * ll_not_data and tv_content. The inflate overloads inflate the layout and end in bind. bind looks
 * the three views up in that order and builds the binding only when all are found. The resulting
 * fields are non-null, and a missing view ends binding with an exception that names the first
 * absent id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * A view Binding class for the layout_empty_view_message_center.xml layout file.
 * 消息中心的空页面布局
 */
public final class LayoutEmptyViewMessageCenterBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyBackground;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView contentText;

    private LayoutEmptyViewMessageCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEmptyBg, @NonNull LinearLayout llNotData,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.emptyBackground = ivEmptyBg;
        this.emptyLayout = llNotData;
        this.contentText = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyViewMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps attaching in this method's hands and makes the inflater return the layout's
        // own root for bind.
        View root = inflater.inflate(R.layout.layout_empty_view_message_center, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewMessageCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The image is checked first, so a layout missing all three views reports iv_empty_bg.
            id = R.id.iv_empty_bg;
            ImageView emptyBackground = rootView.findViewById(id);
            if (emptyBackground == null) {
                break missingId;
            }

            id = R.id.ll_not_data;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            // Arguments follow the constructor order of image, container, then text; the cast
            // needs a ConstraintLayout root.
            return new LayoutEmptyViewMessageCenterBinding((ConstraintLayout) rootView,
                    emptyBackground, emptyLayout, contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
