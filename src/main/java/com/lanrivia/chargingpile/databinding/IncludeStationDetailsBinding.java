/*
 * Holds the views of the include_station_details layout, a LinearLayout root with price, license,
 * service, operator and parking rows, in one object with a final field per child view. Both
 * inflate overloads end in bind, which finds each child by id under the given root and passes them
 * all to the private constructor, so an instance exists only when every view was found. Callers
 * then reach the views through the public fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * Implementing ViewBinding lets generic code take the root through getRoot without knowing which
 * layout was inflated.
 */
public final class IncludeStationDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind was given, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it keeps pointing at the view
   * found during bind even if code later removes that view from the hierarchy.
   */
  @NonNull
  public final ImageView ivDispatchImageView;

  @NonNull
  public final LinearLayout llElectricityPrice;

  @NonNull
  public final RelativeLayout rlElectricityPrice;

  @NonNull
  public final RelativeLayout rlLicense;

  @NonNull
  public final RelativeLayout rlNextPeriodOfTime;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final TextView tvCurrentCalcTimeSection;

  @NonNull
  public final TextView tvElectricityFeeTitle;

  @NonNull
  public final TextView tvElectricityPrice;

  @NonNull
  public final TextView tvElectricityUnit;

  @NonNull
  public final TextView tvIntervalTimeSection;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvNextSectionElectricityFee;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvParkingNotice;

  @NonNull
  public final TextView tvSeeTheDetails;

  @NonNull
  public final TextView tvServiceTel;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private IncludeStationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDispatchImageView, @NonNull LinearLayout llElectricityPrice,
      @NonNull RelativeLayout rlElectricityPrice, @NonNull RelativeLayout rlLicense,
      @NonNull RelativeLayout rlNextPeriodOfTime, @NonNull RelativeLayout rlService,
      @NonNull TextView tvCurrentCalcTimeSection, @NonNull TextView tvElectricityFeeTitle,
      @NonNull TextView tvElectricityPrice, @NonNull TextView tvElectricityUnit,
      @NonNull TextView tvIntervalTimeSection, @NonNull TextView tvLicense,
      @NonNull TextView tvNextSectionElectricityFee, @NonNull TextView tvOperatorName,
      @NonNull TextView tvParkingNotice, @NonNull TextView tvSeeTheDetails,
      @NonNull TextView tvServiceTel) {
    this.rootView = rootView;
    this.ivDispatchImageView = ivDispatchImageView;
    this.llElectricityPrice = llElectricityPrice;
    this.rlElectricityPrice = rlElectricityPrice;
    this.rlLicense = rlLicense;
    this.rlNextPeriodOfTime = rlNextPeriodOfTime;
    this.rlService = rlService;
    this.tvCurrentCalcTimeSection = tvCurrentCalcTimeSection;
    this.tvElectricityFeeTitle = tvElectricityFeeTitle;
    this.tvElectricityPrice = tvElectricityPrice;
    this.tvElectricityUnit = tvElectricityUnit;
    this.tvIntervalTimeSection = tvIntervalTimeSection;
    this.tvLicense = tvLicense;
    this.tvNextSectionElectricityFee = tvNextSectionElectricityFee;
    this.tvOperatorName = tvOperatorName;
    this.tvParkingNotice = tvParkingNotice;
    this.tvSeeTheDetails = tvSeeTheDetails;
    this.tvServiceTel = tvServiceTel;
  }

  /**
   * Returns the view that was passed to bind; after the one-argument inflate it has no parent
   * until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a view tree itself.
   */
  @NonNull
  public static IncludeStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true would return the parent, not the
    // inflated root that bind needs; the parent only supplies layout params, and attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.include_station_details, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child in a fixed order with findViewById, which searches rootView and its
   * descendants; the first view not found ends the search, so the error names only that one id
   * even if several are missing. Example: with rl_license absent, id holds R.id.rl_license when
   * the block is left, and the later ids are never checked.
   */
  @NonNull
  public static IncludeStationDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.iv_dispatchImageView;
      ImageView ivDispatchImageView = rootView.findViewById(id);
      if (ivDispatchImageView == null) {
        break missingId;
      }

      id = R.id.ll_electricityPrice;
      LinearLayout llElectricityPrice = rootView.findViewById(id);
      if (llElectricityPrice == null) {
        break missingId;
      }

      id = R.id.rl_electricityPrice;
      RelativeLayout rlElectricityPrice = rootView.findViewById(id);
      if (rlElectricityPrice == null) {
        break missingId;
      }

      id = R.id.rl_license;
      RelativeLayout rlLicense = rootView.findViewById(id);
      if (rlLicense == null) {
        break missingId;
      }

      id = R.id.rl_nextPeriodOfTime;
      RelativeLayout rlNextPeriodOfTime = rootView.findViewById(id);
      if (rlNextPeriodOfTime == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.tv_currentCalcTimeSection;
      TextView tvCurrentCalcTimeSection = rootView.findViewById(id);
      if (tvCurrentCalcTimeSection == null) {
        break missingId;
      }

      id = R.id.tv_electricityFee_title;
      TextView tvElectricityFeeTitle = rootView.findViewById(id);
      if (tvElectricityFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_electricityPrice;
      TextView tvElectricityPrice = rootView.findViewById(id);
      if (tvElectricityPrice == null) {
        break missingId;
      }

      id = R.id.tv_electricityUnit;
      TextView tvElectricityUnit = rootView.findViewById(id);
      if (tvElectricityUnit == null) {
        break missingId;
      }

      id = R.id.tv_intervalTimeSection;
      TextView tvIntervalTimeSection = rootView.findViewById(id);
      if (tvIntervalTimeSection == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_nextSectionElectricityFee;
      TextView tvNextSectionElectricityFee = rootView.findViewById(id);
      if (tvNextSectionElectricityFee == null) {
        break missingId;
      }

      id = R.id.tv_operatorName;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_parkingNotice;
      TextView tvParkingNotice = rootView.findViewById(id);
      if (tvParkingNotice == null) {
        break missingId;
      }

      id = R.id.tv_seeTheDetails;
      TextView tvSeeTheDetails = rootView.findViewById(id);
      if (tvSeeTheDetails == null) {
        break missingId;
      }

      id = R.id.tv_serviceTel;
      TextView tvServiceTel = rootView.findViewById(id);
      if (tvServiceTel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type throws ClassCastException at this
      // cast, and only after all lookups have passed.
      return new IncludeStationDetailsBinding((LinearLayout) rootView, ivDispatchImageView,
          llElectricityPrice, rlElectricityPrice, rlLicense, rlNextPeriodOfTime, rlService,
          tvCurrentCalcTimeSection, tvElectricityFeeTitle, tvElectricityPrice, tvElectricityUnit,
          tvIntervalTimeSection, tvLicense, tvNextSectionElectricityFee, tvOperatorName,
          tvParkingNotice, tvSeeTheDetails, tvServiceTel);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows which view is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
