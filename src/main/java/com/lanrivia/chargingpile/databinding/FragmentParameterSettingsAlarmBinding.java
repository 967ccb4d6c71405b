/*
 * Binds the fragment_parameter_settings_alarm layout to typed fields: three EditTexts and two
 * LinearLayouts under a ConstraintLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child by id and passes them all to the private constructor. If
 * any id is absent, no instance is made, and a NullPointerException names the first missing one.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class FragmentParameterSettingsAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The three EditText fields share a type, so only their ids tell them apart; bind fills each
   * from its own id.
   */
  @NonNull
  public final EditText overcurrentEdit;

  @NonNull
  public final EditText overvoltageEdit;

  @NonNull
  public final EditText undervoltageEdit;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Argument order follows bind's lookup order: the three edits, then date, then time. Swapping
   * two arguments of the same type would compile and bind the wrong views.
   */
  private FragmentParameterSettingsAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editOvercurrent, @NonNull EditText editOvervoltage,
      @NonNull EditText editUndervoltage, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llTime) {
    this.root = rootView;
    this.overcurrentEdit = editOvercurrent;
    this.overvoltageEdit = editOvervoltage;
    this.undervoltageEdit = editUndervoltage;
    this.dateLayout = llDate;
    this.timeLayout = llTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentParameterSettingsAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach set to false; the returned root is not yet in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParameterSettingsAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout's own root. When the caller
    // asks to attach, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_parameter_settings_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParameterSettingsAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order, and id is set before each one. Example: with edit_overcurrent
    // and edit_overvoltage present but edit_undervoltage absent, id stays R.id.edit_undervoltage,
    // ll_date and ll_time are never looked up, and the error names edit_undervoltage.
    missingId: {
      id = R.id.edit_overcurrent;
      EditText overcurrentEdit = rootView.findViewById(id);
      if (overcurrentEdit == null) {
        break missingId;
      }

      id = R.id.edit_overvoltage;
      EditText overvoltageEdit = rootView.findViewById(id);
      if (overvoltageEdit == null) {
        break missingId;
      }

      id = R.id.edit_undervoltage;
      EditText undervoltageEdit = rootView.findViewById(id);
      if (undervoltageEdit == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentParameterSettingsAlarmBinding((ConstraintLayout) rootView, overcurrentEdit,
          overvoltageEdit, undervoltageEdit, dateLayout, timeLayout);
    }
    // Reached only by break; turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
