/*
 * Binds the electricity_scooter_list_item layout, whose root is a MaterialCardView, to fields for
 * that card, a top RelativeLayout and two text views. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind reuses the root as listItem,
 * then resolves rl_top_container, tv_price and tv_startpower in that order, returning a binding
 * with all fields set or throwing a NullPointerException naming the first missing id.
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
import com.google.android.material.card.MaterialCardView;

public final class ElectricityScooterListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the root card itself, the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView listItem;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView price;

  /**
   * Bound to R.id.tv_startpower; only the field name's capitalisation differs from the id.
   */
  @NonNull
  public final TextView startPower;

  private ElectricityScooterListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView listItem, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvPrice, @NonNull TextView tvStartpower) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.topLayout = rlTop;
    this.price = tvPrice;
    this.startPower = tvStartpower;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricityScooterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricityScooterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it on the next lines when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.electricity_scooter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricityScooterListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast precedes every lookup, so a non-card root fails with ClassCastException before
      // any id is checked.
      MaterialCardView listItem = (MaterialCardView) rootView;

      id = R.id.rl_top_container;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_startpower;
      TextView startPower = rootView.findViewById(id);
      if (startPower == null) {
        break missingId;
      }

      return new ElectricityScooterListItemBinding((MaterialCardView) rootView, listItem,
          topLayout, price, startPower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
