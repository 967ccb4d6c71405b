/*
 * Binds the views of the fragment_home layout to typed final fields, so callers reach each view
 * without doing their own lookups. Either inflate overload inflates the layout and hands its root
 * to bind. bind looks up every required id under that root in a fixed order and builds the binding
 * only when all of them are found. The first absent id stops the lookups and becomes a
 * NullPointerException naming that id's resource. The included charging section is bound through
 * IncludeHomeChargingBinding, and the root itself doubles as clParent, so getRoot and clParent
 * return the same ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.BannerIndicatorView;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.lanrivia.chargingpile.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it with the same object it stores
   * in clParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BannerIndicatorView bivIndicator;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clFilter;

  /**
   * Not looked up by id: bind casts the root view into this field, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatEditText editSearch;

  /**
   * A nested binding, not a View: bind finds the include_charging view and passes it to
   * IncludeHomeChargingBinding.bind to get this object.
   */
  @NonNull
  public final IncludeHomeChargingBinding includeCharging;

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
   * Typed as a plain View, so it offers no widget-specific methods; bind looks it up last of all
   * the views.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null; it
   * stores each argument in its field, in parameter order.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull BannerIndicatorView bivIndicator, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clParent,
      @NonNull AppCompatEditText editSearch, @NonNull IncludeHomeChargingBinding includeCharging,
      @NonNull ImageView ivAnnouncementClose, @NonNull ImageView ivBg, @NonNull ImageView ivBgTop,
      @NonNull ImageView ivDistanceDropDown, @NonNull ImageView ivSpeedDropDown,
      @NonNull LabelsView labelsView, @NonNull LinearLayout llAnnouncement,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llCertificationCar,
      @NonNull LinearLayout llChargingData, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llDistanceFilter, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llFixedView, @NonNull LinearLayout llMineUserInfo,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSpeedFilter,
      @NonNull LinearLayout llTopChild, @NonNull LinearLayout llTopSuspend,
      @NonNull RecyclerView recycleIndex, @NonNull SmartRefreshLayout refreshIndex,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlTop,
      @NonNull ObservableScrollView svContentView, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvDistanceFilter, @NonNull TextView tvFilter,
      @NonNull TextView tvSpeedFilter, @NonNull View viewMask) {
    this.rootView = rootView;
    this.banner = banner;
    this.bivIndicator = bivIndicator;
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
   * Returns the root that bind cast to ConstraintLayout, the same object as clParent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent supplies layout params and nothing is attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation, and attaching is done separately by
   * addView; parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root rather than parent, which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks ids one at a time in the order below, and success needs every one present. The root
   * must be a ConstraintLayout: the cast for clParent runs after the first four lookups, so a root
   * of another type fails with ClassCastException once those four are found.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Each step sets id before searching, so at any break id holds exactly the id that was just
      // not found; the block ends only by this kind of break or by the return.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.biv_indicator;
      BannerIndicatorView bivIndicator = rootView.findViewById(id);
      if (bivIndicator == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      ConstraintLayout clFilter = rootView.findViewById(id);
      if (clFilter == null) {
        break missingId;
      }

      // The root is taken as clParent directly, with no lookup; this cast is where a root that is
      // not a ConstraintLayout fails.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.editSearch;
      AppCompatEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.include_charging;
      // Found as a plain View and turned into a nested binding below; a null here breaks out like
      // any other missing view, before the nested bind is tried.
      View includeCharging = rootView.findViewById(id);
      if (includeCharging == null) {
        break missingId;
      }
      // Reached only with a non-null view, so this call never receives null from here.
      IncludeHomeChargingBinding binding_includeCharging = IncludeHomeChargingBinding.bind(includeCharging);

      id = R.id.iv_announcement_close;
      ImageView ivAnnouncementClose = rootView.findViewById(id);
      if (ivAnnouncementClose == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = rootView.findViewById(id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_distance_drop_down;
      ImageView ivDistanceDropDown = rootView.findViewById(id);
      if (ivDistanceDropDown == null) {
        break missingId;
      }

      id = R.id.iv_speed_drop_down;
      ImageView ivSpeedDropDown = rootView.findViewById(id);
      if (ivSpeedDropDown == null) {
        break missingId;
      }

      id = R.id.labels_view;
      LabelsView labelsView = rootView.findViewById(id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.ll_announcement;
      LinearLayout llAnnouncement = rootView.findViewById(id);
      if (llAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llCertificationCar;
      LinearLayout llCertificationCar = rootView.findViewById(id);
      if (llCertificationCar == null) {
        break missingId;
      }

      id = R.id.ll_ChargingData;
      LinearLayout llChargingData = rootView.findViewById(id);
      if (llChargingData == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_distance_filter;
      LinearLayout llDistanceFilter = rootView.findViewById(id);
      if (llDistanceFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_fixedView;
      LinearLayout llFixedView = rootView.findViewById(id);
      if (llFixedView == null) {
        break missingId;
      }

      id = R.id.llMineUserInfo;
      LinearLayout llMineUserInfo = rootView.findViewById(id);
      if (llMineUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_speed_filter;
      LinearLayout llSpeedFilter = rootView.findViewById(id);
      if (llSpeedFilter == null) {
        break missingId;
      }

      id = R.id.ll_top_child;
      LinearLayout llTopChild = rootView.findViewById(id);
      if (llTopChild == null) {
        break missingId;
      }

      id = R.id.ll_top_suspend;
      LinearLayout llTopSuspend = rootView.findViewById(id);
      if (llTopSuspend == null) {
        break missingId;
      }

      id = R.id.recycle_index;
      RecyclerView recycleIndex = rootView.findViewById(id);
      if (recycleIndex == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sv_contentView;
      ObservableScrollView svContentView = rootView.findViewById(id);
      if (svContentView == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = rootView.findViewById(id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_distance_filter;
      TextView tvDistanceFilter = rootView.findViewById(id);
      if (tvDistanceFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_speed_filter;
      TextView tvSpeedFilter = rootView.findViewById(id);
      if (tvSpeedFilter == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // first argument and also passed as clParent.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, bivIndicator, clBanner,
          clFilter, clParent, editSearch, binding_includeCharging, ivAnnouncementClose, ivBg,
          ivBgTop, ivDistanceDropDown, ivSpeedDropDown, labelsView, llAnnouncement, llCenter,
          llCertificationCar, llChargingData, llCoupon, llDistanceFilter, llFilter, llFixedView,
          llMineUserInfo, llSearch, llSpeedFilter, llTopChild, llTopSuspend, recycleIndex,
          refreshIndex, rlSearch, rlTop, svContentView, tvAnnouncement, tvDistanceFilter, tvFilter,
          tvSpeedFilter, viewMask);
    }
    // Turns the numeric id left by the break into its resource name. For example, a break at
    // biv_indicator gives a name of the form package:id/biv_indicator, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
