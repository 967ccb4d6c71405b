/*
 * Gives typed access to the deposit-success layout: a RelativeLayout root with an image, three
 * LinearLayouts, a NestedScrollView, a RushBuyCountDownTimerView from the app's widget package,
 * two content TextViews, two MaterialCardViews and a title TextView. inflate builds the tree,
 * attaches it to the parent on request and passes it to bind. bind resolves eleven ids one by one
 * and throws a NullPointerException naming the first missing one, so only a fully resolved tree
 * produces a binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.RushBuyCountDownTimerView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityDepositPaymentSucceedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout orderAppealLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final NestedScrollView topScrollView;

  @NonNull
  public final RushBuyCountDownTimerView countDownTimerView;

  /**
   * contentTextFirst and contentTextSecond are bound from tv_content_0 and tv_content_1
   * respectively.
   */
  @NonNull
  public final TextView contentTextFirst;

  @NonNull
  public final TextView contentTextSecond;

  /**
   * lockCard and startChargingCard are MaterialCardViews even though their ids are tv_l_lock and
   * tv_start_charging; the lookups below cast to MaterialCardView, so the layout must declare card
   * views under these ids.
   */
  @NonNull
  public final MaterialCardView lockCard;

  @NonNull
  public final MaterialCardView startChargingCard;

  @NonNull
  public final TextView titleText;

  private ActivityDepositPaymentSucceedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llOrderAppeal, @NonNull LinearLayout llTop,
      @NonNull NestedScrollView nsTop, @NonNull RushBuyCountDownTimerView timerView,
      @NonNull TextView tvContent0, @NonNull TextView tvContent1, @NonNull MaterialCardView tvLLock,
      @NonNull MaterialCardView tvStartCharging, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = ivImage;
    this.bottomLayout = llBottom;
    this.orderAppealLayout = llOrderAppeal;
    this.topLayout = llTop;
    this.topScrollView = nsTop;
    this.countDownTimerView = timerView;
    this.contentTextFirst = tvContent0;
    this.contentTextSecond = tvContent1;
    this.lockCard = tvLLock;
    this.startChargingCard = tvStartCharging;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositPaymentSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositPaymentSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deposit_payment_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositPaymentSucceedBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in this order; with timerView and tv_title both absent, the chain
    // stops at timerView, so tv_title is never checked and the message names timerView.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_order_appeal;
      LinearLayout llOrderAppeal = rootView.findViewById(id);
      if (llOrderAppeal == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.timerView;
      // If the id lands on a view of another type, this cast throws ClassCastException
      // instead of the missing-view error.
      RushBuyCountDownTimerView timerView = rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tv_content_0;
      TextView tvContent0 = rootView.findViewById(id);
      if (tvContent0 == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_l_lock;
      MaterialCardView tvLLock = rootView.findViewById(id);
      if (tvLLock == null) {
        break missingId;
      }

      id = R.id.tv_start_charging;
      MaterialCardView tvStartCharging = rootView.findViewById(id);
      if (tvStartCharging == null) {
        break missingId;
      }

      // The title id is read from com.yd.saas.ks.R rather than the app's R class, so this lookup
      // uses whatever int value that class holds for tv_title.
      id = com.yd.saas.ks.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven children are non-null here; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityDepositPaymentSucceedBinding((RelativeLayout) rootView, ivImage, llBottom,
          llOrderAppeal, llTop, nsTop, timerView, tvContent0, tvContent1, tvLLock, tvStartCharging,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
