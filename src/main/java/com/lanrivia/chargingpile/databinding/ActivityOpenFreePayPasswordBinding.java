/*
 * Holds typed references to the seven required views of the activity_open_free_pay_password layout
 * under a ConstraintLayout root. Either inflate overload builds the view tree and passes it to
 * bind, which looks up each view by id and hands everything to the private constructor; a caller
 * with an already inflated tree can call bind directly. Every field is final and set once, so the
 * object never changes after bind returns.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityOpenFreePayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final LinearLayout nonActivatedLayout;

  @NonNull
  public final MaterialCardView positiveCard;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView alreadyOpenedText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  private ActivityOpenFreePayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llNonActivated,
      @NonNull MaterialCardView mcPositive, @NonNull TextView tvAgreement,
      @NonNull TextView tvAlreadyOpened, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.agreementLayout = llAgreement;
    this.nonActivatedLayout = llNonActivated;
    this.positiveCard = mcPositive;
    this.agreementText = tvAgreement;
    this.alreadyOpenedText = tvAlreadyOpened;
    this.negativeText = tvNegative;
    this.positiveText = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenFreePayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build layout parameters from, so the layout_
    // attributes on the layout's root are not applied; use the three-argument overload when the
    // root goes into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenFreePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's own top view, because
    // inflating with attach true would return the parent instead. The parent is still passed so
    // the root gets matching layout parameters. When attachToParent is true, parent must not be
    // null, or addView fails.
    View root = inflater.inflate(R.layout.activity_open_free_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenFreePayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves this block,
    // id still names the view that was not found. Lookups run in a fixed order, and only the first
    // missing view is reported.
    missingId: {
      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_non_activated;
      LinearLayout llNonActivated = rootView.findViewById(id);
      if (llNonActivated == null) {
        break missingId;
      }

      id = R.id.mc_positive;
      MaterialCardView mcPositive = rootView.findViewById(id);
      if (mcPositive == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_already_opened;
      TextView tvAlreadyOpened = rootView.findViewById(id);
      if (tvAlreadyOpened == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      return new ActivityOpenFreePayPasswordBinding((ConstraintLayout) rootView, llAgreement,
          llNonActivated, mcPositive, tvAgreement, tvAlreadyOpened, tvNegative, tvPositive);
    }
    // Example: if ll_agreement and ll_non_activated are found but mc_positive is not, the third
    // break runs with id set to mc_positive. The message then ends with that id's full name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
