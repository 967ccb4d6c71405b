/*
 * Holds typed references to the views of the activity_recharge_v1 layout so callers need not look
 * them up by ID. A caller either inflates the layout through one of the two inflate methods, which
 * hand the new root to bind, or passes an already inflated root straight to bind. bind looks up
 * each of the twenty-six required child views in a fixed order and builds the binding only when
 * all of them are found. The first absent view aborts with a NullPointerException naming its
 * resource, and once built, every field is final and non-null, so the references never change.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the {@code activity_recharge_v1} layout.
 */
public final class RechargeV1Binding implements ViewBinding {
    /**
     * The layout's top-level view, which is the same object that was passed to bind rather than a
     * child found by ID.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final ConstraintLayout clCar;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final MaterialCardView endChargeRequest;

    /**
     * A ConstraintLayout Group draws nothing itself; it passes visibility changes on to the views
     * it references, so changing its visibility shows or hides several views at once.
     */
    @NonNull
    public final Group groupDc;

    @NonNull
    public final ImageView ivStopHelp;

    @NonNull
    public final LinearLayout llChargeData;

    @NonNull
    public final LinearLayout llLeftoverTime;

    @NonNull
    public final LottieAnimationView lottieBgCar;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final TextView tvBindCar;

    @NonNull
    public final TextView tvBindCarHint;

    @NonNull
    public final TextView tvCarLicense;

    @NonNull
    public final TextView tvCharging;

    @NonNull
    public final TextView tvChargingDegree;

    @NonNull
    public final TextView tvElectricCurrent;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvGunCode;

    @NonNull
    public final TextView tvLeftoverTime;

    @NonNull
    public final TextView tvPower;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvProgressPercentage;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvStopCode;

    @NonNull
    public final TextView tvVoltage;

