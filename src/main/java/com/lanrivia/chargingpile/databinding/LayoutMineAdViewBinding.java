/*
 * Wraps the layout_mine_ad_view layout by holding its root RelativeLayout, a FrameLayout and three
 * ImageViews. inflate creates the tree and passes the root to bind, and bind can also wrap a tree
 * that already exists. bind resolves fl_mediaview, iv_adlogo, iv_close and iv_img in that order
 * and throws on the first one missing. It has the same ids as the first four children of
 * layout_home_ad_view but no logo, title or description views.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutMineAdViewBinding implements ViewBinding {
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

  private LayoutMineAdViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMediaview, @NonNull ImageView ivAdlogo, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.flMediaview = flMediaview;
    this.ivAdlogo = ivAdlogo;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root suitable layout params and
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.layout_mine_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineAdViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so a break leaves id pointing at the missing child for
    // the error below.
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

      // The four children are all non-null at this point. The cast requires the layout root to be
      // a RelativeLayout.
      return new LayoutMineAdViewBinding((RelativeLayout) rootView, flMediaview, ivAdlogo, ivClose,
          ivImg);
    }
    // Example: if iv_close is absent, the block exits before iv_img is tried, id holds
    // R.id.iv_close, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
