/*
 * Binds the close_plug_charge_item layout: a MaterialCardView holding two ImageViews and two
 * TextViews. inflate builds the tree and calls bind, which looks up the four children by id in a
 * fixed order. bind stops with a NullPointerException naming the first missing child, and
 * otherwise builds the binding. The card root is exposed twice, through getRoot and through
 * listItem.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ClosePlugChargeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView seriesLogo;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final MaterialCardView listItem;

  @NonNull
  public final TextView license;

  @NonNull
  public final TextView series;

  private ClosePlugChargeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView selectIcon, @NonNull ImageView seriesLogo,
      @NonNull MaterialCardView listItem, @NonNull TextView license, @NonNull TextView series) {
    this.rootView = rootView;
    this.selectIcon = selectIcon;
    this.seriesLogo = seriesLogo;
    this.listItem = listItem;
    this.license = license;
    this.series = series;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosePlugChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosePlugChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params and returns the inflated root,
    // not parent.
    View root = inflater.inflate(R.layout.close_plug_charge_item, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosePlugChargeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups keep their declared order, so an absent iv_select is reported even if later ids are
    // also absent.
    missingId: {
      id = R.id.iv_select;
      ImageView selectIcon = rootView.findViewById(R.id.iv_select);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.iv_seriesLogoUrl;
      ImageView seriesLogo = rootView.findViewById(R.id.iv_seriesLogoUrl);
      if (seriesLogo == null) {
        break missingId;
      }

      // Needs no null check, because rootView has already been used for two lookups; a root that
      // is not a MaterialCardView throws ClassCastException at this cast.
      MaterialCardView listItem = (MaterialCardView) rootView;

      id = R.id.tv_license;
      TextView license = rootView.findViewById(R.id.tv_license);
      if (license == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView series = rootView.findViewById(R.id.tv_series);
      if (series == null) {
        break missingId;
      }

      return new ClosePlugChargeItemBinding((MaterialCardView) rootView, selectIcon, seriesLogo,
          listItem, license, series);
    }
    // Runs only after a break; id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
