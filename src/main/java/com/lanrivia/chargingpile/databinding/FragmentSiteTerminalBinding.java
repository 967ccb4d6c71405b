/*
 * Binds the fragment_site_terminal layout, whose root must be a ConstraintLayout, to typed
 * references for three required children: refresh_index, rv_data and tab_layout. The inflate
 * overloads inflate the layout and then call bind, which can also be used on a tree inflated
 * elsewhere. bind either builds the instance with all three references or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSiteTerminalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CommonTabLayout tabLayout;

  private FragmentSiteTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshIndex, @NonNull RecyclerView rvData,
      @NonNull CommonTabLayout tabLayout) {
    this.root = rootView;
    this.refreshIndex = refreshIndex;
    this.rvData = rvData;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSiteTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by the next step, so that root, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_site_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteTerminalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is refresh_index, rv_data, tab_layout; if both rv_data and tab_layout are
    // absent, only rv_data is named in the exception.
    missingId: {
      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is another layout type.
      return new FragmentSiteTerminalBinding((ConstraintLayout) rootView, refreshIndex, rvData,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
