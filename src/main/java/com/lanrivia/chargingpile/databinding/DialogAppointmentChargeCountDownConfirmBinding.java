/*
 * Binds the dialog_appointment_charge_count_down_confirm layout, the largest here, with seven
 * required children under a RelativeLayout root. Inflation always goes through bind, which looks
 * up each child by ID and builds the instance only when all are present. Unlike the plain confirm
 * binding, it adds a LinearLayout and a RushBuyCountDownTimerView and has no tipTitle, so code
 * that switches between the two dialogs cannot share field access for the title.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.RushBuyCountDownTimerTitleView;
import com.lanrivia.chargingpile.widget.RushBuyCountDownTimerView;
import com.google.android.material.card.MaterialCardView;

public final class DialogAppointmentChargeCountDownConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout bound from ll_order_appeal.
   */
  @NonNull
  public final LinearLayout orderAppeal;

  /**
   * Found under timerView; it is a separate view from timerTitle, which is found under
   * timerViewTitle, so the two must not be confused.
   */
  @NonNull
  public final RushBuyCountDownTimerView timer;

  @NonNull
  public final RushBuyCountDownTimerTitleView timerTitle;

  /**
   * A RelativeLayout despite the tv_cancel ID; cancelBottom is a separate TextView.
   */
  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final TextView cancelBottom;

  /**
   * Typed as MaterialCardView, found under tvConfirm.
   */
  @NonNull
  public final MaterialCardView confirm;

  @NonNull
  public final TextView content;

  private DialogAppointmentChargeCountDownConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOrderAppeal, @NonNull RushBuyCountDownTimerView timerView,
      @NonNull RushBuyCountDownTimerTitleView timerViewTitle, @NonNull RelativeLayout tvCancel,
      @NonNull TextView tvCancelBottom, @NonNull MaterialCardView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.orderAppeal = llOrderAppeal;
    this.timer = timerView;
    this.timerTitle = timerViewTitle;
    this.cancel = tvCancel;
    this.cancelBottom = tvCancelBottom;
    this.confirm = tvConfirm;
    this.content = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentChargeCountDownConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentChargeCountDownConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the next lines add the root to the parent when
    // asked.
    View root = inflater.inflate(R.layout.dialog_appointment_charge_count_down_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentChargeCountDownConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Order of checks: ll_order_appeal, timerView, timerViewTitle, tv_cancel, tv_cancel_bottom,
    // tvConfirm, tv_content. If, for example, timerView and tv_content are both missing, id is
    // timerView when the break happens, so only that one is reported.
    missingId: {
      id = R.id.ll_order_appeal;
      LinearLayout orderAppeal = rootView.findViewById(id);
      if (orderAppeal == null) {
        break missingId;
      }

      id = R.id.timerView;
      RushBuyCountDownTimerView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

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

      // All seven children were found by this point; the RelativeLayout cast still throws if the
      // root is of another type.
      return new DialogAppointmentChargeCountDownConfirmBinding((RelativeLayout) rootView,
          orderAppeal, timer, timerTitle, cancel, cancelBottom, confirm, content);
    }
    // The message gives the resource name of the first absent child, read from the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
