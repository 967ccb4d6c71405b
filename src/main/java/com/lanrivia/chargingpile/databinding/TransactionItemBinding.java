/*
 * Wraps the transaction_item layout in typed fields. inflate builds the layout without attaching
 * it during inflation, optionally adds it to the parent, and passes the root to bind. bind casts
 * the root to MaterialCardView, then finds six required children in order and stops at the first
 * one that is absent, throwing with that view's resource name. The root card is exposed both
 * through getRoot() and through listItemCard, which are one object.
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

public final class TransactionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView listItemCard;

  @NonNull
  public final RelativeLayout electricityPriceLayout;

  @NonNull
  public final TextView actualAmountText;

  @NonNull
  public final ImageView connectionStateIcon;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView operatorNameText;

  private TransactionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView listItemCard, @NonNull RelativeLayout electricityPriceLayout,
      @NonNull TextView actualAmountText, @NonNull ImageView connectionStateIcon,
      @NonNull TextView createTimeText, @NonNull TextView messageText,
      @NonNull TextView operatorNameText) {
    this.rootView = rootView;
    this.listItemCard = listItemCard;
    this.electricityPriceLayout = electricityPriceLayout;
    this.actualAmountText = actualAmountText;
    this.connectionStateIcon = connectionStateIcon;
    this.createTimeText = createTimeText;
    this.messageText = messageText;
    this.operatorNameText = operatorNameText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that inflate returns the layout root that bind
    // expects rather than the parent.
    View root = inflater.inflate(R.layout.transaction_item, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the cast runs first, a root of another type fails with ClassCastException before
      // any child is looked up.
      MaterialCardView listItemCard = (MaterialCardView) rootView;
      id = R.id.rl_electricity_price;
      RelativeLayout electricityPriceLayout = rootView.findViewById(id);
      if (electricityPriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_actual_amount;
      TextView actualAmountText = rootView.findViewById(id);
      if (actualAmountText == null) {
        break missingId;
      }

      id = R.id.tv_ConnectionState;
      // findViewById's generic result is assigned to ImageView, so the view under this id must be
      // an ImageView or a subclass, or the assignment throws ClassCastException.
      ImageView connectionStateIcon = rootView.findViewById(id);
      if (connectionStateIcon == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView createTimeText = rootView.findViewById(id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView operatorNameText = rootView.findViewById(id);
      if (operatorNameText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new TransactionItemBinding((MaterialCardView) rootView, listItemCard,
          electricityPriceLayout, actualAmountText, connectionStateIcon, createTimeText, messageText,
          operatorNameText);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
