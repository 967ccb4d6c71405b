/*
 * Gives typed access to one popup_charge_menu_item entry: a label text, a menu name text and a
 * dividing-line view under a ConstraintLayout root. bind resolves the three ids alphabetically and
 * throws NullPointerException naming the first one missing.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class PopupChargeMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id view_dividing_line and typed as plain View, so any widget with that id fits.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMenuName;

  /**
   * tvLabel and tvMenuName are both TextViews and bind passes them in this order. Swapping them
   * would compile while making tvLabel refer to the menu name view.
   */
  private PopupChargeMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewDividingLine, @NonNull TextView tvLabel, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.dividingLine = viewDividingLine;
    this.tvLabel = tvLabel;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChargeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChargeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always this item's own ConstraintLayout. The flag is
    // honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_charge_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChargeMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View dividingLine = rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      // ClassCastException here if the item's root is not a ConstraintLayout.
      return new PopupChargeMenuItemBinding((ConstraintLayout) rootView, dividingLine, tvLabel,
          tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
