/*
 * Binds the charging_data_item layout: a LinearLayout root containing a CardView, an ImageView,
 * two RelativeLayouts and three TextViews. inflate creates the tree from the app's layout and
 * passes it to bind. bind resolves seven child IDs in order and builds the binding only if every
 * one is found. A missing ID ends in a NullPointerException naming it, and a root that is not a
 * LinearLayout fails the cast in bind.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * Holds references to views only; it keeps no other state once bind has returned.
 */
public final class ChargingDataItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView centerCard;

    @NonNull
    public final TextView defaultMsgView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView licenseView;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView seriesView;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Arguments arrive in lookup order and each is stored under a renamed field: cvCenter as
     * centerCard, ivSeriesLogoUrl as logoImage, tvIsDefaultMsg as defaultMsgView, rlTop as
     * topLayout.
     */
    private ChargingDataItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCenter,
            @NonNull ImageView ivSeriesLogoUrl, @NonNull RelativeLayout rlItem,
            @NonNull RelativeLayout rlTop, @NonNull TextView tvIsDefaultMsg,
            @NonNull TextView tvLicense, @NonNull TextView tvSeries) {
        this.rootView = rootView;
        this.centerCard = cvCenter;
        this.logoImage = ivSeriesLogoUrl;
        this.itemLayout = rlItem;
        this.topLayout = rlTop;

        this.defaultMsgView = tvIsDefaultMsg;
        this.licenseView = tvLicense;
        this.seriesView = tvSeries;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChargingDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChargingDataItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build LayoutParams; attaching happens below, so a true flag with
        // a null parent throws in addView.
        View root = inflater.inflate(R.layout.charging_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChargingDataItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so the error can name the missing one
        int id;
        // The order is cv_center, iv_seriesLogoUrl, rl_item, rl_top, tv_is_default_msg,
        // tv_license, tv_series. The first null ends the search, so when both tv_license and
        // tv_series are missing the error names only tv_license.
        missingId: {
            id = R.id.cv_center;
            CardView cvCenter = rootView.findViewById(R.id.cv_center);
            if (cvCenter != null) {
                id = R.id.iv_seriesLogoUrl;
                ImageView ivSeriesLogoUrl = rootView.findViewById(R.id.iv_seriesLogoUrl);
                if (ivSeriesLogoUrl != null) {
                    id = R.id.rl_item;
                    RelativeLayout rlItem = rootView.findViewById(R.id.rl_item);
                    if (rlItem != null) {
                        id = R.id.rl_top;
                        RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
                        if (rlTop != null) {
                            id = R.id.tv_is_default_msg;
                            TextView tvIsDefaultMsg = rootView.findViewById(R.id.tv_is_default_msg);
                            if (tvIsDefaultMsg != null) {
                                id = R.id.tv_license;
                                TextView tvLicense = rootView.findViewById(R.id.tv_license);
                                if (tvLicense != null) {
                                    id = R.id.tv_series;
                                    TextView tvSeries = rootView.findViewById(R.id.tv_series);
                                    if (tvSeries != null) {
                                        // This is the sole success exit; every other path falls
                                        // through a break to the throw below the block.
                                        return new ChargingDataItemBinding((LinearLayout) rootView, cvCenter, ivSeriesLogoUrl, rlItem, rlTop, tvIsDefaultMsg, tvLicense, tvSeries);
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
            break missingId;
        }
        // id still holds the last ID set before the failing lookup, and getResourceName turns it
        // into the name shown in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
