/*
 * Holds typed references to the views of the popup_pile_detail_layout resource, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up thirteen child views by id in a
 * fixed order and passes them to the private constructor, so every public field is non-null once
 * an instance exists. If any lookup fails, no instance is created and bind throws with the missing
 * view's resource name.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupPileDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot; every public field
   * is one of its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clQuick;

  @NonNull
  public final ConstraintLayout clSlow;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final ImageView ivSlow;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvQuickIdle;

  @NonNull
  public final TextView tvQuickNum;

  @NonNull
  public final TextView tvSlowIdle;

  @NonNull
  public final TextView tvSlowNum;

  @NonNull
  public final View viewSlider;

  private PopupPileDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clQuick, @NonNull ConstraintLayout clSlow,
      @NonNull ConstraintLayout clTab, @NonNull ImageView ivClose, @NonNull ImageView ivQuick,
      @NonNull ImageView ivSlow, @NonNull SmartRefreshLayout refreshIndex,
      @NonNull RecyclerView rvData, @NonNull TextView tvQuickIdle, @NonNull TextView tvQuickNum,
      @NonNull TextView tvSlowIdle, @NonNull TextView tvSlowNum, @NonNull View viewSlider) {
    this.rootView = rootView;
    this.clQuick = clQuick;
    this.clSlow = clSlow;
    this.clTab = clTab;
    this.ivClose = ivClose;
    this.ivQuick = ivQuick;
    this.ivSlow = ivSlow;
    this.refreshIndex = refreshIndex;
    this.rvData = rvData;
    this.tvQuickIdle = tvQuickIdle;
    this.tvQuickNum = tvQuickNum;
    this.tvSlowIdle = tvSlowIdle;
    this.tvSlowNum = tvSlowNum;
    this.viewSlider = viewSlider;
  }

  /**
   * Returns the exact view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the root is attached nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static PopupPileDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPileDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, because inflating with attach set to true would return the parent
    // and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.popup_pile_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPileDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, which skips
    // the constructor. Example: if cl_quick and cl_slow are found but cl_tab is not, id equals
    // R.id.cl_tab at the break, the exception names cl_tab, and iv_close onward are never
    // searched.
    missingId: {
      id = R.id.cl_quick;
      // findViewById checks rootView and all its descendants, so a view may sit at any depth under
      // the root.
      ConstraintLayout clQuick = rootView.findViewById(id);
      if (clQuick == null) {
        break missingId;
      }

      id = R.id.cl_slow;
      ConstraintLayout clSlow = rootView.findViewById(id);
      if (clSlow == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = rootView.findViewById(id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_quick;
      ImageView ivQuick = rootView.findViewById(id);
      if (ivQuick == null) {
        break missingId;
      }

      id = R.id.iv_slow;
      ImageView ivSlow = rootView.findViewById(id);
      if (ivSlow == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_quick_idle;
      TextView tvQuickIdle = rootView.findViewById(id);
      if (tvQuickIdle == null) {
        break missingId;
      }

      id = R.id.tv_quick_num;
      TextView tvQuickNum = rootView.findViewById(id);
      if (tvQuickNum == null) {
        break missingId;
      }

      id = R.id.tv_slow_idle;
      TextView tvSlowIdle = rootView.findViewById(id);
      if (tvSlowIdle == null) {
        break missingId;
      }

      id = R.id.tv_slow_num;
      TextView tvSlowNum = rootView.findViewById(id);
      if (tvSlowNum == null) {
        break missingId;
      }

      id = R.id.view_slider;
      View viewSlider = rootView.findViewById(id);
      if (viewSlider == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new PopupPileDetailLayoutBinding((LinearLayout) rootView, clQuick, clSlow, clTab,
          ivClose, ivQuick, ivSlow, refreshIndex, rvData, tvQuickIdle, tvQuickNum, tvSlowIdle,
          tvSlowNum, viewSlider);
    }
    // Reached only through a break. getResourceName turns the int id into a full name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
