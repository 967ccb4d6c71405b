/*
 * Binds the coupon empty-state layout. inflate creates the view tree from the layout resource and
 * calls bind, which resolves ll_not_data and then tv_content before constructing the binding. The
 * constructor is private and only reached after both lookups succeed, so emptyLayout and
 * contentText are non-null in every instance. A missing id ends in an exception carrying its
 * resource name.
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
 * A view Binding class for the layout_empty_view_coupon.xml layout file.
 * 优惠券的空页面布局
 */
public final class LayoutEmptyViewCouponBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView contentText;

    private LayoutEmptyViewCouponBinding(@NonNull ConstraintLayout rootView,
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
    public static LayoutEmptyViewCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching waits for the flag below.
        View root = inflater.inflate(R.layout.layout_empty_view_coupon, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewCouponBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order, so when both views are absent the error names
            // ll_not_data.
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

            return new LayoutEmptyViewCouponBinding((ConstraintLayout) rootView, emptyLayout,
                    contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
