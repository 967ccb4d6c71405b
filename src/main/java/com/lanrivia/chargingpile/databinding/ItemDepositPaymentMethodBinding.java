/*
 * Gives typed access to the item_deposit_payment_method layout, whose root is a LinearLayout
 * rather than a ConstraintLayout. It holds a CheckBox, an ImageView, an inner LinearLayout, a
 * TextView and a plain View. inflate always ends in bind, which looks up the five children in
 * order and either returns a filled binding or throws naming the first child not found.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * getRoot returns LinearLayout here, so code that treats the root as a ConstraintLayout would not
 * compile against this binding.
 */
public final class ItemDepositPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewDividingLine;

  private ItemDepositPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView ivIcon, @NonNull LinearLayout llRecharge,
      @NonNull TextView tvName, @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivIcon = ivIcon;
    this.llRecharge = llRecharge;
    this.tvName = tvName;
    this.viewDividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only through addView below, so passing attachToParent true with
    // no parent throws.
    View root = inflater.inflate(R.layout.item_deposit_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that ID, so check_box is
    // reported before iv_icon when both are absent.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      // findViewById searches the root and its descendants, so view_dividing_line may sit at any
      // depth; it is kept as a plain View because only View methods are exposed for it.
      View viewDividingLine = rootView.findViewById(id);
      if (viewDividingLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // bind is given anything but a LinearLayout.
      return new ItemDepositPaymentMethodBinding((LinearLayout) rootView, checkBox, ivIcon,
          llRecharge, tvName, viewDividingLine);
    }
    // Runs only after a break, so the message names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
