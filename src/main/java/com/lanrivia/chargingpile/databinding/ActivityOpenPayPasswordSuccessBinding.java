/*
 * Binds the activity_open_pay_password_success layout, whose ConstraintLayout root holds four
 * required views: a success icon, its text, and a positive card with its own text. inflate always
 * goes through bind, which finds each view by id, stops at the first absent one, and otherwise
 * builds the immutable binding through the private constructor.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityOpenPayPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final MaterialCardView positiveCard;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView successText;

  private ActivityOpenPayPasswordSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull MaterialCardView mcPositive,
      @NonNull TextView tvPositive, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.successIcon = ivSuccess;
    this.positiveCard = mcPositive;
    this.positiveText = tvPositive;
    this.successText = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenPayPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenPayPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view by hand keeps root as the layout's top view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_pay_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenPayPasswordSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup's id, so after a break it names the view that was
    // missing.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      // This layout also uses mc_positive and tv_positive, but each lookup searches only this root
      // and its children, so views from other layouts are never picked up.
      id = R.id.mc_positive;
      MaterialCardView mcPositive = rootView.findViewById(id);
      if (mcPositive == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new ActivityOpenPayPasswordSuccessBinding((ConstraintLayout) rootView, ivSuccess,
          mcPositive, tvPositive, tvSuccess);
    }
    // If, for example, tv_success is the only view absent, three lookups succeed and the message
    // names tv_success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
