/*
 * Holds typed references to the twenty-five views of the share-site details layout plus its
 * ConstraintLayout root, so callers read fields instead of searching the tree themselves. Either
 * inflate overload builds the view tree and passes it to bind, which resolves every required id in
 * a fixed order and creates an instance only when all are found; otherwise it throws before any
 * instance exists. The fields are final and set once in the private constructor, so an instance
 * never changes which views it points to.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.youth.banner.Banner;

public final class ActivityShareSiteDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.banner_top; field names do not match the ids, so use bind as the map between
   * them.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button controlButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final ConstraintLayout siteInfoLayout;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
   * references, so hiding it hides those views together.
   */
  @NonNull
  public final Group bannerGroup;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final ImageView defaultBgImage;

  @NonNull
  public final ImageView identityImage;

  @NonNull
  public final ImageView navigateImage;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView bannerCounterText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView masterNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView powerText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView unitPriceText;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the argument order must match the call in bind exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private ActivityShareSiteDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Button controlButton, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull ConstraintLayout locationLayout,
      @NonNull ConstraintLayout siteInfoLayout, @NonNull Group bannerGroup,
      @NonNull ImageView avatarImage, @NonNull ImageView collectionImage,
      @NonNull ImageView defaultBgImage, @NonNull ImageView identityImage,
      @NonNull ImageView navigateImage, @NonNull LinearLayout addressLayout,
      @NonNull LinearLayout phoneLayout, @NonNull RelativeLayout avatarLayout,
      @NonNull TextView addressText, @NonNull TextView bannerCounterText,
      @NonNull TextView collectText, @NonNull TextView masterNameText, @NonNull TextView nameText,
      @NonNull TextView periodText, @NonNull TextView powerText, @NonNull TextView priceText,
      @NonNull TextView remarkText, @NonNull TextView unitPriceText) {
    this.rootView = rootView;
    this.banner = banner;
    this.controlButton = controlButton;
    this.bottomLayout = bottomLayout;
    this.infoLayout = infoLayout;
    this.locationLayout = locationLayout;
    this.siteInfoLayout = siteInfoLayout;
    this.bannerGroup = bannerGroup;
    this.avatarImage = avatarImage;
    this.collectionImage = collectionImage;
    this.defaultBgImage = defaultBgImage;
    this.identityImage = identityImage;
    this.navigateImage = navigateImage;
    this.addressLayout = addressLayout;
    this.phoneLayout = phoneLayout;
    this.avatarLayout = avatarLayout;
    this.addressText = addressText;
    this.bannerCounterText = bannerCounterText;
    this.collectText = collectText;
    this.masterNameText = masterNameText;
    this.nameText = nameText;
    this.periodText = periodText;
    this.powerText = powerText;
    this.priceText = priceText;
    this.remarkText = remarkText;
    this.unitPriceText = unitPriceText;
  }

  /**
   * Returns the root given to the constructor, narrowed from the View that ViewBinding declares to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareSiteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareSiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build the root's layout
    // params; with true it would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_share_site_details, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareSiteDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so on any break it still holds the id that failed;
    // lookups run in a fixed order, so if cl_info and tv_name were both absent, cl_info is checked
    // first and is the one reported.
    missingId: {
      // findViewById searches rootView and its descendants; the assignment to Banner inserts a
      // cast, so a view with this id but another type throws ClassCastException instead of
      // reaching the null check.
      id = R.id.banner_top;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_control;
      Button controlButton = rootView.findViewById(id);
      if (controlButton == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.cl_site_info;
      ConstraintLayout siteInfoLayout = rootView.findViewById(id);
      if (siteInfoLayout == null) {
        break missingId;
      }

      id = R.id.group_banner;
      Group bannerGroup = rootView.findViewById(id);
      if (bannerGroup == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView collectionImage = rootView.findViewById(id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.iv_default_bg;
      ImageView defaultBgImage = rootView.findViewById(id);
      if (defaultBgImage == null) {
        break missingId;
      }

      id = R.id.iv_identity;
      ImageView identityImage = rootView.findViewById(id);
      if (identityImage == null) {
        break missingId;
      }

      id = R.id.iv_navigate;
      ImageView navigateImage = rootView.findViewById(id);
      if (navigateImage == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_banner_counter;
      TextView bannerCounterText = rootView.findViewById(id);
      if (bannerCounterText == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = rootView.findViewById(id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_master_name;
      TextView masterNameText = rootView.findViewById(id);
      if (masterNameText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView periodText = rootView.findViewById(id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView powerText = rootView.findViewById(id);
      if (powerText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView unitPriceText = rootView.findViewById(id);
      if (unitPriceText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException after all lookups succeed.
      return new ActivityShareSiteDetailsBinding((ConstraintLayout) rootView, banner, controlButton,
          bottomLayout, infoLayout, locationLayout, siteInfoLayout, bannerGroup, avatarImage,
          collectionImage, defaultBgImage, identityImage, navigateImage, addressLayout, phoneLayout,
          avatarLayout, addressText, bannerCounterText, collectText, masterNameText, nameText,
          periodText, powerText, priceText, remarkText, unitPriceText);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry form, for
    // example ending in id/cl_info, which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every value it
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
