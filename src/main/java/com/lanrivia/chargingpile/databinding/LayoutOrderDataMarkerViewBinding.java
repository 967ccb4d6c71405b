/*
 * Wraps the layout_order_data_marker_view layout by holding its root RelativeLayout, four
 * LinearLayout rows, four TextViews and an ArrowTextView from the app's mpchart utilities. The
 * inflate overloads build the tree and pass the root to bind, which can also be called on an
 * existing tree. bind resolves the nine children in a fixed order, ll_tag1 to ll_tag4, then
 * tv_content_bg, then tv_tag1 to tv_tag4, and throws on the first one it cannot find. A returned
 * binding therefore always has every field non-null.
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
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.utils.mpchart.ArrowTextView;

public final class LayoutOrderDataMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTag1;

  @NonNull
  public final LinearLayout llTag2;

  @NonNull
  public final LinearLayout llTag3;

  @NonNull
  public final LinearLayout llTag4;

  /**
   * Declared as the custom ArrowTextView rather than a plain TextView, so the view with this id
   * must be that class or a subclass.
   */
  @NonNull
  public final ArrowTextView tvContentBg;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  private LayoutOrderDataMarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTag1, @NonNull LinearLayout llTag2, @NonNull LinearLayout llTag3,
      @NonNull LinearLayout llTag4, @NonNull ArrowTextView tvContentBg, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTag4) {
    this.rootView = rootView;
    this.llTag1 = llTag1;
    this.llTag2 = llTag2;
    this.llTag3 = llTag3;
    this.llTag4 = llTag4;
    this.tvContentBg = tvContentBg;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDataMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the root is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDataMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the marker root is returned and bound. The parent, if any, only
    // supplies matching layout params, and the addView below attaches when requested.
    View root = inflater.inflate(R.layout.layout_order_data_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDataMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all nine lookups one shared exit. Whichever lookup fails first
    // breaks out with id set to its own id.
    missingId: {
      id = R.id.ll_tag1;
      LinearLayout llTag1 = rootView.findViewById(id);
      if (llTag1 == null) {
        break missingId;
      }

      id = R.id.ll_tag2;
      LinearLayout llTag2 = rootView.findViewById(id);
      if (llTag2 == null) {
        break missingId;
      }

      id = R.id.ll_tag3;
      LinearLayout llTag3 = rootView.findViewById(id);
      if (llTag3 == null) {
        break missingId;
      }

      id = R.id.ll_tag4;
      LinearLayout llTag4 = rootView.findViewById(id);
      if (llTag4 == null) {
        break missingId;
      }

      id = R.id.tv_content_bg;
      // findViewById infers its return type from this assignment, so a view under tv_content_bg
      // that is not an ArrowTextView throws ClassCastException here and does not take the
      // missing-view path.
      ArrowTextView tvContentBg = rootView.findViewById(id);
      if (tvContentBg == null) {
        break missingId;
      }

      // The tv_tag lookups come after all the ll_tag rows and the background, so a missing row is
      // reported before any missing tag text.
      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag4;
      TextView tvTag4 = rootView.findViewById(id);
      if (tvTag4 == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, not the lookup order, which here happen
      // to match. The cast requires the layout root to be a RelativeLayout.
      return new LayoutOrderDataMarkerViewBinding((RelativeLayout) rootView, llTag1, llTag2, llTag3,
          llTag4, tvContentBg, tvTag1, tvTag2, tvTag3, tvTag4);
    }
    // Example: if ll_tag1 through ll_tag4 and tv_content_bg are found but tv_tag1 is not, id
    // equals R.id.tv_tag1, and the message names a resource ending in id/tv_tag1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
