/*
 * Binds the activity_logout_succeed layout to four typed fields: a card, an image and two title
 * text views under a RelativeLayout root. inflate creates the tree and defers to bind, which looks
 * up each id in order. bind returns an instance only when every view is present and otherwise
 * throws a NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityLogoutSucceedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardPostLogin;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHide;

  /**
   * Only bind calls this, and only with views it has confirmed are non-null.
   */
  private ActivityLogoutSucceedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull ImageView ivImage,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleHide) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvTitleHide = tvTitleHide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the view passed to bind, whether or not it is
    // attached below.
    View root = inflater.inflate(R.layout.activity_logout_succeed, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutSucceedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed; success returns before the error path.
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hide;
      TextView tvTitleHide = rootView.findViewById(id);
      if (tvTitleHide == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout for this cast to succeed.
      return new ActivityLogoutSucceedBinding((RelativeLayout) rootView, cardPostLogin, ivImage,
          tvTitle, tvTitleHide);
    }
    // Builds the error from the first id in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
