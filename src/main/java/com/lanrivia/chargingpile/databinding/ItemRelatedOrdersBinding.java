/*
 * Binds the item_related_orders layout, whose root is a LinearLayout, to eight text views and one
 * plain divider view. The inflate overloads create the layout and pass the root to bind. bind
 * resolves the nine children by id in the same order as the constructor parameters. If all nine
 * are found it returns a binding holding them; otherwise it throws NullPointerException with the
 * resource name of the first one absent, so a returned instance never has a null field.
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

public final class ItemRelatedOrdersBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the root to this type only after every
   * child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChargingTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvElectricity;

  @NonNull
  public final TextView tvEndReason;

  @NonNull
  public final TextView tvGun;

  @NonNull
  public final TextView tvPaymentMethods;

  @NonNull
  public final TextView tvState;

  /**
   * Declared as plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded.
   */
  private ItemRelatedOrdersBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvChargingTime, @NonNull TextView tvDuration,
      @NonNull TextView tvElectricity, @NonNull TextView tvEndReason, @NonNull TextView tvGun,
      @NonNull TextView tvPaymentMethods, @NonNull TextView tvState, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvChargingTime = tvChargingTime;
    this.tvDuration = tvDuration;
    this.tvElectricity = tvElectricity;
    this.tvEndReason = tvEndReason;
    this.tvGun = tvGun;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvState = tvState;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent then only shapes layout params, and addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_related_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine lookups run in declaration order, and each first sets id, so a break leaves id on the
    // failing view; for example, with tv_gun and view_line both missing, tv_gun is reported
    // because it comes sixth and view_line ninth.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_charging_time;
      TextView tvChargingTime = rootView.findViewById(id);
      if (tvChargingTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_electricity;
      TextView tvElectricity = rootView.findViewById(id);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tv_end_reason;
      TextView tvEndReason = rootView.findViewById(id);
      if (tvEndReason == null) {
        break missingId;
      }

      id = R.id.tv_gun;
      TextView tvGun = rootView.findViewById(id);
      if (tvGun == null) {
        break missingId;
      }

      id = R.id.tv_payment_methods;
      TextView tvPaymentMethods = rootView.findViewById(id);
      if (tvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No narrowing cast is needed for this lookup, so any view type with the view_line id is
      // accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all nine children
      // were found.
      return new ItemRelatedOrdersBinding((LinearLayout) rootView, tvAmount, tvChargingTime,
          tvDuration, tvElectricity, tvEndReason, tvGun, tvPaymentMethods, tvState, viewLine);
    }
    // Runs only after a break; converts the missing view's id to its resource name so the message
    // names it, for example tv_end_reason rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
