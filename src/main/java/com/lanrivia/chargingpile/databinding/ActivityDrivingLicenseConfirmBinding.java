/*
 * Binds the views of the driving license confirmation layout to typed fields, so callers can reach
 * them without repeated lookups. Callers get an instance from one of the two inflate methods or by
 * calling bind on a view that is already inflated. Both inflate paths end in bind, which looks up
 * six child views in a fixed order and passes them to the private constructor. An instance holds
 * only final references, so it reflects the view tree it was built from and never changes
 * afterwards.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityDrivingLicenseConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as ConstraintLayout because bind casts the root to that
   * class, and getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView licenseImage;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView rePhotographText;

  @NonNull
  public final TextView titleText;

  private ActivityDrivingLicenseConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivLicense, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvRePhotograph, @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.backImage = ivBack;
    this.licenseImage = ivLicense;
    this.titleLayout = rlTitle;
    this.confirmText = tvConfirm;
    this.rePhotographText = tvRePhotograph;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityDrivingLicenseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout params for that parent, but attaching is
   * always done here by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityDrivingLicenseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_driving_license_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching. When a view is absent, the break leaves id
   * holding that view's id, so the message names the first missing one: a layout without
   * iv_license reports that id even if later views are absent too.
   */
  @NonNull
  public static ActivityDrivingLicenseConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView licenseImage = rootView.findViewById(id);
      if (licenseImage == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_re_photograph;
      TextView rePhotographText = rootView.findViewById(id);
      if (rePhotographText == null) {
        break missingId;
      }

      // This id is taken from the com.yd.saas.ks R class, not from this app's R.
      id = com.yd.saas.ks.R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root class raises
      // ClassCastException here.
      return new ActivityDrivingLicenseConfirmBinding((ConstraintLayout) rootView, backImage,
          licenseImage, titleLayout, confirmText, rePhotographText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
