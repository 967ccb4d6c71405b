/*
 * Wraps the view tree of the activity_select_cars_models layout and holds typed references to its
 * index bar, its list and its side-bar hint text. A caller either inflates the layout, which hands
 * the new root straight to bind, or calls bind on a tree that already exists. bind looks up each
 * child once, so the public fields stay fixed for the life of the object and getRoot returns the
 * FrameLayout that bind was given.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.autondexing.IndexBar;

public final class ActivitySelectCarsModelsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sideBarHint;

  private ActivitySelectCarsModelsBinding(@NonNull FrameLayout rootView,
      @NonNull IndexBar indexBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView sideBarHint) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.recyclerView = recyclerView;
    this.sideBarHint = sideBarHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCarsModelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCarsModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater read layout params from parent without adding the view.
    // Attaching happens just below, so attachToParent set to true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_select_cars_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCarsModelsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.indexBar;
      // findViewById searches rootView and all of its descendants, and returns null when no view
      // there has this id.
      IndexBar indexBar = rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.recycle_select_cars_models;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView sideBarHint = rootView.findViewById(id);
      if (sideBarHint == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException even after
      // all three children were found.
      return new ActivitySelectCarsModelsBinding((FrameLayout) rootView, indexBar, recyclerView,
          sideBarHint);
    }
    // id still holds the value set just before the failed lookup. If the index bar is found but
    // the list is not, the break follows id = R.id.recycle_select_cars_models, and that resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
