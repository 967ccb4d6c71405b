/*
 * Binds the select_cars_models_item layout, whose root must be a MaterialCardView, to the
 * ImageView iv_brand and the TextView tv_brand. Both inflate overloads load the layout and pass
 * its root to bind. bind finds both children and returns an immutable holder, or throws naming the
 * first id it could not find.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class SelectCarsModelsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final TextView tvBrand;

  private SelectCarsModelsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivBrand, @NonNull TextView tvBrand) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.tvBrand = tvBrand;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCarsModelsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCarsModelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_cars_models_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCarsModelsItemBinding bind(@NonNull View rootView) {
    // Lookups run iv_brand first, then tv_brand. If both are missing, the error names iv_brand,
    // because the block exits at the first null.
    int id;
    missingId: {
      id = R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      // If the layout's root is not a MaterialCardView, this cast throws ClassCastException.
      return new SelectCarsModelsItemBinding((MaterialCardView) rootView, ivBrand, tvBrand);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
