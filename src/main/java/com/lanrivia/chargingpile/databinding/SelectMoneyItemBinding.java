/*
 * Wraps the select_money_item layout, whose root is a single TextView. bind does no child lookups
 * and stores that view as both rootView and tvMoney, so the two fields always refer to the same
 * object.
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

import java.util.Objects;

public final class SelectMoneyItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMoney;

  private SelectMoneyItemBinding(@NonNull TextView rootView, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the TextView itself, which bind then casts.
    View root = inflater.inflate(R.layout.select_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMoneyItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView". A
    // non-TextView root fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new SelectMoneyItemBinding((TextView) rootView, (TextView) rootView);
  }
}
