/*
 * Binds the two views of the activity_withdrawals_record layout, a RecyclerView and its
 * SmartRefreshLayout container, to fields. inflate creates the tree and passes its root to bind.
 * bind finds recycle_list, then refreshIndex, and throws a NullPointerException naming the first
 * ID that is not found. The root is cast to ConstraintLayout, so the layout's root must be of that
 * type.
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

public final class ActivityWithdrawalsRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only bind calls this, with both views already checked for null; recycleList becomes
     * recyclerView and refreshIndex becomes refreshLayout.
     */
    private ActivityWithdrawalsRecordBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycleList,

            @NonNull SmartRefreshLayout refreshIndex) {
        this.rootView = rootView;
        this.recyclerView = recycleList;
        this.refreshLayout = refreshIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for LayoutParams here; attaching happens below, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_withdrawals_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalsRecordBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so the error can name the missing one
        int id;
        // With two lookups the chain can fail either at recycle_list, in which case refreshIndex
        // is never searched, or at refreshIndex.
        missingId: {
            id = R.id.recycle_list;
            RecyclerView recycleList = rootView.findViewById(R.id.recycle_list);
            if (recycleList != null) {
                id = R.id.refreshIndex;
                SmartRefreshLayout refreshIndex = rootView.findViewById(R.id.refreshIndex);
                if (refreshIndex != null) {
                    return new ActivityWithdrawalsRecordBinding((ConstraintLayout) rootView, recycleList, refreshIndex);
                }
                break missingId;
            }
            break missingId;
        }
        // Reached only through break missingId, since the success path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
