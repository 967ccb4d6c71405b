/*
 * Binds the activity_forget_vc_pay_password layout to typed references for a confirm button, a
 * PayKeyboardView, two text views and a VerificationCodeView, implementing androidx ViewBinding.
 * The inflate overloads build the hierarchy and pass its root to bind. bind looks the five views
 * up in a fixed order and creates the binding only if every one exists, otherwise it throws with
 * the first missing id.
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
import com.lanrivia.chargingpile.widget.VerificationCodeView;

public final class ActivityForgetVcPayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final PayKeyboardView keyboardView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final VerificationCodeView codeInput;

  private ActivityForgetVcPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull PayKeyboardView keyboardView,
      @NonNull TextView timeView, @NonNull TextView tipView,
      @NonNull VerificationCodeView codeInput) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.keyboardView = keyboardView;
    this.timeView = timeView;
    this.tipView = tipView;
    this.codeInput = codeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetVcPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetVcPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_vc_pay_password, parent, false);
    // Attachment is a separate addView call, so the inflater never attaches on its own and bind
    // sees the same root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetVcPayPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order btn_confirm, keyboard_view, tv_time, tv_tip, vc_input; a layout
    // missing two of them reports only the earlier one.
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      PayKeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.vc_input;
      VerificationCodeView codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      // Reachable only when all five lookups succeeded; the root itself must be a ConstraintLayout
      // for the cast.
      return new ActivityForgetVcPayPasswordBinding((ConstraintLayout) rootView, confirmButton,
          keyboardView, timeView, tipView, codeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
