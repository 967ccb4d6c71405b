/*
 * Wraps the layout_home_detail_facility_item layout by holding its root ConstraintLayout with an
 * icon ImageView and a name TextView. Either inflate overload produces the tree and passes its
 * root to bind. bind resolves iv_icon and then tv_name, and throws naming the first one it cannot
 * find.
 */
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

public final class LayoutHomeDetailFacilityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private LayoutHomeDetailFacilityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDetailFacilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped, so its layout params come from
    // whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDetailFacilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is what gets bound. The parent argument only
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.layout_home_detail_facility_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDetailFacilityItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it always names the view just searched for.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutHomeDetailFacilityItemBinding((ConstraintLayout) rootView, ivIcon, tvName);
    }
    // Example: a layout lacking tv_name reaches here with id equal to R.id.tv_name, and the
    // message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
