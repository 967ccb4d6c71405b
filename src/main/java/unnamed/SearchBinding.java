/*
 * Holds typed references to the sixteen required child views of the search screen layout, plus its
 * root, all found once by id. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each child in turn and builds the binding only when all are present;
 * otherwise it throws, naming the first id it could not find. The root handed to bind must be a
 * RelativeLayout, because bind casts it to that type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.SearchEditTextWithDelete;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Class SearchBinding
 * 搜索界面binding
 */
public final class SearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public fields below are the children bind found, each already checked
   * to be non-null.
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

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final RecyclerView recycleIndex;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  @NonNull
  public final RelativeLayout rlClose;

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
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private SearchBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clList, @NonNull SearchEditTextWithDelete editSearch,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llControl, @NonNull RecyclerView rcvHistory,
      @NonNull RecyclerView recycleIndex, @NonNull SmartRefreshLayout refreshIndex,
      @NonNull RelativeLayout rlClose, @NonNull LinearLayout rlSearch, @NonNull TextView tvComplete,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvHistory, @NonNull TextView tvRelatedSites,
      @NonNull TextView tvSearch, @NonNull ImageView vToolbarNavIcon) {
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
   * No parent is given, so LayoutInflater has no container to build layout params from, and the
   * root's layout attributes from XML are not applied.
   */
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable2 ViewGroup parent,
      boolean attachToParent) {
    // Inflates with false and calls addView separately, so the returned binding's root is the
    // inflated layout and never the parent; the parent still supplies layout params. With
    // attachToParent true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that was
    // not found.
    int id;
    // Any break jumps past the return to the error path. Lookups stop at the first null, so only
    // that one id is reported, even if later ones are also missing.
    missingId: {
      id = R.id.cl_history;
      // findViewById searches rootView and all its descendants. The generic return type makes a
      // view of a different class fail here with ClassCastException.
      ConstraintLayout clHistory = rootView.findViewById(id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_list;
      ConstraintLayout clList = rootView.findViewById(id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.edit_search;
      SearchEditTextWithDelete editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.rcv_history;
      RecyclerView rcvHistory = rootView.findViewById(id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.recycle_index;
      RecyclerView recycleIndex = rootView.findViewById(id);
      if (recycleIndex == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = rootView.findViewById(id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_related_sites;
      TextView tvRelatedSites = rootView.findViewById(id);
      if (tvRelatedSites == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_toolbar_nav_icon;
      ImageView vToolbarNavIcon = rootView.findViewById(id);
      if (vToolbarNavIcon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new SearchBinding((RelativeLayout) rootView, clHistory, clList, editSearch, ivDelete,
          llControl, rcvHistory, recycleIndex, refreshIndex, rlClose, rlSearch, tvComplete,
          tvDeleteAll, tvHistory, tvRelatedSites, tvSearch, vToolbarNavIcon);
    }
    // Converts the numeric id to its full resource name so the message shows a readable id instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure is a NullPointerException, a caller that catches only other exception
    // types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
