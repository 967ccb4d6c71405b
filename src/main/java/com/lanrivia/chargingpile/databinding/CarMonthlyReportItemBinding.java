/*
 * Binds the car_monthly_report_item layout: a LinearLayout root with the rl_item container, four
 * TextViews (tv_date, tv_duration, tv_powerType, tv_station_name) and a plain View with ID view.
 * inflate builds the tree and bind resolves the six children in a fixed order, returning a binding
 * only when each one is non-null. The first missing ID is reported in a NullPointerException. The
 * root must be a LinearLayout because bind casts it.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class CarMonthlyReportItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView powerTypeView;

    @NonNull
    public final TextView stationNameView;

    /**
     * Typed as a plain View, so any widget class under R.id.view satisfies the lookup, and callers
     * get no subtype-specific methods.
     */
    @NonNull
    public final View divider;

    /**
     * Parameters arrive in the same order bind looks them up; view is stored as divider, rlItem as
     * itemLayout and each tv parameter as the matching field ending in View.
     */
    private CarMonthlyReportItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlItem,

            @NonNull TextView tvDate,

            @NonNull TextView tvDuration,

            @NonNull TextView tvPowerType,

            @NonNull TextView tvStationName,

            @NonNull View view) {
        this.rootView = rootView;
        this.itemLayout = rlItem;
        this.dateView = tvDate;
        this.durationView = tvDuration;
        this.powerTypeView = tvPowerType;
        this.stationNameView = tvStationName;
        this.divider = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarMonthlyReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarMonthlyReportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent gives the root its LayoutParams without attaching; the manual addView below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.car_monthly_report_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarMonthlyReportItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so the error can name the missing one
        int id;
        // Six lookups run in order: rl_item, tv_date, tv_duration, tv_powerType, tv_station_name,
        // view. If the first four succeed and tv_station_name returns null, the break leaves id at
        // R.id.tv_station_name and the lookup for view never runs.
        missingId: {
            id = R.id.rl_item;
            RelativeLayout rlItem = rootView.findViewById(R.id.rl_item);
            if (rlItem != null) {
                id = R.id.tv_date;
                TextView tvDate = rootView.findViewById(R.id.tv_date);
                if (tvDate != null) {
                    id = R.id.tv_duration;
                    TextView tvDuration = rootView.findViewById(R.id.tv_duration);
                    if (tvDuration != null) {
                        id = R.id.tv_powerType;
                        TextView tvPowerType = rootView.findViewById(R.id.tv_powerType);
                        if (tvPowerType != null) {
                            id = R.id.tv_station_name;
                            TextView tvStationName = rootView.findViewById(R.id.tv_station_name);
                            if (tvStationName != null) {
                                id = R.id.view;
                                View view = rootView.findViewById(R.id.view);
                                if (view != null) {
                                    // This is the only success exit, and the cast requires a
                                    // LinearLayout root.
                                    return new CarMonthlyReportItemBinding((LinearLayout) rootView, rlItem, tvDate, tvDuration, tvPowerType, tvStationName, view);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Reached only by a break; getResourceName produces the full package:type/name string for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
