/*
 * Binds the ln_the_charging_item layout, a MaterialCardView root with six TextViews, to typed
 * fields that a caller fills in. inflate produces the view tree and passes it to bind. bind
 * resolves each TextView by ID and fails fast with a NullPointerException naming the first absent
 * ID.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class LnTheChargingItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Field names drop the tv_ prefix of their IDs: chargeOrderNo is found under tv_chargeOrderNo,
     * stationName under tv_stationName, and so on. Renaming an ID in the layout means changing its
     * lookup in bind; the field name can stay.
     */
    @NonNull
    public final TextView chargeOrderNo;

    @NonNull
    public final TextView cliqueTag;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView requestTime;

    @NonNull
    public final TextView state;

    @NonNull
    public final TextView stationName;

    private LnTheChargingItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView chargeOrderNo,
                                     @NonNull TextView cliqueTag, @NonNull TextView phone,
                                     @NonNull TextView requestTime, @NonNull TextView state,
                                     @NonNull TextView stationName) {
        this.rootView = rootView;
        this.chargeOrderNo = chargeOrderNo;
        this.cliqueTag = cliqueTag;
        this.phone = phone;
        this.requestTime = requestTime;
        this.state = state;
        this.stationName = stationName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LnTheChargingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates with no parent and leaves the card unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LnTheChargingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the card itself; it is added to
        // parent only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.ln_the_charging_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LnTheChargingItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the failure path below can report which of the
        // six views was missing.
        int id;
        missingId: {
            id = R.id.tv_chargeOrderNo;
            TextView chargeOrderNo = rootView.findViewById(id);
            if (chargeOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_clique_tag;
            TextView cliqueTag = rootView.findViewById(id);
            if (cliqueTag == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.tv_requestTime;
            TextView requestTime = rootView.findViewById(id);
            if (requestTime == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView state = rootView.findViewById(id);
            if (state == null) {
                break missingId;
            }

            id = R.id.tv_stationName;
            TextView stationName = rootView.findViewById(id);
            if (stationName == null) {
                break missingId;
            }

            // Casting to MaterialCardView throws ClassCastException if the layout's root is
            // another view type.
            return new LnTheChargingItemBinding((MaterialCardView) rootView, chargeOrderNo, cliqueTag, phone,
                    requestTime, state, stationName);
        }
        // Only reached by breaking out of the labeled block; the successful path has already
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
