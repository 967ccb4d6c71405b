/*
 * Binds the add-car layout to a typed holder of four required views, held in final fields, under a
 * ConstraintLayout root. inflate builds the tree, and bind resolves btn_control, iv_back, pv_plant
 * and rl_title in that order. If any is missing, binding throws a NullPointerException naming that
 * id instead of returning a partial holder.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.planteditview.PlantEditLayoutView;
import com.lanrivia.chargingpile.R;

public final class ActivityAddCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button controlButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final PlantEditLayoutView plantEditView;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityAddCarBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnControl,
      @NonNull ImageView ivBack, @NonNull PlantEditLayoutView pvPlant,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.controlButton = btnControl;
    this.backImage = ivBack;
    this.plantEditView = pvPlant;
    this.titleLayout = rlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params without adding it. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids and fields differ: btn_control is stored as controlButton, iv_back as backImage,
      // pv_plant as plantEditView, rl_title as titleLayout.
      id = R.id.btn_control;
      Button btnControl = rootView.findViewById(id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pv_plant;
      PlantEditLayoutView pvPlant = rootView.findViewById(id);
      if (pvPlant == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookups, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new ActivityAddCarBinding((ConstraintLayout) rootView, btnControl, ivBack, pvPlant,
          rlTitle);
    }
    // Only a break reaches this point, with id at the failed lookup. If pv_plant is absent, the
    // message names pv_plant and rl_title was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
