/*
 * Holds the inflated dialog_order_appeal layout: a LinearLayout root and one MaterialCardView.
 * inflate builds the tree, optionally adds it to a parent, and calls bind. bind looks the card up
 * by id and throws a NullPointerException naming that id if it is missing.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogOrderAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView tvConfirm;

  private DialogOrderAppealBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done next and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderAppealBinding bind(@NonNull View rootView) {
    // The view under tvConfirm must be a MaterialCardView; any other type throws
    // ClassCastException here rather than reaching the null check.
    MaterialCardView tvConfirm = rootView.findViewById(R.id.tvConfirm);
    if (tvConfirm == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvConfirm);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires the layout's root element to be a LinearLayout, or this cast throws.
    return new DialogOrderAppealBinding((LinearLayout) rootView, tvConfirm);
  }
}
