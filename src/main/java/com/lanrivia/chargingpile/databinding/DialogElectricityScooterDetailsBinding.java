/*
 * Holds the inflated dialog_electricity_scooter_details layout, whose RelativeLayout root contains
 * one RecyclerView. inflate builds the tree, adds it to a parent when asked, and delegates to
 * bind. bind resolves the list under the electricity_details id and fails with a
 * NullPointerException naming that id if it is missing.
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

public final class DialogElectricityScooterDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView electricityDetails;

  private DialogElectricityScooterDetailsBinding(@NonNull RelativeLayout rootView,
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
  public static DialogElectricityScooterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElectricityScooterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets the root take layout params from it
    // without being attached; the following addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_electricity_scooter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElectricityScooterDetailsBinding bind(@NonNull View rootView) {
    // The id is electricity_details, looked up here inside this layout's own tree, so a view with
    // that id elsewhere does not satisfy it.
    RecyclerView electricityDetails = rootView.findViewById(R.id.electricity_details);
    if (electricityDetails == null) {
      String missingId = rootView.getResources().getResourceName(R.id.electricity_details);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires the layout's root element to be a RelativeLayout; otherwise ClassCastException.
    return new DialogElectricityScooterDetailsBinding((RelativeLayout) rootView, electricityDetails);
  }
}
