/*
 * Wraps the inflated activity_issue_an_invoice_preview_v2 layout in one object holding typed
 * references to its root ConstraintLayout and to 32 child views, so callers read fields instead of
 * repeating id lookups. Either inflate overload creates the view tree and passes it to bind. bind
 * looks up every child by id and hands the results to the private constructor, and it can also be
 * called directly on a tree inflated elsewhere. An instance exists only once every lookup has
 * succeeded, so callers never need to null-check its final fields. Instances share no state and
 * need no call order after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * class. The private constructor leaves bind as the only way to build an instance.
 */
public final class ActivityIssueAnInvoicePreviewV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout; it is the same View object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, from a view found under the root. Row
   * containers such as llBuyerAddr and text views such as tvBuyerAddr are held as separate fields,
   * and the binding keeps no link between a row and its text.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBuyerAddr;

  @NonNull
  public final LinearLayout llBuyerBankName;

  @NonNull
  public final LinearLayout llBuyerBankNum;

  @NonNull
  public final LinearLayout llBuyerMobile;

  @NonNull
  public final LinearLayout llDutyParagraph;

  @NonNull
  public final LinearLayout llMoreContent;

  @NonNull
  public final LinearLayout llReceivingAddress;

  @NonNull
  public final LinearLayout llReceivingName;

  @NonNull
  public final LinearLayout llReceivingPhone;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBuyerAddr;

  @NonNull
  public final TextView tvBuyerBankName;

  @NonNull
  public final TextView tvBuyerBankNum;

  @NonNull
  public final TextView tvBuyerEmail;

  @NonNull
  public final TextView tvBuyerMobile;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvBuyerTaxNo;

  @NonNull
  public final TextView tvBuyerType;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvReceivingAddress;

  @NonNull
  public final TextView tvReceivingName;

  @NonNull
  public final TextView tvReceivingPhone;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRightControl;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTotalAmountTax;

  /**
   * Takes the root and all 32 children in the exact order that bind passes them. Many parameters
   * share a type, for example 19 TextViews, so swapping two arguments still compiles but wires the
   * wrong views. Any added view must be inserted at matching positions here and in bind.
   */
  private ActivityIssueAnInvoicePreviewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBuyerAddr, @NonNull LinearLayout llBuyerBankName,
      @NonNull LinearLayout llBuyerBankNum, @NonNull LinearLayout llBuyerMobile,
      @NonNull LinearLayout llDutyParagraph, @NonNull LinearLayout llMoreContent,
      @NonNull LinearLayout llReceivingAddress, @NonNull LinearLayout llReceivingName,
      @NonNull LinearLayout llReceivingPhone, @NonNull LinearLayout llRemarks,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBuyerAddr,
      @NonNull TextView tvBuyerBankName, @NonNull TextView tvBuyerBankNum,
      @NonNull TextView tvBuyerEmail, @NonNull TextView tvBuyerMobile,
      @NonNull TextView tvBuyerName, @NonNull TextView tvBuyerTaxNo, @NonNull TextView tvBuyerType,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCustomerService,
      @NonNull TextView tvInvoiceContent, @NonNull TextView tvPayType,
      @NonNull TextView tvReceivingAddress, @NonNull TextView tvReceivingName,
      @NonNull TextView tvReceivingPhone, @NonNull TextView tvRemarks,
      @NonNull TextView tvRightControl, @NonNull TextView tvTitleName,
      @NonNull TextView tvTotalAmountTax) {
    // Plain assignment with no checks; the non-null guarantee comes from bind's lookups, not from
    // this constructor.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.llBuyerAddr = llBuyerAddr;
    this.llBuyerBankName = llBuyerBankName;
    this.llBuyerBankNum = llBuyerBankNum;
    this.llBuyerMobile = llBuyerMobile;
    this.llDutyParagraph = llDutyParagraph;
    this.llMoreContent = llMoreContent;
    this.llReceivingAddress = llReceivingAddress;
    this.llReceivingName = llReceivingName;
    this.llReceivingPhone = llReceivingPhone;
    this.llRemarks = llRemarks;
    this.rlTitle = rlTitle;
    this.tvBuyerAddr = tvBuyerAddr;
    this.tvBuyerBankName = tvBuyerBankName;
    this.tvBuyerBankNum = tvBuyerBankNum;
    this.tvBuyerEmail = tvBuyerEmail;
    this.tvBuyerMobile = tvBuyerMobile;
    this.tvBuyerName = tvBuyerName;
    this.tvBuyerTaxNo = tvBuyerTaxNo;
    this.tvBuyerType = tvBuyerType;
    this.tvCompanyName = tvCompanyName;
    this.tvCustomerService = tvCustomerService;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvPayType = tvPayType;
    this.tvReceivingAddress = tvReceivingAddress;
    this.tvReceivingName = tvReceivingName;
    this.tvReceivingPhone = tvReceivingPhone;
    this.tvRemarks = tvRemarks;
    this.tvRightControl = tvRightControl;
    this.tvTitleName = tvTitleName;
    this.tvTotalAmountTax = tvTotalAmountTax;
  }

  /**
   * Returns the stored root without searching, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is left detached for the
   * caller to place.
   */
  @NonNull
  public static ActivityIssueAnInvoicePreviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is then called on it;
   * with a null parent, attachToParent has to be false.
   */
  @NonNull
  public static ActivityIssueAnInvoicePreviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets LayoutInflater build the root's layout params from
    // the parent without attaching it. Attaching here would make inflate return the parent instead
    // of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_issue_an_invoice_preview_v2, parent, false);
    if (attachToParent) {
      // Attaching after inflation means the returned binding still wraps the layout root, which is
      // now a child of parent.
      parent.addView(root);
    }
    // Lookups run from root, so they search only the inflated tree, not the rest of parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing all 32 ids. A different root
   * type fails with ClassCastException at the constructor call, after all lookups have passed.
   */
  @NonNull
  public static ActivityIssueAnInvoicePreviewV2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The label shares its name with the String declared after the block, which Java allows
    // because labels and variables live in separate namespaces. Every break lands just past the
    // block, skipping the return, while id still holds the id that failed.
    missingId: {
      // id is set before each lookup so that, at a break, it names the view that was just searched
      // for.
      id = R.id.cl_bottom;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type on assignment. A view found under this id but of another class therefore
      // throws ClassCastException here rather than reaching the missing-view error.
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        // Leaving early discards the views already found; nothing is kept from a partial bind.
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_buyerAddr;
      LinearLayout llBuyerAddr = rootView.findViewById(id);
      if (llBuyerAddr == null) {
        break missingId;
      }

      id = R.id.ll_buyerBankName;
      LinearLayout llBuyerBankName = rootView.findViewById(id);
      if (llBuyerBankName == null) {
        break missingId;
      }

      id = R.id.ll_buyerBankNum;
      LinearLayout llBuyerBankNum = rootView.findViewById(id);
      if (llBuyerBankNum == null) {
        break missingId;
      }

      id = R.id.ll_buyerMobile;
      LinearLayout llBuyerMobile = rootView.findViewById(id);
      if (llBuyerMobile == null) {
        break missingId;
      }

      id = R.id.ll_dutyParagraph;
      LinearLayout llDutyParagraph = rootView.findViewById(id);
      if (llDutyParagraph == null) {
        break missingId;
      }

      id = R.id.ll_moreContent;
      LinearLayout llMoreContent = rootView.findViewById(id);
      if (llMoreContent == null) {
        break missingId;
      }

      id = R.id.ll_receivingAddress;
      LinearLayout llReceivingAddress = rootView.findViewById(id);
      if (llReceivingAddress == null) {
        break missingId;
      }

      id = R.id.ll_receivingName;
      LinearLayout llReceivingName = rootView.findViewById(id);
      if (llReceivingName == null) {
        break missingId;
      }

      id = R.id.ll_receivingPhone;
      LinearLayout llReceivingPhone = rootView.findViewById(id);
      if (llReceivingPhone == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = rootView.findViewById(id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_buyerAddr;
      TextView tvBuyerAddr = rootView.findViewById(id);
      if (tvBuyerAddr == null) {
        break missingId;
      }

      id = R.id.tv_buyerBankName;
      TextView tvBuyerBankName = rootView.findViewById(id);
      if (tvBuyerBankName == null) {
        break missingId;
      }

      id = R.id.tv_buyerBankNum;
      TextView tvBuyerBankNum = rootView.findViewById(id);
      if (tvBuyerBankNum == null) {
        break missingId;
      }

      // Example: if tv_buyerEmail is absent, the 16 lookups before it succeed, id is left at
      // R.id.tv_buyerEmail, and the error names that entry.
      id = R.id.tv_buyerEmail;
      TextView tvBuyerEmail = rootView.findViewById(id);
      if (tvBuyerEmail == null) {
        break missingId;
      }

      id = R.id.tv_buyerMobile;
      TextView tvBuyerMobile = rootView.findViewById(id);
      if (tvBuyerMobile == null) {
        break missingId;
      }

      id = R.id.tv_buyerName;
      TextView tvBuyerName = rootView.findViewById(id);
      if (tvBuyerName == null) {
        break missingId;
      }

      id = R.id.tv_buyerTaxNo;
      TextView tvBuyerTaxNo = rootView.findViewById(id);
      if (tvBuyerTaxNo == null) {
        break missingId;
      }

      id = R.id.tv_buyerType;
      TextView tvBuyerType = rootView.findViewById(id);
      if (tvBuyerType == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_invoiceContent;
      TextView tvInvoiceContent = rootView.findViewById(id);
      if (tvInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_payType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_receivingAddress;
      TextView tvReceivingAddress = rootView.findViewById(id);
      if (tvReceivingAddress == null) {
        break missingId;
      }

      id = R.id.tv_receivingName;
      TextView tvReceivingName = rootView.findViewById(id);
      if (tvReceivingName == null) {
        break missingId;
      }

      id = R.id.tv_receivingPhone;
      TextView tvReceivingPhone = rootView.findViewById(id);
      if (tvReceivingPhone == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_rightControl;
      TextView tvRightControl = rootView.findViewById(id);
      if (tvRightControl == null) {
        break missingId;
      }

      id = R.id.tv_titleName;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every id has been found and control falls through
      // to the constructor.
      id = R.id.tv_totalAmountTax;
      TextView tvTotalAmountTax = rootView.findViewById(id);
      if (tvTotalAmountTax == null) {
        break missingId;
      }

      // This is the only success path, and the arguments follow the constructor's parameter order
      // exactly.
      return new ActivityIssueAnInvoicePreviewV2Binding((ConstraintLayout) rootView, clBottom,
          ivBack, llBuyerAddr, llBuyerBankName, llBuyerBankNum, llBuyerMobile, llDutyParagraph,
          llMoreContent, llReceivingAddress, llReceivingName, llReceivingPhone, llRemarks, rlTitle,
          tvBuyerAddr, tvBuyerBankName, tvBuyerBankNum, tvBuyerEmail, tvBuyerMobile, tvBuyerName,
          tvBuyerTaxNo, tvBuyerType, tvCompanyName, tvCustomerService, tvInvoiceContent, tvPayType,
          tvReceivingAddress, tvReceivingName, tvReceivingPhone, tvRemarks, tvRightControl,
          tvTitleName, tvTotalAmountTax);
    }
    // Reached only through a break. getResourceName turns the failed id into its full
    // package:type/entry name, so the message says which view is absent instead of giving a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time reports the missing view immediately instead of leaving a null field
    // to fail later at first use. For tv_buyerEmail, the message ends with id/tv_buyerEmail after
    // the package prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
