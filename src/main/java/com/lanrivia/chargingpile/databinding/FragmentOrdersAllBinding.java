/*
 * Gives typed, non-null access to four child views of the fragment_orders_all layout, whose root
 * must be a RelativeLayout. Both inflate overloads inflate that layout and then call bind. bind
 * finds the children by id and builds an instance only when all four are present. Otherwise it
 * throws with the resource name of the first id it could not find. The fields are final, so each
 * instance stays tied to one view tree.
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

public final class FragmentOrdersAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout notDataLayout;

  @NonNull
  public final LinearLayout orderAppealLayout;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order must match the order bind passes its lookups in; both LinearLayout arguments
   * share a type, so swapping them would compile and bind the wrong views.
   */
  private FragmentOrdersAllBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNotData, @NonNull LinearLayout llOrderAppeal,
      @NonNull RecyclerView recycleOrder, @NonNull SmartRefreshLayout refreshIndex) {
    this.root = rootView;
    this.notDataLayout = llNotData;
    this.orderAppealLayout = llOrderAppeal;
    this.orderRecycler = recycleOrder;
    this.refreshLayout = refreshIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrdersAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching is done separately, so bind
    // receives the layout's own root rather than the parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks ll_not_data, ll_order_appeal, recycle_order and refresh_index in that order. id holds
    // the last id tried, so after a break it names the first missing view, and the later views are
    // not looked up.
    missingId: {
      id = R.id.ll_not_data;
      LinearLayout notDataLayout = rootView.findViewById(id);
      if (notDataLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_appeal;
      LinearLayout orderAppealLayout = rootView.findViewById(id);
      if (orderAppealLayout == null) {
        break missingId;
      }

      id = R.id.recycle_order;
      RecyclerView orderRecycler = rootView.findViewById(id);
      if (orderRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new FragmentOrdersAllBinding((RelativeLayout) rootView, notDataLayout,
          orderAppealLayout, orderRecycler, refreshLayout);
    }
    // Reached only through a break; the thrown message carries the resource name of id rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
