/*
 * Wraps the dialog_appointment_charge_off_line_confirm layout, exposing its RelativeLayout root
 * plus a cancel container, a content text and a title. Both inflate paths end in bind, which
 * requires all three children and otherwise throws a NullPointerException that names the first ID
 * it could not find.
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

public final class DialogAppointmentChargeOffLineConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under tv_cancel but typed as a RelativeLayout, so clicks belong on this container.
   */
  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tipTitle;

  private DialogAppointmentChargeOffLineConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tvCancel, @NonNull TextView tvContent, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.cancel = tvCancel;
    this.content = tvContent;
    this.tipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentChargeOffLineConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root therefore has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentChargeOffLineConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater; an attach, when requested, is done with addView
    // below.
    View root = inflater.inflate(R.layout.dialog_appointment_charge_off_line_confirm, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentChargeOffLineConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Checks run tv_cancel, tv_content, tvTipTitle; id keeps the current one so the error below
    // names the exact child that is missing.
    missingId: {
      id = R.id.tv_cancel;
      RelativeLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogAppointmentChargeOffLineConfirmBinding((RelativeLayout) rootView, cancel,
          content, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
