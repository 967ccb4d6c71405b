/*
 * Binds the site road book layout: a ConstraintLayout root with a navigation area and icon, an
 * address row with address and distance labels, a CommonTabLayout, and a RecyclerView for the
 * data. The inflate overloads build the tree and hand it to bind, which checks the seven ids in
 * order and creates the instance only when all resolve; otherwise it throws with the first missing
 * id's resource name. It sets no adapter and no listeners and only exposes views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;

public final class ActivitySiteRoadBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout navigateLayout;

  @NonNull
  public final ImageView navigateIcon;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  /**
   * Only bind calls this; the two TextViews share a type, so keeping addressText before
   * distanceText in both places matters.
   */
  private ActivitySiteRoadBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navigateLayout, @NonNull ImageView navigateIcon,
      @NonNull LinearLayout addressLayout, @NonNull RecyclerView dataRecyclerView,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView addressText,
      @NonNull TextView distanceText) {
    this.rootView = rootView;
    this.navigateLayout = navigateLayout;
    this.navigateIcon = navigateIcon;
    this.addressLayout = addressLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.tabLayout = tabLayout;
    this.addressText = addressText;
    this.distanceText = distanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteRoadBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteRoadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the view passed to bind; attaching, when asked for,
    // is done with addView.
    View root = inflater.inflate(R.layout.activity_site_road_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteRoadBookBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // cl_navigation becomes navigateLayout and iv_icon_navigate becomes navigateIcon; because
      // lookups go in this order, the first absent id in the list is the one reported.
      id = R.id.cl_navigation;
      ConstraintLayout navigateLayout = rootView.findViewById(id);
      if (navigateLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon_navigate;
      ImageView navigateIcon = rootView.findViewById(id);
      if (navigateIcon == null) {
        break missingId;
      }

      // ll_address and tv_address also appear in the share-site details layout; each bind resolves
      // ids only under its own root, so the shared names do not collide.
      id = R.id.ll_address;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.rc_data;
      RecyclerView dataRecyclerView = rootView.findViewById(id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      // Here tab_layout must resolve to a CommonTabLayout; a view of another type with this id
      // fails the implicit cast with a ClassCastException.
      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivitySiteRoadBookBinding((ConstraintLayout) rootView, navigateLayout,
          navigateIcon, addressLayout, dataRecyclerView, tabLayout, addressText, distanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
