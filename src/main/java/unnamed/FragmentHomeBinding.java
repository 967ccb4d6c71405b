/*
 * Holds typed references to the views of the home fragment layout, so callers never repeat view
 * lookups. The two inflate methods inflate R.layout.fragment_home and pass the root to bind. bind
 * finds every required child by id, wraps the included charging block in its own
 * IncludeChargingBinding, and hands everything to the private constructor. bind fails fast: the
 * first id it cannot find aborts the binding with a NullPointerException naming that id, so a
 * returned binding has every field set. The layout root must be a ConstraintLayout, since bind
 * casts it and stores it both as the root and as clParent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.BannerIndicatorView;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.lanrivia.chargingpile.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Every view field is
 * final and set only by the constructor, which only bind calls.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root passed to bind, kept private and exposed through getRoot(); it is the same object as
     * clParent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    /**
     * Filled from the view with id biv_indicator, not from an id matching this field's name.
     */
    @NonNull
    public final BannerIndicatorView bannerIndicator;

    @NonNull
    public final ConstraintLayout clBanner;

    @NonNull
    public final ConstraintLayout clFilter;

    /**
     * Not looked up by id: bind stores the root view itself here, so clParent and getRoot() return
     * the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final AppCompatEditText editSearch;

    /**
     * A nested binding rather than a view; its own bind call resolves the children of the included
     * layout, whose root is the view with id include_charging.
     */
    @NonNull
    public final IncludeChargingBinding includeCharging;

    @NonNull
    public final ImageView ivAnnouncementClose;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBgTop;

    @NonNull
    public final ImageView ivDistanceDropDown;

    @NonNull
    public final ImageView ivSpeedDropDown;

    @NonNull
    public final LabelsView labelsView;

    @NonNull
    public final LinearLayout llAnnouncement;

    @NonNull
    public final LinearLayout llCenter;

    @NonNull
    public final LinearLayout llCertificationCar;

    @NonNull
    public final LinearLayout llChargingData;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llDistanceFilter;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final LinearLayout llFixedView;

    @NonNull
    public final LinearLayout llMineUserInfo;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSpeedFilter;

    @NonNull
    public final LinearLayout llTopChild;

    @NonNull
    public final LinearLayout llTopSuspend;

    @NonNull
    public final RecyclerView recycleIndex;

    @NonNull
    public final SmartRefreshLayout refreshIndex;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final ObservableScrollView svContentView;

    @NonNull
    public final TextView tvAnnouncement;

    @NonNull
    public final TextView tvDistanceFilter;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvSpeedFilter;

    /**
     * Typed as plain View because bind takes the result of findViewById without a cast, so a view
     * of any class may carry the view_mask id.
     */
    @NonNull
    public final View viewMask;

    /**
     * Private so instances come only from bind, which has already null-checked every argument. The
     * parameter order must match the argument order of the call at the end of bind, because many
     * neighbours share a type and a swap would still compile.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull BannerIndicatorView bivIndicator, @NonNull ConstraintLayout clBanner,
            @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clParent,
            @NonNull AppCompatEditText editSearch, @NonNull IncludeChargingBinding includeCharging,
            @NonNull ImageView ivAnnouncementClose, @NonNull ImageView ivBg,
            @NonNull ImageView ivBgTop, @NonNull ImageView ivDistanceDropDown,
            @NonNull ImageView ivSpeedDropDown, @NonNull LabelsView labelsView,
            @NonNull LinearLayout llAnnouncement, @NonNull LinearLayout llCenter,
            @NonNull LinearLayout llCertificationCar, @NonNull LinearLayout llChargingData,
            @NonNull LinearLayout llCoupon, @NonNull LinearLayout llDistanceFilter,
            @NonNull LinearLayout llFilter, @NonNull LinearLayout llFixedView,
            @NonNull LinearLayout llMineUserInfo, @NonNull LinearLayout llSearch,
            @NonNull LinearLayout llSpeedFilter, @NonNull LinearLayout llTopChild,
            @NonNull LinearLayout llTopSuspend, @NonNull RecyclerView recycleIndex,
            @NonNull SmartRefreshLayout refreshIndex, @NonNull RelativeLayout rlSearch,
            @NonNull RelativeLayout rlTop, @NonNull ObservableScrollView svContentView,
            @NonNull TextView tvAnnouncement, @NonNull TextView tvDistanceFilter,
            @NonNull TextView tvFilter, @NonNull TextView tvSpeedFilter, @NonNull View viewMask) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerIndicator = bivIndicator;
        this.clBanner = clBanner;
        this.clFilter = clFilter;
        this.clParent = clParent;
        this.editSearch = editSearch;
        this.includeCharging = includeCharging;
        this.ivAnnouncementClose = ivAnnouncementClose;
        this.ivBg = ivBg;
        this.ivBgTop = ivBgTop;
        this.ivDistanceDropDown = ivDistanceDropDown;
        this.ivSpeedDropDown = ivSpeedDropDown;
        this.labelsView = labelsView;
        this.llAnnouncement = llAnnouncement;
        this.llCenter = llCenter;
        this.llCertificationCar = llCertificationCar;
        this.llChargingData = llChargingData;
        this.llCoupon = llCoupon;
        this.llDistanceFilter = llDistanceFilter;
        this.llFilter = llFilter;
        this.llFixedView = llFixedView;
        this.llMineUserInfo = llMineUserInfo;
        this.llSearch = llSearch;
        this.llSpeedFilter = llSpeedFilter;
        this.llTopChild = llTopChild;
        this.llTopSuspend = llTopSuspend;
        this.recycleIndex = recycleIndex;
        this.refreshIndex = refreshIndex;
        this.rlSearch = rlSearch;
        this.rlTop = rlTop;
        this.svContentView = svContentView;
        this.tvAnnouncement = tvAnnouncement;
        this.tvDistanceFilter = tvDistanceFilter;
        this.tvFilter = tvFilter;
        this.tvSpeedFilter = tvSpeedFilter;
        this.viewMask = viewMask;
    }

    /**
     * Returns the layout root, the same object as clParent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container; use the
     * three-argument form when the view will go into a known ViewGroup.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflated layout itself is returned
        // rather than the parent; passing parent still lets the inflater build layout params for
        // the root.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attachment is done by hand after inflation; when attachToParent is true, parent must not
        // be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root, not on parent, so its lookups only search the inflated
        // layout.
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in a fixed order and builds the binding. It
     * throws NullPointerException on the first missing id, or ClassCastException if a view exists
     * but is of a different class than its field.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a failed lookup it still holds that id, which the
        // code after the block turns into a resource name for the error.
        int id;
        // Each failed lookup leaves this labeled block with break and skips the return, so only a
        // complete set of views reaches the constructor.
        missingId: {
            id = R.id.banner;
            // findViewById searches rootView and all its descendants, so these ids may sit at any
            // depth in the layout.
            Banner banner = (Banner) rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.biv_indicator;
            BannerIndicatorView bannerIndicator = (BannerIndicatorView) rootView.findViewById(id);
            if (bannerIndicator == null) {
                break missingId;
            }

            id = R.id.cl_banner;
            ConstraintLayout clBanner = (ConstraintLayout) rootView.findViewById(id);
            if (clBanner == null) {
                break missingId;
            }

            id = R.id.cl_filter;
            ConstraintLayout clFilter = (ConstraintLayout) rootView.findViewById(id);
            if (clFilter == null) {
                break missingId;
            }

            // The root is reused without a lookup; if the layout root is not a ConstraintLayout,
            // this cast throws ClassCastException before any later id is checked.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            id = R.id.edit_search;
            AppCompatEditText editSearch = (AppCompatEditText) rootView.findViewById(id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.include_charging;
            // Fetched as a plain View because it is the root of an included layout; the null check
            // comes before the nested bind, so a missing include is reported under this id.
            View includeCharging = rootView.findViewById(id);
            if (includeCharging == null) {
                break missingId;
            }
            IncludeChargingBinding binding_includeCharging = IncludeChargingBinding.bind(includeCharging);

            id = R.id.iv_announcement_close;
            ImageView ivAnnouncementClose = (ImageView) rootView.findViewById(id);
            if (ivAnnouncementClose == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_bg_top;
            ImageView ivBgTop = (ImageView) rootView.findViewById(id);
            if (ivBgTop == null) {
                break missingId;
            }

            id = R.id.iv_distance_drop_down;
            ImageView ivDistanceDropDown = (ImageView) rootView.findViewById(id);
            if (ivDistanceDropDown == null) {
                break missingId;
            }

            id = R.id.iv_speed_drop_down;
            ImageView ivSpeedDropDown = (ImageView) rootView.findViewById(id);
            if (ivSpeedDropDown == null) {
                break missingId;
            }

            id = R.id.labels_view;
            LabelsView labelsView = (LabelsView) rootView.findViewById(id);
            if (labelsView == null) {
                break missingId;
            }

            id = R.id.ll_announcement;
            LinearLayout llAnnouncement = (LinearLayout) rootView.findViewById(id);
            if (llAnnouncement == null) {
                break missingId;
            }

            id = R.id.ll_center;
            LinearLayout llCenter = (LinearLayout) rootView.findViewById(id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.llCertificationCar;
            LinearLayout llCertificationCar = (LinearLayout) rootView.findViewById(id);
            if (llCertificationCar == null) {
                break missingId;
            }

            id = R.id.ll_ChargingData;
            LinearLayout llChargingData = (LinearLayout) rootView.findViewById(id);
            if (llChargingData == null) {
                break missingId;
            }

            id = R.id.ll_coupon;
            LinearLayout llCoupon = (LinearLayout) rootView.findViewById(id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.ll_distance_filter;
            LinearLayout llDistanceFilter = (LinearLayout) rootView.findViewById(id);
            if (llDistanceFilter == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            LinearLayout llFilter = (LinearLayout) rootView.findViewById(id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.ll_fixedView;
            LinearLayout llFixedView = (LinearLayout) rootView.findViewById(id);
            if (llFixedView == null) {
                break missingId;
            }

            id = R.id.llMineUserInfo;
            LinearLayout llMineUserInfo = (LinearLayout) rootView.findViewById(id);
            if (llMineUserInfo == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_speed_filter;
            LinearLayout llSpeedFilter = (LinearLayout) rootView.findViewById(id);
            if (llSpeedFilter == null) {
                break missingId;
            }

            id = R.id.ll_top_child;
            LinearLayout llTopChild = (LinearLayout) rootView.findViewById(id);
            if (llTopChild == null) {
                break missingId;
            }

            id = R.id.ll_top_suspend;
            LinearLayout llTopSuspend = (LinearLayout) rootView.findViewById(id);
            if (llTopSuspend == null) {
                break missingId;
            }

            id = R.id.recycleIndex;
            RecyclerView recycleIndex = (RecyclerView) rootView.findViewById(id);
            if (recycleIndex == null) {
                break missingId;
            }

            id = R.id.refreshIndex;
            SmartRefreshLayout refreshIndex = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshIndex == null) {
                break missingId;
            }

            id = R.id.rlSearch;
            RelativeLayout rlSearch = (RelativeLayout) rootView.findViewById(id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.sv_contentView;
            ObservableScrollView svContentView = (ObservableScrollView) rootView.findViewById(id);
            if (svContentView == null) {
                break missingId;
            }

            id = R.id.tv_announcement;
            TextView tvAnnouncement = (TextView) rootView.findViewById(id);
            if (tvAnnouncement == null) {
                break missingId;
            }

            id = R.id.tv_distance_filter;
            TextView tvDistanceFilter = (TextView) rootView.findViewById(id);
            if (tvDistanceFilter == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            TextView tvFilter = (TextView) rootView.findViewById(id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tv_speed_filter;
            TextView tvSpeedFilter = (TextView) rootView.findViewById(id);
            if (tvSpeedFilter == null) {
                break missingId;
            }

            id = R.id.view_mask;
            // No cast here, matching the View type of the viewMask field.
            View viewMask = rootView.findViewById(id);
            if (viewMask == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the cast of rootView repeats the one
            // made for clParent, so both fields hold the same object.
            return new FragmentHomeBinding((ConstraintLayout) rootView, banner, bannerIndicator,
                    clBanner, clFilter, clParent, editSearch, binding_includeCharging, ivAnnouncementClose, ivBg,
                    ivBgTop, ivDistanceDropDown, ivSpeedDropDown, labelsView, llAnnouncement, llCenter, llCertificationCar,
                    llChargingData, llCoupon, llDistanceFilter, llFilter, llFixedView, llMineUserInfo, llSearch, llSpeedFilter,
                    llTopChild, llTopSuspend, recycleIndex, refreshIndex, rlSearch, rlTop, svContentView, tvAnnouncement, tvDistanceFilter, tvFilter,
                    tvSpeedFilter, viewMask);
        }
        // Example: if ll_coupon is absent, id still holds R.id.ll_coupon here, and getResourceName
        // turns it into the package:id/ll_coupon form used in the message. Lookups after the
        // failing one never ran, so only the first missing view in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so a layout that lacks a required view fails at bind time
        // instead of when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
