/*
 * Binds the activity_order_ending layout, whose root is a ConstraintLayout, to ten typed non-null
 * fields. inflate builds the tree and hands it to bind; bind can also take a tree inflated
 * elsewhere. bind resolves each id under the root in order and throws on the first one it cannot
 * find. Only a fully resolved tree produces an instance, and its fields never change after that.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrivia.chargingpile.R;

public final class ActivityOrderEndingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library. The view found at ani_hourglass must be that
   * class, so swapping it for a plain ImageView in the layout makes bind throw ClassCastException
   * at the assignment.
   */
  @NonNull
  public final LottieAnimationView aniHourglass;

  @NonNull
  public final Button btnGoOrder;

  @NonNull
  public final ImageView imgHourglass;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final LinearLayout llGoOrder;

  @NonNull
  public final LinearLayout llWaitTime;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHintCenter;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so a widget of any type with the view_bg_top id satisfies bind. Code
   * that needs a specific subtype must cast it itself.
   */
  @NonNull
  public final View viewBgTop;

  private ActivityOrderEndingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aniHourglass, @NonNull Button btnGoOrder,
      @NonNull ImageView imgHourglass, @NonNull ImageView ivMoon, @NonNull LinearLayout llGoOrder,
      @NonNull LinearLayout llWaitTime, @NonNull TextView tvHint1, @NonNull TextView tvHintCenter,
      @NonNull TextView tvTime, @NonNull View viewBgTop) {
    this.rootView = rootView;
    this.aniHourglass = aniHourglass;
    this.btnGoOrder = btnGoOrder;
    this.imgHourglass = imgHourglass;
    this.ivMoon = ivMoon;
    this.llGoOrder = llGoOrder;
    this.llWaitTime = llWaitTime;
    this.tvHint1 = tvHint1;
    this.tvHintCenter = tvHintCenter;
    this.tvTime = tvTime;
    this.viewBgTop = viewBgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEndingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the layout params. The addView below does
    // the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_ending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEndingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ani_hourglass;
      LottieAnimationView aniHourglass = rootView.findViewById(id);
      if (aniHourglass == null) {
        break missingId;
      }

      id = R.id.btn_go_order;
      Button btnGoOrder = rootView.findViewById(id);
      if (btnGoOrder == null) {
        break missingId;
      }

      id = R.id.img_hourglass;
      ImageView imgHourglass = rootView.findViewById(id);
      if (imgHourglass == null) {
        break missingId;
      }

      id = R.id.iv_moon;
      ImageView ivMoon = rootView.findViewById(id);
      if (ivMoon == null) {
        break missingId;
      }

      id = R.id.ll_go_order;
      LinearLayout llGoOrder = rootView.findViewById(id);
      if (llGoOrder == null) {
        break missingId;
      }

      id = R.id.ll_wait_time;
      LinearLayout llWaitTime = rootView.findViewById(id);
      if (llWaitTime == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_center;
      TextView tvHintCenter = rootView.findViewById(id);
      if (tvHintCenter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bg_top;
      View viewBgTop = rootView.findViewById(id);
      if (viewBgTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all ten lookups succeed. A root of
      // another type therefore passes the id checks and then throws ClassCastException.
      return new ActivityOrderEndingBinding((ConstraintLayout) rootView, aniHourglass, btnGoOrder,
          imgHourglass, ivMoon, llGoOrder, llWaitTime, tvHint1, tvHintCenter, tvTime, viewBgTop);
    }
    // id still holds the last value assigned before the break. A missing tv_time is therefore
    // reported under its own name, not under view_bg_top or any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
