/*
 * Holds typed references to the three MaterialCardView children of the payment password settings
 * layout, obtained through inflate, which builds R.layout.activity_payment_password_setting, or
 * through bind on an existing tree. bind checks tv_forget, tv_free and tv_modify in that order and
 * throws on the first absent one, so a built instance always has all three.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPaymentPasswordSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialCardView tvForget;

    @NonNull
    public final MaterialCardView tvFree;

    @NonNull
    public final MaterialCardView tvModify;

    /**
     * Reachable only through bind, which has already null-checked each card.
     */
    private ActivityPaymentPasswordSettingBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull MaterialCardView tvForget, @NonNull MaterialCardView tvFree,
                                                  @NonNull MaterialCardView tvModify) {
        this.rootView = rootView;
        this.tvForget = tvForget;
        this.tvFree = tvFree;
        this.tvModify = tvModify;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching, if requested, happens next and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_payment_password_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentPasswordSettingBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // A view found under one of these ids must be a MaterialCardView, or the assignment throws
        // ClassCastException instead of the missing-view error.
        missingId: {
            id = R.id.tv_forget;
            MaterialCardView tvForget = rootView.findViewById(id);
            if (tvForget == null) {
                break missingId;
            }

            id = R.id.tv_free;
            MaterialCardView tvFree = rootView.findViewById(id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.tv_modify;
            MaterialCardView tvModify = rootView.findViewById(id);
            if (tvModify == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; this cast runs only after all three lookups
            // succeed.
            return new ActivityPaymentPasswordSettingBinding((RelativeLayout) rootView, tvForget, tvFree,
                    tvModify);
        }
        // Example: if only tv_free is absent, id holds R.id.tv_free and its resource name, ending
        // in :id/tv_free, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
