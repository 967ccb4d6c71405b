/*
 * Binds the activity_search layout, whose root is a RelativeLayout, to an object that exposes
 * sixteen child views: two ConstraintLayouts, a SearchEditTextWithDelete, two ImageViews, two
 * LinearLayouts, two RecyclerViews, a SmartRefreshLayout, a RelativeLayout and five TextViews. The
 * inflate methods create the tree and pass it to bind, and bind also accepts a tree inflated
 * elsewhere. bind checks the sixteen ids in a fixed order and calls the private constructor only
 * when all are present. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.SearchEditTextWithDelete;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private; each field is final and set
 * once.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final SearchEditTextWithDelete editSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llControl;

  /**
   * rcv_history and recycle_index are distinct ids, so these are two separate RecyclerViews, and
   * each needs its own adapter and layout manager from the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final RecyclerView recycleIndex;

  /**
   * SmartRefreshLayout comes from the com.scwang library; bind only checks that it exists and
   * attaches no listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshIndex;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * This field is a LinearLayout while rlClose above is a RelativeLayout; findViewById's result is
   * cast to the field type, so a view of another class under rl_search would throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvRelatedSites;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView vToolbarNavIcon;

  /**
   * Arguments arrive in the order bind finds them, and nothing is rechecked here.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clList,
      @NonNull SearchEditTextWithDelete editSearch, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llControl, @NonNull RecyclerView rcvHistory,
      @NonNull RecyclerView recycleIndex, @NonNull SmartRefreshLayout refreshIndex,
      @NonNull RelativeLayout rlClose, @NonNull LinearLayout rlSearch,
      @NonNull TextView tvComplete, @NonNull TextView tvDeleteAll, @NonNull TextView tvHistory,
      @NonNull TextView tvRelatedSites, @NonNull TextView tvSearch,
      @NonNull ImageView vToolbarNavIcon) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.clList = clList;
    this.editSearch = editSearch;
    this.ivDelete = ivDelete;
    this.llControl = llControl;
    this.rcvHistory = rcvHistory;
    this.recycleIndex = recycleIndex;
    this.refreshIndex = refreshIndex;
    this.rlClose = rlClose;
    this.rlSearch = rlSearch;
    this.tvComplete = tvComplete;
    this.tvDeleteAll = tvDeleteAll;
    this.tvHistory = tvHistory;
    this.tvRelatedSites = tvRelatedSites;
    this.tvSearch = tvSearch;
    this.vToolbarNavIcon = vToolbarNavIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is detached and its layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only lets the inflater build matching layout parameters,
    // and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, and in
    // that case bind never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only rootView and its descendants, so an id such as ll_control, which the
   * reserve layout also uses, resolves to this layout's own view.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed check breaks to the throw with id holding the failing lookup's id. If tv_search is
    // absent, for example, the first fourteen lookups succeed, the fifteenth breaks, and
    // v_toolbar_nav_icon is never looked up.
    missingId: {
      id = R.id.cl_history;
      ConstraintLayout clHistory = rootView.findViewById(R.id.cl_history);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_list;
      ConstraintLayout clList = rootView.findViewById(R.id.cl_list);
      if (clList == null) {
        break missingId;
      }

      id = R.id.edit_search;
      SearchEditTextWithDelete editSearch = rootView.findViewById(R.id.edit_search);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = rootView.findViewById(R.id.ll_control);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.rcv_history;
      RecyclerView rcvHistory = rootView.findViewById(R.id.rcv_history);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.recycle_index;
      RecyclerView recycleIndex = rootView.findViewById(R.id.recycle_index);
      if (recycleIndex == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(R.id.refresh_index);
      if (refreshIndex == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(R.id.rl_close);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = rootView.findViewById(R.id.rl_search);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = rootView.findViewById(R.id.tv_delete_all);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(R.id.tv_history);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_related_sites;
      TextView tvRelatedSites = rootView.findViewById(R.id.tv_related_sites);
      if (tvRelatedSites == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_toolbar_nav_icon;
      ImageView vToolbarNavIcon = rootView.findViewById(R.id.v_toolbar_nav_icon);
      if (vToolbarNavIcon == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all sixteen lookups pass, so a wrong root type
      // throws ClassCastException instead of the missing-view message.
      return new ActivitySearchBinding((RelativeLayout) rootView, clHistory, clList, editSearch,
          ivDelete, llControl, rcvHistory, recycleIndex, refreshIndex, rlClose, rlSearch,
          tvComplete, tvDeleteAll, tvHistory, tvRelatedSites, tvSearch, vToolbarNavIcon);
    }
    // Builds the message from the full resource name, e.g.
    // "com.lanrivia.chargingpile:id/tv_search" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
