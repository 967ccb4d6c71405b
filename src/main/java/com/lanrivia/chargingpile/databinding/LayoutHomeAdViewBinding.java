/*
 * Wraps the layout_home_ad_view layout by holding its root RelativeLayout and seven child views: a
 * FrameLayout, four ImageViews and two TextViews. The inflate overloads create the tree and hand
 * its root to bind, which looks up each child in declaration order and throws on the first one
 * absent. Six of the ids come from the app's own R class, while tv_title is resolved through
 * com.yd.saas.ks.R, so its id value is taken from that package's generated resource table.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutHomeAdViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMediaview;

  @NonNull
  public final ImageView ivAdlogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeAdViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMediaview, @NonNull ImageView ivAdlogo, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull ImageView ivLogo, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flMediaview = flMediaview;
    this.ivAdlogo = ivAdlogo;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, the root has no layout params from its XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching happens below so
    // that the method returns the RelativeLayout root and not the container.
    View root = inflater.inflate(R.layout.layout_home_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdViewBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the field order, and a break at any of them jumps past the
    // constructor to the shared error path below.
    missingId: {
      id = R.id.fl_mediaview;
      FrameLayout flMediaview = rootView.findViewById(id);
      if (flMediaview == null) {
        break missingId;
      }

      id = R.id.iv_adlogo;
      ImageView ivAdlogo = rootView.findViewById(id);
      if (ivAdlogo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one is read from com.yd.saas.ks.R, so the lookup
      // succeeds only if the layout contains a view carrying that exact id value.
      id = com.yd.saas.ks.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children are non-null once control reaches here. The cast requires the layout
      // root to be a RelativeLayout.
      return new LayoutHomeAdViewBinding((RelativeLayout) rootView, flMediaview, ivAdlogo, ivClose,
          ivImg, ivLogo, tvDesc, tvTitle);
    }
    // Example: if every view before tv_title was found, id holds the com.yd.saas.ks.R value and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
