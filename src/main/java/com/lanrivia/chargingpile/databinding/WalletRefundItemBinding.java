/*
 * Holds typed references to the views of the wallet_refund_item layout, whose root is a
 * MaterialCardView. Both inflate methods build that layout and hand its root to bind. bind casts
 * the root, checks seven child ids in order, and then calls the private constructor. The first id
 * not found ends in a NullPointerException that names it.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class WalletRefundItemBinding implements ViewBinding {
  /**
   * Same object as listItem. It is kept here so getRoot can return it, while listItem exposes the
   * card as an ordinary public field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView listItem;

  @NonNull
  public final RelativeLayout rlElectricityPrice;

  @NonNull
  public final TextView tvActualAmt;

  @NonNull
  public final TextView tvActualRefundAmount;

  /**
   * Holds an ImageView, so image calls, not text calls, apply to it.
   */
  @NonNull
  public final ImageView tvConnectionState;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOperatorName;

  /**
   * Only bind calls this, once every lookup has returned non-null, so no field holds null.
   */
  private WalletRefundItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView listItem, @NonNull RelativeLayout rlElectricityPrice,
      @NonNull TextView tvActualAmt, @NonNull TextView tvActualRefundAmount,
      @NonNull ImageView tvConnectionState, @NonNull TextView tvCreateTime,
      @NonNull TextView tvMessage, @NonNull TextView tvOperatorName) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.rlElectricityPrice = rlElectricityPrice;
    this.tvActualAmt = tvActualAmt;
    this.tvActualRefundAmount = tvActualRefundAmount;
    this.tvConnectionState = tvConnectionState;
    this.tvCreateTime = tvCreateTime;
    this.tvMessage = tvMessage;
    this.tvOperatorName = tvOperatorName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false. The view is added below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.wallet_refund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletRefundItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Unlike the child lookups, this cast runs before anything else. A root that is not a
      // MaterialCardView therefore throws ClassCastException before any id is checked, and id is
      // still unset.
      MaterialCardView listItem = (MaterialCardView) rootView;

      id = R.id.rl_electricity_price;
      // A view found under this id but of another type makes the assignment throw
      // ClassCastException, not take the missing-view path.
      RelativeLayout rlElectricityPrice = rootView.findViewById(id);
      if (rlElectricityPrice == null) {
        break missingId;
      }

      id = R.id.tv_actualAmt;
      TextView tvActualAmt = rootView.findViewById(id);
      if (tvActualAmt == null) {
        break missingId;
      }

      id = R.id.tv_actualRefundAmount;
      TextView tvActualRefundAmount = rootView.findViewById(id);
      if (tvActualRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_connection_state;
      ImageView tvConnectionState = rootView.findViewById(id);
      if (tvConnectionState == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_operatorName;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in listItem.
      return new WalletRefundItemBinding((MaterialCardView) rootView, listItem, rlElectricityPrice,
          tvActualAmt, tvActualRefundAmount, tvConnectionState, tvCreateTime, tvMessage,
          tvOperatorName);
    }
    // id holds the first lookup that failed, for example
    // "com.lanrivia.chargingpile:id/tv_message" when tv_message is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
