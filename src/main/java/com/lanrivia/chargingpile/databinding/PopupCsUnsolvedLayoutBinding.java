package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * View binding for the {@link R.layout#popup_cs_unsolved_layout}
 * layout, holding references to its views.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflateInto(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class PopupCsUnsolvedLayoutBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout. bind casts to it only after both child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * <tt>R.id.iv_close</tt> in {@link R.layout#popup_cs_unsolved_layout}.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * <tt>R.id.rv_data</tt> in {@link R.layout#popup_cs_unsolved_layout}.
   */
  @NonNull
  public final RecyclerView dataList;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private PopupCsUnsolvedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.closeButton = ivClose;
    this.dataList = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view of
   * {@link PopupCsUnsolvedLayoutBinding}
   * by using {@code inflater}.
   *
   * @param inflater
   *     the LayoutInflater used to inflate the view.
   * @return The binding instance for the inflated view.
   */
  @NonNull
  public static PopupCsUnsolvedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflateInto with a null parent and no attach. The root's layout_* attributes get no
    // LayoutParams until the view is added somewhere.
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates the view of
   * {@link PopupCsUnsolvedLayoutBinding}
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
  public static PopupCsUnsolvedLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching happens separately below.
    // attachToParent true therefore requires a non-null parent.
    final View view = inflater.inflate(R.layout.popup_cs_unsolved_layout, parent, false);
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
  public static PopupCsUnsolvedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the ID that was not found.
    // iv_close is checked first and wins when both views are missing.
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

      return new PopupCsUnsolvedLayoutBinding((LinearLayout) rootView, ivClose, rvData);
    }
    // getResourceName turns the numeric ID into its full "package:id/name" form, for example
    // ending in id/rv_data, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
