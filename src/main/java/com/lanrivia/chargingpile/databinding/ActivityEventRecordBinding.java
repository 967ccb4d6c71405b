/*
 * Maps the activity_event_record layout to typed fields: a fragment container, a bottom button row
 * with two radio groups and two radio buttons, and back and save text views. Inflation goes
 * through inflate, which always ends in bind. Bind looks up the eight children in declaration
 * order and either builds the binding or throws, naming the first missing id. The root must be a
 * ConstraintLayout, since bind casts it before calling the private constructor.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityEventRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Looked up first in bind, so a layout that lacks it reports fragment_container before any other
   * id.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * The radio buttons and the two radio groups are bound as separate fields; the binding records
   * nothing about which group holds which button.
   */
  @NonNull
  public final RadioButton chargeRadio;

  @NonNull
  public final RadioButton faultRadio;

  @NonNull
  public final RadioGroup leftButtonGroup;

  @NonNull
  public final RadioGroup rightButtonGroup;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView saveText;

  private ActivityEventRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llBottomButton,
      @NonNull RadioButton rbCharge, @NonNull RadioButton rbFault, @NonNull RadioGroup rgLeftButton,
      @NonNull RadioGroup rgRightButton, @NonNull TextView tvBack, @NonNull TextView tvSave) {
    this.rootLayout = rootView;
    this.fragmentContainer = fragmentContainer;
    this.bottomButtonLayout = llBottomButton;
    this.chargeRadio = rbCharge;
    this.faultRadio = rbFault;
    this.leftButtonGroup = rgLeftButton;
    this.rightButtonGroup = rgRightButton;
    this.backText = tvBack;
    this.saveText = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with a null parent and no attachment, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityEventRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the parent only shapes layout params and the caller must add the
   * root itself. When it is true, addView attaches the root right after inflation and before bind
   * runs.
   */
  @NonNull
  public static ActivityEventRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor; at that point id holds the most recently requested id.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout bottomButtonLayout = rootView.findViewById(id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.rb_charge;
      RadioButton chargeRadio = rootView.findViewById(id);
      if (chargeRadio == null) {
        break missingId;
      }

      id = R.id.rb_fault;
      RadioButton faultRadio = rootView.findViewById(id);
      if (faultRadio == null) {
        break missingId;
      }

      id = R.id.rg_left_button;
      RadioGroup leftButtonGroup = rootView.findViewById(id);
      if (leftButtonGroup == null) {
        break missingId;
      }

      id = R.id.rg_right_button;
      RadioGroup rightButtonGroup = rootView.findViewById(id);
      if (rightButtonGroup == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivityEventRecordBinding((ConstraintLayout) rootView, fragmentContainer,
          bottomButtonLayout, chargeRadio, faultRadio, leftButtonGroup, rightButtonGroup, backText,
          saveText);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
