/*
 * Binds the activity_modify_pay_password layout, rooted in a ConstraintLayout, to four typed
 * fields. Two of the fields are the app's own PayKeyboardView and PayPasswordInputView widgets,
 * looked up like the two TextViews. inflate leaves the attaching to itself and then calls bind,
 * which fails on the first missing id with that id's name. Otherwise bind returns a binding whose
 * fields are never null.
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

public final class ActivityModifyPayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PayKeyboardView keyboardView;

  @NonNull
  public final PayPasswordInputView passwordInput;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind constructs a binding, and only once all four views are found.
   */
  private ActivityModifyPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PayKeyboardView keyboardView, @NonNull PayPasswordInputView passwordInput,
      @NonNull TextView tvForget, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.passwordInput = passwordInput;
    this.tvForget = tvForget;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_modify_pay_password, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id set to the failed lookup. If password_input is missing, the message names
    // it, and tv_forget and tv_tip are not searched.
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

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityModifyPayPasswordBinding((ConstraintLayout) rootView, keyboardView,
          passwordInput, tvForget, tvTip);
    }
    // Turns the failed id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
