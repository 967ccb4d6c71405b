/*
 * Wraps the layout_parameter_electricity_2 view tree, a LinearLayout root holding one EditText and
 * one RecyclerView. Instances are built only through bind, which the inflate methods call after
 * inflating. bind checks both views in order and throws, naming whichever one is absent first.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutParameterElectricity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTimePeriod;

  @NonNull
  public final RecyclerView rcvTimePeriod;

  private LayoutParameterElectricity2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText editTimePeriod, @NonNull RecyclerView rcvTimePeriod) {
    this.rootView = rootView;
    this.editTimePeriod = editTimePeriod;
    this.rcvTimePeriod = rcvTimePeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParameterElectricity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParameterElectricity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_parameter_electricity_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParameterElectricity2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_time_period;
      EditText editTimePeriod = rootView.findViewById(id);
      if (editTimePeriod == null) {
        break missingId;
      }

      id = R.id.rcv_time_period;
      RecyclerView rcvTimePeriod = rootView.findViewById(id);
      if (rcvTimePeriod == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another view type fails
      // with a ClassCastException.
      return new LayoutParameterElectricity2Binding((LinearLayout) rootView, editTimePeriod,
          rcvTimePeriod);
    }
    // Reached only after a break. id is edit_time_period if both views were missing, since that
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
