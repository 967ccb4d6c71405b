/*
 * Holds direct, typed references to the views of the activity_site_details layout so that callers
 * can reach them without repeated lookups. Each inflate overload turns the layout resource into a
 * view tree and passes its root to bind. bind finds each required view by ID, stops at the first
 * one that is absent, and otherwise hands all of them, plus the root, to the private constructor.
 * The resulting object never changes: every field is final and set once, and getRoot returns the
 * top-level ConstraintLayout for the caller to display or attach.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.BannerIndicatorView;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so that code written against that interface can get the root through
 * getRoot. The constructor is private, so instances come only from bind or the inflate methods,
 * and each field has passed a null check before it is stored.
 */
public final class ActivitySiteDetailsBinding implements ViewBinding {

    /**
     * Same object as clParent, because bind casts the root to ConstraintLayout and passes it for
     * both. This field is private and is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two banners are separate views found under their own IDs. This class configures neither,
     * so all content and behaviour must be set by the code that uses the binding.
     */
    @NonNull
    public final Banner bannerActivity;

    @NonNull
    public final Banner bannerTop;

    /**
     * Typed as the app's own indicator widget, so its methods can be called without a cast. The
     * binding only looks it up and stores it.
     */
    @NonNull
    public final BannerIndicatorView bivIndicator;

    /**
     * The only Button in the binding. No click listener is set here, so pressing it does nothing
     * until a caller adds one.
     */
    @NonNull
    public final Button btnControl;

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
    public final ConstraintLayout clOriginalPrice;

    /**
     * Not looked up by ID. bind uses the root view itself, so this refers to the same instance
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ConstraintLayout clParking;

    @NonNull
    public final ConstraintLayout clPromotions;

    @NonNull
    public final ConstraintLayout clQuick;

    @NonNull
    public final ConstraintLayout clSiteInfo;

    @NonNull
    public final ConstraintLayout clSlow;

    /**
     * A ConstraintLayout Group sets the visibility of every view it references together. Changing
     * a referenced view's visibility on its own can be overridden by the group's own visibility.
     */
    @NonNull
    public final Group groupBanner;

    /**
     * ImageView fields from here on are stored as found. No drawable or listener is set by the
     * binding, so anything beyond the layout's defaults comes from caller code.
     */
    @NonNull
    public final ImageView ivAnnouncementClose;

    @NonNull
    public final ImageView ivBannerCover;

    @NonNull
    public final ImageView ivBgQuick;

    @NonNull
    public final ImageView ivBgSlow;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivDataAnalysis;

    @NonNull
    public final ImageView ivDefaultBg;

    @NonNull
    public final ImageView ivIconNavigate;

    @NonNull
    public final ImageView ivNextLicence;

    /**
     * Declared as TextView, not ImageView, despite the prefix. ImageView methods will not compile
     * against it, and the same holds for ivSpeedTagSlow below.
     */
    @NonNull
    public final TextView ivSpeedTag;

    @NonNull
    public final TextView ivSpeedTagSlow;

    /**
     * Typed as the app's own LabelsView, so that widget's API is available directly rather than
     * only the plain View methods.
     */
    @NonNull
    public final LabelsView labelsTop;

    /**
     * The LinearLayout containers below are only references. Making a row clickable or hiding it
     * is up to the caller, and the binding never changes their visibility.
     */
    @NonNull
    public final LinearLayout llAnnouncement;

    @NonNull
    public final LinearLayout llBindLicensePlate;

    @NonNull
    public final LinearLayout llCollection;

    @NonNull
    public final LinearLayout llOperator;

    @NonNull
    public final LinearLayout llParkingDescribe;

    @NonNull
    public final LinearLayout llParkingRules;

    @NonNull
    public final LinearLayout llRoadBook;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llTheFeedback;

    /**
     * Both recycler views come from this class without an adapter or layout manager. They show no
     * items until callers set both.
     */
    @NonNull
    public final RecyclerView rcvElectricityBill;

    @NonNull
    public final RecyclerView rcvFacility;

    /**
     * The scrolling container is stored for callers that need to scroll or read its position. The
     * binding does not touch its scroll state.
     */
    @NonNull
    public final NestedScrollView scrollContent;

    /**
     * Each TextView from here on is bound to its own ID. The binding sets no text, so each shows
     * what the layout defines until code changes it.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAnnouncement;

    @NonNull
    public final TextView tvBannerCounter;

    /**
     * The two plate-binding text views are found under separate IDs (suffix _1 and _2), so they
     * are distinct views even though their names differ only by digit.
     */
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
    public final TextView tvDistance;

