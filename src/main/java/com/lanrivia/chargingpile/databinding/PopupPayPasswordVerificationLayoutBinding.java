/*
 * Gives typed access to the four views of the popup_pay_password_verification_layout layout: a
 * close image, a PayKeyboardView, a PayPasswordInputView and a text under tv_forget. Either
 * inflate overload parses the layout and passes the root to bind. bind resolves the views in a
 * fixed order and returns a binding only when all four are present; the root stays reachable
 * through getRoot.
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

public final class PopupPayPasswordVerificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PayKeyboardView keyboardView;

  @NonNull
  public final PayPasswordInputView passwordInput;

  @NonNull
  public final TextView tvForget;

  private PopupPayPasswordVerificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull PayKeyboardView keyboardView,
      @NonNull PayPasswordInputView passwordInput, @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.keyboardView = keyboardView;
    this.passwordInput = passwordInput;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayPasswordVerificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attachment, which leaves the root without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayPasswordVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params of the parent's
    // type from the root's XML attributes.
    View root = inflater.inflate(R.layout.popup_pay_password_verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayPasswordVerificationLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      // The assignment casts whatever findViewById returns, so a view with this id that is not a
      // PayKeyboardView throws ClassCastException rather than the missing-view error.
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

      return new PopupPayPasswordVerificationLayoutBinding((ConstraintLayout) rootView, ivClose,
          keyboardView, passwordInput, tvForget);
    }
    // Lookup order decides the report: if both keyboard_view and tv_forget are absent, the message
    // names keyboard_view, since the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
