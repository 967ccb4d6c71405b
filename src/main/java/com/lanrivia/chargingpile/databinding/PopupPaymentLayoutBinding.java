/*
 * Resolves the ten views of the popup_payment_layout layout into public final fields, among them a
 * Button, a PayKeyboardView and a PayPasswordInputView. inflate parses the layout and may add it
 * to a parent, and it always finishes through bind, so both routes share the same checks. bind
 * walks the ids in a fixed order. It either builds the binding from all ten or throws, naming the
 * first missing id. No field changes after construction.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.PayKeyboardView;
import com.lanrivia.chargingpile.widget.PayPasswordInputView;

public final class PopupPaymentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnControl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PayKeyboardView keyboardView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final PayPasswordInputView passwordInput;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private PopupPaymentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnControl,
      @NonNull ImageView ivClose, @NonNull PayKeyboardView keyboardView,
      @NonNull LinearLayout llPrice, @NonNull PayPasswordInputView passwordInput,
      @NonNull TextView tvPrice, @NonNull TextView tvSiteName, @NonNull TextView tvTip,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnControl = btnControl;
    this.ivClose = ivClose;
    this.keyboardView = keyboardView;
    this.llPrice = llPrice;
    this.passwordInput = passwordInput;
    this.tvPrice = tvPrice;
    this.tvSiteName = tvSiteName;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_payment_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_control;
      // findViewById is generic, so each assignment casts; a view under btn_control that is not a
      // Button throws ClassCastException instead of the missing-view error.
      Button btnControl = rootView.findViewById(id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      PayKeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.password_input;
      PayPasswordInputView passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = rootView.findViewById(id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Every local is non-null here, matching the @NonNull fields; the cast fails if rootView is
      // not a ConstraintLayout.
      return new PopupPaymentLayoutBinding((ConstraintLayout) rootView, btnControl, ivClose,
          keyboardView, llPrice, passwordInput, tvPrice, tvSiteName, tvTip, viewLine);
    }
    // For example, if tv_price and tv_tip are both gone, id holds tv_price when the block breaks.
    // Only tv_price is named, and tv_tip is not reported until tv_price exists again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
