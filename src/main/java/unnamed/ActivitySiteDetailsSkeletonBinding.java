/*
 * Holds typed references to the views of the activity_site_details_skeleton layout, so callers
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * from that layout resource and hands its root to bind. bind can also be called directly on a tree
 * that already exists. bind looks up every required id under the root, stops at the first one that
 * is absent and throws. Otherwise it passes all the found views to the private constructor, so an
 * instance only ever exists with every field filled, and it holds no other state.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.youth.banner.Banner;

/**
 * Implementing ViewBinding lets code that accepts any binding reach this tree through getRoot;
 * because the constructor is private, inflate and bind are the only ways to obtain an instance.
 */
public final class ActivitySiteDetailsSkeletonBinding implements ViewBinding {
    /**
     * Outermost view of the layout, kept private and exposed through getRoot; bind casts the view
     * it was given to ConstraintLayout, so a root of another type fails with ClassCastException
     * before any instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.banner_top and typed as Banner from com.youth.banner, so callers use that
     * class's own methods on it without casting.
     */
    @NonNull
    public final Banner bannerTop;

    /**
     * Found by R.id.btn_control; this is the only Button the binding exposes.
     */
    @NonNull
    public final Button btnControl;

    /**
     * ConstraintLayout containers found by the cl_ ids with the same words; exposing a container
     * lets one call act on all its children, for example setVisibility(View.GONE) hides the whole
     * section at once.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clElectricity;

    @NonNull
    public final ConstraintLayout clFacility;

    @NonNull
    public final ConstraintLayout clIdle;

    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final ConstraintLayout clNavigation;

    @NonNull
    public final ConstraintLayout clParking;

    @NonNull
    public final ConstraintLayout clQuick;

    @NonNull
    public final ConstraintLayout clSiteInfo;

    @NonNull
    public final ConstraintLayout clSlow;

    /**
     * A ConstraintLayout Group found by R.id.group_banner; changing its visibility applies to the
     * views it references, and which views those are is set in the layout file, not in this class.
     */
    @NonNull
    public final Group groupBanner;

    /**
     * ImageViews found by the iv_ ids with the same words; bind requires each one to exist, even
     * if the layout shows it only in some states.
     */
    @NonNull
    public final ImageView ivBannerCover;

    @NonNull
    public final ImageView ivBgQuick;

    @NonNull
    public final ImageView ivBgSlow;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivDefaultBg;

    /**
     * Declared and looked up as a TextView, unlike the ImageViews above it that share the iv_
     * prefix; text calls work on it directly, and bind assigns the lookup to a TextView local, so
     * the layout element must be a TextView or a subclass.
     */
    @NonNull
    public final TextView ivSpeedTag;

    /**
     * Also a TextView, found by R.id.iv_speed_tag_slow, under the same type rule as ivSpeedTag.
     */
    @NonNull
    public final TextView ivSpeedTagSlow;

    /**
     * Typed as the app's own LabelsView, so its methods are reachable without a cast; it is found
     * by R.id.labels_top.
     */
    @NonNull
    public final LabelsView labelsTop;

    /**
     * LinearLayout rows, each found by the ll_ id with the same words; like the containers above,
     * they let one call affect all their children.
     */
    @NonNull
    public final LinearLayout llBindLicensePlate;

    @NonNull
    public final LinearLayout llCollection;

    @NonNull
    public final LinearLayout llParkingDescribe;

    @NonNull
    public final LinearLayout llParkingFree;

    @NonNull
    public final LinearLayout llTheFeedback;

    /**
     * RecyclerView found by R.id.rcv_electricity_bill; the binding attaches no adapter or layout
     * manager, so what it shows is configured by the caller or the layout file.
     */
    @NonNull
    public final RecyclerView rcvElectricityBill;

