/*
 * Binds the activity_withdrawals_order layout to typed fields. inflate builds the tree and
 * delegates to bind, which looks up the ll_notData layout, the recycle_list list and the
 * refreshIndex container in that order. It returns a binding only when all three are present and
 * otherwise throws a NullPointerException naming the first missing ID. The root is cast to
 * ConstraintLayout.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWithdrawalsOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout notDataLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter names follow the layout IDs: recycleList is stored in recyclerView and
     * refreshIndex in refreshLayout, so the field declaration order differs from the argument
     * order.
     */
    private ActivityWithdrawalsOrderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llNotData,

            @NonNull RecyclerView recycleList,

            @NonNull SmartRefreshLayout refreshIndex) {
        this.rootView = rootView;
        this.notDataLayout = llNotData;
        this.recyclerView = recycleList;
        this.refreshLayout = refreshIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalsOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent gives the root its LayoutParams, but attaching is done below so that bind
        // receives the inflated view rather than parent; attachToParent true with a null parent
        // throws in addView.
        View root = inflater.inflate(R.layout.activity_withdrawals_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalsOrderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so the error can name the missing one
        int id;
        // Lookups run in the order ll_notData, recycle_list, refreshIndex and the first null stops
        // the chain. So if recycle_list is absent, the error names recycle_list even when
        // refreshIndex is also absent.
        missingId: {
            id = R.id.ll_notData;
            LinearLayout llNotData = rootView.findViewById(R.id.ll_notData);
            if (llNotData != null) {
                id = R.id.recycle_list;
                RecyclerView recycleList = rootView.findViewById(R.id.recycle_list);
                if (recycleList != null) {
                    id = R.id.refreshIndex;
                    SmartRefreshLayout refreshIndex = rootView.findViewById(R.id.refreshIndex);
                    if (refreshIndex != null) {
                        // The root must be a ConstraintLayout or this cast throws
                        // ClassCastException.
                        return new ActivityWithdrawalsOrderBinding((ConstraintLayout) rootView, llNotData, recycleList, refreshIndex);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Only a break reaches this point; getResourceName resolves the ID left in id into a
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
