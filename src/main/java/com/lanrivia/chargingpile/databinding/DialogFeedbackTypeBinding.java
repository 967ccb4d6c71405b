/*
 * Holds the inflated dialog_feedback_type layout: a LinearLayout root and five MaterialCardView
 * children, one for cancelling and four numbered choices. inflate creates the tree and passes it
 * to bind. bind fetches each card by id in declaration order and builds the binding only when all
 * five are present. Otherwise it throws, naming the first missing id. Callers then attach
 * listeners directly to the public final fields.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView mvcCancel;

  @NonNull
  public final MaterialCardView mvcFeedbackType0;

  @NonNull
  public final MaterialCardView mvcFeedbackType2;

  @NonNull
  public final MaterialCardView mvcFeedbackType3;

  @NonNull
  public final MaterialCardView mvcFeedbackType4;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private DialogFeedbackTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView mvcCancel, @NonNull MaterialCardView mvcFeedbackType0,
      @NonNull MaterialCardView mvcFeedbackType2, @NonNull MaterialCardView mvcFeedbackType3,
      @NonNull MaterialCardView mvcFeedbackType4) {
    this.rootView = rootView;
    this.mvcCancel = mvcCancel;
    this.mvcFeedbackType0 = mvcFeedbackType0;
    this.mvcFeedbackType2 = mvcFeedbackType2;
    this.mvcFeedbackType3 = mvcFeedbackType3;
    this.mvcFeedbackType4 = mvcFeedbackType4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here supplies layout params for the root only; the tree is added to parent
    // afterwards when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      // mvc_cancel is checked first, so if it and a feedback card are both absent, the exception
      // names mvc_cancel.
      id = R.id.mvc_cancel;
      MaterialCardView mvcCancel = rootView.findViewById(id);
      if (mvcCancel == null) {
        break missingId;
      }

      id = R.id.mvc_feedback_type0;
      MaterialCardView mvcFeedbackType0 = rootView.findViewById(id);
      if (mvcFeedbackType0 == null) {
        break missingId;
      }

      // The ids run type0, type2, type3, type4; each must match a card in the layout, or bind
      // stops here.
      id = R.id.mvc_feedback_type2;
      MaterialCardView mvcFeedbackType2 = rootView.findViewById(id);
      if (mvcFeedbackType2 == null) {
        break missingId;
      }

      id = R.id.mvc_feedback_type3;
      MaterialCardView mvcFeedbackType3 = rootView.findViewById(id);
      if (mvcFeedbackType3 == null) {
        break missingId;
      }

      id = R.id.mvc_feedback_type4;
      MaterialCardView mvcFeedbackType4 = rootView.findViewById(id);
      if (mvcFeedbackType4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogFeedbackTypeBinding((LinearLayout) rootView, mvcCancel, mvcFeedbackType0,
          mvcFeedbackType2, mvcFeedbackType3, mvcFeedbackType4);
    }
    // Only a break reaches this line, so id names the failed lookup; for example, a missing
    // mvc_feedback_type3 after the first three succeed yields a message naming mvc_feedback_type3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