    /**
     * Looked up as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewBgTop;

    private RechargeV1Binding(@NonNull ConstraintLayout rootView, @NonNull Chronometer chronometer,
                             @NonNull ConstraintLayout clCar, @NonNull ConstraintLayout clTop,
                             @NonNull MaterialCardView endChargeRequest, @NonNull Group groupDc,
                             @NonNull ImageView ivStopHelp, @NonNull LinearLayout llChargeData,
                             @NonNull LinearLayout llLeftoverTime, @NonNull LottieAnimationView lottieBgCar,
                             @NonNull RelativeLayout rlBottom, @NonNull TextView tvBindCar,
                             @NonNull TextView tvBindCarHint, @NonNull TextView tvCarLicense,
                             @NonNull TextView tvCharging, @NonNull TextView tvChargingDegree,
                             @NonNull TextView tvElectricCurrent, @NonNull TextView tvFee,
                             @NonNull TextView tvGunCode, @NonNull TextView tvLeftoverTime,
                             @NonNull TextView tvPower, @NonNull TextView tvProgress,
                             @NonNull TextView tvProgressPercentage, @NonNull TextView tvService,
                             @NonNull TextView tvStopCode, @NonNull TextView tvVoltage,
                             @NonNull View viewBgTop) {
        this.root = rootView;
        this.chronometer = chronometer;
        this.clCar = clCar;
        this.clTop = clTop;
        this.endChargeRequest = endChargeRequest;
        this.groupDc = groupDc;
        this.ivStopHelp = ivStopHelp;
        this.llChargeData = llChargeData;
        this.llLeftoverTime = llLeftoverTime;
        this.lottieBgCar = lottieBgCar;
        this.rlBottom = rlBottom;
        this.tvBindCar = tvBindCar;
        this.tvBindCarHint = tvBindCarHint;
        this.tvCarLicense = tvCarLicense;
        this.tvCharging = tvCharging;
        this.tvChargingDegree = tvChargingDegree;
        this.tvElectricCurrent = tvElectricCurrent;
        this.tvFee = tvFee;
        this.tvGunCode = tvGunCode;
        this.tvLeftoverTime = tvLeftoverTime;
        this.tvPower = tvPower;
        this.tvProgress = tvProgress;
        this.tvProgressPercentage = tvProgressPercentage;
        this.tvService = tvService;
        this.tvStopCode = tvStopCode;
        this.tvVoltage = tvVoltage;
        this.viewBgTop = viewBgTop;
    }

    /**
     * Returns the view given to bind, which the ViewBinding interface exposes as the root of this
     * binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflating with no parent: with parent null, the layout root gets no layout
     * parameters from a container, and nothing is attached.
     */
    @NonNull
    public static RechargeV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step; the returned binding's getRoot is the newly
     * inflated view whether or not it was attached.
     */
    @NonNull
    public static RechargeV1Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable
                                                   ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets the root's layout attributes become layout parameters of the parent's
        // type, and attaching by hand afterwards keeps the returned view the layout root instead
        // of the parent.
        View root = inflater.inflate(R.layout.activity_recharge_v1, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeV1Binding bind(@NonNull View rootView) {
        // id is updated before every lookup, so when the block is left early it still holds the ID
        // of the view that was not found.
        int id;
        // The labelled block acts as a shared failure exit. Each null check breaks out of it,
        // skipping the constructor call and falling through to the exception below, while the
        // success path returns from inside it.
        missingId:
        {
            id = R.id.chronometer;
            // findViewById searches rootView and all its descendants, so views nested at any depth
            // are found. Lookups run in this fixed order, so if both cl_car and tv_fee are
            // missing, only cl_car is reported.
            Chronometer chronometer = rootView.findViewById(id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.cl_car;
            ConstraintLayout clCar = rootView.findViewById(id);
            if (clCar == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.end_charge_request;
            MaterialCardView endChargeRequest = rootView.findViewById(id);
            if (endChargeRequest == null) {
                break missingId;
            }

            id = R.id.group_dc;
            Group groupDc = rootView.findViewById(id);
            if (groupDc == null) {
                break missingId;
            }

            id = R.id.iv_stop_help;
            ImageView ivStopHelp = rootView.findViewById(id);
            if (ivStopHelp == null) {
                break missingId;
            }

            id = R.id.ll_charge_data;
            LinearLayout llChargeData = rootView.findViewById(id);
            if (llChargeData == null) {
                break missingId;
            }

            id = R.id.ll_leftover_time;
            LinearLayout llLeftoverTime = rootView.findViewById(id);
            if (llLeftoverTime == null) {
                break missingId;
            }

            id = R.id.lottie_bg_car;
            LottieAnimationView lottieBgCar = rootView.findViewById(id);
            if (lottieBgCar == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.tv_bind_car;
            TextView tvBindCar = rootView.findViewById(id);
            if (tvBindCar == null) {
                break missingId;
            }

            id = R.id.tv_bind_car_hint;
            TextView tvBindCarHint = rootView.findViewById(id);
            if (tvBindCarHint == null) {
                break missingId;
            }

            id = R.id.tv_car_license;
            TextView tvCarLicense = rootView.findViewById(id);
            if (tvCarLicense == null) {
                break missingId;
            }

            id = R.id.tv_charging;
            TextView tvCharging = rootView.findViewById(id);
            if (tvCharging == null) {
                break missingId;
            }

            id = R.id.tv_charging_degree;
            TextView tvChargingDegree = rootView.findViewById(id);
            if (tvChargingDegree == null) {
                break missingId;
            }

            id = R.id.tv_electric_current;
            TextView tvElectricCurrent = rootView.findViewById(id);
            if (tvElectricCurrent == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            TextView tvFee = rootView.findViewById(id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_gun_code;
            TextView tvGunCode = rootView.findViewById(id);
            if (tvGunCode == null) {
                break missingId;
            }

            id = R.id.tv_leftover_time;
            TextView tvLeftoverTime = rootView.findViewById(id);
            if (tvLeftoverTime == null) {
                break missingId;
            }

            id = R.id.tv_power;
            TextView tvPower = rootView.findViewById(id);
            if (tvPower == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress_percentage;
            TextView tvProgressPercentage = rootView.findViewById(id);
            if (tvProgressPercentage == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = rootView.findViewById(id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tv_stop_code;
            TextView tvStopCode = rootView.findViewById(id);
            if (tvStopCode == null) {
                break missingId;
            }

            id = R.id.tv_voltage;
            TextView tvVoltage = rootView.findViewById(id);
            if (tvVoltage == null) {
                break missingId;
            }

            id = R.id.view_bg_top;
            View viewBgTop = rootView.findViewById(id);
            if (viewBgTop == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type fails here
            // with a ClassCastException even after every child was found.
            return new RechargeV1Binding((ConstraintLayout) rootView, chronometer, clCar, clTop,
                    endChargeRequest, groupDc, ivStopHelp, llChargeData, llLeftoverTime, lottieBgCar,
                    rlBottom, tvBindCar, tvBindCarHint, tvCarLicense, tvCharging, tvChargingDegree,
                    tvElectricCurrent, tvFee, tvGunCode, tvLeftoverTime, tvPower, tvProgress,
                    tvProgressPercentage, tvService, tvStopCode, tvVoltage, viewBgTop);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
        // message names the missing view readably instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never partly built, because every lookup comes before the constructor
        // call; a missing view always ends in this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
