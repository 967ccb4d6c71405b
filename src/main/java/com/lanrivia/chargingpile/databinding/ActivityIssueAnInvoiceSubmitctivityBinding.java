/*
 * Binds the activity_issue_an_invoice_submitctivity layout, whose root is a RelativeLayout, to
 * typed references for seven child views. The inflate overloads create the tree and hand it to
 * bind, which looks up each child by id and builds the binding only if all seven are present;
 * otherwise it throws, naming the first id not found. getRoot returns the same RelativeLayout that
 * bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityIssueAnInvoiceSubmitctivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvLeftControl;

  @NonNull
  public final TextView tvRightControl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHide;

  /**
   * Parameter order matches the argument list in bind. Five parameters are TextViews, so a swap
   * would compile and silently mix up tvLeftControl, tvRightControl, tvTitle and the others.
   */
  private ActivityIssueAnInvoiceSubmitctivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivImage,
      @NonNull TextView tvCustomerService, @NonNull TextView tvLeftControl,
      @NonNull TextView tvRightControl, @NonNull TextView tvTitle, @NonNull TextView tvTitleHide) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivImage = ivImage;
    this.tvCustomerService = tvCustomerService;
    this.tvLeftControl = tvLeftControl;
    this.tvRightControl = tvRightControl;
    this.tvTitle = tvTitle;
    this.tvTitleHide = tvTitleHide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueAnInvoiceSubmitctivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueAnInvoiceSubmitctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to LayoutInflater, so this call always returns the layout
    // root. Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_issue_an_invoice_submitctivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueAnInvoiceSubmitctivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break from any check jumps past the return to the throw below, with id holding the id that
    // was not found.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // A view with id iv_image whose class is not ImageView fails here with ClassCastException,
      // not with the missing-view error.
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_left_control;
      TextView tvLeftControl = rootView.findViewById(id);
      if (tvLeftControl == null) {
        break missingId;
      }

      id = R.id.tv_rightControl;
      TextView tvRightControl = rootView.findViewById(id);
      if (tvRightControl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hide;
      TextView tvTitleHide = rootView.findViewById(id);
      if (tvTitleHide == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityIssueAnInvoiceSubmitctivityBinding((RelativeLayout) rootView, clBottom,
          ivImage, tvCustomerService, tvLeftControl, tvRightControl, tvTitle, tvTitleHide);
    }
    // Example: without tv_title_hide, six lookups succeed, id stays at R.id.tv_title_hide, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
