/*
 * Binds popup_site_match_layout, rooted at a ConstraintLayout, to typed fields that include a
 * nested ItemHomeBinding for the view with id include_item. bind first finds that view and
 * immediately builds the nested binding from it. It then looks up the remaining eight views in
 * order. A returned instance holds only non-null fields; the first missing id stops binding with
 * an exception naming that id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class PopupSiteMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a binding over the include_item subtree, not a view. Views inside that subtree
   * are reached through includeItem instead of through fields of this class.
   */
  @NonNull
  public final ItemHomeBinding includeItem;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RecyclerView recycleCoupon;

  @NonNull
  public final TextView tvCouponHint;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountHint;

  @NonNull
  public final TextView tvHint1;

  private PopupSiteMatchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemHomeBinding includeItem, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llScan,
      @NonNull RecyclerView recycleCoupon, @NonNull TextView tvCouponHint,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountHint, @NonNull TextView tvHint1) {
    this.rootView = rootView;
    this.includeItem = includeItem;
    this.ivClose = ivClose;
    this.llDiscount = llDiscount;
    this.llScan = llScan;
    this.recycleCoupon = recycleCoupon;
    this.tvCouponHint = tvCouponHint;
    this.tvDiscount = tvDiscount;
    this.tvDiscountHint = tvDiscountHint;
    this.tvHint1 = tvHint1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSiteMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params, and attaches the root by hand when attachToParent is
   * true, which requires a non-null parent. This way bind always searches the inflated root.
   */
  @NonNull
  public static PopupSiteMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_site_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSiteMatchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id set to the failed view. Example: if
    // include_item, iv_close and ll_discount exist but ll_scan does not, the exception names
    // ll_scan, and recycle_coupon through tv_hint_1 are never searched.
    missingId: {
      id = R.id.include_item;
      // Looked up as a plain View, because it is handed whole to ItemHomeBinding.bind, which
      // builds the nested binding from it.
      View includeItem = rootView.findViewById(id);
      if (includeItem == null) {
        break missingId;
      }
      // This runs before iv_close and the later views are searched. Any exception thrown by
      // ItemHomeBinding.bind propagates straight out of this method and skips the remaining
      // lookups.
      ItemHomeBinding binding_includeItem = ItemHomeBinding.bind(includeItem);

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.recycle_coupon;
      RecyclerView recycleCoupon = rootView.findViewById(id);
      if (recycleCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_hint;
      TextView tvCouponHint = rootView.findViewById(id);
      if (tvCouponHint == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_hint;
      TextView tvDiscountHint = rootView.findViewById(id);
      if (tvDiscountHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root type throws ClassCastException
      // after all lookups have succeeded.
      return new PopupSiteMatchLayoutBinding((ConstraintLayout) rootView, binding_includeItem,
          ivClose, llDiscount, llScan, recycleCoupon, tvCouponHint, tvDiscount, tvDiscountHint,
          tvHint1);
    }
    // Reached only through a break. getResourceName turns the recorded id into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
