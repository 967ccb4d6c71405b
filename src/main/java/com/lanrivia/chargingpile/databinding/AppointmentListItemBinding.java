/*
 * Binds the appointment_list_item layout, whose root is a MaterialCardView, to typed fields. bind
 * reuses the root itself as listItem and looks up rl_top and tv_station_name beneath it. inflate
 * just builds the tree and delegates to bind. If either child is missing, bind throws a
 * NullPointerException naming it.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class AppointmentListItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * listItem is the same object that getRoot returns, not a separate child view.
     */
    @NonNull
    public final MaterialCardView listItem;

    @NonNull
    public final TextView stationName;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * rlTop is stored as topLayout and tvStationName as stationName; the root is passed twice,
     * once as rootView and once as listItem.
     */
    private AppointmentListItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView listItem, @NonNull RelativeLayout rlTop,
            @NonNull TextView tvStationName) {
        this.rootView = rootView;
        this.listItem = listItem;
        this.topLayout = rlTop;

        this.stationName = tvStationName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AppointmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppointmentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for LayoutParams; a true attachToParent needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.appointment_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppointmentListItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so the error can name the missing one
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type throws
            // ClassCastException before a missing child could be reported.
            MaterialCardView listItem = (MaterialCardView) rootView;
            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
            // A single break follows the nested ifs, and both failure paths fall through to it
            // with id still holding the last ID set. For example, id is R.id.tv_station_name when
            // rl_top is found but the text view is not.
            if (rlTop != null) {
                id = R.id.tv_station_name;
                TextView tvStationName = rootView.findViewById(R.id.tv_station_name);
                if (tvStationName != null) {
                    return new AppointmentListItemBinding((MaterialCardView) rootView, listItem, rlTop, tvStationName);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
