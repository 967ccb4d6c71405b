/*
 * Gives typed access to the dialog_coupon_available layout: a RelativeLayout root with a close
 * image and a RecyclerView. inflate delegates to bind, which requires both children to be found by
 * id under the root before it builds the instance. Callers set the RecyclerView's adapter and the
 * close handler through the public fields.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class DialogCouponAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCouponAvailable;

  private DialogCouponAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCouponAvailable) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCouponAvailable = rvCouponAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the layout root rather than the parent reaches bind.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_coupon_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponAvailableBinding bind(@NonNull View rootView) {
    int id;
    // If iv_close is found but rv_coupon_available is not, id holds R.id.rv_coupon_available at
    // the break and the exception names that view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_coupon_available;
      RecyclerView rvCouponAvailable = rootView.findViewById(R.id.rv_coupon_available);
      if (rvCouponAvailable == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new DialogCouponAvailableBinding((RelativeLayout) rootView, ivClose,
          rvCouponAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
