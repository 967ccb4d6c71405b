/*
 * Binds the activity_set_new_pay_password layout, which holds a tip image, a PayKeyboardView, a
 * PayPasswordInputView and a tip text. inflate builds the tree and passes the root to bind. bind
 * finds the four children in order and returns a binding only when all of them exist. The public
 * fields keep these references for as long as the binding lives.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.PayKeyboardView;
import com.lanrivia.chargingpile.widget.PayPasswordInputView;

public final class ActivitySetNewPayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final PayKeyboardView keyboardView;

  /**
   * Same id, password_input, as the confirmation binding uses, so both screens resolve their input
   * field the same way.
   */
  @NonNull
  public final PayPasswordInputView passwordInput;

  @NonNull
  public final TextView tipText;

  private ActivitySetNewPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tipImage, @NonNull PayKeyboardView keyboardView,
      @NonNull PayPasswordInputView passwordInput, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipImage = tipImage;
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
  public static ActivitySetNewPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params. The caller typically passes getRoot to
    // setContentView or adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because parent is only used for layout params. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_new_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewPayPasswordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The tip image is checked first. If it is absent, the error names iv_tip even when other
      // views are also missing.
      id = R.id.iv_tip;
      ImageView tipImage = rootView.findViewById(id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      PayKeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      // findViewById's result is cast to PayPasswordInputView on assignment, so a view of another
      // class with this id throws ClassCastException.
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

      // Throws ClassCastException unless the top view of the layout is a ConstraintLayout.
      return new ActivitySetNewPayPasswordBinding((ConstraintLayout) rootView, tipImage,
          keyboardView, passwordInput, tipText);
    }
    // id keeps the id whose lookup just failed. If only tv_tip is absent, the message names
    // tv_tip, because the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
