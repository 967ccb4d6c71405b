/*
 * Gives typed access to record_charging_item, a MaterialCardView root containing twelve TextViews.
 * Both inflate overloads build the card and go through bind, which casts the root, looks up the
 * twelve text views in a fixed order and throws on the first missing one. After a successful bind
 * every field is non-null, and the card itself is reachable both through getRoot and as itemCard.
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

public final class RecordChargingItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the private root: bind assigns the cast root view to it, so changes made
   * through itemCard apply to the whole card.
   */
  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final TextView tvCancelBottom;

  @NonNull
  public final TextView tvChargeBegTime;

  @NonNull
  public final TextView tvChargeEndReasonMsg;

  @NonNull
  public final TextView tvChargeEndTime;

  @NonNull
  public final TextView tvChargeTimeLength;

  @NonNull
  public final TextView tvChargeTotalElectricity;

  @NonNull
  public final TextView tvConnectionState;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDataFrom;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * The listItem parameter is stored in itemCard; bind passes the root card for both rootView and
   * listItem.
   */
  private RecordChargingItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView listItem, @NonNull TextView tvCancelBottom,
      @NonNull TextView tvChargeBegTime, @NonNull TextView tvChargeEndReasonMsg,
      @NonNull TextView tvChargeEndTime, @NonNull TextView tvChargeTimeLength,
      @NonNull TextView tvChargeTotalElectricity, @NonNull TextView tvConnectionState,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDataFrom, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.itemCard = listItem;
    this.tvCancelBottom = tvCancelBottom;
    this.tvChargeBegTime = tvChargeBegTime;
    this.tvChargeEndReasonMsg = tvChargeEndReasonMsg;
    this.tvChargeEndTime = tvChargeEndTime;
    this.tvChargeTimeLength = tvChargeTimeLength;
    this.tvChargeTotalElectricity = tvChargeTotalElectricity;
    this.tvConnectionState = tvConnectionState;
    this.tvCustomerName = tvCustomerName;
    this.tvDataFrom = tvDataFrom;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordChargingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordChargingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent contributes only layout parameters; attaching happens
    // next, and a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.record_charging_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordChargingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sits inside the labeled block ahead of every lookup, so a root of another type
      // fails here with ClassCastException and no missing-id message is produced.
      MaterialCardView itemCard = (MaterialCardView) rootView;

      id = R.id.tvCancelBottom;
      TextView tvCancelBottom = rootView.findViewById(id);
      if (tvCancelBottom == null) {
        break missingId;
      }

      id = R.id.tvChargeBegTime;
      TextView tvChargeBegTime = rootView.findViewById(id);
      if (tvChargeBegTime == null) {
        break missingId;
      }

      // Ids in this layout appear in both camelCase and underscore forms, and each lookup is tied
      // to the exact R.id constant written here.
      id = R.id.tv_chargeEndReasonMsg;
      TextView tvChargeEndReasonMsg = rootView.findViewById(id);
      if (tvChargeEndReasonMsg == null) {
        break missingId;
      }

      id = R.id.tvChargeEndTime;
      TextView tvChargeEndTime = rootView.findViewById(id);
      if (tvChargeEndTime == null) {
        break missingId;
      }

      id = R.id.tvChargeTimeLength;
      TextView tvChargeTimeLength = rootView.findViewById(id);
      if (tvChargeTimeLength == null) {
        break missingId;
      }

      id = R.id.tv_chargeTotalElectricity;
      TextView tvChargeTotalElectricity = rootView.findViewById(id);
      if (tvChargeTotalElectricity == null) {
        break missingId;
      }

      id = R.id.tv_connection_state;
      TextView tvConnectionState = rootView.findViewById(id);
      if (tvConnectionState == null) {
        break missingId;
      }

      id = R.id.tv_customerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_dataFrom;
      TextView tvDataFrom = rootView.findViewById(id);
      if (tvDataFrom == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new RecordChargingItemBinding((MaterialCardView) rootView, itemCard, tvCancelBottom,
          tvChargeBegTime, tvChargeEndReasonMsg, tvChargeEndTime, tvChargeTimeLength,
          tvChargeTotalElectricity, tvConnectionState, tvCustomerName, tvDataFrom, tvMessage, tvName,
          tvState);
    }
    // Example: if tvMessage is the first missing view, id holds R.id.tvMessage at the break and
    // the exception reads Missing required view with ID: followed by its qualified name, such as
    // com.lanrivia.chargingpile:id/tvMessage; tvName and tvState are not checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
