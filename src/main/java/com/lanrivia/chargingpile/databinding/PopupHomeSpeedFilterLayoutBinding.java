/*
 * Binds popup_home_speed_filter_layout, whose ConstraintLayout root holds a RecyclerView and two
 * Buttons. inflate hands the new tree to bind, which takes the root itself as clParent. It then
 * looks up rv_data, tv_determine and tv_reset in that order and throws, naming the first one
 * absent. The private constructor receives only checked views.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class PopupHomeSpeedFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, exposed as a field alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Button tvDetermine;

  @NonNull
  public final Button tvReset;

  private PopupHomeSpeedFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RecyclerView rvData, @NonNull Button tvDetermine,
      @NonNull Button tvReset) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.rvData = rvData;
    this.tvDetermine = tvDetermine;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeSpeedFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeSpeedFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_home_speed_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeSpeedFilterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is not looked up by id, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id check.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      Button tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      Button tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      return new PopupHomeSpeedFilterLayoutBinding((ConstraintLayout) rootView, clParent, rvData,
          tvDetermine, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
