/*
 * Gives typed access to every named view of the item_home layout, 25 fields plus a
 * ConstraintLayout root. Callers inflate through either overload, which hands the tree to bind, or
 * call bind on a view they already have. bind looks up 24 children in a fixed order and fills the
 * fields through the private constructor. If any lookup returns null it throws instead, naming the
 * first missing ID. clItem is not looked up at all: it is the root view itself, so clItem and
 * getRoot() return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching for a child
   * with its own ID.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * A ConstraintLayout Group helper rather than a drawn view; it only has an effect on views it
   * references inside the same ConstraintLayout.
   */
  @NonNull
  public final Group groupOriginalPrice;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llIdle;

  @NonNull
  public final LinearLayout llQuick;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSlow;

  /**
   * Typed as LinearLayout despite its lv prefix; bind looks it up by R.id.lv_nav.
   */
  @NonNull
  public final LinearLayout lvNav;

  @NonNull
  public final RelativeLayout rlSitePreferential;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFacility;

  @NonNull
  public final TextView tvKindTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceUnit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuickIdle;

  @NonNull
  public final TextView tvQuickNum;

  @NonNull
  public final TextView tvShareIdle;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvSlowIdle;

  @NonNull
  public final TextView tvSlowNum;

  @NonNull
  public final TextView tvUnit;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewStrikethrough;

  private ItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull Group groupOriginalPrice, @NonNull ImageView ivSpeaker, @NonNull ImageView ivTag,
      @NonNull LinearLayout llIdle, @NonNull LinearLayout llQuick, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llSlow, @NonNull LinearLayout lvNav,
      @NonNull RelativeLayout rlSitePreferential, @NonNull TextView tvDistance,
      @NonNull TextView tvFacility, @NonNull TextView tvKindTips, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceUnit,
      @NonNull TextView tvPrice, @NonNull TextView tvQuickIdle, @NonNull TextView tvQuickNum,
      @NonNull TextView tvShareIdle, @NonNull TextView tvShareNum, @NonNull TextView tvSlowIdle,
      @NonNull TextView tvSlowNum, @NonNull TextView tvUnit, @NonNull View viewStrikethrough) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.groupOriginalPrice = groupOriginalPrice;
    this.ivSpeaker = ivSpeaker;
    this.ivTag = ivTag;
    this.llIdle = llIdle;
    this.llQuick = llQuick;
    this.llShare = llShare;
    this.llSlow = llSlow;
    this.lvNav = lvNav;
    this.rlSitePreferential = rlSitePreferential;
    this.tvDistance = tvDistance;
    this.tvFacility = tvFacility;
    this.tvKindTips = tvKindTips;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceUnit = tvOriginalPriceUnit;
    this.tvPrice = tvPrice;
    this.tvQuickIdle = tvQuickIdle;
    this.tvQuickNum = tvQuickNum;
    this.tvShareIdle = tvShareIdle;
    this.tvShareNum = tvShareNum;
    this.tvSlowIdle = tvSlowIdle;
    this.tvSlowNum = tvSlowNum;
    this.tvUnit = tvUnit;
    this.viewStrikethrough = viewStrikethrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false even when attaching is wanted; the addView call below does
    // the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every binding made by inflate passes through bind, so both paths fail the same way on a
    // missing view.
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup below breaks out of this labeled block, skipping the constructor and
    // landing on the throw at its end.
    missingId: {
      // The cast comes before any lookup and throws ClassCastException if the root is not a
      // ConstraintLayout. It does not touch id, so a missing-view failure never reports the root.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // id is updated before each lookup so that, when a break happens, it names the view that was
      // not found.
      id = R.id.group_original_price;
      Group groupOriginalPrice = rootView.findViewById(id);
      if (groupOriginalPrice == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = rootView.findViewById(id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_idle;
      LinearLayout llIdle = rootView.findViewById(id);
      if (llIdle == null) {
        break missingId;
      }

      id = R.id.ll_quick;
      LinearLayout llQuick = rootView.findViewById(id);
      if (llQuick == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_slow;
      LinearLayout llSlow = rootView.findViewById(id);
      if (llSlow == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so if tv_unit and lv_nav were
      // both missing, only lv_nav would be reported.
      id = R.id.lv_nav;
      LinearLayout lvNav = rootView.findViewById(id);
      if (lvNav == null) {
        break missingId;
      }

      id = R.id.rl_site_preferential;
      RelativeLayout rlSitePreferential = rootView.findViewById(id);
      if (rlSitePreferential == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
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

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price_unit;
      TextView tvOriginalPriceUnit = rootView.findViewById(id);
      if (tvOriginalPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quick_idle;
      TextView tvQuickIdle = rootView.findViewById(id);
      if (tvQuickIdle == null) {
        break missingId;
      }

      id = R.id.tv_quick_num;
      TextView tvQuickNum = rootView.findViewById(id);
      if (tvQuickNum == null) {
        break missingId;
      }

      id = R.id.tv_share_idle;
      TextView tvShareIdle = rootView.findViewById(id);
      if (tvShareIdle == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_slow_idle;
      TextView tvSlowIdle = rootView.findViewById(id);
      if (tvSlowIdle == null) {
        break missingId;
      }

      id = R.id.tv_slow_num;
      TextView tvSlowNum = rootView.findViewById(id);
      if (tvSlowNum == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, every one of the 24 children was found.
      id = R.id.view_strikethrough;
      View viewStrikethrough = rootView.findViewById(id);
      if (viewStrikethrough == null) {
        break missingId;
      }

      // The root is cast again here and the same object is passed as both rootView and clItem.
      // After this call no field of the binding is null.
      return new ItemHomeBinding((ConstraintLayout) rootView, clItem, groupOriginalPrice,
          ivSpeaker, ivTag, llIdle, llQuick, llShare, llSlow, lvNav, rlSitePreferential, tvDistance,
          tvFacility, tvKindTips, tvName, tvOriginalPrice, tvOriginalPriceUnit, tvPrice,
          tvQuickIdle, tvQuickNum, tvShareIdle, tvShareNum, tvSlowIdle, tvSlowNum, tvUnit,
          viewStrikethrough);
    }
    // Only reached through a break, so id is the first missing view; getResourceName makes the
    // message show the resource name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
