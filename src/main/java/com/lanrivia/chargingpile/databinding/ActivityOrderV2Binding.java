/*
 * Binds the activity_order_v2 layout, whose ConstraintLayout root holds a LinearLayout, a
 * FrameLayout and a CommonTabLayout from com.flyco.tablayout, each of them required. inflate
 * passes the new tree to bind. bind checks the three ids in order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;

public final class ActivityOrderV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Stores the three views without checks. Only bind calls it, after all three lookups have
   * succeeded.
   */
  private ActivityOrderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTab, @NonNull FrameLayout mainContent,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.mainContent = mainContent;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only. Attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderV2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after the three lookups, so a root of another
      // type fails here with ClassCastException.
      return new ActivityOrderV2Binding((ConstraintLayout) rootView, llTab, mainContent, tabLayout);
    }
    // If ll_tab and tab_layout were both missing, only ll_tab would be named, because its lookup
    // comes first and breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
