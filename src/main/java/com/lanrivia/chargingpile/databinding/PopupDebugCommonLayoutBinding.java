package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * View binding for the {@link com.lanrivia.chargingpile.R.layout#popup_debug_common_layout}
 * layout, holding references to its views.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflateInto(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class PopupDebugCommonLayoutBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, and bind casts to it only after all three children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * <tt>R.id.iv_close</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_debug_common_layout}.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * <tt>R.id.rv_data</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_debug_common_layout}.
   */
  @NonNull
  public final RecyclerView dataList;

  /**
   * <tt>R.id.tv_title</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_debug_common_layout}.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Only bind calls this, after null checks on every view.
   */
  private PopupDebugCommonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeButton = ivClose;
    this.dataList = rvData;
    this.titleView = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view of
   * {@link PopupDebugCommonLayoutBinding}
   * by using {@code inflater}.
   *
   * @param inflater
   *     the LayoutInflater used to inflate the view.
   * @return The binding instance for the inflated view.
   */
  @NonNull
  public static PopupDebugCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are generated for the root, so its layout_* attributes
    // take effect only once a caller adds it to a container.
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates the view of
   * {@link PopupDebugCommonLayoutBinding}
   * by using {@code inflater}.
   * The new {@link View} will be added into {@code parent} if {@code attachToParent}
   * is {@code true}.
   *
   * @param inflater
   *     the LayoutInflater used to inflate the view.
   * @param parent
   *     the parent ViewGroup of the view.
   * @param attachToParent
   *     whether the inflated view is added into {@code parent}.
   * @return The binding instance for the inflated view.
   */
  @NonNull
  public static PopupDebugCommonLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Adding is done by hand, so a null parent with attachToParent true
    // throws NullPointerException at addView.
    final View view = inflater.inflate(R.layout.popup_debug_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the existing {@link View}s in {@code rootView} to this binding class.
   *
   * @param rootView
   *     the root {@link View} of the existing view hierarchy.
   * @return The binding instance for the root view.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static PopupDebugCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. Each stores its ID in id first, so the error names the first
    // missing view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // tv_title is looked up last, so its absence is reported only when iv_close and rv_data were
      // both found.
      id = com.yd.saas.ks.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // passed.
      return new PopupDebugCommonLayoutBinding((LinearLayout) rootView, ivClose, rvData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
