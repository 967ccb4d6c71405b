/*
 * Binds the share-order empty-state layout, which has one required child, ll_not_data. The inflate
 * overloads inflate the layout and return bind on the root. bind creates the binding only after
 * that view is found, so emptyLayout is never null in a returned binding.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * A view Binding class for the layout_empty_view_share_order.xml layout file.
 * 共享订单的空页面布局
 */
public final class LayoutEmptyViewShareOrderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    private LayoutEmptyViewShareOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llNotData) {
        this.rootView = rootView;
        this.emptyLayout = llNotData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyViewShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates without a container, so the root is detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewShareOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves the inflater returning the layout root and keeps attaching to the flag
        // check below.
        View root = inflater.inflate(R.layout.layout_empty_view_share_order, parent, false);
        if (attachToParent) {
            // The parent must be non-null if attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewShareOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.ll_not_data;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; otherwise ClassCastException is thrown.
            return new LayoutEmptyViewShareOrderBinding((ConstraintLayout) rootView, emptyLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
