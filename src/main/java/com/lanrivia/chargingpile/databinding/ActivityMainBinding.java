/*
 * Binds the activity_main layout to eight typed fields. These are the home and mine tab rows with
 * their images and labels, a scan row, and a FrameLayout content area, all under a RelativeLayout
 * root. A caller inflates the layout, or passes an existing tree to bind. bind resolves the eight
 * ids in a fixed order and builds the binding only if each is found. A missing view stops the
 * process with a NullPointerException naming its resource, so fields of a returned binding are
 * never null.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llHomeTab;

  @NonNull
  public final LinearLayout llMineTab;

  @NonNull
  public final LinearLayout llScan;

  /**
   * Content area of the main screen, exposed as a FrameLayout container.
   */
  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  /**
   * Private constructor; bind is the sole caller and passes only views it has already found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHome,
      @NonNull ImageView ivMine, @NonNull LinearLayout llHomeTab, @NonNull LinearLayout llMineTab,
      @NonNull LinearLayout llScan, @NonNull FrameLayout mainContent, @NonNull TextView tvHome,
      @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.llHomeTab = llHomeTab;
    this.llMineTab = llMineTab;
    this.llScan = llScan;
    this.mainContent = mainContent;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params at inflation time. Attaching happens
    // separately, so root stays the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // On any null lookup, the break exits with id still set to that view's id. If all eight are
    // found, the block returns and the error lines are skipped.
    missingId: {
      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ll_home_tab;
      LinearLayout llHomeTab = rootView.findViewById(id);
      if (llHomeTab == null) {
        break missingId;
      }

      id = R.id.ll_mine_tab;
      LinearLayout llMineTab = rootView.findViewById(id);
      if (llMineTab == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      // Requires the root given to bind to be a RelativeLayout; any other type throws here after
      // the lookups pass.
      return new ActivityMainBinding((RelativeLayout) rootView, ivHome, ivMine, llHomeTab,
          llMineTab, llScan, mainContent, tvHome, tvMine);
    }
    // Names the first missing id in lookup order. For example, a tree without main_content passes
    // the five lookups before it and reports main_content, never tv_home or tv_mine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
