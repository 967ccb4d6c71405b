/*
 * Binds the dialog_appointment_charge layout: a RelativeLayout root holding a RecyclerView, a
 * cancel area and a title. inflate creates the views and hands the root to bind. bind resolves the
 * three children in order, either returning a fully populated instance or throwing with the name
 * of the missing ID.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class DialogAppointmentChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView appointmentList;

  /**
   * The cancel control is a RelativeLayout even though its ID is tv_cancel, so click handling
   * belongs on this container.
   */
  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final TextView tipTitle;

  private DialogAppointmentChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvAppointment, @NonNull RelativeLayout tvCancel,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.appointmentList = rvAppointment;
    this.cancel = tvCancel;
    this.tipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent is handled afterwards with
    // addView, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_appointment_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentChargeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Lookups run rv_appointment, then tv_cancel, then tvTipTitle; that order decides which ID
    // appears in the error when more than one is absent.
    missingId: {
      id = R.id.rv_appointment;
      RecyclerView appointmentList = rootView.findViewById(id);
      if (appointmentList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RelativeLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogAppointmentChargeBinding((RelativeLayout) rootView, appointmentList, cancel,
          tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
