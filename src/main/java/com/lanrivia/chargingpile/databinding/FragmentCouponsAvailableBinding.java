/*
 * Binds the fragment_coupons_available layout: a RecyclerView and a SmartRefreshLayout found under
 * a RelativeLayout root are stored in final fields. Both inflate overloads lead to bind. bind
 * looks up the two ids in order and throws a NullPointerException carrying the resource name of
 * the first one it cannot find.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCouponsAvailableBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView recycleOrder;
    @NonNull
    public final SmartRefreshLayout refreshIndex;

    private FragmentCouponsAvailableBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recycleOrder, @NonNull SmartRefreshLayout refreshIndex) {
        this.rootView = rootView;
        this.recycleOrder = recycleOrder;
        this.refreshIndex = refreshIndex;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCouponsAvailableBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id when the block is left.
        int id;
        // The label lets a failed lookup skip the constructor call; id keeps the id of the view
        // being searched at the moment of the break.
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

            // The root passed to bind must be a RelativeLayout, since this cast runs once both
            // children are found.
            return new FragmentCouponsAvailableBinding((RelativeLayout) rootView, recycleOrder,
                    refreshIndex);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentCouponsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCouponsAvailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can create matching layout params; the view is
        // attached by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_coupons_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
