/*
 * Binds the fragment_gun_list layout to final fields: a LinearLayout root holding a refresh
 * container, a RecyclerView, an empty-state LinearLayout and four TextViews. inflate creates the
 * root detached, optionally adds it to the given parent, and delegates to bind. bind resolves the
 * seven child views in declaration order and throws NullPointerException naming the first ID it
 * cannot find, so a returned binding always has every field set.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGunListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is resolved in bind before construction and stays fixed, so none is null on
   * a live instance.
   */
  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final RecyclerView recycleGunList;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final TextView tvSoc;

  @NonNull
  public final TextView tvState;

  private FragmentGunListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNotData,
      @NonNull RecyclerView recycleGunList, @NonNull SmartRefreshLayout refreshIndex,
      @NonNull TextView tvFast, @NonNull TextView tvSlow, @NonNull TextView tvSoc,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llNotData = llNotData;
    this.recycleGunList = recycleGunList;
    this.refreshIndex = refreshIndex;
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
  public static FragmentGunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional only when attachToParent is false; with true, addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentGunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGunListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ll_notData;
      LinearLayout llNotData = rootView.findViewById(id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.recycle_gun_list;
      RecyclerView recycleGunList = rootView.findViewById(id);
      if (recycleGunList == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      // From here on the lookups are TextViews. A view with this ID that is not a TextView fails
      // with ClassCastException at the assignment, not with the missing-ID error.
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

      // The root is cast to LinearLayout only here, after all seven lookups pass.
      return new FragmentGunListBinding((LinearLayout) rootView, llNotData, recycleGunList,
          refreshIndex, tvFast, tvSlow, tvSoc, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
