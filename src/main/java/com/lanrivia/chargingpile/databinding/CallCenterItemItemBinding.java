/*
 * Binds the call_center_item_item layout, exposing its root MaterialCardView also as userInfoCard,
 * together with one title TextView. Because this file imports com.yd.saas.ks.R, the short R in
 * bind refers to that class, while the layout is named through the app's fully qualified R. bind
 * throws a NullPointerException naming tv_title when that view is absent.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.yd.saas.ks.R;

public final class CallCenterItemItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * This is the same object as the root; the constructor receives the cast root twice.
     */
    @NonNull
    public final MaterialCardView userInfoCard;

    @NonNull
    public final TextView titleView;

    private CallCenterItemItemBinding(@NonNull MaterialCardView rootView,

            @NonNull MaterialCardView tvMineUserInfo,

            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.userInfoCard = tvMineUserInfo;
        this.titleView = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CallCenterItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallCenterItemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Written fully qualified because the imported R is com.yd.saas.ks.R, not the app's R;
        // parent supplies LayoutParams only, and attaching is done below.
        View root = inflater.inflate(com.lanrivia.chargingpile.R.layout.call_center_item_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallCenterItemItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so the error can name the missing one
        int id;
        missingId: {
            // The cast happens first, so a root that is not a MaterialCardView fails with
            // ClassCastException before the title lookup.
            MaterialCardView tvMineUserInfo = (MaterialCardView) rootView;
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle != null) {
                return new CallCenterItemItemBinding((MaterialCardView) rootView, tvMineUserInfo, tvTitle);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
