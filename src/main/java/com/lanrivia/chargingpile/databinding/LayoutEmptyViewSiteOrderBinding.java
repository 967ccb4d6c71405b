/*
 * Wraps the layout_empty_view_site_order layout by holding its root ConstraintLayout, a
 * LinearLayout and a TextView. Both inflate overloads end in bind, which can also be called on a
 * view tree that already exists. bind resolves the two children in order and throws on the first
 * one it cannot find, so no binding is ever built with a missing view.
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

public final class LayoutEmptyViewSiteOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final TextView tvContent;

  private LayoutEmptyViewSiteOrderBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutEmptyViewSiteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no layout params from its XML attributes, so the caller sets
    // them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewSiteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that container
    // while still returning the root itself. The explicit addView below performs the attach only
    // when it is requested.
    View root = inflater.inflate(R.layout.layout_empty_view_site_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewSiteOrderBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block without a break means both views were found. Any break skips
    // the constructor and leaves id naming the lookup that failed.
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

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new LayoutEmptyViewSiteOrderBinding((ConstraintLayout) rootView, llNotData,
          tvContent);
    }
    // getResourceName turns the failed numeric id into its readable resource name, so the
    // exception names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
