/*
 * Wraps the dialog_appointment_add_charge_tip layout so callers reach its RelativeLayout root and
 * four child views through typed final fields instead of repeated lookups. Both inflate overloads
 * end in bind, which looks up each child by resource ID and then either builds an instance through
 * the private constructor or throws, so an instance that exists always holds four non-null child
 * views.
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

public final class DialogAppointmentAddChargeTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final MaterialCardView determineCard;

  @NonNull
  public final TextView tipTitle;

  private DialogAppointmentAddChargeTipBinding(@NonNull RelativeLayout rootView,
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
  public static DialogAppointmentAddChargeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentAddChargeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false and attaching happens separately
    // below; the parent here only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.dialog_appointment_add_charge_tip, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentAddChargeTipBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Breaking out of this labeled block skips the constructor; id still holds the last ID tried,
    // so if several views are missing, the one reported is the first in the order tv_content,
    // tv_continue, tv_determine, tvTipTitle.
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

      // The cast throws ClassCastException when the given root is not a RelativeLayout, so bind
      // only accepts roots of that type.
      return new DialogAppointmentAddChargeTipBinding((RelativeLayout) rootView, content,
          continueText, determineCard, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
