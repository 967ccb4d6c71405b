/*
 * Binds the views of the item_home_skeleton layout to typed fields, so callers reach each child
 * without repeated lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and returns a binding holding all of
 * them, or throws naming the first one that is absent. The root itself doubles as clItem, and
 * every field is final and set once by the private constructor, so instances only come from bind.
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
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ItemHomeSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final LinearLayout lvNav;

  @NonNull
  public final TextView tvFacility;

  @NonNull
  public final TextView tvKindTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  private ItemHomeSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivSpeaker,
      @NonNull LinearLayout lvNav, @NonNull TextView tvFacility, @NonNull TextView tvKindTips,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivSpeaker = ivSpeaker;
    this.lvNav = lvNav;
    this.tvFacility = tvFacility;
    this.tvKindTips = tvKindTips;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is the clItem view itself, not a child found by id; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id of the lookup
      // that failed.
      id = R.id.iv_speaker;
      ImageView ivSpeaker = rootView.findViewById(id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.lv_nav;
      LinearLayout lvNav = rootView.findViewById(id);
      if (lvNav == null) {
        break missingId;
      }

      id = R.id.tv_facility;
      TextView tvFacility = rootView.findViewById(id);
      if (tvFacility == null) {
        break missingId;
      }

      id = R.id.tv_kind_tips;
      TextView tvKindTips = rootView.findViewById(id);
      if (tvKindTips == null) {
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

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemHomeSkeletonBinding((ConstraintLayout) rootView, clItem, ivSpeaker, lvNav,
          tvFacility, tvKindTips, tvName, tvPrice, tvUnit);
    }
    // Reached only through a break; turns the integer in id into its full resource name, so a
    // missing tv_unit shows up by name in the message instead of as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
