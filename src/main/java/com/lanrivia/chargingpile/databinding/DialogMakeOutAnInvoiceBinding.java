/*
 * Holds the inflated dialog_make_out_an_invoice layout: a RelativeLayout root with a
 * NestedScrollView, a RelativeLayout and a TextView. inflate builds the tree and passes it to
 * bind. bind resolves the three children by id and throws, naming the first missing one, before
 * any binding is constructed.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class DialogMakeOutAnInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so every instance comes from bind with all three references already checked.
   */
  private DialogMakeOutAnInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nsTop, @NonNull RelativeLayout rlCancel,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.nsTop = nsTop;
    this.rlCancel = rlCancel;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakeOutAnInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakeOutAnInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; the tree joins parent only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_make_out_an_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakeOutAnInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      // ns_top is checked first, then rl_cancel, then tv_cancel; that order decides which name is
      // reported if several are absent.
      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout, or this cast throws.
      return new DialogMakeOutAnInvoiceBinding((RelativeLayout) rootView, nsTop, rlCancel,
          tvCancel);
    }
    // For example, if ns_top resolves but rl_cancel does not, id holds R.id.rl_cancel and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
