/*
 * Binds the activity_select_cars_type layout to typed fields: an empty-state LinearLayout, a list,
 * and the SmartRefreshLayout. Construction goes inflate, then bind, then the private constructor,
 * or bind alone on an existing tree. A missing child stops the process with a NullPointerException
 * that names the child, so a half-filled binding is never returned.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectCarsTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout notDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivitySelectCarsTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout notDataLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.notDataLayout = notDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCarsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, and the caller adds it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCarsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only applies parent's layout params. The real attach
    // is the addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_select_cars_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCarsTypeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in a fixed order, and only the first absent view is reported. Later ids
      // are never checked once one is missing.
      id = R.id.ll_not_data;
      LinearLayout notDataLayout = rootView.findViewById(id);
      if (notDataLayout == null) {
        break missingId;
      }

      // This id is the one that differs from the series layout. The other two ids match the series
      // binding's lookups.
      id = R.id.recycle_select_cars_type;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshIndex;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the top view of the layout is not a RelativeLayout.
      return new ActivitySelectCarsTypeBinding((RelativeLayout) rootView, notDataLayout,
          recyclerView, refreshLayout);
    }
    // id holds the last id tried. If ll_not_data is missing, the break comes first and the message
    // names ll_not_data, whatever the state of the other two views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
