/*
 * Binds the call_center_item layout, a RelativeLayout root holding a RecyclerView and a title
 * TextView. inflate builds the tree from the app's layout and hands it to bind. bind looks up
 * recycle_call_item_center first and then the title, throwing a NullPointerException that names
 * the first ID it does not find.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class CallCenterItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView callItemRecycler;

    @NonNull
    public final TextView titleView;

    /**
     * recycleCallItemCenter is stored as callItemRecycler and tvTitle as titleView.
     */
    private CallCenterItemBinding(@NonNull RelativeLayout rootView,

            @NonNull RecyclerView recycleCallItemCenter,

            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.callItemRecycler = recycleCallItemCenter;
        this.titleView = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallCenterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only; attaching is done by hand below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.call_center_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallCenterItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so the error can name the missing one
        int id;
        missingId: {
            // If the RecyclerView is missing, the title lookup is skipped and id still names
            // recycle_call_item_center when the single break runs.
            id = R.id.recycle_call_item_center;
            RecyclerView recycleCallItemCenter = rootView.findViewById(R.id.recycle_call_item_center);
            if (recycleCallItemCenter != null) {
                // The title ID comes from the com.yd.saas.ks.R class rather than the app's R, so
                // the lookup matches whatever integer that class assigns to tv_title. The error
                // message then resolves that same integer through the root's resources.
                id = com.yd.saas.ks.R.id.tv_title;
                TextView tvTitle = rootView.findViewById(com.yd.saas.ks.R.id.tv_title);
                if (tvTitle != null) {
                    // The root must be a RelativeLayout or this cast throws ClassCastException.
                    return new CallCenterItemBinding((RelativeLayout) rootView, recycleCallItemCenter, tvTitle);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
