/*
 * Binds the site data analysis layout: a ConstraintLayout root with two Guidelines, a title bar
 * with back and background images, a site label, and a SlidingTabLayout over a ViewPager.
 * Inflating passes the tree to bind, which resolves all eight ids in a fixed order and either
 * builds the instance or throws, naming the first missing id. Nothing here connects the tabs to
 * the pager; the class only hands out the views.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrivia.chargingpile.R;

public final class ActivitySiteDataAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are layout-only anchors for constraints, but they are bound like any view, so
   * removing one from the layout makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView siteText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order mirrors the call in bind; the two Guidelines share a type, as do the two
   * ImageViews, so a swap would compile and silently bind the wrong views.
   */
  private ActivitySiteDataAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull ImageView backImage, @NonNull ImageView bgImage, @NonNull RelativeLayout titleLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView siteText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.backImage = backImage;
    this.bgImage = bgImage;
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
    this.siteText = siteText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteDataAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteDataAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_site_data_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteDataAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // guideline_0 and guideline_1 map to firstGuideline and secondGuideline; the order of these
      // lookups decides which id is named when several are absent.
      id = R.id.guideline_0;
      Guideline firstGuideline = rootView.findViewById(id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline secondGuideline = rootView.findViewById(id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // In this layout tab_layout must be a SlidingTabLayout, while the road book layout uses the
      // same id for a CommonTabLayout; that works because each bind searches only its own tree.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView siteText = rootView.findViewById(id);
      if (siteText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySiteDataAnalysisBinding((ConstraintLayout) rootView, firstGuideline,
          secondGuideline, backImage, bgImage, titleLayout, tabLayout, siteText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
