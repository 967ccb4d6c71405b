/*
 * Binds one popup_site_detail_select_vehicle_item hierarchy: a ConstraintLayout root that contains
 * a cl_content ConstraintLayout, an ImageView and two TextViews. Each inflate call creates a new
 * hierarchy and a separate binding, so an instance refers only to the views it was bound to. bind
 * resolves the four views in order and throws on the first one that is missing.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class PopupSiteDetailSelectVehicleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner container, separate from the root. Both are ConstraintLayouts, so getRoot() and
   * clContent return different views.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvLicensePlate;

  private PopupSiteDetailSelectVehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivSelect, @NonNull TextView tvDefault,
      @NonNull TextView tvLicensePlate) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivSelect = ivSelect;
    this.tvDefault = tvDefault;
    this.tvLicensePlate = tvLicensePlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSiteDetailSelectVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so that the inflated root, not the parent, reaches bind.
   * When attachToParent is true, it adds the root to parent by hand, which requires parent to be
   * non-null.
   */
  @NonNull
  public static PopupSiteDetailSelectVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_site_detail_select_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSiteDetailSelectVehicleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view. Example: if cl_content and
    // iv_select exist but tv_default does not, the exception names tv_default and tv_license_plate
    // is never searched.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = rootView.findViewById(id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new PopupSiteDetailSelectVehicleItemBinding((ConstraintLayout) rootView, clContent,
          ivSelect, tvDefault, tvLicensePlate);
    }
    // Reached only through a break, and it turns the recorded int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
