/*
 * Turns one open_invoice_item view tree, rooted at a MaterialCardView, into an object with final
 * fields for the root card, one ImageView and seven TextViews. The inflate overloads inflate the
 * layout, add it to the parent only when asked, and then call bind. bind takes the root itself as
 * listItemCard and searches by ID for the eight other views, throwing on the first one that is
 * absent. Field names are renamed from the layout IDs, and the constructor maps each ID-named
 * parameter to its field. As a result, rootView and listItemCard always refer to the same object.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class OpenInvoiceItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Set from the root passed to bind, so this is the same card that getRoot returns.
   */
  @NonNull
  public final MaterialCardView listItemCard;

  @NonNull
  public final TextView chargeEndReasonText;

  @NonNull
  public final TextView chargeEndTimeText;

  @NonNull
  public final TextView chargeOrderNoText;

  /**
   * Bound to the ID tv_ConnectionState, but the view is an ImageView; the field name reflects the
   * real type.
   */
  @NonNull
  public final ImageView connectionStateImage;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView sharpAllElectricityText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stationNameText;

  /**
   * Parameter names follow the layout IDs while the fields use the new names. The mapping in the
   * assignments below is the only link between an ID and its field.
   */
  private OpenInvoiceItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView listItem, @NonNull TextView tvChargeEndReasonMsg,
      @NonNull TextView tvChargeEndTime, @NonNull TextView tvChargeOrderNo,
      @NonNull ImageView tvConnectionState, @NonNull TextView tvFee,
      @NonNull TextView tvSharpAllElectricity, @NonNull TextView tvState,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.listItemCard = listItem;
    this.chargeEndReasonText = tvChargeEndReasonMsg;
    this.chargeEndTimeText = tvChargeEndTime;
    this.chargeOrderNoText = tvChargeOrderNo;
    this.connectionStateImage = tvConnectionState;
    this.feeText = tvFee;
    this.sharpAllElectricityText = tvSharpAllElectricity;
    this.stateText = tvState;
    this.stationNameText = tvStationName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the inflated card is what gets bound. With
    // attachToParent true the card is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.open_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenInvoiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any ID is checked, so a root that is not a MaterialCardView throws
      // ClassCastException before any missing-view check runs.
      MaterialCardView listItemCard = (MaterialCardView) rootView;

      // The eight lookups run from tv_chargeEndReasonMsg through tv_station_name. id holds the
      // current one, so if tv_charge_end_time is absent the message names it and the six after it
      // are skipped.
      id = R.id.tv_chargeEndReasonMsg;
      TextView chargeEndReasonText = rootView.findViewById(id);
      if (chargeEndReasonText == null) {
        break missingId;
      }

      id = R.id.tv_charge_end_time;
      TextView chargeEndTimeText = rootView.findViewById(id);
      if (chargeEndTimeText == null) {
        break missingId;
      }

      id = R.id.tv_charge_order_No;
      TextView chargeOrderNoText = rootView.findViewById(id);
      if (chargeOrderNoText == null) {
        break missingId;
      }

      id = R.id.tv_ConnectionState;
      // A view under tv_ConnectionState that is not an ImageView fails with ClassCastException on
      // assignment, not with the missing-view exception.
      ImageView connectionStateImage = rootView.findViewById(id);
      if (connectionStateImage == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView feeText = rootView.findViewById(id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.tv_sharpAllElectricity;
      TextView sharpAllElectricityText = rootView.findViewById(id);
      if (sharpAllElectricityText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView stationNameText = rootView.findViewById(id);
      if (stationNameText == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as listItemCard, so
      // both fields hold the same instance.
      return new OpenInvoiceItemBinding((MaterialCardView) rootView, listItemCard,
          chargeEndReasonText, chargeEndTimeText, chargeOrderNoText, connectionStateImage, feeText,
          sharpAllElectricityText, stateText, stationNameText);
    }
    // getResourceName expands the failing ID into a readable name such as "package:id/tv_fee" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
