/*
 * Binds the electricity_list_item layout, whose root is itself a MaterialCardView, to fields for
 * that card, a top RelativeLayout and three text views. Both inflate overloads inflate the layout,
 * optionally attach it, and call bind. bind casts the root before any lookup, then resolves
 * rl_top_container, tv_electricityPrice, tv_powerFeeTotal and tv_timeSection, throwing a
 * NullPointerException naming the first id it cannot find.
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

public final class ElectricityListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final MaterialCardView listItem;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView electricityPrice;

  @NonNull
  public final TextView powerFeeTotal;

  @NonNull
  public final TextView timeSection;

  private ElectricityListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView listItem, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvElectricityPrice, @NonNull TextView tvPowerFeeTotal,
      @NonNull TextView tvTimeSection) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.topLayout = rlTop;
    this.electricityPrice = tvElectricityPrice;
    this.powerFeeTotal = tvPowerFeeTotal;
    this.timeSection = tvTimeSection;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent only shapes the root's layout params; attaching, if
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.electricity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricityListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used as listItem directly, with no id lookup, so this cast runs first: a root
      // of another type throws ClassCastException before any child is checked.
      MaterialCardView listItem = (MaterialCardView) rootView;

      // Lookups stop at the first null; if rl_top_container is missing, the message names it even
      // when the text views are also absent.
      id = R.id.rl_top_container;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_electricityPrice;
      TextView electricityPrice = rootView.findViewById(id);
      if (electricityPrice == null) {
        break missingId;
      }

      id = R.id.tv_powerFeeTotal;
      TextView powerFeeTotal = rootView.findViewById(id);
      if (powerFeeTotal == null) {
        break missingId;
      }

      id = R.id.tv_timeSection;
      TextView timeSection = rootView.findViewById(id);
      if (timeSection == null) {
        break missingId;
      }

      return new ElectricityListItemBinding((MaterialCardView) rootView, listItem, topLayout,
          electricityPrice, powerFeeTotal, timeSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
