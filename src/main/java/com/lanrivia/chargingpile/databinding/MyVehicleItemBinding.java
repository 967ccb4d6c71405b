/*
 * Gives typed access to the my_vehicle_item layout: a LinearLayout root plus one ImageView, one
 * LinearLayout and seven TextViews held in final fields. The inflate overloads inflate the layout
 * with attach set to false, add the root to the parent only when asked, and then call bind. bind
 * is the single place where views are resolved. It checks nine IDs in order and constructs the
 * instance only when all are found, otherwise it throws naming the first absent one. The private
 * constructor is reached only through bind.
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
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class MyVehicleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under iv_seriesLogoUrl; despite the name, it is an ImageView, not a
   * string.
   */
  @NonNull
  public final ImageView ivSeriesLogoUrl;

  @NonNull
  public final LinearLayout llPlugCharge;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvCompile;

  @NonNull
  public final TextView tvIsDefaultMsg;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPlugCharge;

  @NonNull
  public final TextView tvSeries;

  /**
   * Arguments arrive in the same order bind finds them. Most are TextViews, so a mismatch in order
   * would not be caught by the compiler.
   */
  private MyVehicleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSeriesLogoUrl,
      @NonNull LinearLayout llPlugCharge, @NonNull TextView tvApprove, @NonNull TextView tvCompile,
      @NonNull TextView tvIsDefaultMsg, @NonNull TextView tvLicense, @NonNull TextView tvMore,
      @NonNull TextView tvPlugCharge, @NonNull TextView tvSeries) {
    this.rootView = rootView;
    this.ivSeriesLogoUrl = ivSeriesLogoUrl;
    this.llPlugCharge = llPlugCharge;
    this.tvApprove = tvApprove;
    this.tvCompile = tvCompile;
    this.tvIsDefaultMsg = tvIsDefaultMsg;
    this.tvLicense = tvLicense;
    this.tvMore = tvMore;
    this.tvPlugCharge = tvPlugCharge;
    this.tvSeries = tvSeries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the inflated LinearLayout itself is returned and bound.
    // With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.my_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVehicleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each findViewById, so a break leaves it on the ID that came back null. If
    // iv_seriesLogoUrl and ll_plugCharge are present but tv_approve is absent, the message names
    // tv_approve and the six IDs after it are never searched.
    missingId: {
      id = R.id.iv_seriesLogoUrl;
      ImageView ivSeriesLogoUrl = rootView.findViewById(id);
      if (ivSeriesLogoUrl == null) {
        break missingId;
      }

      id = R.id.ll_plugCharge;
      // ll_plugCharge and tv_plugCharge are separate IDs with separate fields, a LinearLayout and
      // a TextView; both must be present.
      LinearLayout llPlugCharge = rootView.findViewById(id);
      if (llPlugCharge == null) {
        break missingId;
      }

      id = R.id.tv_approve;
      TextView tvApprove = rootView.findViewById(id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tv_compile;
      TextView tvCompile = rootView.findViewById(id);
      if (tvCompile == null) {
        break missingId;
      }

      id = R.id.tv_is_default_msg;
      TextView tvIsDefaultMsg = rootView.findViewById(id);
      if (tvIsDefaultMsg == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_plugCharge;
      TextView tvPlugCharge = rootView.findViewById(id);
      if (tvPlugCharge == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = rootView.findViewById(id);
      if (tvSeries == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new MyVehicleItemBinding((LinearLayout) rootView, ivSeriesLogoUrl, llPlugCharge,
          tvApprove, tvCompile, tvIsDefaultMsg, tvLicense, tvMore, tvPlugCharge, tvSeries);
    }
    // The numeric ID is converted to its full resource name, so the thrown message names the view
    // rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
