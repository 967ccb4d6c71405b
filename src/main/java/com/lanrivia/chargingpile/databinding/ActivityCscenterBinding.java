/*
 * Gives typed access to twelve views of the activity_cscenter layout: a ConstraintLayout, a
 * RelativeLayout, two ImageViews, five LinearLayouts, a RecyclerView, a CommonTabLayout and a
 * plain View. Both inflate methods build the view tree and hand its root to bind. bind is the only
 * caller of the private constructor. It looks up each required id in a fixed order and stops at
 * the first one it cannot find. As a result, an instance always holds all twelve views, and a
 * layout mismatch fails at binding time rather than later as a null field.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;

public final class ActivityCscenterBinding implements ViewBinding {
  /**
   * Root of the tree the views were found in; private and final, readable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCs;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CommonTabLayout slidingTabLayout;

  @NonNull
  public final View viewDividingLine1;

  /**
   * Private so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityCscenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCs, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTip,
      @NonNull RecyclerView rcvContent, @NonNull RelativeLayout rlTitle,
      @NonNull CommonTabLayout slidingTabLayout, @NonNull View viewDividingLine1) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.llBottom = llBottom;
    this.llCs = llCs;
    this.llPhone = llPhone;
    this.llSearch = llSearch;
    this.llTip = llTip;
    this.rcvContent = rcvContent;
    this.rlTitle = rlTitle;
    this.slidingTabLayout = slidingTabLayout;
    this.viewDividingLine1 = viewDividingLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCscenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and gets no LayoutParams from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCscenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout's own root; with true it
    // would return parent, and bind would then search the wrong view. When parent is given it
    // still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_cscenter, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCscenterBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, skipping the
    // return below.
    missingId: {
      id = R.id.cl_title;
      // findViewById checks rootView itself and its descendants; the result is cast to the
      // declared type on assignment, so an id that belongs to a different view class throws
      // ClassCastException here rather than breaking out.
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cs;
      LinearLayout llCs = rootView.findViewById(id);
      if (llCs == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      CommonTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_dividing_line1;
      View viewDividingLine1 = rootView.findViewById(id);
      if (viewDividingLine1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root itself must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new ActivityCscenterBinding((ConstraintLayout) rootView, clTitle, ivBack, ivTopBg,
          llBottom, llCs, llPhone, llSearch, llTip, rcvContent, rlTitle, slidingTabLayout,
          viewDividingLine1);
    }
    // getResourceName gives "package:type/entry", such as "com.lanrivia.chargingpile:id/cl_title"
    // when cl_title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
