/*
 * Wraps the root of an inflated layout and exposes no child views, so callers work only with
 * getRoot(). Both inflate overloads end in bind, which throws a NullPointerException for a null
 * root and otherwise wraps the view.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * Holds the root of layout_parameter_pile_1; the screens that include it reach its content through the root.
 */
public final class LayoutParameterPile1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutParameterPile1Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParameterPile1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParameterPile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_parameter_pile_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends here, so the null check in bind guards each way of building the binding.
    return bind(root);
  }

  @NonNull
  public static LayoutParameterPile1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutParameterPile1Binding(rootView);
  }
}
