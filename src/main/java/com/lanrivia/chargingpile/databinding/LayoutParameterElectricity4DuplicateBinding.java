/*
 * Holds the LinearLayout root of the layout_parameter_electricity_4_duplicate tree and nothing
 * else. The single-argument inflate delegates with a null parent, the three-argument one inflates
 * and optionally attaches, and both end in bind.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutParameterElectricity4DuplicateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutParameterElectricity4DuplicateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParameterElectricity4DuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParameterElectricity4DuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_parameter_electricity_4_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParameterElectricity4DuplicateBinding bind(@NonNull View rootView) {
    // Checked explicitly because the NonNull annotation gives no run-time guarantee.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException results if the root is some other view type.
    return new LayoutParameterElectricity4DuplicateBinding((LinearLayout) rootView);
  }
}
