/*
 * Binds the activity_log_key layout, a ConstraintLayout root holding a RecyclerView and a
 * TextView. Either inflate overload creates the tree and calls bind. bind resolves both ids and
 * returns the binding, or throws naming the first id not found.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityLogKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the plain id recycle. findViewById searches the whole tree under the root, so the
   * first view found with that id is the one held.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvDevice;

  private ActivityLogKeyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycle,
      @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterward and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_log_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogKeyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any break lands at the throw after the block, with id set to the id just tried.
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root of a type other than ConstraintLayout
      // throws ClassCastException here.
      return new ActivityLogKeyBinding((ConstraintLayout) rootView, recycle, tvDevice);
    }
    // Example: a tree missing tv_device leaves id at R.id.tv_device, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
