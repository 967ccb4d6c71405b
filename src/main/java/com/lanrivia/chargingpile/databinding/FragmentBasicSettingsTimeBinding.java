/*
 * Collects the eight child views of the fragment_basic_settings_time layout into final fields, so
 * callers reach each EditText and LinearLayout without searching the tree again. Both inflate
 * overloads end in bind, which checks the views in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find, and holds no state beyond these references.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class FragmentBasicSettingsTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final EditText tvDay;
    @NonNull
    public final EditText tvHour;
    @NonNull
    public final EditText tvMinute;
    @NonNull
    public final EditText tvMonth;
    @NonNull
    public final EditText tvSecond;
    @NonNull
    public final EditText tvYear;

    /**
     * Private, so an instance can come only from bind, which passes views it has already checked
     * against null.
     */
    private FragmentBasicSettingsTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llDate, @NonNull LinearLayout llTime, @NonNull EditText tvDay,
            @NonNull EditText tvHour, @NonNull EditText tvMinute, @NonNull EditText tvMonth,
            @NonNull EditText tvSecond, @NonNull EditText tvYear) {
        this.rootView = rootView;
        this.llDate = llDate;
        this.llTime = llTime;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvMonth = tvMonth;
        this.tvSecond = tvSecond;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBasicSettingsTimeBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id when the block is left.
        int id;
        // Each successful lookup falls through to the next; a null result breaks out of the
        // labeled block, skipping the constructor and reaching the error path below.
        missingId: {
            // Setting id before each lookup is what makes the message accurate: if ll_date and
            // ll_time are found but tv_day and tv_year are both absent, the block is left at
            // tv_day and only that name is reported.
            id = R.id.ll_date;
            LinearLayout llDate = rootView.findViewById(R.id.ll_date);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = rootView.findViewById(R.id.ll_time);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tv_day;
            EditText tvDay = rootView.findViewById(R.id.tv_day);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            EditText tvHour = rootView.findViewById(R.id.tv_hour);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            EditText tvMinute = rootView.findViewById(R.id.tv_minute);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_month;
            EditText tvMonth = rootView.findViewById(R.id.tv_month);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_second;
            EditText tvSecond = rootView.findViewById(R.id.tv_second);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_year;
            EditText tvYear = rootView.findViewById(R.id.tv_year);
            if (tvYear == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a ConstraintLayout itself; another
            // root type fails here with a ClassCastException even when every child was found.
            return new FragmentBasicSettingsTimeBinding((ConstraintLayout) rootView, llDate, llTime,
                    tvDay, tvHour, tvMinute, tvMonth, tvSecond, tvYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentBasicSettingsTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBasicSettingsTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for parent's type
        // without adding the view; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_basic_settings_time, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
