/*
 * Gives typed access to the views of the coupon_valid_item layout. inflate turns the layout into a
 * view tree and hands its root to bind, which looks up each required child by id. Only when every
 * lookup succeeds does bind build a holder of final fields through the private constructor. The
 * root must be a ConstraintLayout, and clParent is that same root object rather than a child. A
 * single miss ends binding with a NullPointerException naming the missing id, so callers never
 * receive a partly filled binding.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class CouponValidItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnToUse;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Group groupExpand;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRange;

  @NonNull
  public final TextView tvConditionsOfUse;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriodOfTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsePeriod;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references.
   */
  private CouponValidItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnToUse,
      @NonNull ConstraintLayout clParent, @NonNull Group groupExpand, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRange,
      @NonNull TextView tvConditionsOfUse, @NonNull TextView tvExpireDate, @NonNull TextView tvName,
      @NonNull TextView tvPeriodOfTime, @NonNull TextView tvPrice, @NonNull TextView tvRange,
      @NonNull TextView tvRebate, @NonNull TextView tvSite, @NonNull TextView tvTag,
      @NonNull TextView tvType, @NonNull TextView tvUsePeriod) {
    this.rootView = rootView;
    this.btnToUse = btnToUse;
    this.clParent = clParent;
    this.groupExpand = groupExpand;
    this.ivExpand = ivExpand;
    this.llContent = llContent;
    this.llRange = llRange;
    this.tvConditionsOfUse = tvConditionsOfUse;
    this.tvExpireDate = tvExpireDate;
    this.tvName = tvName;
    this.tvPeriodOfTime = tvPeriodOfTime;
    this.tvPrice = tvPrice;
    this.tvRange = tvRange;
    this.tvRebate = tvRebate;
    this.tvSite = tvSite;
    this.tvTag = tvTag;
    this.tvType = tvType;
    this.tvUsePeriod = tvUsePeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponValidItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root have no container to resolve
    // against; use the three-argument form when the view will live in a list or another ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponValidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater returns the layout root itself rather
    // than the parent. The parent is still passed so that the root's layout parameters are created
    // for it, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.coupon_valid_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static CouponValidItemBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the first view that was
    // not found, in the order listed below.
    int id;
    // Each required lookup breaks out of this labelled block on a miss; the return at its end is
    // reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.btn_to_use;
      // findViewById searches the root and all of its descendants. A null result means this id is
      // absent from the inflated tree.
      Button btnToUse = rootView.findViewById(id);
      if (btnToUse == null) {
        break missingId;
      }

      // Cast without a lookup, because the root doubles as clParent. If the layout root is not a
      // ConstraintLayout, this throws ClassCastException once btn_to_use has been found, before
      // the later ids are checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.group_expand;
      Group groupExpand = rootView.findViewById(id);
      if (groupExpand == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_range;
      LinearLayout llRange = rootView.findViewById(id);
      if (llRange == null) {
        break missingId;
      }

      id = R.id.tv_conditions_of_use;
      TextView tvConditionsOfUse = rootView.findViewById(id);
      if (tvConditionsOfUse == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_period_of_time;
      TextView tvPeriodOfTime = rootView.findViewById(id);
      if (tvPeriodOfTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_use_period;
      TextView tvUsePeriod = rootView.findViewById(id);
      if (tvUsePeriod == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and clParent both end up pointing to the
      // same object.
      return new CouponValidItemBinding((ConstraintLayout) rootView, btnToUse, clParent,
          groupExpand, ivExpand, llContent, llRange, tvConditionsOfUse, tvExpireDate, tvName,
          tvPeriodOfTime, tvPrice, tvRange, tvRebate, tvSite, tvTag, tvType, tvUsePeriod);
    }
    // Reached only through a break. The resource name makes the message readable, e.g. "Missing
    // required view with ID: com.lanrivia.chargingpile:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
