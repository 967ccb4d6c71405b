/*
 * Wraps the layout_guide_pages_item layout by holding its root ConstraintLayout, an ImageView and
 * two TextViews. inflate builds the view tree and passes the root to bind, and bind can also wrap
 * a tree inflated elsewhere. bind checks iv_page, then tv_control, then tv_desc, and stops at the
 * first one missing, so the error always reports the earliest absent view in that order.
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

public final class LayoutGuidePagesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvDesc;

  private LayoutGuidePagesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPage, @NonNull TextView tvControl, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivPage = ivPage;
    this.tvControl = tvControl;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuidePagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes yield no layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidePagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the item root rather than the parent. The
    // parent still lets the root receive layout params suited to it.
    View root = inflater.inflate(R.layout.layout_guide_pages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidePagesItemBinding bind(@NonNull View rootView) {
    int id;
    // If both iv_page and tv_desc were absent, only iv_page would be reported, because the block
    // exits at the first failure.
    missingId: {
      id = R.id.iv_page;
      ImageView ivPage = rootView.findViewById(id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutGuidePagesItemBinding((ConstraintLayout) rootView, ivPage, tvControl,
          tvDesc);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
