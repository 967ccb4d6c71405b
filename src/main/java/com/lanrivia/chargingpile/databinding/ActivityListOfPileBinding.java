/*
 * Binds the activity_list_of_pile layout, whose root is a RelativeLayout, to typed references for
 * four children: a LinearLayout, a MaterialCardView, a RecyclerView and a SmartRefreshLayout.
 * inflate creates the tree and passes it to bind, which resolves each id in turn. bind returns a
 * binding only when all four are found; otherwise it throws, naming the first missing id.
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
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityListOfPileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final MaterialCardView mcvAdd;

  @NonNull
  public final RecyclerView recycleListOfPile;

  /**
   * Typed as SmartRefreshLayout, so the view under refresh_index must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshIndex;

  private ActivityListOfPileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNotData,
      @NonNull MaterialCardView mcvAdd, @NonNull RecyclerView recycleListOfPile,
      @NonNull SmartRefreshLayout refreshIndex) {
    this.rootView = rootView;
    this.llNotData = llNotData;
    this.mcvAdd = mcvAdd;
    this.recycleListOfPile = recycleListOfPile;
    this.refreshIndex = refreshIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListOfPileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListOfPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attachment happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_list_of_pile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListOfPileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and only the first failing id is reported. If two views are
    // missing, the second goes unnamed until the first is restored.
    missingId: {
      id = R.id.ll_notData;
      LinearLayout llNotData = rootView.findViewById(id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.mcv_add;
      MaterialCardView mcvAdd = rootView.findViewById(id);
      if (mcvAdd == null) {
        break missingId;
      }

      id = R.id.recycle_list_of_pile;
      RecyclerView recycleListOfPile = rootView.findViewById(id);
      if (recycleListOfPile == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      // All four views were found; a root that is not a RelativeLayout fails with
      // ClassCastException at this cast.
      return new ActivityListOfPileBinding((RelativeLayout) rootView, llNotData, mcvAdd,
          recycleListOfPile, refreshIndex);
    }
    // Example: with mcv_add absent, ll_notData is found, id stays at R.id.mcv_add, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
