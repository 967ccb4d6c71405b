/*
 * Gives callers typed, final references to the views of the car report power item layout, so code
 * that fills in the item does not repeat lookups. Both inflate overloads end in bind. bind finds
 * each required child by its ID under the root and stops at the first one it cannot find, throwing
 * with that view's resource name. Otherwise it passes every view to the private constructor. The
 * fields are assigned once, so a binding always points at the view tree it was built from.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutCarReportPowerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final Group groupBubble;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvPowerHighlight;

  @NonNull
  public final TextView tvPowerNormal;

  @NonNull
  public final TextView tvXCoordinate;

  @NonNull
  public final View viewCylinder;

  @NonNull
  public final View viewLine;

  private LayoutCarReportPowerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCount, @NonNull Group groupBubble, @NonNull ImageView ivBg,
      @NonNull TextView tvPowerHighlight, @NonNull TextView tvPowerNormal,
      @NonNull TextView tvXCoordinate, @NonNull View viewCylinder, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clCount = clCount;
    this.groupBubble = groupBubble;
    this.ivBg = ivBg;
    this.tvPowerHighlight = tvPowerHighlight;
    this.tvPowerNormal = tvPowerNormal;
    this.tvXCoordinate = tvXCoordinate;
    this.viewCylinder = viewCylinder;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static LayoutCarReportPowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached,
    // so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarReportPowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is off lets the inflater build layout params that fit parent,
    // and the attach step is done separately below.
    View root = inflater.inflate(R.layout.layout_car_report_power_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarReportPowerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names the missing view.
    int id;
    // Lookups run in the order written and the first null breaks out with id still naming that
    // view, so later views are never checked; e.g. if cl_count is found but group_bubble is not,
    // the block exits with id equal to R.id.group_bubble.
    missingId: {
      id = R.id.cl_count;
      ConstraintLayout clCount = rootView.findViewById(id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.group_bubble;
      Group groupBubble = rootView.findViewById(id);
      if (groupBubble == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_power_highlight;
      TextView tvPowerHighlight = rootView.findViewById(id);
      if (tvPowerHighlight == null) {
        break missingId;
      }

      id = R.id.tv_power_normal;
      TextView tvPowerNormal = rootView.findViewById(id);
      if (tvPowerNormal == null) {
        break missingId;
      }

      id = R.id.tv_x_coordinate;
      TextView tvXCoordinate = rootView.findViewById(id);
      if (tvXCoordinate == null) {
        break missingId;
      }

      id = R.id.view_cylinder;
      View viewCylinder = rootView.findViewById(id);
      if (viewCylinder == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the cast still requires the root itself
      // to be a ConstraintLayout, or a ClassCastException is thrown.
      return new LayoutCarReportPowerItemBinding((ConstraintLayout) rootView, clCount, groupBubble,
          ivBg, tvPowerHighlight, tvPowerNormal, tvXCoordinate, viewCylinder, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
