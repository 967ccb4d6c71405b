/*
 * Binds the dialog_appointment_charge_tip layout to typed fields: a check text, a content text, a
 * card and a title under a RelativeLayout root. inflate builds the views and passes the root to
 * bind, which finds each child by ID in turn. Any missing child stops binding with a
 * NullPointerException naming that ID, so a returned instance never holds a null child.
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

public final class DialogAppointmentChargeTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView content;

  /**
   * Found under tv_knew and typed as MaterialCardView, so the TextView-style name of its ID does
   * not match its type.
   */
  @NonNull
  public final MaterialCardView knewCard;

  @NonNull
  public final TextView tipTitle;

  private DialogAppointmentChargeTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCheck,
      @NonNull TextView tvContent, @NonNull MaterialCardView tvKnew, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.check = tvCheck;
    this.content = tvContent;
    this.knewCard = tvKnew;
    this.tipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentChargeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentChargeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; this keeps the return value as the inflated
    // root, and attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.dialog_appointment_charge_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentChargeTipBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Lookup order is tv_check, tv_content, tv_knew, tvTipTitle. After a break, id still names the
    // failing child, which the code after the block reports.
    missingId: {
      id = R.id.tv_check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_knew;
      MaterialCardView knewCard = rootView.findViewById(id);
      if (knewCard == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogAppointmentChargeTipBinding((RelativeLayout) rootView, check, content,
          knewCard, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
