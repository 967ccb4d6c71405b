/*
 * Holds typed references to the views of the activity_white_list layout. inflate creates the
 * layout from R.layout.activity_white_list and passes the result to bind. bind looks up eight
 * child views by id in a fixed order and builds the binding only if every one is found; the first
 * absent view ends the lookup with a NullPointerException naming its id. getRoot returns the root
 * view, which bind has cast to RelativeLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.SlideRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWhiteListBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFiltration;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final MaterialCardView mcvAdd;

  @NonNull
  public final SlideRecyclerView recycleWhiteList;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityWhiteListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFiltration, @NonNull LinearLayout llNotData,
      @NonNull MaterialCardView mcvAdd, @NonNull SlideRecyclerView recycleWhiteList,
      @NonNull SmartRefreshLayout refreshIndex, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFiltration = ivFiltration;
    this.llNotData = llNotData;
    this.mcvAdd = mcvAdd;
    this.recycleWhiteList = recycleWhiteList;
    this.refreshIndex = refreshIndex;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent still lets the root take layout
    // params from it. When attachToParent is true, the root is added through parent.addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_white_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhiteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing view's
    // id. The code after the block therefore runs only on failure, and reaching the return means
    // all eight views exist.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filtration;
      ImageView ivFiltration = rootView.findViewById(id);
      if (ivFiltration == null) {
        break missingId;
      }

      id = R.id.ll_not_data;
      LinearLayout llNotData = rootView.findViewById(id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.mcv_add;
      MaterialCardView mcvAdd = rootView.findViewById(id);
      if (mcvAdd == null) {
        break missingId;
      }

      id = R.id.recycle_white_list;
      SlideRecyclerView recycleWhiteList = rootView.findViewById(id);
      if (recycleWhiteList == null) {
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityWhiteListBinding((RelativeLayout) rootView, ivBack, ivFiltration,
          llNotData, mcvAdd, recycleWhiteList, refreshIndex, rlBottom, rlTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing back icon
    // is reported with the iv_back resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
