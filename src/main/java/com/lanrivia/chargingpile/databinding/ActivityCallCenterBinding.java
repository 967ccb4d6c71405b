/*
 * Gives typed access to the RelativeLayout root of the activity_call_center layout and eleven
 * required children, among them a search field, a list, a no-data layout and four text views.
 * Either inflate overload inflates the layout and hands the root to bind, and callers may also
 * pass an existing root to bind directly. bind checks each id in sequence and constructs the
 * binding only after all eleven lookups succeed. The first failure is reported by resource name in
 * a NullPointerException.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCallCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final NestedScrollView topScrollView;

  @NonNull
  public final RecyclerView callCenterList;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * The id is rl_search, but the view is held as a LinearLayout, so the layout must declare a
   * LinearLayout, or a subclass, under that id.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView fastText;

  @NonNull
  public final TextView slowText;

  @NonNull
  public final TextView socText;

  @NonNull
  public final TextView stateText;

  /**
   * Private and reachable only through bind. tvFast, tvSlow, tvSoc and tvState share a type, so a
   * swapped argument would compile yet bind the wrong text views.
   */
  private ActivityCallCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull AppCompatEditText editSearch,
      @NonNull LinearLayout llNotData, @NonNull NestedScrollView nsTop,
      @NonNull RecyclerView recycleCallCenter, @NonNull RelativeLayout rlBottom,
      @NonNull LinearLayout rlSearch, @NonNull TextView tvFast, @NonNull TextView tvSlow,
      @NonNull TextView tvSoc, @NonNull TextView tvState) {
    this.rootLayout = rootView;
    this.cardView = cardPostLogin;
    this.searchEditText = editSearch;
    this.noDataLayout = llNotData;
    this.topScrollView = nsTop;
    this.callCenterList = recycleCallCenter;
    this.bottomLayout = rlBottom;
    this.searchLayout = rlSearch;
    this.fastText = tvFast;
    this.slowText = tvSlow;
    this.socText = tvSoc;
    this.stateText = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCallCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is this layout's root and
    // can be handed to bind. A supplied parent only influences layout params at this point.
    View root = inflater.inflate(R.layout.activity_call_center, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the throw, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edit_search;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_not_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.recycle_call_center;
      RecyclerView recycleCallCenter = rootView.findViewById(id);
      if (recycleCallCenter == null) {
        break missingId;
      }

      // rl_bottom is found as a RelativeLayout, while rl_search below is found as a LinearLayout.
      // The lookup result is cast to the variable's type, so a class mismatch throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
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

      // The layout's root must be a RelativeLayout, or this cast throws even though every child
      // was found.
      return new ActivityCallCenterBinding((RelativeLayout) rootView, cardView, etSearch,
          llNoData, nsTop, recycleCallCenter, rlBottom, rlSearch, tvFast, tvSlow, tvSoc,
          tvState);
    }
    // Converts the failing int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
