/*
 * Binds the feedback empty-state layout through one path. The inflate overloads inflate the layout
 * resource and return bind on the result, and bind also works on a root inflated elsewhere. bind
 * searches the tree for ll_not_data and tv_content and builds the binding only when both are
 * found, so its fields are non-null.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * A view Binding class for the layout_empty_view_feedback.xml layout file.
 * 意见反馈的空页面布局
 */
public final class LayoutEmptyViewFeedbackBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView contentText;

    private LayoutEmptyViewFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llNotData, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.emptyLayout = llNotData;
        this.contentText = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyViewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root has no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind needs because it casts that root.
        View root = inflater.inflate(R.layout.layout_empty_view_feedback, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewFeedbackBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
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

            // getRoot later returns this same cast root, so a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new LayoutEmptyViewFeedbackBinding((ConstraintLayout) rootView, emptyLayout,
                    contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
