/*
 * Binds the include_placeholder_time_out layout the same way as IncludePlaceholderTimeBinding
 * binds its own. inflate creates the layout and passes its root to bind, which looks up four
 * required views in order and throws on the first one absent. Its three text views are found under
 * ids ending in _time_out, while the container is found under ll_placeholder_time, the same id the
 * other time binding uses.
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

public final class IncludePlaceholderTimeOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPlaceholderTime;

  @NonNull
  public final TextView tvTimeHourTimeOut;

  @NonNull
  public final TextView tvTimeMinuteTimeOut;

  @NonNull
  public final TextView tvTimeSecondTimeOut;

  /**
   * Private, so bind is the only source of instances and none of the four view fields can be null.
   */
  private IncludePlaceholderTimeOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPlaceholderTime, @NonNull TextView tvTimeHourTimeOut,
      @NonNull TextView tvTimeMinuteTimeOut, @NonNull TextView tvTimeSecondTimeOut) {
    this.rootView = rootView;
    this.llPlaceholderTime = llPlaceholderTime;
    this.tvTimeHourTimeOut = tvTimeHourTimeOut;
    this.tvTimeMinuteTimeOut = tvTimeMinuteTimeOut;
    this.tvTimeSecondTimeOut = tvTimeSecondTimeOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlaceholderTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout_ attributes on this layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlaceholderTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the root of this layout, not the parent, reaches bind; attaching is
    // done by the explicit addView call instead.
    View root = inflater.inflate(R.layout.include_placeholder_time_out, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlaceholderTimeOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches only rootView's own subtree, so the shared ll_placeholder_time id
      // here cannot match a view outside this layout.
      id = R.id.ll_placeholder_time;
      LinearLayout llPlaceholderTime = rootView.findViewById(id);
      if (llPlaceholderTime == null) {
        break missingId;
      }

      id = R.id.tv_time_hour_time_out;
      TextView tvTimeHourTimeOut = rootView.findViewById(id);
      if (tvTimeHourTimeOut == null) {
        break missingId;
      }

      id = R.id.tv_time_minute_time_out;
      TextView tvTimeMinuteTimeOut = rootView.findViewById(id);
      if (tvTimeMinuteTimeOut == null) {
        break missingId;
      }

      id = R.id.tv_time_second_time_out;
      TextView tvTimeSecondTimeOut = rootView.findViewById(id);
      if (tvTimeSecondTimeOut == null) {
        break missingId;
      }

      // Cast after all lookups pass; a root of any other class fails with ClassCastException, not
      // the missing-view error.
      return new IncludePlaceholderTimeOutBinding((ConstraintLayout) rootView, llPlaceholderTime,
          tvTimeHourTimeOut, tvTimeMinuteTimeOut, tvTimeSecondTimeOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name, ending in id/tv_time_second_time_out when only the last view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
