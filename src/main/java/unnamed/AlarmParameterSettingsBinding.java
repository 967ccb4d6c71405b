/*
 * Wraps the inflated alarm parameter layout, keeping its root ConstraintLayout, three EditText
 * fields and two LinearLayout rows as final references. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated view
 * straight to bind. bind looks up every child by id in a fixed order and builds the instance only
 * when all five are found; otherwise it throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrivia.chargingpile.R;

/**
 * A view binding class for the view {@code fragment_parameter_settings_alarm.xml}
 */
public final class AlarmParameterSettingsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and handed back unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID {@code edit_overcurrent}
   */
  @NonNull
  public final EditText editOvercurrent;

  /**
   * The view with the ID {@code edit_overvoltage}
   */
  @NonNull
  public final EditText editOvervoltage;

  /**
   * The view with the ID {@code edit_undervoltage}
   */
  @NonNull
  public final EditText editUndervoltage;

  /**
   * The view with the ID {@code ll_date}
   */
  @NonNull
  public final LinearLayout llDate;

  /**
   * The view with the ID {@code ll_time}
   */
  @NonNull
  public final LinearLayout llTime;

  private AlarmParameterSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editOvercurrent, @NonNull EditText editOvervoltage,
      @NonNull EditText editUndervoltage, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llTime) {
    this.rootView = rootView;
    this.editOvercurrent = editOvercurrent;
    this.editOvervoltage = editOvervoltage;
    this.editUndervoltage = editUndervoltage;
    this.llDate = llDate;
    this.llTime = llTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmParameterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmParameterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching by hand on the next lines means bind receives the inflated root itself, not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_parameter_settings_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmParameterSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found. For example, a missing edit_overvoltage leaves id at
    // R.id.edit_overvoltage and skips the remaining three lookups.
    missingId: {
      id = R.id.edit_overcurrent;
      EditText editOvercurrent = rootView.findViewById(id);
      if (editOvercurrent == null) {
        break missingId;
      }

      id = R.id.edit_overvoltage;
      EditText editOvervoltage = rootView.findViewById(id);
      if (editOvervoltage == null) {
        break missingId;
      }

      id = R.id.edit_undervoltage;
      EditText editUndervoltage = rootView.findViewById(id);
      if (editUndervoltage == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the bound root to be a
      // ConstraintLayout; any other root type fails here with ClassCastException.
      return new AlarmParameterSettingsBinding((ConstraintLayout) rootView, editOvercurrent,
          editOvervoltage, editUndervoltage, llDate, llTime);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
