/*
 * Holds the inflated dialog_deposit_payment_succeed layout: its RelativeLayout root plus direct
 * references to an image, three text views and a card. Both inflate overloads end in bind. bind
 * resolves every child by id and throws if any is absent, so an instance always has every field
 * set. The one-argument inflate returns a detached tree; the three-argument form can also add it
 * to a parent.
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

public final class DialogDepositPaymentSucceedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvCancelBottom;

  @NonNull
  public final MaterialCardView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private DialogDepositPaymentSucceedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContent, @NonNull TextView tvCancelBottom,
      @NonNull MaterialCardView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvCancelBottom = tvCancelBottom;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, which is the tree's outermost element.
    return rootView;
  }

  @NonNull
  public static DialogDepositPaymentSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositPaymentSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params for
    // the root while adding happens on the next line; parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_deposit_payment_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositPaymentSucceedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel_bottom;
      TextView tvCancelBottom = rootView.findViewById(id);
      if (tvCancelBottom == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // findViewById is generic, so if the view under tvConfirm were not a MaterialCardView this
      // assignment would throw ClassCastException rather than return null.
      MaterialCardView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new DialogDepositPaymentSucceedBinding((RelativeLayout) rootView, ivContent,
          tvCancelBottom, tvConfirm, tvContent, tvTipTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // iv_content and tv_cancel_bottom resolve but tvConfirm does not, the message names tvConfirm
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
