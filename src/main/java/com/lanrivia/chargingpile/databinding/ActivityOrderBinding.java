/*
 * Binds the activity_order layout, whose LinearLayout root holds eight required views: two
 * Guidelines, a time-filter layout with its text and drop-down icon, a SlidingTabLayout, a
 * ViewPager and a plain View under view_red_dot. inflate always ends in bind, which resolves the
 * ids in a fixed order, throws on the first absent one, and otherwise passes the views to the
 * private constructor. After that, the fields never change.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrivia.chargingpile.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guideline fields are still required: if guide_line_1 or guide_line_2 is absent, bind fails
   * like it does for any other view.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final ImageView speedDropDownIcon;

  @NonNull
  public final LinearLayout timeFilterLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView timeFilterText;

  /**
   * Typed as plain View, so any view type under view_red_dot passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View redDotView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter names follow the layout ids, while bind's local names for the tab layout and pager
   * already use the field names. Only argument order links them to the fields.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideLine1,
      @NonNull Guideline guideLine2, @NonNull ImageView ivSpeedDropDown,
      @NonNull LinearLayout llTimeFilter, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TextView tvTimeFilter, @NonNull View viewRedDot, @NonNull ViewPager vpViewPager) {
    this.rootView = rootView;
    this.firstGuideline = guideLine1;
    this.secondGuideline = guideLine2;
    this.speedDropDownIcon = ivSpeedDropDown;
    this.timeFilterLayout = llTimeFilter;
    this.tabLayout = slidingTabLayout;
    this.timeFilterText = tvTimeFilter;
    this.redDotView = viewRedDot;
    this.viewPager = vpViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the LinearLayout root's layout_ attributes unapplied. Use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's top view, because attach true would return
    // the parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the eight lookups, so after any break it holds the id that
    // returned null.
    missingId: {
      id = R.id.guide_line_1;
      Guideline guideLine1 = rootView.findViewById(id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      Guideline guideLine2 = rootView.findViewById(id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.iv_speed_drop_down;
      ImageView ivSpeedDropDown = rootView.findViewById(id);
      if (ivSpeedDropDown == null) {
        break missingId;
      }

      id = R.id.ll_time_filter;
      LinearLayout llTimeFilter = rootView.findViewById(id);
      if (llTimeFilter == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_time_filter;
      TextView tvTimeFilter = rootView.findViewById(id);
      if (tvTimeFilter == null) {
        break missingId;
      }

      id = R.id.view_red_dot;
      View viewRedDot = rootView.findViewById(id);
      if (viewRedDot == null) {
        break missingId;
      }

      id = R.id.vp_view_pager;
      // A view under vp_view_pager that is not a ViewPager throws ClassCastException at this
      // assignment, not a missing-view error.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOrderBinding((LinearLayout) rootView, guideLine1, guideLine2,
          ivSpeedDropDown, llTimeFilter, tabLayout, tvTimeFilter, viewRedDot, viewPager);
    }
    // Example: if the first six lookups succeed and view_red_dot is absent, the seventh breaks and
    // the message names view_red_dot in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