    @NonNull
    public final TextView tvElectricityPrice;

    @NonNull
    public final TextView tvElectricityPriceDetail;

    @NonNull
    public final TextView tvElectricityPriceUnit;

    @NonNull
    public final TextView tvExplanationIntroduce;

    /**
     * Name kept as it appears, matching the resource ID tv_facilit.
     */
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
    public final TextView tvMyInvoice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvP;

    @NonNull
    public final TextView tvParkingDescribe;

    @NonNull
    public final TextView tvParkingRules;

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
     * The divider and line fields are typed as plain View, so only generic operations such as
     * visibility or layout params are available without a cast.
     */
    @NonNull
    public final View viewDividingLine;

    @NonNull
    public final View viewDividingLine1;

    @NonNull
    public final View viewDividingLine2;

    @NonNull
    public final View viewDividingLine3;

    @NonNull
    public final View viewDividingLine4;

    @NonNull
    public final View viewLine;

    /**
     * Only stores its arguments. The parameter order must match the argument list in bind exactly,
     * because many parameters share a type, and a swap would still compile but wire the wrong view
     * to a field.
     */
    private ActivitySiteDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerActivity,
            @NonNull Banner bannerTop, @NonNull BannerIndicatorView bivIndicator,
            @NonNull Button btnControl, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clElectricity, @NonNull ConstraintLayout clFacility,
            @NonNull ConstraintLayout clIdle, @NonNull ConstraintLayout clInfo,
            @NonNull ConstraintLayout clNavigation, @NonNull ConstraintLayout clOriginalPrice,
            @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clParking,
            @NonNull ConstraintLayout clPromotions, @NonNull ConstraintLayout clQuick,
            @NonNull ConstraintLayout clSiteInfo, @NonNull ConstraintLayout clSlow,
            @NonNull Group groupBanner, @NonNull ImageView ivAnnouncementClose,
            @NonNull ImageView ivBannerCover, @NonNull ImageView ivBgQuick,
            @NonNull ImageView ivBgSlow, @NonNull ImageView ivCollection,
            @NonNull ImageView ivDataAnalysis, @NonNull ImageView ivDefaultBg,
            @NonNull ImageView ivIconNavigate, @NonNull ImageView ivNextLicence,
            @NonNull TextView ivSpeedTag, @NonNull TextView ivSpeedTagSlow,
            @NonNull LabelsView labelsTop, @NonNull LinearLayout llAnnouncement,
            @NonNull LinearLayout llBindLicensePlate, @NonNull LinearLayout llCollection,
            @NonNull LinearLayout llOperator, @NonNull LinearLayout llParkingDescribe,
            @NonNull LinearLayout llParkingRules, @NonNull LinearLayout llRoadBook,
            @NonNull LinearLayout llShare, @NonNull LinearLayout llTheFeedback,
            @NonNull RecyclerView rcvElectricityBill, @NonNull RecyclerView rcvFacility,
            @NonNull NestedScrollView scrollContent, @NonNull TextView tvAddress,
            @NonNull TextView tvAnnouncement, @NonNull TextView tvBannerCounter,
            @NonNull TextView tvBindLicensePlate1, @NonNull TextView tvBindLicensePlate2,
            @NonNull TextView tvChargingFee, @NonNull TextView tvCollect,
            @NonNull TextView tvContactService, @NonNull TextView tvCurrentPrice,
            @NonNull TextView tvCurrentTimePeriod, @NonNull TextView tvDistance,
            @NonNull TextView tvElectricityPrice, @NonNull TextView tvElectricityPriceDetail,
            @NonNull TextView tvElectricityPriceUnit, @NonNull TextView tvExplanationIntroduce,
            @NonNull TextView tvFacilit, @NonNull TextView tvFeeUnit, @NonNull TextView tvIdle,
            @NonNull TextView tvIdleDetail, @NonNull TextView tvKindTips,
            @NonNull TextView tvMyInvoice, @NonNull TextView tvName,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvP,
            @NonNull TextView tvParkingDescribe, @NonNull TextView tvParkingRules,
            @NonNull TextView tvPrice, @NonNull TextView tvQuickNum,
            @NonNull TextView tvServiceProvider, @NonNull TextView tvSiteInfo,
            @NonNull TextView tvSlowNum, @NonNull TextView tvUnit,
            @NonNull View viewDividingLine, @NonNull View viewDividingLine1,
            @NonNull View viewDividingLine2, @NonNull View viewDividingLine3,
            @NonNull View viewDividingLine4, @NonNull View viewLine) {
        // bind passes the same reference here and as clParent, so the two fields always agree.
        this.rootView = rootView;
        this.bannerActivity = bannerActivity;
        this.bannerTop = bannerTop;
        this.bivIndicator = bivIndicator;
        this.btnControl = btnControl;
        this.clBottom = clBottom;
        this.clElectricity = clElectricity;
        this.clFacility = clFacility;
        this.clIdle = clIdle;
        this.clInfo = clInfo;
        this.clNavigation = clNavigation;
        this.clOriginalPrice = clOriginalPrice;
        this.clParent = clParent;
        this.clParking = clParking;
        this.clPromotions = clPromotions;
        this.clQuick = clQuick;
        this.clSiteInfo = clSiteInfo;
        this.clSlow = clSlow;
        this.groupBanner = groupBanner;
        this.ivAnnouncementClose = ivAnnouncementClose;
        this.ivBannerCover = ivBannerCover;
        this.ivBgQuick = ivBgQuick;
        this.ivBgSlow = ivBgSlow;
        this.ivCollection = ivCollection;
        this.ivDataAnalysis = ivDataAnalysis;
        this.ivDefaultBg = ivDefaultBg;
        this.ivIconNavigate = ivIconNavigate;
        this.ivNextLicence = ivNextLicence;
        this.ivSpeedTag = ivSpeedTag;
        this.ivSpeedTagSlow = ivSpeedTagSlow;
        this.labelsTop = labelsTop;
        this.llAnnouncement = llAnnouncement;
        this.llBindLicensePlate = llBindLicensePlate;
        this.llCollection = llCollection;
        this.llOperator = llOperator;
        this.llParkingDescribe = llParkingDescribe;
        this.llParkingRules = llParkingRules;
        this.llRoadBook = llRoadBook;
        this.llShare = llShare;
        this.llTheFeedback = llTheFeedback;
        this.rcvElectricityBill = rcvElectricityBill;
        this.rcvFacility = rcvFacility;
        this.scrollContent = scrollContent;
        this.tvAddress = tvAddress;
        this.tvAnnouncement = tvAnnouncement;
        this.tvBannerCounter = tvBannerCounter;
        this.tvBindLicensePlate1 = tvBindLicensePlate1;
        this.tvBindLicensePlate2 = tvBindLicensePlate2;
        this.tvChargingFee = tvChargingFee;
        this.tvCollect = tvCollect;
        this.tvContactService = tvContactService;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvCurrentTimePeriod = tvCurrentTimePeriod;
        this.tvDistance = tvDistance;
        this.tvElectricityPrice = tvElectricityPrice;
        this.tvElectricityPriceDetail = tvElectricityPriceDetail;
        this.tvElectricityPriceUnit = tvElectricityPriceUnit;
        this.tvExplanationIntroduce = tvExplanationIntroduce;
        this.tvFacilit = tvFacilit;
        this.tvFeeUnit = tvFeeUnit;
        this.tvIdle = tvIdle;
        this.tvIdleDetail = tvIdleDetail;
        this.tvKindTips = tvKindTips;
        this.tvMyInvoice = tvMyInvoice;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvP = tvP;
        this.tvParkingDescribe = tvParkingDescribe;
        this.tvParkingRules = tvParkingRules;
        this.tvPrice = tvPrice;
        this.tvQuickNum = tvQuickNum;
        this.tvServiceProvider = tvServiceProvider;
        this.tvSiteInfo = tvSiteInfo;
        this.tvSlowNum = tvSlowNum;
        this.tvUnit = tvUnit;
        this.viewDividingLine = viewDividingLine;
        this.viewDividingLine1 = viewDividingLine1;
        this.viewDividingLine2 = viewDividingLine2;
        this.viewDividingLine3 = viewDividingLine3;
        this.viewDividingLine4 = viewDividingLine4;
        this.viewLine = viewLine;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the
     * concrete root type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * For screens that use the root directly as content. It passes a null parent and false, so no
     * parent-derived layout params are applied at inflation.
     */
    @NonNull
    public static ActivitySiteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With a parent, the inflated root gets
     * layout params suited to it, whether or not it is then attached.
     */
    @NonNull
    public static ActivitySiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false in this call and is done by hand below. LayoutInflater
        // therefore returns the inflated root rather than the parent, and that root is what bind
        // needs.
        View root = inflater.inflate(R.layout.activity_site_details, parent, false);
        // When attachToParent is true, the parent must be non-null. Otherwise addView is called on
        // null and throws a NullPointerException before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a failed lookup still throws even though the root
        // may already be in the parent.
        return bind(root);
    }

    /**
     * Resolves every required child of a tree that has already been inflated. The root must be a
     * ConstraintLayout; otherwise the casts for clParent and the constructor throw
     * ClassCastException. It works on any view passed in, not just one produced by inflate.
     */
    @NonNull
    public static ActivitySiteDetailsBinding bind(@NonNull View rootView) {
        // Always holds the ID tried last. When a lookup fails it identifies the missing view, and
        // the error message after the block uses it.
        int id;
        // A labelled block used as a single exit. Any null lookup breaks out past the return,
        // skips construction, and falls into the throw at the end. Checks run in field order, so
        // if several views are missing only the first is reported. For example, if tv_name and
        // view_line were both absent, the message would name tv_name.
        missingId: {
            id = R.id.banner_activity;
            // findViewById searches the root and its descendants and returns null when nothing
            // matches. Assigning the result to Banner casts it, so a view with this ID but a
            // different class throws ClassCastException instead of breaking.
            Banner bannerActivity = rootView.findViewById(id);
            if (bannerActivity == null) {
                break missingId;
            }

            id = R.id.banner_top;
            Banner bannerTop = rootView.findViewById(id);
            if (bannerTop == null) {
                break missingId;
            }

            // The custom indicator type is checked by the cast on assignment in the same way as
            // the library and platform types.
            id = R.id.biv_indicator;
            BannerIndicatorView bivIndicator = rootView.findViewById(id);
            if (bivIndicator == null) {
                break missingId;
            }

            id = R.id.btn_control;
            Button btnControl = rootView.findViewById(id);
            if (btnControl == null) {
                break missingId;
            }

            // Each ConstraintLayout lookup fails the whole bind if absent, so a layout variant
            // that omits any of these sections cannot be bound with this class.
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

            id = R.id.cl_original_price;
            ConstraintLayout clOriginalPrice = rootView.findViewById(id);
            if (clOriginalPrice == null) {
                break missingId;
            }

            // No null check is needed here because rootView is non-null. This is the first place a
            // root that is not a ConstraintLayout fails, with ClassCastException.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            id = R.id.cl_parking;
            ConstraintLayout clParking = rootView.findViewById(id);
            if (clParking == null) {
                break missingId;
            }

            id = R.id.cl_promotions;
            ConstraintLayout clPromotions = rootView.findViewById(id);
            if (clPromotions == null) {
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

            // A Group is itself a view in the hierarchy, so findViewById finds it under its ID
            // like any other child.
            id = R.id.group_banner;
            Group groupBanner = rootView.findViewById(id);
            if (groupBanner == null) {
                break missingId;
            }

            id = R.id.iv_announcement_close;
            ImageView ivAnnouncementClose = rootView.findViewById(id);
            if (ivAnnouncementClose == null) {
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

            id = R.id.iv_data_analysis;
            ImageView ivDataAnalysis = rootView.findViewById(id);
            if (ivDataAnalysis == null) {
                break missingId;
            }

            id = R.id.iv_default_bg;
            ImageView ivDefaultBg = rootView.findViewById(id);
            if (ivDefaultBg == null) {
                break missingId;
            }

            id = R.id.iv_icon_navigate;
            ImageView ivIconNavigate = rootView.findViewById(id);
            if (ivIconNavigate == null) {
                break missingId;
            }

            id = R.id.iv_next_licence;
            ImageView ivNextLicence = rootView.findViewById(id);
            if (ivNextLicence == null) {
                break missingId;
            }

            // Expects a TextView under iv_speed_tag. An ImageView with this ID would fail the cast
            // here.
            id = R.id.iv_speed_tag;
            TextView ivSpeedTag = rootView.findViewById(id);
            if (ivSpeedTag == null) {
                break missingId;
            }

            id = R.id.iv_speed_tag_slow;
            TextView ivSpeedTagSlow = rootView.findViewById(id);
            if (ivSpeedTagSlow == null) {
                break missingId;
            }

            // Typed lookup of the custom LabelsView. As with the other views, a null result aborts
            // binding.
            id = R.id.labels_top;
            LabelsView labelsTop = rootView.findViewById(id);
            if (labelsTop == null) {
                break missingId;
            }

            id = R.id.ll_announcement;
            LinearLayout llAnnouncement = rootView.findViewById(id);
            if (llAnnouncement == null) {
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

            id = R.id.ll_operator;
            LinearLayout llOperator = rootView.findViewById(id);
            if (llOperator == null) {
                break missingId;
            }

            id = R.id.ll_parking_describe;
            LinearLayout llParkingDescribe = rootView.findViewById(id);
            if (llParkingDescribe == null) {
                break missingId;
            }

            id = R.id.ll_parking_rules;
            LinearLayout llParkingRules = rootView.findViewById(id);
            if (llParkingRules == null) {
                break missingId;
            }

            id = R.id.ll_road_book;
            LinearLayout llRoadBook = rootView.findViewById(id);
            if (llRoadBook == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = rootView.findViewById(id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.ll_the_feedback;
            LinearLayout llTheFeedback = rootView.findViewById(id);
            if (llTheFeedback == null) {
                break missingId;
            }

            // Only presence is checked here. No RecyclerView setup happens anywhere in bind.
            id = R.id.rcv_electricity_bill;
            RecyclerView rcvElectricityBill = rootView.findViewById(id);
            if (rcvElectricityBill == null) {
                break missingId;
            }

            id = R.id.rcv_facility;
            RecyclerView rcvFacility = rootView.findViewById(id);
            if (rcvFacility == null) {
                break missingId;
            }

            // The scroll container is looked up like any child, so it may sit at any depth under
            // the root.
            id = R.id.scroll_content;
            NestedScrollView scrollContent = rootView.findViewById(id);
            if (scrollContent == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_announcement;
            TextView tvAnnouncement = rootView.findViewById(id);
            if (tvAnnouncement == null) {
                break missingId;
            }

            id = R.id.tv_banner_counter;
            TextView tvBannerCounter = rootView.findViewById(id);
            if (tvBannerCounter == null) {
                break missingId;
            }

            // These IDs end in _1 and _2. Each is checked separately, so missing either one aborts
            // binding.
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

            id = R.id.tv_distance;
            TextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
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

            id = R.id.tv_my_invoice;
            TextView tvMyInvoice = rootView.findViewById(id);
            if (tvMyInvoice == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = rootView.findViewById(id);
            if (tvOriginalPrice == null) {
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

            id = R.id.tv_parking_rules;
            TextView tvParkingRules = rootView.findViewById(id);
            if (tvParkingRules == null) {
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

            // Because the target type is plain View, any view class under this ID passes the cast.
            // Only its absence can fail.
            id = R.id.view_dividing_line;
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

            id = R.id.view_dividing_line3;
            View viewDividingLine3 = rootView.findViewById(id);
            if (viewDividingLine3 == null) {
                break missingId;
            }

            id = R.id.view_dividing_line4;
            View viewDividingLine4 = rootView.findViewById(id);
            if (viewDividingLine4 == null) {
                break missingId;
            }

            // The last check. Reaching the return below means no lookup returned null.
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast again and passed twice, as rootView and as clParent, so getRoot()
            // and clParent are the same object.
            return new ActivitySiteDetailsBinding((ConstraintLayout) rootView, bannerActivity,
                    bannerTop, bivIndicator, btnControl, clBottom, clElectricity, clFacility, clIdle,
                    clInfo, clNavigation, clOriginalPrice, clParent, clParking, clPromotions,
                    clQuick, clSiteInfo, clSlow, groupBanner, ivAnnouncementClose, ivBannerCover,
                    ivBgQuick, ivBgSlow, ivCollection, ivDataAnalysis, ivDefaultBg, ivIconNavigate,
                    ivNextLicence, ivSpeedTag, ivSpeedTagSlow, labelsTop, llAnnouncement,
                    llBindLicensePlate, llCollection, llOperator, llParkingDescribe, llParkingRules,
                    llRoadBook, llShare, llTheFeedback, rcvElectricityBill, rcvFacility,
                    scrollContent, tvAddress, tvAnnouncement, tvBannerCounter, tvBindLicensePlate1,
                    tvBindLicensePlate2, tvChargingFee, tvCollect, tvContactService, tvCurrentPrice,
                    tvCurrentTimePeriod, tvDistance, tvElectricityPrice, tvElectricityPriceDetail,
                    tvElectricityPriceUnit, tvExplanationIntroduce, tvFacilit, tvFeeUnit, tvIdle,
                    tvIdleDetail, tvKindTips, tvMyInvoice, tvName, tvOriginalPrice, tvP,
                    tvParkingDescribe, tvParkingRules, tvPrice, tvQuickNum, tvServiceProvider,
                    tvSiteInfo, tvSlowNum, tvUnit, viewDividingLine, viewDividingLine1,
                    viewDividingLine2, viewDividingLine3, viewDividingLine4, viewLine);
        }
        // Reached only through a break. getResourceName turns the integer ID into its full
        // resource name of package, type and entry, so a missing tv_name yields a name ending in
        // id/tv_name. An ID unknown to the resources would raise Resources.NotFoundException here
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException signals a layout that lacks a view this binding declares
        // non-null. concat appends the resource name to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
