/*
 * Exposes the activity_opening_hours_select layout as a ConstraintLayout root with a control card,
 * its text, and two WheelView pickers for a start time and an end time. inflate creates the tree
 * and calls bind, which looks up all four views by id, throws on the first one it cannot find, and
 * otherwise returns an immutable binding.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityOpeningHoursSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView controlButton;

  @NonNull
  public final TextView controlText;

  @NonNull
  public final WheelView endTimeWheel;

  /**
   * This wheel and endTimeWheel are separate views, so any rule linking a start time to an end
   * time must be enforced by the code that reads both.
   */
  @NonNull
  public final WheelView startTimeWheel;

  private ActivityOpeningHoursSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnControl, @NonNull TextView tvControl,
      @NonNull WheelView wvTimeEnd, @NonNull WheelView wvTimeStart) {
    this.rootView = rootView;
    this.controlButton = btnControl;
    this.controlText = tvControl;
    this.endTimeWheel = wvTimeEnd;
    this.startTimeWheel = wvTimeStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpeningHoursSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpeningHoursSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so root stays the layout's own top view, then added by hand
    // when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_opening_hours_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpeningHoursSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so the code after the block knows which view was
    // missing.
    missingId: {
      id = R.id.btn_control;
      MaterialCardView btnControl = rootView.findViewById(id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.wv_time_end;
      WheelView wvTimeEnd = rootView.findViewById(id);
      if (wvTimeEnd == null) {
        break missingId;
      }

      id = R.id.wv_time_start;
      WheelView wvTimeStart = rootView.findViewById(id);
      if (wvTimeStart == null) {
        break missingId;
      }

      return new ActivityOpeningHoursSelectBinding((ConstraintLayout) rootView, btnControl,
          tvControl, wvTimeEnd, wvTimeStart);
    }
    // Example: if wv_time_end is absent, the first two lookups pass, the third breaks, and the
    // message names wv_time_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
