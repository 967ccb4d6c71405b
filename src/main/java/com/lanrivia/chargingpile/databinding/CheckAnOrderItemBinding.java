/*
 * Holds typed references to the card and eight TextViews of the check_an_order_item layout. The
 * inflate overloads inflate that layout and pass the new tree to bind, and bind can also be called
 * on a tree inflated elsewhere. bind finds each child by id and throws a NullPointerException
 * naming the first id it cannot find. Otherwise it hands every view to the private constructor, so
 * a returned instance never holds a null view.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class CheckAnOrderItemBinding implements ViewBinding {
  /**
   * Same object that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView chargeEndReasonMsg;

  @NonNull
  public final TextView chargeEndTime;

  @NonNull
  public final TextView chargeOrderNo;

  @NonNull
  public final TextView chargeTotalElectricity;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stationName;

  private CheckAnOrderItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView chargeEndReasonMsg, @NonNull TextView chargeEndTime,
      @NonNull TextView chargeOrderNo, @NonNull TextView chargeTotalElectricity,
      @NonNull TextView fee, @NonNull TextView placeholder, @NonNull TextView state,
      @NonNull TextView stationName) {
    this.rootView = rootView;
    this.chargeEndReasonMsg = chargeEndReasonMsg;
    this.chargeEndTime = chargeEndTime;
    this.chargeOrderNo = chargeOrderNo;
    this.chargeTotalElectricity = chargeTotalElectricity;
    this.fee = fee;
    this.placeholder = placeholder;
    this.state = state;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, and nothing is attached.
   */
  @NonNull
  public static CheckAnOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckAnOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself, which bind needs; parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.check_an_order_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckAnOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the id that failed. If
    // tv_chargeEndTime is absent, the search stops there, id equals R.id.tv_chargeEndTime, and
    // later ids are never looked up.
    missingId: {
      id = R.id.tv_chargeEndReasonMsg;
      TextView chargeEndReasonMsg = rootView.findViewById(R.id.tv_chargeEndReasonMsg);
      if (chargeEndReasonMsg == null) {
        break missingId;
      }

      id = R.id.tv_chargeEndTime;
      TextView chargeEndTime = rootView.findViewById(R.id.tv_chargeEndTime);
      if (chargeEndTime == null) {
        break missingId;
      }

      id = R.id.tv_chargeOrderNo;
      TextView chargeOrderNo = rootView.findViewById(R.id.tv_chargeOrderNo);
      if (chargeOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_chargeTotalElectricity;
      TextView chargeTotalElectricity = rootView.findViewById(R.id.tv_chargeTotalElectricity);
      if (chargeTotalElectricity == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView fee = rootView.findViewById(R.id.tv_fee);
      if (fee == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      TextView placeholder = rootView.findViewById(R.id.tv_placeholder);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView state = rootView.findViewById(R.id.tv_state);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_stationName;
      TextView stationName = rootView.findViewById(R.id.tv_stationName);
      if (stationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a MaterialCardView.
      return new CheckAnOrderItemBinding((MaterialCardView) rootView, chargeEndReasonMsg,
          chargeEndTime, chargeOrderNo, chargeTotalElectricity, fee, placeholder, state,
          stationName);
    }
    // Reached only through a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
