/*
 * Binds the activity_message_center layout to twelve typed fields, with the root typed as
 * RelativeLayout. The inflate overloads inflate without attaching, optionally add the result to a
 * parent, then hand it to bind. bind checks the children one by one in a fixed order and throws at
 * the first missing id. The views include widgets from the Material, SmartRefreshLayout and
 * FlycoTabLayout libraries, which are looked up the same way as the platform views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final and public; callers read views from them directly.
 */
public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout ctlTop;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final CommonTabLayout prescriptionTab;

  @NonNull
  public final RecyclerView recycleMessageCenter;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvActivityMsg;

  @NonNull
  public final TextView tvSysMsg;

  /**
   * Reached only from bind once all twelve lookups have succeeded, so every field is non-null.
   */
  private ActivityMessageCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull CollapsingToolbarLayout ctlTop, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull LinearLayout llBack, @NonNull LinearLayout llClean,
      @NonNull CommonTabLayout prescriptionTab, @NonNull RecyclerView recycleMessageCenter,
      @NonNull SmartRefreshLayout refreshIndex, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView toolbarBack, @NonNull TextView tvActivityMsg, @NonNull TextView tvSysMsg) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.llBack = llBack;
    this.llClean = llClean;
    this.prescriptionTab = prescriptionTab;
    this.recycleMessageCenter = recycleMessageCenter;
    this.refreshIndex = refreshIndex;
    this.rlTitle = rlTitle;
    this.toolbarBack = toolbarBack;
    this.tvActivityMsg = tvActivityMsg;
    this.tvSysMsg = tvSysMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not resolved and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; otherwise it would return the parent, and bind would
    // search the wrong root.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set. If ll_clean is absent, for instance, the
    // exception names ll_clean, and the lookups from prescription_tab onward are skipped.
    missingId: {
      id = R.id.ctl_top;
      CollapsingToolbarLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_clean;
      LinearLayout llClean = rootView.findViewById(id);
      if (llClean == null) {
        break missingId;
      }

      id = R.id.prescription_tab;
      CommonTabLayout prescriptionTab = rootView.findViewById(id);
      if (prescriptionTab == null) {
        break missingId;
      }

      id = R.id.recycle_message_center;
      RecyclerView recycleMessageCenter = rootView.findViewById(id);
      if (recycleMessageCenter == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_activity_msg;
      TextView tvActivityMsg = rootView.findViewById(id);
      if (tvActivityMsg == null) {
        break missingId;
      }

      id = R.id.tv_sys_msg;
      TextView tvSysMsg = rootView.findViewById(id);
      if (tvSysMsg == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root class is only reported after every child check
      // passes.
      return new ActivityMessageCenterBinding((RelativeLayout) rootView, ctlTop, guideline1,
          guideline2, llBack, llClean, prescriptionTab, recycleMessageCenter, refreshIndex, rlTitle,
          toolbarBack, tvActivityMsg, tvSysMsg);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
