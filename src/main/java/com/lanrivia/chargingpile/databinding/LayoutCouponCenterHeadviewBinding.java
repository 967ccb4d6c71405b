/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root. bind therefore looks
 * nothing up: it checks the root is non-null and casts it.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

import java.util.Objects;

public final class LayoutCouponCenterHeadviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCouponCenterHeadviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponCenterHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponCenterHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_coupon_center_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponCenterHeadviewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, before the cast is
    // attempted.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new LayoutCouponCenterHeadviewBinding((ConstraintLayout) rootView);
  }
}
