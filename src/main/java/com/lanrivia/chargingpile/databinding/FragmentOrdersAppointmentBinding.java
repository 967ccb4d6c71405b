/*
 * Binds the fragment_orders_appointment layout to typed fields. It uses the same four child ids
 * and types as FragmentOrdersAllBinding: ll_not_data, ll_order_appeal, recycle_order and
 * refresh_index. The root must be a RelativeLayout. Each inflate overload inflates the layout and
 * then calls bind. bind creates an instance only when every child is found, and otherwise throws
 * with the first missing id's name.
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

public final class FragmentOrdersAppointmentBinding implements ViewBinding {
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
   * Only bind calls this, with arguments already checked against null.
   */
  private FragmentOrdersAppointmentBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentOrdersAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes get no LayoutParams, and nothing is attached;
    // the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orders_appointment, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if ll_not_data is found but ll_order_appeal is absent, the break leaves id as
    // R.id.ll_order_appeal. recycle_order and refresh_index are then skipped, and the exception
    // names ll_order_appeal.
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

      // The cast requires the root view to be a RelativeLayout; any other type throws
      // ClassCastException after the children were found.
      return new FragmentOrdersAppointmentBinding((RelativeLayout) rootView, notDataLayout,
          orderAppealLayout, orderRecycler, refreshLayout);
    }
    // Only a break reaches this line; getResourceName makes the message name the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
