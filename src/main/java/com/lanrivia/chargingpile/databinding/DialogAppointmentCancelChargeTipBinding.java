/*
 * Holds typed references to the root and four children of the dialog_appointment_cancel_charge_tip
 * layout. Callers either inflate the layout or pass an existing view to bind. bind checks each
 * child ID in a fixed order and throws on the first one that is absent, so the private constructor
 * only ever receives views that were found.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogAppointmentCancelChargeTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView continueText;

  /**
   * Looked up under tv_determine but stored as a MaterialCardView; if the layout changes that
   * view's type, the assignment in bind fails.
   */
  @NonNull
  public final MaterialCardView determineCard;

  @NonNull
  public final TextView tipTitle;

  private DialogAppointmentCancelChargeTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvContinue,
      @NonNull MaterialCardView tvDetermine, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.content = tvContent;
    this.continueText = tvContinue;
    this.determineCard = tvDetermine;
    this.tipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentCancelChargeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentCancelChargeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater on purpose, and the root is added to the parent by hand only
    // when attachToParent is set. This keeps the returned root the inflated view itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_appointment_cancel_charge_tip, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentCancelChargeTipBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the child that failed and the
    // message below can report it.
    missingId: {
      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView continueText = rootView.findViewById(id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      MaterialCardView determineCard = rootView.findViewById(id);
      if (determineCard == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      return new DialogAppointmentCancelChargeTipBinding((RelativeLayout) rootView, content,
          continueText, determineCard, tipTitle);
    }
    // Converts the numeric ID into its resource name for the error text; the exception is a
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
