/*
 * Gives typed access to the views of the item_debug_record_charge layout: a LinearLayout and six
 * TextViews under a ConstraintLayout root. Inflating always goes through bind, which looks up
 * every child by ID in a fixed order. It either returns a binding with all seven fields set or
 * throws, so no field is ever left null. The static methods share no state; each call builds an
 * independent binding.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ItemDebugRecordChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvGun;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvTime;

  private ItemDebugRecordChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHead, @NonNull TextView tvAmount, @NonNull TextView tvCard,
      @NonNull TextView tvGun, @NonNull TextView tvNumber, @NonNull TextView tvPower,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.tvAmount = tvAmount;
    this.tvCard = tvCard;
    this.tvGun = tvGun;
    this.tvNumber = tvNumber;
    this.tvPower = tvPower;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugRecordChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugRecordChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and handled by addView below, so the
    // parent only supplies layout params unless attaching is asked for.
    View root = inflater.inflate(R.layout.item_debug_record_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugRecordChargeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup jumps out of this labeled block on its first null, skipping the constructor
    // call and falling through to the throw after the block.
    missingId: {
      // The local id is overwritten before each lookup, so when the block is left it still holds
      // the ID that failed; if both ll_head and tv_time were missing, the message names ll_head
      // because it is checked first.
      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_gun;
      TextView tvGun = rootView.findViewById(id);
      if (tvGun == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the bound view is not a ConstraintLayout.
      return new ItemDebugRecordChargeBinding((ConstraintLayout) rootView, llHead, tvAmount, tvCard,
          tvGun, tvNumber, tvPower, tvTime);
    }
    // This line runs only after a break, so id names the first missing view and the exception
    // reports it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
