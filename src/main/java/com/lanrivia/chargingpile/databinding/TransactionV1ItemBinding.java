/*
 * Binds the transaction_v1_item layout to typed fields. It inflates the layout detached, attaches
 * it on request, then finds five required children under a ConstraintLayout root. A missing child
 * stops the search and raises NullPointerException naming that child's id. itemLayout and
 * getRoot() both return the cast root.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class TransactionV1ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView siteNameText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  private TransactionV1ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView iconImage,
      @NonNull TextView amountText, @NonNull TextView siteNameText, @NonNull TextView tagText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.iconImage = iconImage;
    this.amountText = amountText;
    this.siteNameText = siteNameText;
    this.tagText = tagText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionV1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionV1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root. Attachment, when
    // requested, is done on the next lines.
    View root = inflater.inflate(R.layout.transaction_v1_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionV1ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;
      // Each id is recorded before its lookup, so the thrown message names the first missing view
      // in this order.
      id = R.id.iv_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView siteNameText = rootView.findViewById(id);
      if (siteNameText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new TransactionV1ItemBinding((ConstraintLayout) rootView, itemLayout, iconImage,
          amountText, siteNameText, tagText, timeText);
    }
    // getResourceName maps the recorded numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
