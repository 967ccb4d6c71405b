/*
 * Gives typed access to popup_bind_vehicle_layout: a close image, a bottom and a plan-group
 * RelativeLayout, a complete text and two hint texts under a ConstraintLayout root. The inflate
 * overloads build that tree and pass it to bind. bind checks each id in alphabetical order and
 * either returns a filled binding or throws NullPointerException with the name of the first absent
 * id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * Binding for popup_bind_vehicle_layout. All six children are required.
 */
public final class PopupBindVehicleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through id rl_bottom; the field name differs from the id.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Found through id tv_complete.
   */
  @NonNull
  public final TextView completeText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlPlanGroup;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  /**
   * Two RelativeLayouts and three TextViews share types here, so the arguments in bind must keep
   * this order. Swapping rlBottom and rlPlanGroup would compile and point bottomLayout at the plan
   * group.
   */
  private PopupBindVehicleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvComplete,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlPlanGroup, @NonNull TextView tvHint1,
      @NonNull TextView tvHint2) {
    this.rootView = rootView;
    this.bottomLayout = rlBottom;
    this.completeText = tvComplete;
    this.ivClose = ivClose;
    this.rlPlanGroup = rlPlanGroup;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBindVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBindVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; whether root is added
    // is decided separately below.
    View root = inflater.inflate(R.layout.popup_bind_vehicle_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBindVehicleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_plan_group;
      RelativeLayout rlPlanGroup = rootView.findViewById(id);
      if (rlPlanGroup == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView completeText = rootView.findViewById(id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new PopupBindVehicleLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          completeText, ivClose, rlPlanGroup, tvHint1, tvHint2);
    }
    // The message carries the full resource name; for a missing tv_hint_2 it ends in id/tv_hint_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
