/*
 * Gives typed access to the RelativeLayout root of the activity_call_center_details layout and ten
 * required children: a card, an image, two linear layouts, five text views and a spacer view. The
 * inflate overloads inflate that layout and delegate to bind. bind searches the ids in fixed order
 * and reaches the private constructor only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCallCenterDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView trampleText;

  /**
   * Held as a plain View, so any view class under v_interspace satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View spacerView;

  /**
   * Private, and bind is its only caller. Five TextView parameters are adjacent, so the argument
   * order in bind must follow this list exactly.
   */
  private ActivityCallCenterDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull ImageView ivImage,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout rlBottom, @NonNull TextView tvContent,
      @NonNull TextView tvFeedback, @NonNull TextView tvPraise, @NonNull TextView tvTitle,
      @NonNull TextView tvTrample, @NonNull View vInterspace) {
    this.rootLayout = rootView;
    this.cardView = cardPostLogin;
    this.imageView = ivImage;
    this.feedbackLayout = llFeedback;
    this.bottomLayout = rlBottom;
    this.contentText = tvContent;
    this.feedbackText = tvFeedback;
    this.praiseText = tvPraise;
    this.titleText = tvTitle;
    this.trampleText = tvTrample;
    this.spacerView = vInterspace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCallCenterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned View is the inflated root rather than parent.
    // Attaching, if asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_call_center_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallCenterDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block, skipping construction. The throw then reads id to
    // name the failing view.
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      // In this layout rl_bottom is looked up as a LinearLayout, whereas the call center layout
      // holds the same id as a RelativeLayout. Each binding casts to its own layout's declared
      // type.
      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trample;
      TextView tvTrample = rootView.findViewById(id);
      if (tvTrample == null) {
        break missingId;
      }

      // The last lookup: the return is reached only when all ten lookups returned non-null. If
      // only v_interspace is missing, the nine earlier ones succeed and this id is the one
      // reported.
      id = R.id.v_interspace;
      View vInterspace = rootView.findViewById(id);
      if (vInterspace == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityCallCenterDetailsBinding((RelativeLayout) rootView, cardView, ivImage,
          llFeedback, rlBottom, tvContent, tvFeedback, tvPraise, tvTitle, tvTrample,
          vInterspace);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
