/*
 * Holds typed references to the views of the feedback layout: a card, a collapsing toolbar, a tab
 * layout, two sliding recycler lists, a refresh layout and a bottom bar with a text view. The
 * static inflate methods inflate the activity_feedback layout and hand its root to bind. Bind
 * finds the eight children in a fixed order and throws on the first one that is missing. The
 * resulting object exposes the children as public final fields and the root through getRoot, and
 * does nothing to them itself.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.SlideRecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind's cast requires the layout's root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final MaterialCardView loginCard;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Both lists share the SlideRecyclerView type but are found under separate ids,
   * recycle_my_feedback and recycle_my_feedback_fault, so each is looked up independently.
   */
  @NonNull
  public final SlideRecyclerView feedbackRecycler;

  @NonNull
  public final SlideRecyclerView faultFeedbackRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView bottomText;

  /**
   * Parameter names follow the layout ids while fields use other names: prescriptionTab is stored
   * as tabLayout and refreshIndex as refreshLayout.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull CollapsingToolbarLayout ctlTop,
      @NonNull CommonTabLayout prescriptionTab,
      @NonNull SlideRecyclerView recycleMyFeedback,
      @NonNull SlideRecyclerView recycleMyFeedbackFault,
      @NonNull SmartRefreshLayout refreshIndex, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvBottomText) {
    this.rootLayout = rootView;
    this.loginCard = cardPostLogin;
    this.toolbarLayout = ctlTop;
    this.tabLayout = prescriptionTab;
    this.feedbackRecycler = recycleMyFeedback;
    this.faultFeedbackRecycler = recycleMyFeedbackFault;
    this.refreshLayout = refreshIndex;
    this.bottomLayout = rlBottom;
    this.bottomText = tvBottomText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches directly; a given parent only supplies layout params. If
   * attachToParent is true, the root is then added with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the lookup that failed. Ids are checked from the card through the
    // bottom text in this order, so with both lists absent the error reports recycle_my_feedback.
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView loginCard = rootView.findViewById(id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.prescription_tab;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recycle_my_feedback;
      SlideRecyclerView feedbackRecycler = rootView.findViewById(id);
      if (feedbackRecycler == null) {
        break missingId;
      }

      id = R.id.recycle_my_feedback_fault;
      SlideRecyclerView faultFeedbackRecycler = rootView.findViewById(id);
      if (faultFeedbackRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((RelativeLayout) rootView, loginCard, toolbarLayout,
          tabLayout, feedbackRecycler, faultFeedbackRecycler, refreshLayout, bottomLayout,
          bottomText);
    }
    // Builds the message from the resource name of the failed id; an id with no resource name
    // would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
