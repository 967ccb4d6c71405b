/*
 * Binds the views of the activity_station_details2 layout to typed final fields, so callers reach
 * them without repeated lookups. An instance comes from either inflate overload, which inflates
 * the layout and hands the root to bind, or from calling bind directly on an already inflated
 * root. bind looks up all twenty-one child views by ID in a fixed order. It either builds the
 * instance with every reference set or throws on the first view it cannot find. The fields never
 * change after construction, so one instance stays tied to one view hierarchy.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityStationDetails2Binding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot, while each child
   * reference below is public for direct access.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds a view found under the root by its layout ID, and bind guarantees none
   * is null once the instance exists.
   */
  @NonNull
  public final MaterialCardView cardPostLogin;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFast;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvElectricityFee;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvIsParkingFeeCode;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvParkingOpenCode;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTardiness;

  /**
   * Holds a RelativeLayout, the type the tv_topView lookup in bind is assigned to. If that layout
   * element has another type, the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvTopView;

  @NonNull
  public final ViewPager vpViewPager;

  /**
   * Private so instances come only from bind, which has already confirmed every argument is
   * non-null; it only stores the references.
   */
  private ActivityStationDetails2Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull LinearLayout llContentView,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTopView, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlFast, @NonNull RelativeLayout rlTag,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvElectricityFee, @NonNull TextView tvFast,
      @NonNull TextView tvIsParkingFeeCode, @NonNull TextView tvLocation, @NonNull TextView tvParking,
      @NonNull TextView tvParkingOpenCode, @NonNull TextView tvService,
      @NonNull TextView tvStationName, @NonNull TextView tvTardiness,
      @NonNull RelativeLayout tvTopView, @NonNull ViewPager vpViewPager) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.llContentView = llContentView;
    this.llTop = llTop;
    this.llTopView = llTopView;
    this.rlBottom = rlBottom;
    this.rlFast = rlFast;
    this.rlTag = rlTag;
    this.slidingTabLayout = slidingTabLayout;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvElectricityFee = tvElectricityFee;
    this.tvFast = tvFast;
    this.tvIsParkingFeeCode = tvIsParkingFeeCode;
    this.tvLocation = tvLocation;
    this.tvParking = tvParking;
    this.tvParkingOpenCode = tvParkingOpenCode;
    this.tvService = tvService;
    this.tvStationName = tvStationName;
    this.tvTardiness = tvTardiness;
    this.tvTopView = tvTopView;
    this.vpViewPager = vpViewPager;
  }

  /**
   * Returns the same object that was passed to bind, typed as RelativeLayout because bind casts it
   * to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityStationDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand when asked, so bind always receives
   * the layout's own root rather than the parent. Passing parent still lets the inflater build
   * layout params for the root. When attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityStationDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_station_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing-view exception from bind surfaces here after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on an existing hierarchy whose root must be a RelativeLayout. The cast at construction
   * throws ClassCastException otherwise, but only after all lookups succeed.
   */
  @NonNull
  public static ActivityStationDetails2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view found missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips construction,
    // so reaching the return means all twenty-one lookups succeeded.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first in this
      // sequence is reported.
      id = R.id.card_post_login;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.ll_contentView;
      LinearLayout llContentView = rootView.findViewById(id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_topView;
      LinearLayout llTopView = rootView.findViewById(id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_fast;
      RelativeLayout rlFast = rootView.findViewById(id);
      if (rlFast == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = rootView.findViewById(id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_electricity_fee;
      TextView tvElectricityFee = rootView.findViewById(id);
      if (tvElectricityFee == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = rootView.findViewById(id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_is_parking_fee_code;
      TextView tvIsParkingFeeCode = rootView.findViewById(id);
      if (tvIsParkingFeeCode == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_parking;
      TextView tvParking = rootView.findViewById(id);
      if (tvParking == null) {
        break missingId;
      }

      id = R.id.tv_parking_open_code;
      TextView tvParkingOpenCode = rootView.findViewById(id);
      if (tvParkingOpenCode == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_tardiness;
      TextView tvTardiness = rootView.findViewById(id);
      if (tvTardiness == null) {
        break missingId;
      }

      id = R.id.tv_topView;
      RelativeLayout tvTopView = rootView.findViewById(id);
      if (tvTopView == null) {
        break missingId;
      }

      id = R.id.vp_view_pager;
      ViewPager vpViewPager = rootView.findViewById(id);
      if (vpViewPager == null) {
        break missingId;
      }

      // The root is cast here; a root of another type throws ClassCastException at this point.
      return new ActivityStationDetails2Binding((RelativeLayout) rootView, cardPostLogin,
          llContentView, llTop, llTopView, rlBottom, rlFast, rlTag, slidingTabLayout, tvAddress,
          tvDate, tvElectricityFee, tvFast, tvIsParkingFeeCode, tvLocation, tvParking,
          tvParkingOpenCode, tvService, tvStationName, tvTardiness, tvTopView, vpViewPager);
    }
    // Turns the numeric ID into its resource name for the message. For example, if only ll_top is
    // absent, id still equals R.id.ll_top and the message ends with id/ll_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned, so callers get either a fully populated binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