    /**
     * From here each TextView field maps to the tv_ id with the same words in snake case, for
     * example tvBindLicensePlate1 to tv_bind_license_plate_1; renaming an id in the layout means
     * changing both the field and its lookup in bind.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBannerCounter;

    @NonNull
    public final TextView tvBindLicensePlate1;

    @NonNull
    public final TextView tvBindLicensePlate2;

    @NonNull
    public final TextView tvChargingFee;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvContactService;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvCurrentTimePeriod;

    @NonNull
    public final TextView tvElectricityPrice;

    @NonNull
    public final TextView tvElectricityPriceDetail;

    @NonNull
    public final TextView tvElectricityPriceUnit;

    @NonNull
    public final TextView tvExplanationIntroduce;

    @NonNull
    public final TextView tvFacilit;

    @NonNull
    public final TextView tvFeeUnit;

    @NonNull
    public final TextView tvIdle;

    @NonNull
    public final TextView tvIdleDetail;

    @NonNull
    public final TextView tvKindTips;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvP;

    @NonNull
    public final TextView tvParkingDescribe;

    @NonNull
    public final TextView tvParkingFree;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQuickNum;

    @NonNull
    public final TextView tvServiceProvider;

    @NonNull
    public final TextView tvSiteInfo;

    @NonNull
    public final TextView tvSlowNum;

    @NonNull
    public final TextView tvUnit;

    /**
     * Found by ids such as R.id.view_dividing_line and typed only as View, so any View subclass in
     * the layout satisfies the lookup.
     */
    @NonNull
    public final View viewDividingLine;

    @NonNull
    public final View viewDividingLine1;

    @NonNull
    public final View viewDividingLine2;

