/*
 * Binds the my_invoice_item_v1 layout, whose root is a MaterialCardView, to final fields for three
 * LinearLayouts, one RelativeLayout, six TextViews and two plain Views. The inflate overloads
 * inflate the layout, attach it by hand when asked, and then call bind. bind resolves twelve IDs
 * one after another and constructs the object only if every one exists; the first missing ID ends
 * the search with a NullPointerException. Once built, the fields keep pointing at the same views,
 * and getRoot returns the card passed to bind.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class MyInvoiceItemV1Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout llBuyerEmail;

  @NonNull
  public final LinearLayout llBuyerTaxNo;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAppointStatusLabel;

  @NonNull
  public final TextView tvBuyerEmail;

  @NonNull
  public final TextView tvBuyerTaxNo;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTotalAmountTax;

  /**
   * Typed as plain View, so whatever widget carries view_dividing_line in the layout is accepted
   * without a cast check.
   */
  @NonNull
  public final View viewDividingLine;

  /**
   * Also a plain View, bound to the separate ID view_dividing_line_2.
   */
  @NonNull
  public final View viewDividingLine2;

  /**
   * The argument order here must match the order bind passes the found views. Swapping two
   * same-typed arguments would compile but bind the wrong views.
   */
  private MyInvoiceItemV1Binding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout llBuyerEmail, @NonNull LinearLayout llBuyerTaxNo,
      @NonNull LinearLayout llCreateTime, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvAppointStatusLabel, @NonNull TextView tvBuyerEmail,
      @NonNull TextView tvBuyerTaxNo, @NonNull TextView tvControl, @NonNull TextView tvCreateTime,
      @NonNull TextView tvTotalAmountTax, @NonNull View viewDividingLine,
      @NonNull View viewDividingLine2) {
    this.rootView = rootView;
    this.llBuyerEmail = llBuyerEmail;
    this.llBuyerTaxNo = llBuyerTaxNo;
    this.llCreateTime = llCreateTime;
    this.rlTop = rlTop;
    this.tvAppointStatusLabel = tvAppointStatusLabel;
    this.tvBuyerEmail = tvBuyerEmail;
    this.tvBuyerTaxNo = tvBuyerTaxNo;
    this.tvControl = tvControl;
    this.tvCreateTime = tvCreateTime;
    this.tvTotalAmountTax = tvTotalAmountTax;
    this.viewDividingLine = viewDividingLine;
    this.viewDividingLine2 = viewDividingLine2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInvoiceItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInvoiceItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation, because attach is always false at
    // this call. When attachToParent is true the root is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_invoice_item_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInvoiceItemV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ll_buyerEmail, ll_buyerTaxNo, ll_createTime, rl_top,
    // tv_appointStatus_label, tv_buyer_email, tv_buyer_taxNo, tv_control, tv_createTime,
    // tv_total_amount_tax, view_dividing_line, view_dividing_line_2. For example, if the first
    // seven are found but tv_control is not, id holds tv_control at the break and the last four
    // are not searched.
    missingId: {
      id = R.id.ll_buyerEmail;
      // Assigning the View that findViewById returns to a LinearLayout relies on generic
      // inference, so a view of the wrong class under this ID fails with ClassCastException, not
      // the missing-view exception.
      LinearLayout llBuyerEmail = rootView.findViewById(id);
      if (llBuyerEmail == null) {
        break missingId;
      }

      id = R.id.ll_buyerTaxNo;
      LinearLayout llBuyerTaxNo = rootView.findViewById(id);
      if (llBuyerTaxNo == null) {
        break missingId;
      }

      id = R.id.ll_createTime;
      LinearLayout llCreateTime = rootView.findViewById(id);
      if (llCreateTime == null) {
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

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_tax;
      TextView tvTotalAmountTax = rootView.findViewById(id);
      if (tvTotalAmountTax == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View viewDividingLine = rootView.findViewById(id);
      if (viewDividingLine == null) {
        break missingId;
      }

      id = R.id.view_dividing_line_2;
      View viewDividingLine2 = rootView.findViewById(id);
      if (viewDividingLine2 == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView rather than searched for by ID, so a different root
      // type fails here even after every lookup has passed.
      return new MyInvoiceItemV1Binding((MaterialCardView) rootView, llBuyerEmail, llBuyerTaxNo,
          llCreateTime, rlTop, tvAppointStatusLabel, tvBuyerEmail, tvBuyerTaxNo, tvControl,
          tvCreateTime, tvTotalAmountTax, viewDividingLine, viewDividingLine2);
    }
    // The missing ID is turned into its full resource name, such as "package:id/tv_control", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
