/*
 * Binds the stepview_adapter layout, a LinearLayout root, to seven child views: one ImageView, two
 * RelativeLayouts and four TextViews. inflate loads the layout and passes the detached root to
 * bind. bind looks up every child in a fixed order and constructs the holder only after all seven
 * are found. Otherwise it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class StepviewAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final TextView stepTvDes;

  @NonNull
  public final TextView stepTvDesBelow;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTopLine;

  private StepviewAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlTimeline,
      @NonNull TextView stepTvDes, @NonNull TextView stepTvDesBelow, @NonNull TextView tvLine,
      @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.rlCenter = rlCenter;
    this.rlTimeline = rlTimeline;
    this.stepTvDes = stepTvDes;
    this.stepTvDesBelow = stepTvDesBelow;
    this.tvLine = tvLine;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepviewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepviewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout itself for bind's cast; the view is added to
    // parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.stepview_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepviewAdapterBinding bind(@NonNull View rootView) {
    // Lookups run iv_checked, rlCenter, rlTimeline, step_tv_des, step_tv_des_below, tvLine,
    // tvTopLine. For example, a layout missing tvLine and tvTopLine passes five checks, exits at
    // the sixth, and reports tvLine. Each lookup searches the whole tree under the root, so a
    // child may sit at any depth.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.rlCenter;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rlTimeline;
      RelativeLayout rlTimeline = rootView.findViewById(id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.step_tv_des;
      TextView stepTvDes = rootView.findViewById(id);
      if (stepTvDes == null) {
        break missingId;
      }

      id = R.id.step_tv_des_below;
      TextView stepTvDesBelow = rootView.findViewById(id);
      if (stepTvDesBelow == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvTopLine;
      TextView tvTopLine = rootView.findViewById(id);
      if (tvTopLine == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new StepviewAdapterBinding((LinearLayout) rootView, ivChecked, rlCenter, rlTimeline,
          stepTvDes, stepTvDesBelow, tvLine, tvTopLine);
    }
    // getResourceName resolves the failing id against the root's resources; the thrown type is
    // NullPointerException even though the cause is a missing view.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
