/*
 * Binds the frag_index layout, whose RelativeLayout root holds a Banner, an AppCompatEditText, a
 * MaterialCardView, a SmartRefreshLayout, a RecyclerView, several LinearLayout and RelativeLayout
 * containers, one ImageView and several TextViews. inflate produces the tree from the layout
 * resource and passes it to bind. bind checks all twenty required IDs in order and only then
 * builds the binding through the private constructor. The fields are final, so a binding keeps the
 * same view references until it is discarded, and callers reach them directly or reach the root
 * through getRoot.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final RelativeLayout llCenter;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final MaterialCardView mvcCharging;

  @NonNull
  public final RecyclerView recycleIndex;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  /**
   * Declared as LinearLayout while rlSearch1 is a RelativeLayout. bind assigns whatever view
   * carries rl_search to this type, so changing that element's type in the layout without changing
   * this field throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearch1;

  @NonNull
  public final TextView tvFiltration;

  /**
   * Typed ImageView. The lookup for tv_index_charging in bind throws ClassCastException if that ID
   * is placed on a view that is not an ImageView.
   */
  @NonNull
  public final ImageView tvIndexCharging;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final TextView tvRestTimeTitle;

  @NonNull
  public final TextView tvSoc;

  @NonNull
  public final TextView tvSocTitle;

  @NonNull
  public final TextView tvTitle;

  private FragIndexBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatEditText editSearch, @NonNull RelativeLayout llCenter,
      @NonNull LinearLayout llMyWallet, @NonNull LinearLayout llNotData,
      @NonNull LinearLayout llWallet, @NonNull MaterialCardView mvcCharging,
      @NonNull RecyclerView recycleIndex, @NonNull SmartRefreshLayout refreshIndex,
      @NonNull LinearLayout rlSearch, @NonNull RelativeLayout rlSearch1,
      @NonNull TextView tvFiltration, @NonNull ImageView tvIndexCharging,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegralTitle, @NonNull TextView tvRestTime,
      @NonNull TextView tvRestTimeTitle, @NonNull TextView tvSoc, @NonNull TextView tvSocTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.editSearch = editSearch;
    this.llCenter = llCenter;
    this.llMyWallet = llMyWallet;
    this.llNotData = llNotData;
    this.llWallet = llWallet;
    this.mvcCharging = mvcCharging;
    this.recycleIndex = recycleIndex;
    this.refreshIndex = refreshIndex;
    this.rlSearch = rlSearch;
    this.rlSearch1 = rlSearch1;
    this.tvFiltration = tvFiltration;
    this.tvIndexCharging = tvIndexCharging;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvRestTime = tvRestTime;
    this.tvRestTimeTitle = tvRestTimeTitle;
    this.tvSoc = tvSoc;
    this.tvSocTitle = tvSocTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the caller attaches getRoot to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // still returning the layout's own root. The optional add happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.frag_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty lookups run in field order, and each writes its ID to id first, so a break leaves id
    // holding the ID of the first missing view. For example, if ll_wallet is absent, the block
    // stops there and later views such as mvc_charging are never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.edit_search;
      AppCompatEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ll_center;
      RelativeLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet;
      LinearLayout llMyWallet = rootView.findViewById(id);
      if (llMyWallet == null) {
        break missingId;
      }

      id = R.id.ll_not_data;
      LinearLayout llNotData = rootView.findViewById(id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.mvc_charging;
      MaterialCardView mvcCharging = rootView.findViewById(id);
      if (mvcCharging == null) {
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

      id = R.id.rl_search;
      LinearLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_search1;
      RelativeLayout rlSearch1 = rootView.findViewById(id);
      if (rlSearch1 == null) {
        break missingId;
      }

      id = R.id.tv_filtration;
      TextView tvFiltration = rootView.findViewById(id);
      if (tvFiltration == null) {
        break missingId;
      }

      id = R.id.tv_index_charging;
      ImageView tvIndexCharging = rootView.findViewById(id);
      if (tvIndexCharging == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = rootView.findViewById(id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      id = R.id.tv_rest_time;
      TextView tvRestTime = rootView.findViewById(id);
      if (tvRestTime == null) {
        break missingId;
      }

      id = R.id.tv_rest_time_title;
      TextView tvRestTimeTitle = rootView.findViewById(id);
      if (tvRestTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_soc;
      TextView tvSoc = rootView.findViewById(id);
      if (tvSoc == null) {
        break missingId;
      }

      id = R.id.tv_soc_title;
      TextView tvSocTitle = rootView.findViewById(id);
      if (tvSocTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only here are all twenty views known to exist. The root is cast to RelativeLayout, which
      // throws ClassCastException if the layout's top element is another type.
      return new FragIndexBinding((RelativeLayout) rootView, banner, editSearch, llCenter,
          llMyWallet, llNotData, llWallet, mvcCharging, recycleIndex, refreshIndex, rlSearch,
          rlSearch1, tvFiltration, tvIndexCharging, tvIntegral, tvIntegralTitle, tvRestTime,
          tvRestTimeTitle, tvSoc, tvSocTitle, tvTitle);
    }
    // getResourceName gives a full name such as com.lanrivia.chargingpile:id/ll_wallet, so the
    // NullPointerException message points at the exact layout element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
