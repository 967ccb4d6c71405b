/*
 * Gives typed access to the debugging-tools scan layout: a ConstraintLayout root, a FrameLayout
 * and a ViewfinderView from the com.king.zxing library. inflate builds the tree without letting
 * the inflater attach it and adds it to the parent on request. It then delegates to bind, which
 * checks both ids before constructing the binding.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.king.zxing.ViewfinderView;

public final class ActivityDebuggingToolsScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ViewfinderView scanView;

  private ActivityDebuggingToolsScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull ViewfinderView scanView) {
    this.rootView = rootView;
    this.frameContainer = frame;
    this.scanView = scanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebuggingToolsScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebuggingToolsScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debugging_tools_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebuggingToolsScanBinding bind(@NonNull View rootView) {
    int id;
    // frame is checked before scan_view, so when both are missing the NullPointerException names
    // frame and scan_view is never looked up.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.scan_view;
      ViewfinderView scanView = rootView.findViewById(id);
      if (scanView == null) {
        break missingId;
      }

      return new ActivityDebuggingToolsScanBinding((ConstraintLayout) rootView, frame, scanView);
    }
    // getResourceName converts the failing int id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
