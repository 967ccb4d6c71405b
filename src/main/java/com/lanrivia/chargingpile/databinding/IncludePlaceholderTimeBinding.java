/*
 * Binds the include_placeholder_time layout: the inflate overloads create it and pass its root to
 * bind, and bind finds the row container and then the hour, minute and second text views, throwing
 * on the first one that is absent. IncludeHomeChargingBinding gets its instance by calling bind on
 * its included view, so an error raised here surfaces while that outer layout is being bound.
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

public final class IncludePlaceholderTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPlaceholderTime;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTimeSecond;

  /**
   * Private, so every instance comes from bind with all four view fields non-null.
   */
  private IncludePlaceholderTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPlaceholderTime, @NonNull TextView tvTimeHour,
      @NonNull TextView tvTimeMinute, @NonNull TextView tvTimeSecond) {
    this.rootView = rootView;
    this.llPlaceholderTime = llPlaceholderTime;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSecond = tvTimeSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlaceholderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so layout_ attributes on
    // this layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlaceholderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root, which bind needs,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.include_placeholder_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlaceholderTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still naming that view; the order of
    // lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.ll_placeholder_time;
      LinearLayout llPlaceholderTime = rootView.findViewById(id);
      if (llPlaceholderTime == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      TextView tvTimeHour = rootView.findViewById(id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_minute;
      TextView tvTimeMinute = rootView.findViewById(id);
      if (tvTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_time_second;
      TextView tvTimeSecond = rootView.findViewById(id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all four lookups succeed.
      return new IncludePlaceholderTimeBinding((ConstraintLayout) rootView, llPlaceholderTime,
          tvTimeHour, tvTimeMinute, tvTimeSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
