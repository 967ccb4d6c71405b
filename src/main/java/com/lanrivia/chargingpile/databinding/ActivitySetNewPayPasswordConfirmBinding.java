/*
 * Binds the activity_set_new_pay_password_confirm layout, which holds a confirm Button, a
 * PayKeyboardView, a PayPasswordInputView and a tip text. The flow is inflate, then bind, then the
 * private constructor, and bind can also run on a tree built elsewhere. Three of the four ids
 * (keyboard_view, password_input, tv_tip) match the first pay-password binding, and only
 * confirm_button is added. A missing view aborts bind with a NullPointerException that names that
 * view.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.PayKeyboardView;
import com.lanrivia.chargingpile.widget.PayPasswordInputView;

public final class ActivitySetNewPayPasswordConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain Button, unlike the MaterialCardView used for the positive action in the success
   * binding.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final PayKeyboardView keyboardView;

  @NonNull
  public final PayPasswordInputView passwordInput;

  @NonNull
  public final TextView tipText;

  private ActivitySetNewPayPasswordConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull PayKeyboardView keyboardView,
      @NonNull PayPasswordInputView passwordInput, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.keyboardView = keyboardView;
    this.passwordInput = passwordInput;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNewPayPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPayPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is the separate
    // addView call, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_new_pay_password_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewPayPasswordConfirmBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // confirm_button is checked before the keyboard, input and tip views. If it is absent, bind
      // reports it and checks nothing else.
      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // Looked up only within this rootView's subtree, so the keyboard in the other pay-password
      // layout has no effect here.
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
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySetNewPayPasswordConfirmBinding((ConstraintLayout) rootView, confirmButton,
          keyboardView, passwordInput, tipText);
    }
    // Example: the button and keyboard exist but password_input does not. id is
    // R.id.password_input at the break, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
