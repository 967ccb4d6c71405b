/*
 * Binds the activity_forget_pay_password layout to typed references for its confirm button, phone
 * text and tip text, implementing androidx ViewBinding. Both inflate overloads create the
 * hierarchy and hand its root to bind, which can also be called on a root inflated elsewhere. bind
 * finds each required view and builds the instance only once all are found.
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

public final class ActivityForgetPayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView tipView;

  private ActivityForgetPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView phoneView, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.phoneView = phoneView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // happens in the step below, so bind always gets the new root.
    View root = inflater.inflate(R.layout.activity_forget_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPayPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout, otherwise this throws
      // ClassCastException.
      return new ActivityForgetPayPasswordBinding((ConstraintLayout) rootView, confirmButton,
          phoneView, tipView);
    }
    // Reached only by a break, so id names the first lookup that failed: with btn_confirm found
    // but tv_phone absent, the message ends with a resource name of the form package:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