    @NonNull
    public final View viewDividingLine4;

    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which has already rejected every null; it copies
     * each argument into the matching final field and does nothing else. Argument order must match
     * the call in bind exactly: many parameters share a type, so a swapped pair of
     * ConstraintLayouts or TextViews would still compile but would bind the wrong view.
     */
    private ActivitySiteDetailsSkeletonBinding(@NonNull ConstraintLayout rootView,
            @NonNull Banner bannerTop, @NonNull Button btnControl,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clElectricity,
            @NonNull ConstraintLayout clFacility, @NonNull ConstraintLayout clIdle,
            @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clNavigation,
            @NonNull ConstraintLayout clParking, @NonNull ConstraintLayout clQuick,
            @NonNull ConstraintLayout clSiteInfo, @NonNull ConstraintLayout clSlow,
            @NonNull Group groupBanner, @NonNull ImageView ivBannerCover,
            @NonNull ImageView ivBgQuick, @NonNull ImageView ivBgSlow, @NonNull ImageView ivCollection,
            @NonNull ImageView ivDefaultBg, @NonNull TextView ivSpeedTag,
            @NonNull TextView ivSpeedTagSlow, @NonNull LabelsView labelsTop,
            @NonNull LinearLayout llBindLicensePlate, @NonNull LinearLayout llCollection,
            @NonNull LinearLayout llParkingDescribe, @NonNull LinearLayout llParkingFree,
            @NonNull LinearLayout llTheFeedback, @NonNull RecyclerView rcvElectricityBill,
            @NonNull TextView tvAddress, @NonNull TextView tvBannerCounter,
            @NonNull TextView tvBindLicensePlate1, @NonNull TextView tvBindLicensePlate2,
            @NonNull TextView tvChargingFee, @NonNull TextView tvCollect,
            @NonNull TextView tvContactService, @NonNull TextView tvCurrentPrice,
            @NonNull TextView tvCurrentTimePeriod, @NonNull TextView tvElectricityPrice,
            @NonNull TextView tvElectricityPriceDetail, @NonNull TextView tvElectricityPriceUnit,
            @NonNull TextView tvExplanationIntroduce, @NonNull TextView tvFacilit,
            @NonNull TextView tvFeeUnit, @NonNull TextView tvIdle, @NonNull TextView tvIdleDetail,
            @NonNull TextView tvKindTips, @NonNull TextView tvName, @NonNull TextView tvP,
            @NonNull TextView tvParkingDescribe, @NonNull TextView tvParkingFree,
            @NonNull TextView tvPrice, @NonNull TextView tvQuickNum,
            @NonNull TextView tvServiceProvider, @NonNull TextView tvSiteInfo,
            @NonNull TextView tvSlowNum, @NonNull TextView tvUnit,
            @NonNull View viewDividingLine, @NonNull View viewDividingLine1,
            @NonNull View viewDividingLine2, @NonNull View viewDividingLine4,
            @NonNull View viewLine) {
        // Each field is written exactly once, here, because all of them are final; the order of
        // these assignments has no effect.
        this.rootView = rootView;
        this.bannerTop = bannerTop;
        this.btnControl = btnControl;
        this.clBottom = clBottom;
        this.clElectricity = clElectricity;
        this.clFacility = clFacility;
        this.clIdle = clIdle;
        this.clInfo = clInfo;
        this.clNavigation = clNavigation;
        this.clParking = clParking;
        this.clQuick = clQuick;
        this.clSiteInfo = clSiteInfo;
        this.clSlow = clSlow;
        this.groupBanner = groupBanner;
        this.ivBannerCover = ivBannerCover;
        this.ivBgQuick = ivBgQuick;
        this.ivBgSlow = ivBgSlow;
        this.ivCollection = ivCollection;
        this.ivDefaultBg = ivDefaultBg;
        this.ivSpeedTag = ivSpeedTag;
        this.ivSpeedTagSlow = ivSpeedTagSlow;
        this.labelsTop = labelsTop;
        this.llBindLicensePlate = llBindLicensePlate;
        this.llCollection = llCollection;
        this.llParkingDescribe = llParkingDescribe;
        this.llParkingFree = llParkingFree;
        this.llTheFeedback = llTheFeedback;
        this.rcvElectricityBill = rcvElectricityBill;
        this.tvAddress = tvAddress;
        this.tvBannerCounter = tvBannerCounter;
        this.tvBindLicensePlate1 = tvBindLicensePlate1;
        this.tvBindLicensePlate2 = tvBindLicensePlate2;
        this.tvChargingFee = tvChargingFee;
        this.tvCollect = tvCollect;
        this.tvContactService = tvContactService;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvCurrentTimePeriod = tvCurrentTimePeriod;
        this.tvElectricityPrice = tvElectricityPrice;
        this.tvElectricityPriceDetail = tvElectricityPriceDetail;
        this.tvElectricityPriceUnit = tvElectricityPriceUnit;
        this.tvExplanationIntroduce = tvExplanationIntroduce;
        this.tvFacilit = tvFacilit;
        this.tvFeeUnit = tvFeeUnit;
        this.tvIdle = tvIdle;
        this.tvIdleDetail = tvIdleDetail;
        this.tvKindTips = tvKindTips;
        this.tvName = tvName;
        this.tvP = tvP;
        this.tvParkingDescribe = tvParkingDescribe;
        this.tvParkingFree = tvParkingFree;
        this.tvPrice = tvPrice;
        this.tvQuickNum = tvQuickNum;
        this.tvServiceProvider = tvServiceProvider;
        this.tvSiteInfo = tvSiteInfo;
        this.tvSlowNum = tvSlowNum;
        this.tvUnit = tvUnit;
        this.viewDividingLine = viewDividingLine;
        this.viewDividingLine1 = viewDividingLine1;
        this.viewDividingLine2 = viewDividingLine2;
        this.viewDividingLine4 = viewDividingLine4;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same ConstraintLayout that bind received, so after the root is handed to
     * setContentView or added to a parent, every field points into the displayed tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; with a null parent LayoutInflater
     * cannot build layout params for the root, so the caller places the root itself, for example
     * through setContentView.
     */
    @NonNull
    public static ActivitySiteDetailsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent only to resolve the root's layout params, then attaches the root
     * manually if asked; if attachToParent is true while parent is null, the addView call below
     * throws NullPointerException.
     */
    @NonNull
    public static ActivitySiteDetailsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent, and
        // bind needs that root to cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_site_details_skeleton, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, but bind searches only from the root, so this
            // order does not change which views are found.
            parent.addView(root);
        }
        // Binds against root, not parent, so lookups stay inside this layout even when the parent
        // holds other views with the same ids.
        return bind(root);
    }

    @NonNull
    public static ActivitySiteDetailsSkeletonBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; each step writes it before calling findViewById,
        // so after a break it names exactly the view that was absent.
        int id;
        // Labelled block whose only normal exit is the return at its end; every break lands on the
        // error path below, which keeps the checks flat instead of nesting dozens of ifs.
        missingId: {
            id = R.id.banner_top;
            // Each lookup assigns to a local of the field's type; findViewById is generic, so a
            // view of the wrong class throws ClassCastException here rather than reaching the null
            // check.
            Banner bannerTop = rootView.findViewById(id);
            // Checks run in field order, so when several ids are absent only the first is
            // reported; if banner_top and tv_name were both missing, the message would name
            // banner_top.
            if (bannerTop == null) {
                break missingId;
            }

            id = R.id.btn_control;
            Button btnControl = rootView.findViewById(id);
            if (btnControl == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_electricity;
            ConstraintLayout clElectricity = rootView.findViewById(id);
            if (clElectricity == null) {
                break missingId;
            }

            id = R.id.cl_facility;
            ConstraintLayout clFacility = rootView.findViewById(id);
            if (clFacility == null) {
                break missingId;
            }

            id = R.id.cl_idle;
            ConstraintLayout clIdle = rootView.findViewById(id);
            if (clIdle == null) {
                break missingId;
            }

            id = R.id.cl_info;
            ConstraintLayout clInfo = rootView.findViewById(id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.cl_navigation;
            ConstraintLayout clNavigation = rootView.findViewById(id);
            if (clNavigation == null) {
                break missingId;
            }

            id = R.id.cl_parking;
            ConstraintLayout clParking = rootView.findViewById(id);
            if (clParking == null) {
                break missingId;
            }

            id = R.id.cl_quick;
            ConstraintLayout clQuick = rootView.findViewById(id);
            if (clQuick == null) {
                break missingId;
            }

            id = R.id.cl_site_info;
            ConstraintLayout clSiteInfo = rootView.findViewById(id);
            if (clSiteInfo == null) {
                break missingId;
            }

            id = R.id.cl_slow;
            ConstraintLayout clSlow = rootView.findViewById(id);
            if (clSlow == null) {
                break missingId;
            }

            id = R.id.group_banner;
            Group groupBanner = rootView.findViewById(id);
            if (groupBanner == null) {
                break missingId;
            }

            id = R.id.iv_banner_cover;
            ImageView ivBannerCover = rootView.findViewById(id);
            if (ivBannerCover == null) {
                break missingId;
            }

            id = R.id.iv_bg_quick;
            ImageView ivBgQuick = rootView.findViewById(id);
            if (ivBgQuick == null) {
                break missingId;
            }

            id = R.id.iv_bg_slow;
            ImageView ivBgSlow = rootView.findViewById(id);
            if (ivBgSlow == null) {
                break missingId;
            }

            id = R.id.iv_collection;
            ImageView ivCollection = rootView.findViewById(id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_default_bg;
            ImageView ivDefaultBg = rootView.findViewById(id);
            if (ivDefaultBg == null) {
                break missingId;
            }

            id = R.id.iv_speed_tag;
            // This lookup targets a TextView to match the field type, unlike the iv_ lookups just
            // before it, which expect ImageViews.
            TextView ivSpeedTag = rootView.findViewById(id);
            if (ivSpeedTag == null) {
                break missingId;
            }

            id = R.id.iv_speed_tag_slow;
            TextView ivSpeedTagSlow = rootView.findViewById(id);
            if (ivSpeedTagSlow == null) {
                break missingId;
            }

            id = R.id.labels_top;
            // The target type is LabelsView, so a plain view carrying this id in the layout fails
            // the cast here.
            LabelsView labelsTop = rootView.findViewById(id);
            if (labelsTop == null) {
                break missingId;
            }

            id = R.id.ll_bind_license_plate;
            LinearLayout llBindLicensePlate = rootView.findViewById(id);
            if (llBindLicensePlate == null) {
                break missingId;
            }

            id = R.id.ll_collection;
            LinearLayout llCollection = rootView.findViewById(id);
            if (llCollection == null) {
                break missingId;
            }

            id = R.id.ll_parking_describe;
            LinearLayout llParkingDescribe = rootView.findViewById(id);
            if (llParkingDescribe == null) {
                break missingId;
            }

            id = R.id.ll_parking_free;
            LinearLayout llParkingFree = rootView.findViewById(id);
            if (llParkingFree == null) {
                break missingId;
            }

            id = R.id.ll_the_feedback;
            LinearLayout llTheFeedback = rootView.findViewById(id);
            if (llTheFeedback == null) {
                break missingId;
            }

            id = R.id.rcv_electricity_bill;
            // Only the RecyclerView's presence is checked; nothing about its adapter or contents
            // is verified.
            RecyclerView rcvElectricityBill = rootView.findViewById(id);
            if (rcvElectricityBill == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_banner_counter;
            TextView tvBannerCounter = rootView.findViewById(id);
            if (tvBannerCounter == null) {
                break missingId;
            }

            id = R.id.tv_bind_license_plate_1;
            TextView tvBindLicensePlate1 = rootView.findViewById(id);
            if (tvBindLicensePlate1 == null) {
                break missingId;
            }

            id = R.id.tv_bind_license_plate_2;
            TextView tvBindLicensePlate2 = rootView.findViewById(id);
            if (tvBindLicensePlate2 == null) {
                break missingId;
            }

            id = R.id.tv_charging_fee;
            TextView tvChargingFee = rootView.findViewById(id);
            if (tvChargingFee == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = rootView.findViewById(id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_contact_service;
            TextView tvContactService = rootView.findViewById(id);
            if (tvContactService == null) {
                break missingId;
            }

            id = R.id.tv_current_price;
            TextView tvCurrentPrice = rootView.findViewById(id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_current_time_period;
            TextView tvCurrentTimePeriod = rootView.findViewById(id);
            if (tvCurrentTimePeriod == null) {
                break missingId;
            }

            id = R.id.tv_electricity_price;
            TextView tvElectricityPrice = rootView.findViewById(id);
            if (tvElectricityPrice == null) {
                break missingId;
            }

            id = R.id.tv_electricity_price_detail;
            TextView tvElectricityPriceDetail = rootView.findViewById(id);
            if (tvElectricityPriceDetail == null) {
                break missingId;
            }

            id = R.id.tv_electricity_price_unit;
            TextView tvElectricityPriceUnit = rootView.findViewById(id);
            if (tvElectricityPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_explanation_introduce;
            TextView tvExplanationIntroduce = rootView.findViewById(id);
            if (tvExplanationIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_facilit;
            TextView tvFacilit = rootView.findViewById(id);
            if (tvFacilit == null) {
                break missingId;
            }

            id = R.id.tv_fee_unit;
            TextView tvFeeUnit = rootView.findViewById(id);
            if (tvFeeUnit == null) {
                break missingId;
            }

            id = R.id.tv_idle;
            TextView tvIdle = rootView.findViewById(id);
            if (tvIdle == null) {
                break missingId;
            }

            id = R.id.tv_idle_detail;
            TextView tvIdleDetail = rootView.findViewById(id);
            if (tvIdleDetail == null) {
                break missingId;
            }

            id = R.id.tv_kind_tips;
            TextView tvKindTips = rootView.findViewById(id);
            if (tvKindTips == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_p;
            TextView tvP = rootView.findViewById(id);
            if (tvP == null) {
                break missingId;
            }

            id = R.id.tv_parking_describe;
            TextView tvParkingDescribe = rootView.findViewById(id);
            if (tvParkingDescribe == null) {
                break missingId;
            }

            id = R.id.tv_parking_free;
            TextView tvParkingFree = rootView.findViewById(id);
            if (tvParkingFree == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_quick_num;
            TextView tvQuickNum = rootView.findViewById(id);
            if (tvQuickNum == null) {
                break missingId;
            }

            id = R.id.tv_service_provider;
            TextView tvServiceProvider = rootView.findViewById(id);
            if (tvServiceProvider == null) {
                break missingId;
            }

            id = R.id.tv_site_info;
            TextView tvSiteInfo = rootView.findViewById(id);
            if (tvSiteInfo == null) {
                break missingId;
            }

            id = R.id.tv_slow_num;
            TextView tvSlowNum = rootView.findViewById(id);
            if (tvSlowNum == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.view_dividing_line;
            // Typed as View, so only the null check can fail for these divider lookups; no cast
            // can reject them.
            View viewDividingLine = rootView.findViewById(id);
            if (viewDividingLine == null) {
                break missingId;
            }

            id = R.id.view_dividing_line1;
            View viewDividingLine1 = rootView.findViewById(id);
            if (viewDividingLine1 == null) {
                break missingId;
            }

            id = R.id.view_dividing_line2;
            View viewDividingLine2 = rootView.findViewById(id);
            if (viewDividingLine2 == null) {
                break missingId;
            }

            id = R.id.view_dividing_line4;
            View viewDividingLine4 = rootView.findViewById(id);
            if (viewDividingLine4 == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Last lookup; passing its check means every required id was found, and control falls
            // through to the constructor call.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the cast assumes the root is a
            // ConstraintLayout and throws ClassCastException otherwise, a different exception from
            // the NullPointerException used for missing ids.
            return new ActivitySiteDetailsSkeletonBinding((ConstraintLayout) rootView, bannerTop,
                    btnControl, clBottom, clElectricity, clFacility, clIdle, clInfo, clNavigation,
                    clParking, clQuick, clSiteInfo, clSlow, groupBanner, ivBannerCover, ivBgQuick,
                    ivBgSlow, ivCollection, ivDefaultBg, ivSpeedTag, ivSpeedTagSlow, labelsTop,
                    llBindLicensePlate, llCollection, llParkingDescribe, llParkingFree,
                    llTheFeedback, rcvElectricityBill, tvAddress, tvBannerCounter, tvBindLicensePlate1,
                    tvBindLicensePlate2, tvChargingFee, tvCollect, tvContactService, tvCurrentPrice,
                    tvCurrentTimePeriod, tvElectricityPrice, tvElectricityPriceDetail, tvElectricityPriceUnit,
                    tvExplanationIntroduce, tvFacilit, tvFeeUnit, tvIdle, tvIdleDetail, tvKindTips,
                    tvName, tvP, tvParkingDescribe, tvParkingFree, tvPrice, tvQuickNum,
                    tvServiceProvider, tvSiteInfo, tvSlowNum, tvUnit, viewDividingLine, viewDividingLine1,
                    viewDividingLine2, viewDividingLine4, viewLine);
        }
        // Turns the numeric id recorded before the failing lookup into its resource name, so a
        // break at tv_price yields a name ending in id/tv_price. This local shares the label's
        // name, which Java allows because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Being unchecked, this exception needs no throws clause on bind or inflate; its message
        // carries the resource name built above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
