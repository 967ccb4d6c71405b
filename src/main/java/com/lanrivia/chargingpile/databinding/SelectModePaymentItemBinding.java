/*
 * Binds the select_mode_payment_item layout, a RelativeLayout root, to two ImageViews, one
 * LinearLayout and one TextView. inflate passes the detached root to bind. bind looks the children
 * up in order and builds the holder only when all are present. The root is passed twice to the
 * constructor, so rootView and rlItem are the same view.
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

public final class SelectModePaymentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llFundsWeChatPay;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTitle;

  private SelectModePaymentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llFundsWeChatPay, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.llFundsWeChatPay = llFundsWeChatPay;
    this.rlItem = rlItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectModePaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectModePaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout itself; parent contributes only layout
    // parameters unless attachToParent asks to add the view.
    View root = inflater.inflate(R.layout.select_mode_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectModePaymentItemBinding bind(@NonNull View rootView) {
    // Order is iv_image, iv_select, ll_funds_we_chat_pay, then tv_title. A layout missing both
    // iv_select and tv_title reports iv_select, the first one reached.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_funds_we_chat_pay;
      LinearLayout llFundsWeChatPay = rootView.findViewById(id);
      if (llFundsWeChatPay == null) {
        break missingId;
      }

      // The root view itself is the item layout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // This id is taken from a different package's R class rather than the app's own, so the
      // layout must use the same id for tv_title to be found.
      id = com.yd.saas.ks.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rlItem fills both the rootView and rlItem parameters.
      return new SelectModePaymentItemBinding(rlItem, ivImage, ivSelect,
          llFundsWeChatPay, rlItem, tvTitle);
    }
    // The message carries the resource name of whichever id was being looked up when the block was
    // left.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
