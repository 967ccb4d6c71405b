/*
 * Exposes the views of the my_invoice_item layout, whose root is a MaterialCardView, as final
 * typed fields: one ImageView, one LinearLayout, one RelativeLayout and seven TextViews. Both
 * inflate overloads inflate R.layout.my_invoice_item and pass the result to bind. bind may also be
 * called on its own with a root inflated elsewhere. bind checks ten IDs in a fixed order and
 * builds the instance only when all ten are present; otherwise it throws a NullPointerException
 * naming the first one that failed. getRoot returns the same card that was passed to bind.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class MyInvoiceItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAppointStatusLabel;

  @NonNull
  public final TextView tvBuyerEmail;

  @NonNull
  public final TextView tvBuyerTaxNo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTotalAmountTax;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private MyInvoiceItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivRight,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvAppointStatusLabel, @NonNull TextView tvBuyerEmail,
      @NonNull TextView tvBuyerTaxNo, @NonNull TextView tvCreateTime, @NonNull TextView tvRight,
      @NonNull TextView tvStationName, @NonNull TextView tvTotalAmountTax) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.rlTop = rlTop;
    this.tvAppointStatusLabel = tvAppointStatusLabel;
    this.tvBuyerEmail = tvBuyerEmail;
    this.tvBuyerTaxNo = tvBuyerTaxNo;
    this.tvCreateTime = tvCreateTime;
    this.tvRight = tvRight;
    this.tvStationName = tvStationName;
    this.tvTotalAmountTax = tvTotalAmountTax;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Adding to it happens
    // separately, so the returned root is the card itself and the parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInvoiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so the value left in it at a break is the lookup that
    // failed. If iv_right, ll_right and rl_top are found but tv_appointStatus_label is missing,
    // the exception names tv_appointStatus_label. The six remaining IDs are then skipped, so only
    // the first gap among the ten is ever reported.
    missingId: {
      id = R.id.iv_right;
      // findViewById searches the root and all of its descendants, so each ID is expected to
      // appear in the card's subtree.
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_appointStatus_label;
      TextView tvAppointStatusLabel = rootView.findViewById(id);
      if (tvAppointStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_buyer_email;
      TextView tvBuyerEmail = rootView.findViewById(id);
      if (tvBuyerEmail == null) {
        break missingId;
      }

      id = R.id.tv_buyer_taxNo;
      TextView tvBuyerTaxNo = rootView.findViewById(id);
      if (tvBuyerTaxNo == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_tax;
      TextView tvTotalAmountTax = rootView.findViewById(id);
      if (tvTotalAmountTax == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a MaterialCardView throws
      // ClassCastException here, after all ten lookups have passed.
      return new MyInvoiceItemBinding((MaterialCardView) rootView, ivRight, llRight, rlTop,
          tvAppointStatusLabel, tvBuyerEmail, tvBuyerTaxNo, tvCreateTime, tvRight, tvStationName,
          tvTotalAmountTax);
    }
    // getResourceName returns a name such as "package:id/tv_right", which is appended to the fixed
    // prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
