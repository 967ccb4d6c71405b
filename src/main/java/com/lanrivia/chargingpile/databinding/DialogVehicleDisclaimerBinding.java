/*
 * Binds the dialog_vehicle_disclaimer layout, rooted in a LinearLayout, to two MaterialCardView
 * fields and a title TextView. Either inflate overload inflates the layout, optionally adds it to
 * a parent and calls bind, which resolves card_postLogin, not_card_postLogin and tvTipTitle in
 * that order and either returns a binding with every field set or throws a NullPointerException
 * naming the first missing id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogVehicleDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.card_postLogin; the field name drops the id's underscore.
   */
  @NonNull
  public final MaterialCardView cardPostLogin;

  /**
   * Bound to R.id.not_card_postLogin, a separate view of the same type as cardPostLogin.
   */
  @NonNull
  public final MaterialCardView notCardPostLogin;

  @NonNull
  public final TextView tipTitle;

  private DialogVehicleDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull MaterialCardView notCardPostLogin,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.notCardPostLogin = notCardPostLogin;
    this.tipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced off, the parent only shapes the root's layout params; adding to the
    // parent happens next, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vehicle_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // Each break keeps id at the failing lookup, so if both cards are absent the message names
    // card_postLogin.
    missingId: {
      id = R.id.card_postLogin;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.not_card_postLogin;
      MaterialCardView notCardPostLogin = rootView.findViewById(id);
      if (notCardPostLogin == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view exception.
      return new DialogVehicleDisclaimerBinding((LinearLayout) rootView, cardPostLogin,
          notCardPostLogin, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
