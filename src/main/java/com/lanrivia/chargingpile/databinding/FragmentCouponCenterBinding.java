/*
 * Collects the RecyclerView and SmartRefreshLayout of the fragment_coupon_center layout, under a
 * ConstraintLayout root, into final fields. The inflate overloads both finish in bind. bind looks
 * up recycle_order and then refresh_index, returning a new instance only if both exist and
 * otherwise throwing with the missing id's resource name.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCouponCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recycleOrder;
    @NonNull
    public final SmartRefreshLayout refreshIndex;

    private FragmentCouponCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycleOrder, @NonNull SmartRefreshLayout refreshIndex) {
        this.rootView = rootView;
        this.recycleOrder = recycleOrder;
        this.refreshIndex = refreshIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCouponCenterBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id when the block is left.
        int id;
        // Any null lookup exits this block early, so the code after it runs only on failure; if
        // both views are absent, id still holds recycle_order and that is the name reported.
        missingId: {
            id = R.id.recycle_order;
            RecyclerView recycleOrder = rootView.findViewById(R.id.recycle_order);
            if (recycleOrder == null) {
                break missingId;
            }

            id = R.id.refresh_index;
            SmartRefreshLayout refreshIndex = rootView.findViewById(R.id.refresh_index);
            if (refreshIndex == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, because this cast is applied after the
            // child checks pass.
            return new FragmentCouponCenterBinding((ConstraintLayout) rootView, recycleOrder,
                    refreshIndex);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater uses parent only to build layout params; attachment is left to
        // the addView call, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_coupon_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
