/*
 * Binds a debug title bar layout, exposing the same six views under the same IDs as the common
 * title binding but inflating its own layout resource. inflate optionally attaches the new tree to
 * a parent before bind resolves each child. bind throws with the resource name of the first child
 * it cannot find, and otherwise builds the binding.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutDebugCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View viewStatusBar;

  private LayoutDebugCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout rlTitle, @NonNull ImageView toolbarBack,
      @NonNull ImageView toolbarRight, @NonNull TextView toolbarTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.rlTitle = rlTitle;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource differs from the common title binding; because the IDs match, either bind
    // accepts a tree whose root is a ConstraintLayout and which contains all six IDs.
    View root = inflater.inflate(R.layout.layout_debug_common_title, parent, false);
    // parent must be non-null when attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugCommonTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names the missing view.
    int id;
    // Checked in field order, and the first miss ends the search, so at most one missing view is
    // ever reported per call.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      ImageView toolbarRight = rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new LayoutDebugCommonTitleBinding((ConstraintLayout) rootView, llBack, rlTitle,
          toolbarBack, toolbarRight, toolbarTitle, viewStatusBar);
    }
    // The resource name is looked up only for the failing id, giving an error that names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
