/*
 * Wraps the activity_order_appeal layout, a RelativeLayout root with a RecyclerView inside a
 * SmartRefreshLayout, a no-data layout, a bottom layout and a text view. inflate builds the tree
 * and calls bind, which finds all five views by id, throws a NullPointerException naming the first
 * one that is missing, and otherwise stores them in final fields through the private constructor.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderAppealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under card_post_login and typed as AppCompatTextView, so the view under that id must be
   * a text view of that type, or the lookup's cast fails.
   */
  @NonNull
  public final AppCompatTextView postLoginText;

  /**
   * Comes from ll_not_data. Both it and recyclerView are always present, so showing one and hiding
   * the other is up to the caller.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  private ActivityOrderAppealBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cardPostLogin, @NonNull LinearLayout llNotData,
      @NonNull RecyclerView recycleOrderAppeal, @NonNull SmartRefreshLayout refreshIndex,
      @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.postLoginText = cardPostLogin;
    this.noDataLayout = llNotData;
    this.recyclerView = recycleOrderAppeal;
    this.refreshLayout = refreshIndex;
    this.bottomLayout = rlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView returns the layout's own root, not the parent.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAppealBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so id identifies the failed lookup when a
    // break leaves this block.
    missingId: {
      id = R.id.card_post_login;
      AppCompatTextView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.ll_not_data;
      LinearLayout llNotData = rootView.findViewById(id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.recycle_order_appeal;
      RecyclerView recycleOrderAppeal = rootView.findViewById(id);
      if (recycleOrderAppeal == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityOrderAppealBinding((RelativeLayout) rootView, cardPostLogin, llNotData,
          recycleOrderAppeal, refreshIndex, rlBottom);
    }
    // Example: if refresh_index is the only id missing, three lookups pass and the fourth breaks,
    // so the message names refresh_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
