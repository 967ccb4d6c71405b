package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.youth.banner.Banner;

/**
 * View binding for the {@link R.layout#popup_home_coupon_layout}
 * layout, holding references to its views.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflateInto(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class PopupHomeCouponLayoutBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, and bind casts to it only after both children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * <tt>R.id.banner</tt> in {@link R.layout#popup_home_coupon_layout}.
   */
  @NonNull
  public final Banner banner;

  /**
   * <tt>R.id.iv_close</tt> in {@link R.layout#popup_home_coupon_layout}.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Reached only from bind, with both views already checked for null.
   */
  private PopupHomeCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.banner = banner;
    this.closeButton = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view of
   * {@link PopupHomeCouponLayoutBinding}
   * by using {@code inflater}.
   *
   * @param inflater
   *     the LayoutInflater used to inflate the view.
   * @return The binding instance for the inflated view.
   */
  @NonNull
  public static PopupHomeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams, so its layout_* attributes wait until a
    // caller attaches it.
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates the view of
   * {@link PopupHomeCouponLayoutBinding}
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
  public static PopupHomeCouponLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Adding is done by hand, so attachToParent true requires a non-null
    // parent.
    final View view = inflater.inflate(R.layout.popup_home_coupon_layout, parent, false);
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
  public static PopupHomeCouponLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // The view with ID banner must be a com.youth.banner.Banner or a subclass. Any other type
      // throws ClassCastException at this assignment instead of the missing-view error.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new PopupHomeCouponLayoutBinding((ConstraintLayout) rootView, banner, ivClose);
    }
    // id still holds the last ID tried, so the message names banner if it was missing, otherwise
    // iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
