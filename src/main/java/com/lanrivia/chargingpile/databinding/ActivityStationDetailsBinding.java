/*
 * Binds the station details screen's layout to typed fields, including two nested bindings for
 * included sub-layouts. Both inflate methods inflate the layout and pass its root to bind. bind
 * looks up each required id in a fixed order and wraps the two include roots in their own binding
 * classes. It then hands everything to the private constructor. The first id that cannot be found
 * aborts the build with an exception that names it. The resulting object is immutable, and getRoot
 * hands back the top RelativeLayout for display.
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

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.ObservableScrollView;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each public field is final and non-null once construction succeeds, so callers can use any view
 * without null checks for as long as this binding lives.
 */
public final class ActivityStationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardPostLogin;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout llCurrentElectricityFeeBottom;

  @NonNull
  public final LinearLayout llElectricityPriceBottom;

  @NonNull
  public final LinearLayout llFixedView;

  /**
   * Holds a binding object rather than a View, so the gun list's children are reached as
   * llGunList's own fields. The included layout's root view itself is reached through that
   * binding.
   */
  @NonNull
  public final IncludeGunListBinding llGunList;

  /**
   * Same pattern as llGunList: the station details sub-layout is exposed through its own binding
   * type.
   */
  @NonNull
  public final IncludeStationDetailsBinding llStationDetails;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final CommonTabLayout prescriptionTab;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFast;

  @NonNull
  public final RelativeLayout rlSlow;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final ObservableScrollView svContentView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCurrentElectricityFeeBottom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvElectricityPriceBottom;

  @NonNull
  public final TextView tvElectricityUnitBottom;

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
  public final TextView tvStationFast;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTardiness;

  @NonNull
  public final RelativeLayout tvTopView;

  /**
   * Private so that instances come only from bind, which has already resolved every view and both
   * nested bindings.
   */
  private ActivityStationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull LinearLayout llContentView,
      @NonNull LinearLayout llCurrentElectricityFeeBottom,
      @NonNull LinearLayout llElectricityPriceBottom, @NonNull LinearLayout llFixedView,
      @NonNull IncludeGunListBinding llGunList,
      @NonNull IncludeStationDetailsBinding llStationDetails, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopView, @NonNull CommonTabLayout prescriptionTab,
      @NonNull SmartRefreshLayout refreshIndex, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlFast, @NonNull RelativeLayout rlSlow,
      @NonNull RelativeLayout rlTag, @NonNull ObservableScrollView svContentView,
      @NonNull TextView tvAddress, @NonNull TextView tvCurrentElectricityFeeBottom,
      @NonNull TextView tvDate, @NonNull TextView tvElectricityPriceBottom,
      @NonNull TextView tvElectricityUnitBottom, @NonNull TextView tvIsParkingFeeCode,
      @NonNull TextView tvLocation, @NonNull TextView tvParking,
      @NonNull TextView tvParkingOpenCode, @NonNull TextView tvService,
      @NonNull TextView tvStationFast, @NonNull TextView tvStationName,
      @NonNull TextView tvTardiness, @NonNull RelativeLayout tvTopView) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.llContentView = llContentView;
    this.llCurrentElectricityFeeBottom = llCurrentElectricityFeeBottom;
    this.llElectricityPriceBottom = llElectricityPriceBottom;
    this.llFixedView = llFixedView;
    this.llGunList = llGunList;
    this.llStationDetails = llStationDetails;
    this.llTop = llTop;
    this.llTopView = llTopView;
    this.prescriptionTab = prescriptionTab;
    this.refreshIndex = refreshIndex;
    this.rlBottom = rlBottom;
    this.rlFast = rlFast;
    this.rlSlow = rlSlow;
    this.rlTag = rlTag;
    this.svContentView = svContentView;
    this.tvAddress = tvAddress;
    this.tvCurrentElectricityFeeBottom = tvCurrentElectricityFeeBottom;
    this.tvDate = tvDate;
    this.tvElectricityPriceBottom = tvElectricityPriceBottom;
    this.tvElectricityUnitBottom = tvElectricityUnitBottom;
    this.tvIsParkingFeeCode = tvIsParkingFeeCode;
    this.tvLocation = tvLocation;
    this.tvParking = tvParking;
    this.tvParkingOpenCode = tvParkingOpenCode;
    this.tvService = tvService;
    this.tvStationFast = tvStationFast;
    this.tvStationName = tvStationName;
    this.tvTardiness = tvTardiness;
    this.tvTopView = tvTopView;
  }

  /**
   * Returns the RelativeLayout cast in bind, which satisfies ViewBinding's getRoot with a narrower
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params come only from the layout file and
   * nothing is attached.
   */
  @NonNull
  public static ActivityStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so the returned view is the layout root. When
    // attachToParent is true, the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_station_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path below reports the id that failed rather than
    // the last one that succeeded.
    int id;
    // Every break lands after this block, skipping the return, so reaching the constructor proves
    // all thirty lookups found a view.
    missingId: {
      id = R.id.card_postLogin;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.ll_contentView;
      LinearLayout llContentView = rootView.findViewById(id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.ll_currentElectricityFee_bottom;
      LinearLayout llCurrentElectricityFeeBottom = rootView.findViewById(id);
      if (llCurrentElectricityFeeBottom == null) {
        break missingId;
      }

      id = R.id.ll_electricityPrice_bottom;
      LinearLayout llElectricityPriceBottom = rootView.findViewById(id);
      if (llElectricityPriceBottom == null) {
        break missingId;
      }

      id = R.id.ll_fixedView;
      LinearLayout llFixedView = rootView.findViewById(id);
      if (llFixedView == null) {
        break missingId;
      }

      // The include is first located as a plain View. Its presence is checked here before the
      // nested binding is asked to resolve its children.
      id = R.id.ll_gunList;
      View llGunList = rootView.findViewById(id);
      if (llGunList == null) {
        break missingId;
      }
      // IncludeGunListBinding.bind resolves the included layout's children. Its result replaces
      // the raw View in the constructor call.
      IncludeGunListBinding bindingLlGunList = IncludeGunListBinding.bind(llGunList);

      id = R.id.ll_stationDetails;
      View llStationDetails = rootView.findViewById(id);
      if (llStationDetails == null) {
        break missingId;
      }
      // Delegates the station details sub-layout's lookups to its own binding class. As with the
      // gun list, only the wrapper is kept.
      IncludeStationDetailsBinding bindingLlStationDetails = IncludeStationDetailsBinding.bind(llStationDetails);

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

      // Typed as the third-party CommonTabLayout. The layout element for prescription_tab must be
      // that class or a subclass for this assignment to succeed.
      id = R.id.prescription_tab;
      CommonTabLayout prescriptionTab = rootView.findViewById(id);
      if (prescriptionTab == null) {
        break missingId;
      }

      // Typed as SmartRefreshLayout, so the layout element for refreshIndex must be that class or
      // a subclass.
      id = R.id.refreshIndex;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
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

      id = R.id.rl_slow;
      RelativeLayout rlSlow = rootView.findViewById(id);
      if (rlSlow == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = rootView.findViewById(id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.sv_contentView;
      // Typed as the app's own ObservableScrollView. A plain scroll view under sv_contentView
      // would fail the assignment with a cast error.
      ObservableScrollView svContentView = rootView.findViewById(id);
      if (svContentView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_currentElectricityFee_bottom;
      TextView tvCurrentElectricityFeeBottom = rootView.findViewById(id);
      if (tvCurrentElectricityFeeBottom == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_electricityPrice_bottom;
      TextView tvElectricityPriceBottom = rootView.findViewById(id);
      if (tvElectricityPriceBottom == null) {
        break missingId;
      }

      id = R.id.tv_electricityUnit_bottom;
      TextView tvElectricityUnitBottom = rootView.findViewById(id);
      if (tvElectricityUnitBottom == null) {
        break missingId;
      }

      id = R.id.tv_isParkingFeeCode;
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

      id = R.id.tv_parkingOpenCode;
      TextView tvParkingOpenCode = rootView.findViewById(id);
      if (tvParkingOpenCode == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_stationFast;
      TextView tvStationFast = rootView.findViewById(id);
      if (tvStationFast == null) {
        break missingId;
      }

      id = R.id.tv_stationName;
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
      // The layout element for tv_topView must be a RelativeLayout despite the tv prefix on its
      // name.
      RelativeLayout tvTopView = rootView.findViewById(id);
      if (tvTopView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout. Argument order must match
      // the constructor exactly, because several neighbouring parameters share a type and would
      // swap without a compile error.
      return new ActivityStationDetailsBinding((RelativeLayout) rootView, cardPostLogin,
          llContentView, llCurrentElectricityFeeBottom, llElectricityPriceBottom, llFixedView,
          bindingLlGunList, bindingLlStationDetails, llTop, llTopView, prescriptionTab, refreshIndex,
          rlBottom, rlFast, rlSlow, rlTag, svContentView, tvAddress, tvCurrentElectricityFeeBottom,
          tvDate, tvElectricityPriceBottom, tvElectricityUnitBottom, tvIsParkingFeeCode, tvLocation,
          tvParking, tvParkingOpenCode, tvService, tvStationFast, tvStationName, tvTardiness,
          tvTopView);
    }
    // Looks up the resource name of the failed id. For example, a missing tv_date yields a name
    // ending in id/tv_date, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view as a NullPointerException and returns nothing, so no binding
    // with null fields can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
