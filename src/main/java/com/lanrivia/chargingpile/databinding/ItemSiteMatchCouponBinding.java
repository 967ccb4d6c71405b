/*
 * Binds the item_site_match_coupon layout to typed fields, so callers reach its ConstraintLayout
 * root, guideline and nine text views without repeated lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up each child by id and calls the private constructor.
 * bind can also be used on a tree already inflated from this layout.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ItemSiteMatchCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tvConditionsOfUse;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsePeriod;

  private ItemSiteMatchCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull Guideline guideLine,
      @NonNull TextView tvConditionsOfUse, @NonNull TextView tvExpireDate,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRebate,
      @NonNull TextView tvTag, @NonNull TextView tvType, @NonNull TextView tvUsePeriod) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.guideLine = guideLine;
    this.tvConditionsOfUse = tvConditionsOfUse;
    this.tvExpireDate = tvExpireDate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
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
  public static ItemSiteMatchCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteMatchCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of the
    // parent, while a non-null parent still supplies the root's layout params; the root is then
    // added by hand. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_site_match_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteMatchCouponBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it holds the first
    // id that was not found. Example: if guide_line and tv_conditions_of_use resolve but
    // tv_expire_date does not, id equals R.id.tv_expire_date when the block is left.
    int id;
    missingId: {
      // Throws ClassCastException, before any lookup, if the view passed in is not a
      // ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = rootView.findViewById(id);
      if (tvRebate == null) {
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

      return new ItemSiteMatchCouponBinding((ConstraintLayout) rootView, clParent, guideLine,
          tvConditionsOfUse, tvExpireDate, tvName, tvPrice, tvRebate, tvTag, tvType,
          tvUsePeriod);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
