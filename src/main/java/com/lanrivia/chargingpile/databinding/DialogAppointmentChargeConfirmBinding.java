/*
 * Gives typed access to the six child views of the dialog_appointment_charge_confirm layout and to
 * its RelativeLayout root. The two inflate overloads build the view tree and pass its root to
 * bind. bind resolves each child by ID in a fixed order and either calls the private constructor
 * with all six or throws a NullPointerException that names the first missing ID. Fields are final
 * and set only in that constructor.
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
import com.lanrivia.chargingpile.widget.RushBuyCountDownTimerTitleView;
import com.google.android.material.card.MaterialCardView;

public final class DialogAppointmentChargeConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout's own RushBuyCountDownTimerTitleView type, found under the ID timerViewTitle.
   */
  @NonNull
  public final RushBuyCountDownTimerTitleView timerTitle;

  /**
   * Found under tv_cancel but typed as a RelativeLayout. A separate TextView, cancelBottom, also
   * exists, so the dialog has two distinct cancel views.
   */
  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final TextView cancelBottom;

  /**
   * Stored as a MaterialCardView although its ID is tvConfirm.
   */
  @NonNull
  public final MaterialCardView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tipTitle;

  private DialogAppointmentChargeConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RushBuyCountDownTimerTitleView timerViewTitle, @NonNull RelativeLayout tvCancel,
      @NonNull TextView tvCancelBottom, @NonNull MaterialCardView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.timerTitle = timerViewTitle;
    this.cancel = tvCancel;
    this.cancelBottom = tvCancelBottom;
    this.confirm = tvConfirm;
    this.content = tvContent;
    this.tipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentChargeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentChargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when present, only provides layout
    // params, and attaching is done next.
    View root = inflater.inflate(R.layout.dialog_appointment_charge_confirm, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentChargeConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Six lookups run in the order timerViewTitle, tv_cancel, tv_cancel_bottom, tvConfirm,
    // tv_content, tvTipTitle; each failure breaks out with id still set to the ID that failed.
    missingId: {
      id = R.id.timerViewTitle;
      RushBuyCountDownTimerTitleView timerTitle = rootView.findViewById(id);
      if (timerTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RelativeLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_bottom;
      TextView cancelBottom = rootView.findViewById(id);
      if (cancelBottom == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MaterialCardView confirm = rootView.findViewById(id);
      if (confirm == null) {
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

      // Reached only after all six lookups succeed; the cast to RelativeLayout throws if the root
      // has another type.
      return new DialogAppointmentChargeConfirmBinding((RelativeLayout) rootView, timerTitle, cancel,
          cancelBottom, confirm, content, tipTitle);
    }
    // getResourceName turns the failing ID into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
