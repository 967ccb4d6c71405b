/*
 * Gives typed access to the RelativeLayout root of the activity_call_center_search layout, with
 * its search field, no-data layout and result list. Both inflate overloads inflate the layout and
 * call bind. bind finds the three children in order and throws a NullPointerException naming the
 * first one that is missing.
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
import com.lanrivia.chargingpile.widget.SearchEditTextWithDelete;

public final class ActivityCallCenterSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * edit_search must be a SearchEditTextWithDelete, or a subclass, in this layout. The call center
   * layout binds the same id as an AppCompatEditText, and a wrong class throws ClassCastException
   * in bind.
   */
  @NonNull
  public final SearchEditTextWithDelete searchEditText;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView searchList;

  private ActivityCallCenterSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchEditTextWithDelete editSearch, @NonNull LinearLayout llNotData,
      @NonNull RecyclerView recycleCallCenterSearch) {
    // Set once by the private constructor. The fields are final and assigned only from the views
    // bind found.
    this.rootLayout = rootView;
    this.searchEditText = editSearch;
    this.noDataLayout = llNotData;
    this.searchList = recycleCallCenterSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCallCenterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root goes to bind. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_call_center_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallCenterSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With three lookups, a missing ll_not_data leaves id as ll_not_data at the break, and
    // recycle_call_center_search is never searched.
    missingId: {
      id = R.id.edit_search;
      SearchEditTextWithDelete etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_not_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recycle_call_center_search;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a RelativeLayout.
      return new ActivityCallCenterSearchBinding((RelativeLayout) rootView, etSearch, llNoData,
          searchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
