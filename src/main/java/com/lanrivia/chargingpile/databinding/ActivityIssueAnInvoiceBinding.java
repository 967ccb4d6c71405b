/*
 * Binds the activity_issue_an_invoice layout, rooted at a RelativeLayout, to typed references for
 * 21 views, implementing androidx ViewBinding. These are a card, three text inputs, two icons,
 * several layouts, a NestedScrollView and text views. The inflate overloads create the hierarchy
 * and pass its root to bind, which is the only caller of the private constructor. bind resolves
 * the ids one by one in the same order as the fields and, only when all are found, passes them
 * positionally to the constructor. The first absent id ends the search and is reported in a
 * NullPointerException.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityIssueAnInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id card_post_login; several fields here carry names unlike their ids, such as
   * scrollView from ns_top and cardNumTitle from tv_cardNum_title.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatEditText buyerEmailEdit;

  @NonNull
  public final AppCompatEditText companyNameEdit;

  @NonNull
  public final AppCompatEditText dutyParagraphEdit;

  @NonNull
  public final ImageView enterpriseIcon;

  @NonNull
  public final ImageView notEnterpriseIcon;

  @NonNull
  public final LinearLayout dutyParagraphLayout;

  @NonNull
  public final LinearLayout enterpriseLayout;

  @NonNull
  public final LinearLayout notEnterpriseLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * bottomLayout and moreLayout share the RelativeLayout type with the root but are separate views
   * looked up under it; only the root is obtained by cast.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final TextView cardNumTitle;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final TextView dutyParagraphTitle;

  @NonNull
  public final TextView invoiceContentView;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final TextView moreContentTitle;

  @NonNull
  public final TextView serviceView;

  @NonNull
  public final TextView totalAmountTaxView;

  /**
   * Parameters are positional and many share a type, so the call in bind must list the views in
   * exactly this order; swapping two TextView arguments would compile but bind the wrong views.
   */
  private ActivityIssueAnInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatEditText buyerEmailEdit,
      @NonNull AppCompatEditText companyNameEdit, @NonNull AppCompatEditText dutyParagraphEdit,
      @NonNull ImageView enterpriseIcon, @NonNull ImageView notEnterpriseIcon,
      @NonNull LinearLayout dutyParagraphLayout, @NonNull LinearLayout enterpriseLayout,
      @NonNull LinearLayout notEnterpriseLayout, @NonNull LinearLayout topLayout,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout moreLayout, @NonNull TextView cardNumTitle,
      @NonNull TextView companyNameView, @NonNull TextView dutyParagraphTitle,
      @NonNull TextView invoiceContentView, @NonNull TextView moreView,
      @NonNull TextView moreContentTitle, @NonNull TextView serviceView,
      @NonNull TextView totalAmountTaxView) {
    // Every field is final and assigned once here, so a binding never changes which views it
    // points to after construction.
    this.rootView = rootView;
    this.cardView = cardView;
    this.buyerEmailEdit = buyerEmailEdit;
    this.companyNameEdit = companyNameEdit;
    this.dutyParagraphEdit = dutyParagraphEdit;
    this.enterpriseIcon = enterpriseIcon;
    this.notEnterpriseIcon = notEnterpriseIcon;
    this.dutyParagraphLayout = dutyParagraphLayout;
    this.enterpriseLayout = enterpriseLayout;
    this.notEnterpriseLayout = notEnterpriseLayout;
    this.topLayout = topLayout;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.moreLayout = moreLayout;
    this.cardNumTitle = cardNumTitle;
    this.companyNameView = companyNameView;
    this.dutyParagraphTitle = dutyParagraphTitle;
    this.invoiceContentView = invoiceContentView;
    this.moreView = moreView;
    this.moreContentTitle = moreContentTitle;
    this.serviceView = serviceView;
    this.totalAmountTaxView = totalAmountTaxView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueAnInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueAnInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root layout params suited to that
    // parent without adding it; the addView below does the adding only when asked.
    View root = inflater.inflate(R.layout.activity_issue_an_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueAnInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups follow field order from card_post_login to tv_total_amount_tax; each must succeed
    // before the next runs, so later views are not searched once one is missing.
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edit_buyer_email;
      AppCompatEditText buyerEmailEdit = rootView.findViewById(id);
      if (buyerEmailEdit == null) {
        break missingId;
      }

      id = R.id.edit_company_name;
      AppCompatEditText companyNameEdit = rootView.findViewById(id);
      if (companyNameEdit == null) {
        break missingId;
      }

      id = R.id.edit_duty_paragraph;
      AppCompatEditText dutyParagraphEdit = rootView.findViewById(id);
      if (dutyParagraphEdit == null) {
        break missingId;
      }

      id = R.id.iv_enterprise;
      ImageView enterpriseIcon = rootView.findViewById(id);
      if (enterpriseIcon == null) {
        break missingId;
      }

      id = R.id.iv_not_enterprise;
      ImageView notEnterpriseIcon = rootView.findViewById(id);
      if (notEnterpriseIcon == null) {
        break missingId;
      }

      id = R.id.ll_duty_paragraph;
      LinearLayout dutyParagraphLayout = rootView.findViewById(id);
      if (dutyParagraphLayout == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayout enterpriseLayout = rootView.findViewById(id);
      if (enterpriseLayout == null) {
        break missingId;
      }

      id = R.id.ll_not_enterprise;
      LinearLayout notEnterpriseLayout = rootView.findViewById(id);
      if (notEnterpriseLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Found by id like the others, so a NestedScrollView anywhere under the root qualifies, not
      // only a direct child.
      id = R.id.ns_top;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.tv_cardNum_title;
      TextView cardNumTitle = rootView.findViewById(id);
      if (cardNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView companyNameView = rootView.findViewById(id);
      if (companyNameView == null) {
        break missingId;
      }

      id = R.id.tv_duty_paragraph_title;
      TextView dutyParagraphTitle = rootView.findViewById(id);
      if (dutyParagraphTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_content;
      TextView invoiceContentView = rootView.findViewById(id);
      if (invoiceContentView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreView = rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.tv_more_content_title;
      TextView moreContentTitle = rootView.findViewById(id);
      if (moreContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView serviceView = rootView.findViewById(id);
      if (serviceView == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_tax;
      TextView totalAmountTaxView = rootView.findViewById(id);
      if (totalAmountTaxView == null) {
        break missingId;
      }

      // Reached only after all 21 lookups returned non-null; the cast then requires the root
      // itself to be a RelativeLayout, and the argument order must mirror the constructor's
      // parameter list.
      return new ActivityIssueAnInvoiceBinding((RelativeLayout) rootView, cardView, buyerEmailEdit,
          companyNameEdit, dutyParagraphEdit, enterpriseIcon, notEnterpriseIcon,
          dutyParagraphLayout, enterpriseLayout, notEnterpriseLayout, topLayout, scrollView,
          bottomLayout, moreLayout, cardNumTitle, companyNameView, dutyParagraphTitle,
          invoiceContentView, moreView, moreContentTitle, serviceView, totalAmountTaxView);
    }
    // Example: with card_post_login, edit_buyer_email and edit_company_name present but
    // edit_duty_paragraph absent, the fourth lookup breaks out and id keeps the
    // edit_duty_paragraph id. The message then reads Missing required view with ID: followed by
    // its package:id/edit_duty_paragraph name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
