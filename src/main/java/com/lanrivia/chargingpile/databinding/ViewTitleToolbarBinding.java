/*
 * Gives typed access to the views of view_title_toolbar. inflate creates the layout detached,
 * attaches it on request, and hands the root to bind. bind requires six children in a fixed order:
 * a LinearLayoutCompat, two ImageViews and three TextViews. A missing one stops the search and
 * throws NullPointerException naming its id. The root is cast to RelativeLayout only after all six
 * are found.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * Typed views from view_title_toolbar.
 */
public final class ViewTitleToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat navLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView navText;

  @NonNull
  public final TextView titleText;

  private ViewTitleToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat navLayout, @NonNull ImageView menuIcon,
      @NonNull TextView menuText, @NonNull ImageView navIcon, @NonNull TextView navText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.navLayout = navLayout;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.navIcon = navIcon;
    this.navText = navText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. With true, inflate would return
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.view_title_toolbar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so the failure path knows which view was absent. The first
      // missing id in this order is the one reported.
      id = R.id.v_layout;
      LinearLayoutCompat navLayout = rootView.findViewById(id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.v_menu_icon;
      ImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.v_menu_text;
      TextView menuText = rootView.findViewById(id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.v_nav_icon;
      ImageView navIcon = rootView.findViewById(id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.v_nav_text;
      TextView navText = rootView.findViewById(id);
      if (navText == null) {
        break missingId;
      }

      id = R.id.v_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the lookups have
      // passed.
      return new ViewTitleToolbarBinding((RelativeLayout) rootView, navLayout, menuIcon, menuText,
          navIcon, navText, titleText);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
