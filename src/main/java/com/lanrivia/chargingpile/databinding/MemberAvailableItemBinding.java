/*
 * Binds the member_available_item layout, a RelativeLayout root holding four LinearLayouts and
 * nine TextViews, to descriptive public fields. bind looks up each child by its layout ID and
 * passes it to the private constructor. The constructor maps the short parameter names (llCenter,
 * tvName and so on) to longer field names (centerLayout, nameText and so on). topLayout is the one
 * field not found by lookup: it is the root itself, so topLayout and getRoot return the same
 * object. A missing child ID makes bind throw a NullPointerException naming it; a root of another
 * type makes the casts throw ClassCastException.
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

public final class MemberAvailableItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rebateLayout;

    @NonNull
    public final LinearLayout reductionLayout;

    /**
     * Same object as rootView; bind casts the root rather than searching for a child.
     */
    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView availableSiteText;

    @NonNull
    public final TextView conditionAmountText;

    @NonNull
    public final TextView couponReceiveStatusText;

    @NonNull
    public final TextView discountAmountText;

    @NonNull
    public final TextView fullReductionText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView timePeriodText;

    @NonNull
    public final TextView typeMessageText;

    /**
     * Parameter order must match the argument order in bind. Many parameters share the type
     * TextView or LinearLayout, so a swap would compile and assign views to the wrong fields,
     * which is easy to miss because the parameter names differ from the field names.
     */
    private MemberAvailableItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCenter,
                                       @NonNull LinearLayout llLeft, @NonNull LinearLayout llRebate,
                                       @NonNull LinearLayout llReduction, @NonNull RelativeLayout rlTop,
                                       @NonNull TextView tvAvailableSite, @NonNull TextView tvConditionAmount,
                                       @NonNull TextView tvCouponReceiveStatus, @NonNull TextView tvDiscountAmount,
                                       @NonNull TextView tvFullReduction, @NonNull TextView tvName,
                                       @NonNull TextView tvTime, @NonNull TextView tvTimePeriod,
                                       @NonNull TextView tvTypeMessage) {
        this.rootView = rootView;
        this.centerLayout = llCenter;
        this.leftLayout = llLeft;
        this.rebateLayout = llRebate;
        this.reductionLayout = llReduction;
        this.topLayout = rlTop;
        this.availableSiteText = tvAvailableSite;
        this.conditionAmountText = tvConditionAmount;
        this.couponReceiveStatusText = tvCouponReceiveStatus;
        this.discountAmountText = tvDiscountAmount;
        this.fullReductionText = tvFullReduction;
        this.nameText = tvName;
        this.timeText = tvTime;
        this.timePeriodText = tvTimePeriod;
        this.typeMessageText = tvTypeMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberAvailableItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberAvailableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Root inflated unattached; it is added to parent only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.member_available_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberAvailableItemBinding bind(@NonNull View rootView) {
        // id tracks the last ID looked up; a break leaves it on the first missing view. If
        // ll_rebate is absent, for example, id is R.id.ll_rebate, and none of the TextViews are
        // searched.
        int id;
        missingId: {
            id = R.id.ll_center;
            LinearLayout llCenter = rootView.findViewById(id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayout llLeft = rootView.findViewById(id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.ll_rebate;
            LinearLayout llRebate = rootView.findViewById(id);
            if (llRebate == null) {
                break missingId;
            }

            id = R.id.ll_reduction;
            LinearLayout llReduction = rootView.findViewById(id);
            if (llReduction == null) {
                break missingId;
            }

            // The root doubles as the top layout. This cast runs before the TextView lookups, so a
            // root that is not a RelativeLayout throws ClassCastException here even if later IDs
            // are also missing. id is not changed, since no lookup happens.
            RelativeLayout rlTop = (RelativeLayout) rootView;

            id = R.id.tv_available_site;
            TextView tvAvailableSite = rootView.findViewById(id);
            if (tvAvailableSite == null) {
                break missingId;
            }

            // IDs here mix snake_case and camelCase (tv_conditionAmount beside tv_available_site);
            // each lookup must use the exact ID declared in the layout.
            id = R.id.tv_conditionAmount;
            TextView tvConditionAmount = rootView.findViewById(id);
            if (tvConditionAmount == null) {
                break missingId;
            }

            id = R.id.tv_couponReceiveStatus;
            TextView tvCouponReceiveStatus = rootView.findViewById(id);
            if (tvCouponReceiveStatus == null) {
                break missingId;
            }

            id = R.id.tv_discountAmount;
            TextView tvDiscountAmount = rootView.findViewById(id);
            if (tvDiscountAmount == null) {
                break missingId;
            }

            id = R.id.tv_full_reduction;
            TextView tvFullReduction = rootView.findViewById(id);
            if (tvFullReduction == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_timePeriod;
            TextView tvTimePeriod = rootView.findViewById(id);
            if (tvTimePeriod == null) {
                break missingId;
            }

            id = R.id.tv_typeMessage;
            TextView tvTypeMessage = rootView.findViewById(id);
            if (tvTypeMessage == null) {
                break missingId;
            }

            // rootView is cast again and passed both as the root and as rlTop, so the two fields
            // alias one view.
            return new MemberAvailableItemBinding((RelativeLayout) rootView, llCenter, llLeft, llRebate, llReduction,
                    rlTop, tvAvailableSite, tvConditionAmount, tvCouponReceiveStatus, tvDiscountAmount,
                    tvFullReduction, tvName, tvTime, tvTimePeriod, tvTypeMessage);
        }
        // Reached only after a break; id names the first child not found, never the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
