/*
 * Binds the item_preferential_recharge_coupon layout: a ConstraintLayout root, which is also
 * exposed as clParent, plus a Guideline and four text views for condition, quantity, type and
 * unit. inflate builds the layout and delegates to bind. bind takes the root as clParent, then
 * resolves the guideline and the four texts in a fixed order. It either returns the complete
 * binding or throws NullPointerException naming the first missing id, so callers never get a
 * binding with a null field.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ItemPreferentialRechargeCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * A Guideline counts as a required child like the text views, so a layout without guide_line
   * fails to bind even though nothing is drawn for it.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  private ItemPreferentialRechargeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull Guideline guideLine,
      @NonNull TextView tvCondition, @NonNull TextView tvQuantity, @NonNull TextView tvType,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.guideLine = guideLine;
    this.tvCondition = tvCondition;
    this.tvQuantity = tvQuantity;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferentialRechargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferentialRechargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that attaching stays under the explicit check below; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_preferential_recharge_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferentialRechargeCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type throws ClassCastException first, before
      // any missing child is reported.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Lookup order is guide_line, tv_condition, tv_quantity, tv_type, tv_unit; for example, with
      // tv_quantity and tv_unit both absent, the error names tv_quantity.
      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Both the first and second constructor arguments are the same root object.
      return new ItemPreferentialRechargeCouponBinding((ConstraintLayout) rootView, clParent,
          guideLine, tvCondition, tvQuantity, tvType, tvUnit);
    }
    // Turns the failing id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
