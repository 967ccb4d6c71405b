/*
 * Gives typed access to the activity_send_template layout: a LinearLayout that holds fragments, a
 * bottom button row, left and right RadioGroups, and back and save texts. inflate creates the tree
 * and passes its root to bind. bind checks six ids in a fixed order and stops at the first absent
 * one, naming it in a NullPointerException. On success, the private constructor stores every view,
 * so all public fields are set and never change.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivitySendTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final RadioGroup leftRadioGroup;

  @NonNull
  public final RadioGroup rightRadioGroup;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView saveText;

  private ActivitySendTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull LinearLayout bottomButtonLayout,
      @NonNull RadioGroup leftRadioGroup, @NonNull RadioGroup rightRadioGroup,
      @NonNull TextView backText, @NonNull TextView saveText) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.bottomButtonLayout = bottomButtonLayout;
    this.leftRadioGroup = leftRadioGroup;
    this.rightRadioGroup = rightRadioGroup;
    this.backText = backText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the long form with a null parent and false. The root is detached, and layout
    // params come from the layout's own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent only supplies layout params, and the
    // explicit addView below attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendTemplateBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fragment_container;
      LinearLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout bottomButtonLayout = rootView.findViewById(id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      // The two RadioGroups are looked up separately, left before right. Each one must exist on
      // its own for bind to succeed.
      id = R.id.rg_left_button;
      RadioGroup leftRadioGroup = rootView.findViewById(id);
      if (leftRadioGroup == null) {
        break missingId;
      }

      id = R.id.rg_right_button;
      RadioGroup rightRadioGroup = rootView.findViewById(id);
      if (rightRadioGroup == null) {
        break missingId;
      }

      // The back and save texts are the last two checks. A missing one is only reported if the
      // fragment container, button row and both radio groups were all found.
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

      // The top view of the layout must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivitySendTemplateBinding((ConstraintLayout) rootView, fragmentContainer,
          bottomButtonLayout, leftRadioGroup, rightRadioGroup, backText, saveText);
    }
    // Example: if the radio groups exist but tv_back does not, id equals R.id.tv_back at the
    // break. The message names it, and tv_save is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
