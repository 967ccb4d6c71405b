/*
 * Gives typed access to the single RecyclerView in the activity_feedback_type_select layout: the
 * inflate overloads inflate the layout and pass its root to bind, which looks the list up and
 * either builds the binding or throws if it is absent.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityFeedbackTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleFeedbackTypeSelect;

  private ActivityFeedbackTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleFeedbackTypeSelect) {
    this.rootView = rootView;
    this.recycleFeedbackTypeSelect = recycleFeedbackTypeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back for bind rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackTypeSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recycle_feedback_type_select;
      RecyclerView recycleFeedbackTypeSelect = rootView.findViewById(id);
      if (recycleFeedbackTypeSelect == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root class fails this cast with
      // ClassCastException.
      return new ActivityFeedbackTypeSelectBinding((LinearLayout) rootView,
          recycleFeedbackTypeSelect);
    }
    // Only one lookup can fail, so this message always names recycle_feedback_type_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
