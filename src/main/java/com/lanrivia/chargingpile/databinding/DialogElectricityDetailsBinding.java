/*
 * Holds the inflated dialog_electricity_details layout, whose RelativeLayout root contains one
 * RecyclerView. inflate creates the tree, optionally adds it to a parent, and passes it to bind.
 * bind finds the list by id and throws NullPointerException naming the id if it is absent.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class DialogElectricityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView electricityDetails;

  private DialogElectricityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView electricityDetails) {
    this.rootView = rootView;
    this.electricityDetails = electricityDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElectricityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElectricityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens on the next line and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_electricity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElectricityDetailsBinding bind(@NonNull View rootView) {
    // With a single required child, the check is done inline rather than through a labelled block,
    // and the reported id is always electricity_details.
    RecyclerView electricityDetails = rootView.findViewById(R.id.electricity_details);
    if (electricityDetails == null) {
      String missingId = rootView.getResources().getResourceName(R.id.electricity_details);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout or this cast throws ClassCastException.
    return new DialogElectricityDetailsBinding((RelativeLayout) rootView, electricityDetails);
  }
}
