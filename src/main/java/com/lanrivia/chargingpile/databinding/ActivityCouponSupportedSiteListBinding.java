/*
 * Binds the activity_coupon_supported_site_list layout: a RecyclerView list and a
 * SmartRefreshLayout under a RelativeLayout root. Both inflate methods inflate that layout and
 * return bind's result. Bind looks up the two views and throws a NullPointerException naming
 * either one that is missing, so callers never receive a partly filled binding.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponSupportedSiteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  private ActivityCouponSupportedSiteListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleList, @NonNull SmartRefreshLayout refreshIndex) {
    this.rootView = rootView;
    this.recycleList = recycleList;
    this.refreshIndex = refreshIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponSupportedSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSupportedSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, addView is called by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_supported_site_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSupportedSiteListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.recycle_list;
      RecyclerView recycleList = rootView.findViewById(id);
      if (recycleList == null) {
        break missingId;
      }

      // Checked second, so when both views are absent the error names recycle_list.
      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after both lookups succeed. A root of another type fails
      // here with ClassCastException.
      return new ActivityCouponSupportedSiteListBinding((RelativeLayout) rootView, recycleList,
          refreshIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
