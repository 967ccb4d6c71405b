/*
 * Wraps the item_parameter_rate layout, whose root is a RelativeLayout, in an object that exposes
 * its index text, type text and the hour and minute texts for a start and an end time. Callers
 * either inflate the layout through one of the inflate methods or pass an existing root to bind,
 * and both paths end in bind. bind resolves six child ids in order and stops at the first one that
 * is absent. A successful bind yields a binding whose fields are all non-null and never
 * reassigned.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ItemParameterRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTimeEndH;

  @NonNull
  public final TextView tvTimeEndM;

  @NonNull
  public final TextView tvTimeStartH;

  @NonNull
  public final TextView tvTimeStartM;

  @NonNull
  public final TextView tvType;

  private ItemParameterRateBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvIndex,
      @NonNull TextView tvTimeEndH, @NonNull TextView tvTimeEndM, @NonNull TextView tvTimeStartH,
      @NonNull TextView tvTimeStartM, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvTimeEndH = tvTimeEndH;
    this.tvTimeEndM = tvTimeEndM;
    this.tvTimeStartH = tvTimeStartH;
    this.tvTimeStartM = tvTimeStartM;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParameterRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParameterRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it afterwards.
    View root = inflater.inflate(R.layout.item_parameter_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParameterRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before findViewById, so on a break id names the view that was just
    // found missing; for example, if the index and both end-time views exist but tv_time_start_h
    // does not, the error names tv_time_start_h.
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_time_end_h;
      TextView tvTimeEndH = rootView.findViewById(id);
      if (tvTimeEndH == null) {
        break missingId;
      }

      id = R.id.tv_time_end_m;
      TextView tvTimeEndM = rootView.findViewById(id);
      if (tvTimeEndM == null) {
        break missingId;
      }

      id = R.id.tv_time_start_h;
      TextView tvTimeStartH = rootView.findViewById(id);
      if (tvTimeStartH == null) {
        break missingId;
      }

      id = R.id.tv_time_start_m;
      TextView tvTimeStartM = rootView.findViewById(id);
      if (tvTimeStartM == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast comes only after all six children are found and throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemParameterRateBinding((RelativeLayout) rootView, tvIndex, tvTimeEndH,
          tvTimeEndM, tvTimeStartH, tvTimeStartM, tvType);
    }
    // Converts the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
