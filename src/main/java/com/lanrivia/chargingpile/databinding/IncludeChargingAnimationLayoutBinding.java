/*
 * Binds the include_charging_animation_layout layout, rooted in a ConstraintLayout, to typed
 * references for an ImageView, a plain View and a WaveView found by id. inflate creates the tree
 * and delegates to bind. bind checks iv_lightning, v_frame and wave_view in that order and throws
 * a NullPointerException naming the first one absent; otherwise it builds the instance.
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
import com.lanrivia.chargingpile.widget.WaveView;

public final class IncludeChargingAnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivLightning;

  /**
   * Typed as plain View, so any view class placed under v_frame passes the lookup; only the id is
   * checked.
   */
  @NonNull
  public final View vFrame;

  @NonNull
  public final WaveView waveView;

  private IncludeChargingAnimationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLightning, @NonNull View vFrame, @NonNull WaveView waveView) {
    this.root = rootView;
    this.ivLightning = ivLightning;
    this.vFrame = vFrame;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeChargingAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChargingAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_charging_animation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChargingAnimationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_lightning;
      ImageView ivLightning = rootView.findViewById(id);
      if (ivLightning == null) {
        break missingId;
      }

      id = R.id.v_frame;
      View vFrame = rootView.findViewById(id);
      if (vFrame == null) {
        break missingId;
      }

      id = R.id.wave_view;
      // Assigning to WaveView inserts a checked cast on the lookup result, so a view with this id
      // but of another class throws ClassCastException rather than being reported as missing.
      WaveView waveView = rootView.findViewById(id);
      if (waveView == null) {
        break missingId;
      }

      return new IncludeChargingAnimationLayoutBinding((ConstraintLayout) rootView, ivLightning,
          vFrame, waveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
