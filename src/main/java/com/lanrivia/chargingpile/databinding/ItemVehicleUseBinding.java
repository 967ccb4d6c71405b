/*
 * Binds the item_vehicle_use layout to typed fields for its ConstraintLayout root, an image, a
 * RelativeLayout and a text view. inflate builds the tree and calls bind, which resolves each
 * child by id and throws if one is missing. clParent is the root itself.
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

public final class ItemVehicleUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView imgUse;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TextView tvVehicleUse;

  private ItemVehicleUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView imgUse,
      @NonNull RelativeLayout rlTag, @NonNull TextView tvVehicleUse) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgUse = imgUse;
    this.rlTag = rlTag;
    this.tvVehicleUse = tvVehicleUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that it, not the parent, reaches bind. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root fails with ClassCastException before any lookup if bind receives a view
      // that is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.img_use;
      ImageView imgUse = rootView.findViewById(id);
      if (imgUse == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = rootView.findViewById(id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_use;
      TextView tvVehicleUse = rootView.findViewById(id);
      if (tvVehicleUse == null) {
        break missingId;
      }

      return new ItemVehicleUseBinding((ConstraintLayout) rootView, clParent, imgUse, rlTag,
          tvVehicleUse);
    }
    // id still holds whichever of img_use, rl_tag or tv_vehicle_use was checked last and not
    // found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
