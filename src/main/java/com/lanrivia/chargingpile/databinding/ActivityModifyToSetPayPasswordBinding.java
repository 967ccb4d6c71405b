/*
 * Binds the activity_modify_to_set_pay_password layout to typed fields for its keyboard, password
 * input and tip text. inflate creates the tree and passes its root to bind. bind resolves the
 * three ids in turn and builds the binding only if every one is present; otherwise it throws. Each
 * field is final, so the binding keeps the views it found at bind time.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.PayKeyboardView;
import com.lanrivia.chargingpile.widget.PayPasswordInputView;

public final class ActivityModifyToSetPayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PayKeyboardView keyboardView;

  @NonNull
  public final PayPasswordInputView passwordInput;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that instances come only through bind, where each argument has already been checked
   * for null.
   */
  private ActivityModifyToSetPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PayKeyboardView keyboardView, @NonNull PayPasswordInputView passwordInput,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.passwordInput = passwordInput;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyToSetPayPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyToSetPayPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches; attaching is done by addView below, which
    // fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_modify_to_set_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyToSetPayPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labelled block is exited on the first missing view; id then holds that view's id for the
    // error, e.g. keyboard_view if the first lookup returns null.
    missingId: {
      id = R.id.keyboard_view;
      PayKeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.password_input;
      PayPasswordInputView passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout, and a different root type raises
      // ClassCastException.
      return new ActivityModifyToSetPayPasswordBinding((ConstraintLayout) rootView, keyboardView,
          passwordInput, tvTip);
    }
    // Resolves the failing id to its resource name so the NullPointerException message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
