/*
 * Binds the views of the layout_site_detail_electricity_bill_item layout. The inflate methods
 * create that layout's view tree and hand its root to bind. bind looks up each required child by
 * ID and builds a holder of typed references. Callers read the public final fields after
 * construction. Instances exist only through inflate or bind, since the constructor is private. If
 * the root is not a ConstraintLayout, or any of the eight child IDs is absent, bind throws instead
 * of returning a partial binding.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutSiteDetailElectricityBillItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed through getRoot rather than as a public field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final Group groupBubble;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvPriceHighlight;

    @NonNull
    public final TextView tvPriceNormal;

    @NonNull
    public final View viewCylinder;

    @NonNull
    public final View viewLine;

    /**
     * Private so that every instance comes from bind, which has already checked each view argument
     * for null before calling it.
     */
    private LayoutSiteDetailElectricityBillItemBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull ConstraintLayout clPrice, @NonNull Group groupBubble,
                                                       @NonNull ImageView ivBg, @NonNull TextView tvPeriod,
                                                       @NonNull TextView tvPriceHighlight,
                                                       @NonNull TextView tvPriceNormal, @NonNull View viewCylinder,
                                                       @NonNull View viewLine) {
        this.rootView = rootView;
        this.clPrice = clPrice;
        this.groupBubble = groupBubble;
        this.ivBg = ivBg;
        this.tvPeriod = tvPeriod;
        this.tvPriceHighlight = tvPriceHighlight;
        this.tvPriceNormal = tvPriceNormal;
        this.viewCylinder = viewCylinder;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSiteDetailElectricityBillItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSiteDetailElectricityBillItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot and attaches by hand below, so the returned view is
        // the layout's own root; a non-null parent still supplies layout params for it. With
        // attachToParent true the parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_site_detail_electricity_bill_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSiteDetailElectricityBillItemBinding bind(@NonNull View rootView) {
        // id holds the most recently looked-up ID, so after a break it names the first view that
        // was not found; if tv_period is absent, id equals R.id.tv_period when the block exits,
        // and later IDs are never checked.
        int id;
        missingId: {
            id = R.id.cl_price;
            ConstraintLayout clPrice = rootView.findViewById(id);
            if (clPrice == null) {
                break missingId;
            }

            id = R.id.group_bubble;
            Group groupBubble = rootView.findViewById(id);
            if (groupBubble == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_period;
            TextView tvPeriod = rootView.findViewById(id);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.tv_price_highlight;
            TextView tvPriceHighlight = rootView.findViewById(id);
            if (tvPriceHighlight == null) {
                break missingId;
            }

            id = R.id.tv_price_normal;
            TextView tvPriceNormal = rootView.findViewById(id);
            if (tvPriceNormal == null) {
                break missingId;
            }

            id = R.id.view_cylinder;
            View viewCylinder = rootView.findViewById(id);
            if (viewCylinder == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // even though every child was found.
            return new LayoutSiteDetailElectricityBillItemBinding((ConstraintLayout) rootView, clPrice, groupBubble,
                    ivBg, tvPeriod, tvPriceHighlight, tvPriceNormal, viewCylinder, viewLine);
        }
        // Turns the numeric ID into its full resource name, so the exception message tells which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
