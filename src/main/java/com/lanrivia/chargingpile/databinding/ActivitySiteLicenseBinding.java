/*
 * Binds the site license layout, a ConstraintLayout root with a single ImageView exposed as
 * licenseImage. Either inflate overload builds the tree and calls bind, which returns the binding
 * or throws with the resource name of iv_license if that view is absent.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivitySiteLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView licenseImage;

  /**
   * Reached only from bind, once iv_license has been found.
   */
  private ActivitySiteLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView licenseImage) {
    this.rootView = rootView;
    this.licenseImage = licenseImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_site_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteLicenseBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_license;
      ImageView licenseImage = rootView.findViewById(id);
      if (licenseImage == null) {
        break missingId;
      }

      // Also requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivitySiteLicenseBinding((ConstraintLayout) rootView, licenseImage);
    }
    // id can only hold iv_license here, the one id this binding looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
