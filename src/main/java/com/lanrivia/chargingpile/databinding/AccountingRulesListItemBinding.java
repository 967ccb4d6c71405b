/*
 * Wraps the accounting rules list item layout in a typed holder. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and passes them to the private
 * constructor. The card root is both what getRoot returns and the listItem field, so the two refer
 * to the same object. If a child is missing, binding stops with a NullPointerException that names
 * its id.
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

public final class AccountingRulesListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView listItem;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView startPowerText;

  private AccountingRulesListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView listItem, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvPrice, @NonNull TextView tvStartpower) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.topLayout = rlTop;
    this.priceText = tvPrice;
    this.startPowerText = tvStartpower;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountingRulesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountingRulesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens below,
    // so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.accounting_rules_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountingRulesListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast, not looked up, so a layout whose root is not a MaterialCardView throws
      // ClassCastException.
      MaterialCardView listItem = (MaterialCardView) rootView;

      // Ids and fields are named differently: rl_top feeds topLayout, tv_price priceText,
      // tv_startpower startPowerText.
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_startpower;
      TextView tvStartpower = rootView.findViewById(id);
      if (tvStartpower == null) {
        break missingId;
      }

      return new AccountingRulesListItemBinding((MaterialCardView) rootView, listItem, rlTop,
          tvPrice, tvStartpower);
    }
    // Reached only through a break, so id still holds the first failed lookup and later ones were
    // never checked. If tv_price is absent, the message ends in its full resource name, of the
    // form package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
