/*
 * Gives typed access to the debugging-tools main layout: a ConstraintLayout root, a LinearLayout
 * container and two TextViews. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order. It either builds the binding or throws a NullPointerException
 * naming the id it could not find.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityDebuggingToolsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final TextView enterText;

  @NonNull
  public final TextView scanText;

  private ActivityDebuggingToolsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout frag, @NonNull TextView tvEnter, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.fragmentContainer = frag;
    this.enterText = tvEnter;
    this.scanText = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebuggingToolsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebuggingToolsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own top view, not the parent,
    // which is the view bind expects; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_debugging_tools_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebuggingToolsMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing id, so the
    // message built after the block names exactly that view.
    missingId: {
      id = R.id.fragment_container;
      LinearLayout frag = rootView.findViewById(id);
      if (frag == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      return new ActivityDebuggingToolsMainBinding((ConstraintLayout) rootView, frag, tvEnter,
          tvScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
