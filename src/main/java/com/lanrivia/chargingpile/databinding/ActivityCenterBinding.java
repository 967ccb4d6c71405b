/*
 * Binds the center layout, whose only referenced view is its ConstraintLayout root. That root is
 * exposed both through getRoot and as clTop.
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

public final class ActivityCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  private ActivityCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop) {
    this.rootView = rootView;
    this.clTop = clTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterBinding bind(@NonNull View rootView) {
    // Checks rootView itself for null, since no findViewById call runs here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clTop is the root view itself, not a child found by id, so no lookup can fail. The casts
    // throw ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout clTop = (ConstraintLayout) rootView;

    return new ActivityCenterBinding((ConstraintLayout) rootView, clTop);
  }
}
