/*
 * Binds the dialog_withdraw layout, rooted in a RelativeLayout, to a MaterialCardView and four
 * text views held in final fields. Both inflate overloads inflate the layout, optionally attach
 * it, and hand the root to bind. bind resolves mc_positive, tv_negative, tv_positive, tv_sum and
 * tvTipTitle in that order; it returns a fully populated binding or throws a NullPointerException
 * naming the first id that findViewById could not resolve.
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

public final class DialogWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.mc_positive; it is a separate view from the positive TextView below.
   */
  @NonNull
  public final MaterialCardView positiveCard;

  @NonNull
  public final TextView negative;

  /**
   * Bound to R.id.tv_positive; the prefix is dropped from the field name.
   */
  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView tipTitle;

  private DialogWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView mcPositive, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvSum, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.positiveCard = mcPositive;
    this.negative = tvNegative;
    this.positive = tvPositive;
    this.sum = tvSum;
    this.tipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent only provides layout params; the root is added below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_positive and tv_sum are both absent, the third lookup breaks with id set
    // to R.id.tv_positive, and getResourceName turns it into the full resource name used in the
    // message.
    missingId: {
      id = R.id.mc_positive;
      MaterialCardView positiveCard = rootView.findViewById(id);
      if (positiveCard == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView sum = rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      return new DialogWithdrawBinding((RelativeLayout) rootView, positiveCard, negative, positive,
          sum, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
