/*
 * Binds the include_gun_list layout, a LinearLayout holding an ll_not_data LinearLayout, a
 * RecyclerView and four TextViews. inflate creates the tree and passes it to bind. bind can also
 * take a tree inflated elsewhere, provided its root is a LinearLayout holding all six IDs.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class IncludeGunListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final RecyclerView recycleGunList;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final TextView tvSoc;

  @NonNull
  public final TextView tvState;

  private IncludeGunListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNotData,
      @NonNull RecyclerView recycleGunList, @NonNull TextView tvFast, @NonNull TextView tvSlow,
      @NonNull TextView tvSoc, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llNotData = llNotData;
    this.recycleGunList = recycleGunList;
    this.tvFast = tvFast;
    this.tvSlow = tvSlow;
    this.tvSoc = tvSoc;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is this layout's root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_gun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGunListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Shares the IDs ll_not_data and tv_soc with frag_index. findViewById searches only rootView
      // and its descendants, so each binding gets the views of its own tree, and within one tree
      // the first match for an ID is the one returned.
      id = R.id.ll_not_data;
      LinearLayout llNotData = rootView.findViewById(id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.recycle_gun_list;
      RecyclerView recycleGunList = rootView.findViewById(id);
      if (recycleGunList == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = rootView.findViewById(id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_slow;
      TextView tvSlow = rootView.findViewById(id);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tv_soc;
      TextView tvSoc = rootView.findViewById(id);
      if (tvSoc == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // All six lookups passed. The cast requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new IncludeGunListBinding((LinearLayout) rootView, llNotData, recycleGunList, tvFast,
          tvSlow, tvSoc, tvState);
    }
    // Reached only on a break. The message names the first missing of the six IDs, checked in the
    // order ll_not_data, recycle_gun_list, tv_fast, tv_slow, tv_soc, tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
