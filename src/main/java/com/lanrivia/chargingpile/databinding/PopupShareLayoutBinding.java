/*
 * Binds popup_share_layout: a LinearLayout root holding two LinearLayout children, llWx and
 * llWxcircle, and a TextView, tvCancel. bind finds the three views in that order and throws on the
 * first one that is absent, so a returned instance never holds a null field.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class PopupShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxcircle;

  @NonNull
  public final TextView tvCancel;

  private PopupShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llWxcircle, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llWx = llWx;
    this.llWxcircle = llWxcircle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, then calls addView itself when attachToParent is true;
   * parent must be non-null in that case. bind always receives the inflated root.
   */
  @NonNull
  public static PopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out with id unchanged. Example: if ll_wx is found but ll_wxcircle is
    // not, the exception names ll_wxcircle and tv_cancel is never searched.
    missingId: {
      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_wxcircle;
      LinearLayout llWxcircle = rootView.findViewById(id);
      if (llWxcircle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new PopupShareLayoutBinding((LinearLayout) rootView, llWx, llWxcircle, tvCancel);
    }
    // Reached only after a break. It builds a name like package:id/ll_wx so the failure points at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
