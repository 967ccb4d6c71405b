/*
 * Ties the vehicle certification layout to typed view references. inflate builds the tree from
 * R.layout.activity_vehicle_certification and hands it to bind, which looks up each required child
 * by ID and passes them, with the root, to the private constructor. Every field is final and set
 * once, so a binding holds the same views for its whole lifetime, and getRoot exposes the
 * LinearLayout root. Callers may skip inflate and call bind on a tree they already have, provided
 * its root is a LinearLayout holding every listed ID.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.planteditview.PlantEditLayoutView;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.EditTextWithDelete;
import com.google.android.material.card.MaterialCardView;

public final class ActivityVehicleCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardPostLogin;

  @NonNull
  public final EditTextWithDelete editCode;

  @NonNull
  public final FrameLayout flLicenceBack;

  @NonNull
  public final FrameLayout flLicenceFront;

  @NonNull
  public final ImageView ivLicenceBack;

  @NonNull
  public final ImageView ivLicenceFront;

  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final PlantEditLayoutView pvPlant;

  @NonNull
  public final RelativeLayout rlDateOfBirth;

  @NonNull
  public final RelativeLayout rlSelectCarsModels;

  @NonNull
  public final Switch sIsDefault;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCarsType;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvLicenseTitle;

  @NonNull
  public final TextView tvMakeTimeTitle;

  @NonNull
  public final TextView tvMotorcycleTypeTitle;

  private ActivityVehicleCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull EditTextWithDelete editCode,
      @NonNull FrameLayout flLicenceBack, @NonNull FrameLayout flLicenceFront,
      @NonNull ImageView ivLicenceBack, @NonNull ImageView ivLicenceFront,
      @NonNull NestedScrollView nsTop, @NonNull PlantEditLayoutView pvPlant,
      @NonNull RelativeLayout rlDateOfBirth, @NonNull RelativeLayout rlSelectCarsModels,
      @NonNull Switch sIsDefault, @NonNull TextView tvBottom, @NonNull TextView tvCarsType,
      @NonNull TextView tvDateOfBirth, @NonNull TextView tvLicenseTitle,
      @NonNull TextView tvMakeTimeTitle, @NonNull TextView tvMotorcycleTypeTitle) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.editCode = editCode;
    this.flLicenceBack = flLicenceBack;
    this.flLicenceFront = flLicenceFront;
    this.ivLicenceBack = ivLicenceBack;
    this.ivLicenceFront = ivLicenceFront;
    this.nsTop = nsTop;
    this.pvPlant = pvPlant;
    this.rlDateOfBirth = rlDateOfBirth;
    this.rlSelectCarsModels = rlSelectCarsModels;
    this.sIsDefault = sIsDefault;
    this.tvBottom = tvBottom;
    this.tvCarsType = tvCarsType;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvLicenseTitle = tvLicenseTitle;
    this.tvMakeTimeTitle = tvMakeTimeTitle;
    this.tvMotorcycleTypeTitle = tvMotorcycleTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root therefore gets no
    // layout params from a parent, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater can use parent to create
    // fitting layout params while any add happens on the next line. The returned view is therefore
    // the layout's own root, not parent. When attachToParent is true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_vehicle_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before calling findViewById, so when a lookup returns null
    // and breaks out, id still holds the missing view's ID. Lookups run in a fixed order, and only
    // the first missing one is reported. Because findViewById returns the type the variable
    // expects, a view with the right ID but a different widget type throws ClassCastException
    // instead.
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditTextWithDelete editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.fl_licence_back;
      FrameLayout flLicenceBack = rootView.findViewById(id);
      if (flLicenceBack == null) {
        break missingId;
      }

      id = R.id.fl_licence_front;
      FrameLayout flLicenceFront = rootView.findViewById(id);
      if (flLicenceFront == null) {
        break missingId;
      }

      id = R.id.iv_licence_back;
      ImageView ivLicenceBack = rootView.findViewById(id);
      if (ivLicenceBack == null) {
        break missingId;
      }

      id = R.id.iv_licence_front;
      ImageView ivLicenceFront = rootView.findViewById(id);
      if (ivLicenceFront == null) {
        break missingId;
      }

      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.pv_plant;
      PlantEditLayoutView pvPlant = rootView.findViewById(id);
      if (pvPlant == null) {
        break missingId;
      }

      id = R.id.rl_date_of_birth;
      RelativeLayout rlDateOfBirth = rootView.findViewById(id);
      if (rlDateOfBirth == null) {
        break missingId;
      }

      id = R.id.rl_select_CarsModels;
      RelativeLayout rlSelectCarsModels = rootView.findViewById(id);
      if (rlSelectCarsModels == null) {
        break missingId;
      }

      id = R.id.s_is_default;
      Switch sIsDefault = rootView.findViewById(id);
      if (sIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_carsType;
      TextView tvCarsType = rootView.findViewById(id);
      if (tvCarsType == null) {
        break missingId;
      }

      id = R.id.tv_dateOfBirth;
      TextView tvDateOfBirth = rootView.findViewById(id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_license_title;
      TextView tvLicenseTitle = rootView.findViewById(id);
      if (tvLicenseTitle == null) {
        break missingId;
      }

      id = R.id.tv_makeTime_title;
      TextView tvMakeTimeTitle = rootView.findViewById(id);
      if (tvMakeTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_motorcycle_type_title;
      TextView tvMotorcycleTypeTitle = rootView.findViewById(id);
      if (tvMotorcycleTypeTitle == null) {
        break missingId;
      }

      // Reached only when all 17 lookups found a view.
      return new ActivityVehicleCertificationBinding((LinearLayout) rootView, cardPostLogin,
          editCode, flLicenceBack, flLicenceFront, ivLicenceBack, ivLicenceFront, nsTop, pvPlant,
          rlDateOfBirth, rlSelectCarsModels, sIsDefault, tvBottom, tvCarsType, tvDateOfBirth,
          tvLicenseTitle, tvMakeTimeTitle, tvMotorcycleTypeTitle);
    }
    // Turns the numeric ID left in id into its full resource name. For example, if edit_code is
    // absent, id still holds R.id.edit_code, and the message ends with a name such as
    // com.lanrivia.chargingpile:id/edit_code, pointing at the layout element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
