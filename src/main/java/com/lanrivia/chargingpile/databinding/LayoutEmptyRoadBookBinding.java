/*
 * Binds an empty-state layout with a ConstraintLayout root and a single LinearLayout child that is
 * exposed as a final field. inflate creates the tree, optionally attaches it, and calls bind. bind
 * either finds the child by ID and builds the binding or throws with that ID's resource name.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutEmptyRoadBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNotData;

  private LayoutEmptyRoadBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNotData) {
    this.rootView = rootView;
    this.llNotData = llNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyRoadBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that the caller must place into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyRoadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is the addView step below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_road_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyRoadBookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names the missing view.
    int id;
    missingId: {
      // The only required child, so a miss here always reports ll_not_data.
      id = R.id.ll_not_data;
      LinearLayout llNotData = rootView.findViewById(id);
      if (llNotData == null) {
        break missingId;
      }

      // Besides the child lookup, the root itself must be a ConstraintLayout, or this cast throws.
      return new LayoutEmptyRoadBookBinding((ConstraintLayout) rootView, llNotData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
