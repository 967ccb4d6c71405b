/*
 * Binds the select_cars_series_item layout, whose root is a MaterialCardView, to one ImageView and
 * two TextViews. inflate loads the layout with a detached root, optionally adds it to parent, and
 * passes it to bind. bind looks up the children in a fixed order and builds the holder only once
 * all three are found.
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

public final class SelectCarsSeriesItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivSeriesLogoUrl;

  @NonNull
  public final TextView tvFuelType;

  @NonNull
  public final TextView tvSeries;

  private SelectCarsSeriesItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivSeriesLogoUrl, @NonNull TextView tvFuelType, @NonNull TextView tvSeries) {
    this.rootView = rootView;
    this.ivSeriesLogoUrl = ivSeriesLogoUrl;
    this.tvFuelType = tvFuelType;
    this.tvSeries = tvSeries;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCarsSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCarsSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself, which bind needs for its
    // final cast.
    View root = inflater.inflate(R.layout.select_cars_series_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCarsSeriesItemBinding bind(@NonNull View rootView) {
    // Order is iv_seriesLogoUrl, tv_fuelType, tv_series. For example, a layout lacking only
    // tv_series passes the first two checks, exits at the third, and the message names tv_series.
    int id;
    missingId: {
      id = R.id.iv_seriesLogoUrl;
      ImageView ivSeriesLogoUrl = rootView.findViewById(id);
      if (ivSeriesLogoUrl == null) {
        break missingId;
      }

      id = R.id.tv_fuelType;
      TextView tvFuelType = rootView.findViewById(id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = rootView.findViewById(id);
      if (tvSeries == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a missing child is reported before a
      // wrong root type.
      return new SelectCarsSeriesItemBinding((MaterialCardView) rootView, ivSeriesLogoUrl,
          tvFuelType, tvSeries);
    }
    // The exception thrown for a missing view is a NullPointerException, whose message carries the
    // resource name of the id that failed.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
