package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * View binding for the {@link com.lanrivia.chargingpile.R.layout#popup_cs_menu_item}
 * layout, holding references to its views.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflateInto(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class PopupCsMenuItemBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout, so bind succeeds only when the layout's root is that
   * type. getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * <tt>R.id.iv_menu</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_cs_menu_item}.
   */
  @NonNull
  public final ImageView menuIcon;

  /**
   * <tt>R.id.tv_menu_name</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_cs_menu_item}.
   */
  @NonNull
  public final TextView menuName;

  /**
   * <tt>R.id.view_dividing_line</tt> in {@link com.lanrivia.chargingpile.R.layout#popup_cs_menu_item}.
   */
  @NonNull
  public final View dividingLine;

  private PopupCsMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenu,
      @NonNull TextView tvMenuName, @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.menuIcon = ivMenu;
    this.menuName = tvMenuName;
    this.dividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view of
   * {@link PopupCsMenuItemBinding}
   * by using {@code inflater}.
   *
   * @param inflater
   *     the LayoutInflater used to inflate the view.
   * @return The binding instance for the inflated view.
   */
  @NonNull
  public static PopupCsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so the root's layout_*
    // attributes are not applied until some caller adds it to a container.
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates the view of
   * {@link PopupCsMenuItemBinding}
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
  public static PopupCsMenuItemBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand. The parent passed here only
    // supplies LayoutParams. A null parent with attachToParent true fails with
    // NullPointerException at addView.
    final View view = inflater.inflate(R.layout.popup_cs_menu_item, parent, false);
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
  public static PopupCsMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID in lookup order that
    // was not found, and the message names that view.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View viewDividingLine = rootView.findViewById(id);
      if (viewDividingLine == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root of another type throws
      // ClassCastException here, not the NullPointerException below.
      return new PopupCsMenuItemBinding((ConstraintLayout) rootView, ivMenu, tvMenuName,
          viewDividingLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
