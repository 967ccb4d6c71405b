/*
 * Binds the record-share layout, which has the same shape as the record-private one: a
 * RelativeLayout root holding a RecyclerView and a SmartRefreshLayout. inflate reads the layout
 * and hands its root to bind, which resolves both children or throws NullPointerException naming
 * the missing id.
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

public final class FragmentRecordShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * recycle_record maps to recordList and refresh_index to refreshLayout, the same ids the
   * record-private layout uses.
   */
  private FragmentRecordShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleRecord, @NonNull SmartRefreshLayout refreshIndex) {
    this.rootView = rootView;
    this.recordList = recycleRecord;
    this.refreshLayout = refreshIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; parent only supplies
    // layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.fragment_record_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches only below the given root, so sharing ids with the record-private
      // layout does not mix up their views.
      id = R.id.recycle_record;
      RecyclerView recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentRecordShareBinding((RelativeLayout) rootView, recordList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
