/*
 * Binds the fragment_parameter_settings_charge layout to six EditText fields under a
 * ConstraintLayout root. The fields form max and min pairs for the 12v, 6v and 9v labels. Both
 * inflate overloads inflate the layout and call bind. bind looks up each edit by id and builds an
 * instance only when all six are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class FragmentParameterSettingsChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * All six fields are EditText, so only the ids used in bind decide which view each field holds.
   */
  @NonNull
  public final EditText max12vEdit;

  @NonNull
  public final EditText min12vEdit;

  @NonNull
  public final EditText max6vEdit;

  @NonNull
  public final EditText min6vEdit;

  @NonNull
  public final EditText max9vEdit;

  @NonNull
  public final EditText min9vEdit;

  /**
   * Parameters come as max then min for 12v, 6v and 9v, in the same order bind passes them. Since
   * every argument is an EditText, a reordered call would still compile but bind the wrong views.
   */
  private FragmentParameterSettingsChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edit12vMax, @NonNull EditText edit12vMin, @NonNull EditText edit6vMax,
      @NonNull EditText edit6vMin, @NonNull EditText edit9vMax, @NonNull EditText edit9vMin) {
    this.root = rootView;
    this.max12vEdit = edit12vMax;
    this.min12vEdit = edit12vMin;
    this.max6vEdit = edit6vMax;
    this.min6vEdit = edit6vMin;
    this.max9vEdit = edit9vMax;
    this.min9vEdit = edit9vMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentParameterSettingsChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned unattached, and its layout attributes get
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParameterSettingsChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams. Attaching happens afterwards, so bind sees
    // the layout root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parameter_settings_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParameterSettingsChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if edit_12v_max, edit_12v_min and edit_6v_max are found but edit_6v_min is missing,
    // the break leaves id as R.id.edit_6v_min. Both 9v edits are then skipped, and the exception
    // names edit_6v_min.
    missingId: {
      id = R.id.edit_12v_max;
      EditText max12vEdit = rootView.findViewById(id);
      if (max12vEdit == null) {
        break missingId;
      }

      id = R.id.edit_12v_min;
      EditText min12vEdit = rootView.findViewById(id);
      if (min12vEdit == null) {
        break missingId;
      }

      id = R.id.edit_6v_max;
      EditText max6vEdit = rootView.findViewById(id);
      if (max6vEdit == null) {
        break missingId;
      }

      id = R.id.edit_6v_min;
      EditText min6vEdit = rootView.findViewById(id);
      if (min6vEdit == null) {
        break missingId;
      }

      id = R.id.edit_9v_max;
      EditText max9vEdit = rootView.findViewById(id);
      if (max9vEdit == null) {
        break missingId;
      }

      id = R.id.edit_9v_min;
      EditText min9vEdit = rootView.findViewById(id);
      if (min9vEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentParameterSettingsChargeBinding((ConstraintLayout) rootView, max12vEdit,
          min12vEdit, max6vEdit, min6vEdit, max9vEdit, min9vEdit);
    }
    // Reached only through a break; resolves id to its resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
