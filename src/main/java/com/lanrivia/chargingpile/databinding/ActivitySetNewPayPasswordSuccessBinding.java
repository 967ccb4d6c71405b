/*
 * Gives typed access to the activity_set_new_pay_password_success layout: a success image and
 * text, an agreement row with its own text, a MaterialCardView holding the positive action, and a
 * negative text. inflate creates the tree and passes its root to bind. bind checks seven ids in a
 * fixed order and builds the binding only when every one of them resolves. The first missing id is
 * reported by its resource name, so a caller never gets a binding with an absent view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivitySetNewPayPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final LinearLayout agreementLayout;

  /**
   * Typed as MaterialCardView. A view of another class under mc_positive throws ClassCastException
   * in bind, not NullPointerException.
   */
  @NonNull
  public final MaterialCardView positiveCard;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView negativeText;

  /**
   * positiveText and positiveCard are separate lookups. Both must be present in the layout, and
   * neither is found through the other.
   */
  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView successText;

  private ActivitySetNewPayPasswordSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView successImage, @NonNull LinearLayout agreementLayout,
      @NonNull MaterialCardView positiveCard, @NonNull TextView agreementText,
      @NonNull TextView negativeText, @NonNull TextView positiveText,
      @NonNull TextView successText) {
    this.rootView = rootView;
    this.successImage = successImage;
    this.agreementLayout = agreementLayout;
    this.positiveCard = positiveCard;
    this.agreementText = agreementText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.successText = successText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNewPayPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPayPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and parent only shapes layout params. A true
    // attachToParent with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.activity_set_new_pay_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewPayPasswordSuccessBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The image is checked first, and the success text last. The lookup order decides which id
      // is reported when several views are missing.
      id = R.id.iv_success;
      ImageView successImage = rootView.findViewById(id);
      if (successImage == null) {
        break missingId;
      }

      // The agreement row and its text (tv_agreement) are checked at different points in the
      // order, with the card in between.
      id = R.id.ll_agreement;
      LinearLayout agreementLayout = rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.mc_positive;
      MaterialCardView positiveCard = rootView.findViewById(id);
      if (positiveCard == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      // The negative and positive texts are checked next to each other. A missing negative text is
      // reported before the positive one is looked up.
      id = R.id.tv_negative;
      TextView negativeText = rootView.findViewById(id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView positiveText = rootView.findViewById(id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView successText = rootView.findViewById(id);
      if (successText == null) {
        break missingId;
      }

      // The constructor takes all seven children plus the root. Changing the order of these
      // arguments would put views into the wrong fields, because several of them share the type
      // TextView.
      return new ActivitySetNewPayPasswordSuccessBinding((ConstraintLayout) rootView, successImage,
          agreementLayout, positiveCard, agreementText, negativeText, positiveText, successText);
    }
    // Example: if everything but tv_success exists, id holds R.id.tv_success after the last break,
    // and the message names it. When all ids resolve, control never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
