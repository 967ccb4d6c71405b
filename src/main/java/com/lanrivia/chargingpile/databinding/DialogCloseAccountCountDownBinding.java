/*
 * Gives typed access to the views of the dialog_close_account_count_down layout, under a
 * LinearLayout root, including a custom countdown timer view. Both inflate overloads funnel into
 * bind, which finds the four required children by id and throws if any is absent. After binding,
 * callers drive the timer and confirm card through the public fields and show getRoot() in the
 * dialog.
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
import com.lanrivia.chargingpile.widget.RushBuyCountDownTimerView;
import com.google.android.material.card.MaterialCardView;

public final class DialogCloseAccountCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderAppeal;

  @NonNull
  public final RushBuyCountDownTimerView timerView;

  @NonNull
  public final MaterialCardView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  private DialogCloseAccountCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderAppeal, @NonNull RushBuyCountDownTimerView timerView,
      @NonNull MaterialCardView tvConfirm, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.llOrderAppeal = llOrderAppeal;
    this.timerView = timerView;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseAccountCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAccountCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, with parent used only for layout params.
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_close_account_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAccountCountDownBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one first stores its id, so the thrown message names
    // exactly the first missing view and none after it.
    missingId: {
      id = R.id.ll_order_appeal;
      LinearLayout llOrderAppeal = rootView.findViewById(R.id.ll_order_appeal);
      if (llOrderAppeal == null) {
        break missingId;
      }

      id = R.id.rush_buy_count_down;
      // The field is timerView, but the lookup uses the id rush_buy_count_down, so renaming that
      // id in the layout breaks this lookup.
      RushBuyCountDownTimerView timerView = rootView.findViewById(R.id.rush_buy_count_down);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MaterialCardView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      // Succeeds only if the root passed in is a LinearLayout; anything else fails the cast with
      // ClassCastException.
      return new DialogCloseAccountCountDownBinding((LinearLayout) rootView, llOrderAppeal,
          timerView, tvConfirm, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
