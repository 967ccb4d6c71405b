/*
 * Binds the views of the fragment_home_top_skeleton layout, whose root is a RelativeLayout, to
 * typed final fields. Either inflate overload inflates the layout and passes its root to bind.
 * bind searches each skeleton_-prefixed id in a fixed order and builds the binding only if all are
 * found; otherwise it throws a NullPointerException naming the first absent id. The fields drop
 * the skeleton prefix, so they share names with fields of FragmentHomeBinding while pointing at
 * different views with different ids.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.BannerIndicatorView;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.youth.banner.Banner;

public final class FragmentHomeTopSkeletonBinding implements ViewBinding {
  /**
   * The layout root cast to RelativeLayout in bind; unlike the other views it is not found by id,
   * and it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from skeleton_banner, not banner; each field here comes from the skeleton_ id with the
   * same stem.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final BannerIndicatorView bivIndicator;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ImageView ivDistanceDropDown;

  @NonNull
  public final ImageView ivSpeedDropDown;

  @NonNull
  public final LabelsView labelsView;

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
  public final LinearLayout llMineUserInfo;

  @NonNull
  public final LinearLayout llSpeedFilter;

  @NonNull
  public final LinearLayout llTopChild;

  @NonNull
  public final LinearLayout llTopSuspend;

  @NonNull
  public final TextView tvDistanceFilter;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSpeedFilter;

  /**
   * Each skeleton-prefixed parameter is stored in the unprefixed field of the same stem. Argument
   * order must match the call in bind, since many neighbouring parameters share a type, so a swap
   * would still compile.
   */
  private FragmentHomeTopSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner skeletonBanner, @NonNull BannerIndicatorView skeletonBivIndicator,
      @NonNull ConstraintLayout skeletonClFilter,
      @NonNull ImageView skeletonIvDistanceDropDown, @NonNull ImageView skeletonIvSpeedDropDown,
      @NonNull LabelsView skeletonLabelsView, @NonNull LinearLayout skeletonLlCenter,
      @NonNull LinearLayout skeletonLlCertificationCar,
      @NonNull LinearLayout skeletonLlChargingData, @NonNull LinearLayout skeletonLlCoupon,
      @NonNull LinearLayout skeletonLlDistanceFilter, @NonNull LinearLayout skeletonLlFilter,
      @NonNull LinearLayout skeletonLlMineUserInfo, @NonNull LinearLayout skeletonLlSpeedFilter,
      @NonNull LinearLayout skeletonLlTopChild, @NonNull LinearLayout skeletonLlTopSuspend,
      @NonNull TextView skeletonTvDistanceFilter, @NonNull TextView skeletonTvFilter,
      @NonNull TextView skeletonTvSpeedFilter) {
    this.rootView = rootView;
    this.banner = skeletonBanner;
    this.bivIndicator = skeletonBivIndicator;
    this.clFilter = skeletonClFilter;
    this.ivDistanceDropDown = skeletonIvDistanceDropDown;
    this.ivSpeedDropDown = skeletonIvSpeedDropDown;
    this.labelsView = skeletonLabelsView;
    this.llCenter = skeletonLlCenter;
    this.llCertificationCar = skeletonLlCertificationCar;
    this.llChargingData = skeletonLlChargingData;
    this.llCoupon = skeletonLlCoupon;
    this.llDistanceFilter = skeletonLlDistanceFilter;
    this.llFilter = skeletonLlFilter;
    this.llMineUserInfo = skeletonLlMineUserInfo;
    this.llSpeedFilter = skeletonLlSpeedFilter;
    this.llTopChild = skeletonLlTopChild;
    this.llTopSuspend = skeletonLlTopSuspend;
    this.tvDistanceFilter = skeletonTvDistanceFilter;
    this.tvFilter = skeletonTvFilter;
    this.tvSpeedFilter = skeletonTvSpeedFilter;
  }

  /**
   * Returns the RelativeLayout root; the narrowed return type lets callers use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so nothing is attached and no parent supplies layout
   * params.
   */
  @NonNull
  public static FragmentHomeTopSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static FragmentHomeTopSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root, which bind casts
    // to RelativeLayout; attaching happens on the next line only if requested.
    View root = inflater.inflate(R.layout.fragment_home_top_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All nineteen ids are required, and the first absent one ends the search. The RelativeLayout
   * cast happens only in the return, so a root of another type fails with ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static FragmentHomeTopSkeletonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Each step sets id before searching, so at any break id holds the id that was just not
      // found.
      id = R.id.skeleton_banner;
      Banner skeletonBanner = rootView.findViewById(id);
      if (skeletonBanner == null) {
        break missingId;
      }

      id = R.id.skeleton_biv_indicator;
      BannerIndicatorView skeletonBivIndicator = rootView.findViewById(id);
      if (skeletonBivIndicator == null) {
        break missingId;
      }

      id = R.id.skeleton_cl_filter;
      ConstraintLayout skeletonClFilter = rootView.findViewById(id);
      if (skeletonClFilter == null) {
        break missingId;
      }

      id = R.id.skeleton_iv_distance_drop_down;
      ImageView skeletonIvDistanceDropDown = rootView.findViewById(id);
      if (skeletonIvDistanceDropDown == null) {
        break missingId;
      }

      id = R.id.skeleton_iv_speed_drop_down;
      ImageView skeletonIvSpeedDropDown = rootView.findViewById(id);
      if (skeletonIvSpeedDropDown == null) {
        break missingId;
      }

      id = R.id.skeleton_labels_view;
      LabelsView skeletonLabelsView = rootView.findViewById(id);
      if (skeletonLabelsView == null) {
        break missingId;
      }

      id = R.id.skeleton_ll_center;
      LinearLayout skeletonLlCenter = rootView.findViewById(id);
      if (skeletonLlCenter == null) {
        break missingId;
      }

      id = R.id.skeleton_llCertificationCar;
      LinearLayout skeletonLlCertificationCar = rootView.findViewById(id);
      if (skeletonLlCertificationCar == null) {
        break missingId;
      }

      id = R.id.skeleton_ll_ChargingData;
      LinearLayout skeletonLlChargingData = rootView.findViewById(id);
      if (skeletonLlChargingData == null) {
        break missingId;
      }

      id = R.id.skeleton_ll_coupon;
      LinearLayout skeletonLlCoupon = rootView.findViewById(id);
      if (skeletonLlCoupon == null) {
        break missingId;
      }

      id = R.id.skeleton_ll_distance_filter;
      LinearLayout skeletonLlDistanceFilter = rootView.findViewById(id);
      if (skeletonLlDistanceFilter == null) {
        break missingId;
      }

      id = R.id.skeleton_ll_filter;
      LinearLayout skeletonLlFilter = rootView.findViewById(id);
      if (skeletonLlFilter == null) {
        break missingId;
      }

      id = R.id.skeleton_llMineUserInfo;
      LinearLayout skeletonLlMineUserInfo = rootView.findViewById(id);
      if (skeletonLlMineUserInfo == null) {
        break missingId;
      }

      id = R.id.skeleton_ll_speed_filter;
      LinearLayout skeletonLlSpeedFilter = rootView.findViewById(id);
      if (skeletonLlSpeedFilter == null) {
        break missingId;
      }

      id = R.id.skeleton_ll_top_child;
      LinearLayout skeletonLlTopChild = rootView.findViewById(id);
      if (skeletonLlTopChild == null) {
        break missingId;
      }

      id = R.id.skeleton_ll_top_suspend;
      LinearLayout skeletonLlTopSuspend = rootView.findViewById(id);
      if (skeletonLlTopSuspend == null) {
        break missingId;
      }

      id = R.id.skeleton_tv_distance_filter;
      TextView skeletonTvDistanceFilter = rootView.findViewById(id);
      if (skeletonTvDistanceFilter == null) {
        break missingId;
      }

      id = R.id.skeleton_tv_filter;
      TextView skeletonTvFilter = rootView.findViewById(id);
      if (skeletonTvFilter == null) {
        break missingId;
      }

      id = R.id.skeleton_tv_speed_filter;
      TextView skeletonTvSpeedFilter = rootView.findViewById(id);
      if (skeletonTvSpeedFilter == null) {
        break missingId;
      }

      // This cast is the only type check on the root; argument order here has to line up with the
      // constructor's parameters.
      return new FragmentHomeTopSkeletonBinding((RelativeLayout) rootView, skeletonBanner,
          skeletonBivIndicator, skeletonClFilter, skeletonIvDistanceDropDown,
          skeletonIvSpeedDropDown, skeletonLabelsView, skeletonLlCenter, skeletonLlCertificationCar,
          skeletonLlChargingData, skeletonLlCoupon, skeletonLlDistanceFilter, skeletonLlFilter,
          skeletonLlMineUserInfo, skeletonLlSpeedFilter, skeletonLlTopChild, skeletonLlTopSuspend,
          skeletonTvDistanceFilter, skeletonTvFilter, skeletonTvSpeedFilter);
    }
    // For example, a break at skeleton_ll_coupon leaves that id set, and the message ends in
    // id/skeleton_ll_coupon, so it shows the skeleton id rather than the field name llCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no binding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
