/*
 * Wraps the layout_empty_view_site_gun_list layout by holding its root ConstraintLayout together
 * with the LinearLayout and TextView found inside it. Both inflate overloads feed the inflated
 * root into bind, and callers with an existing view tree can call bind directly. bind looks up
 * each required child in a fixed order and throws as soon as one is absent, so a returned binding
 * always has every field set.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutEmptyViewSiteGunListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final TextView tvContent;

  private LayoutEmptyViewSiteGunListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNotData, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llNotData = llNotData;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewSiteGunListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params, so
    // whoever attaches the returned root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewSiteGunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left false here and done by hand below, so bind always gets the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_empty_view_site_gun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewSiteGunListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path, and id still
    // holds the lookup that failed.
    missingId: {
      id = R.id.ll_not_data;
      LinearLayout llNotData = rootView.findViewById(id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutEmptyViewSiteGunListBinding((ConstraintLayout) rootView, llNotData,
          tvContent);
    }
    // Example: if ll_not_data is found but tv_content is not, id equals R.id.tv_content here, so
    // the message names a resource ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
