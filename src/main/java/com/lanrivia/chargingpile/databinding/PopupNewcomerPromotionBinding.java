/*
 * Holds typed references to the views of the popup_newcomer_promotion layout, so callers need no
 * id lookups of their own. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and fails with a NullPointerException naming the first id
 * it cannot find. A finished binding exposes the root through getRoot and each child as a public
 * final field, set once in the private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class PopupNewcomerPromotionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so it must
   * be handed the layout's top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGoToCharge;

  private PopupNewcomerPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Guideline guideLine,
      @NonNull Guideline guideLine1, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull TextView tv1, @NonNull TextView tvGoToCharge) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.guideLine = guideLine;
    this.guideLine1 = guideLine1;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tvGoToCharge = tvGoToCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static PopupNewcomerPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewcomerPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done below, so bind gets the layout's own root rather than the parent that inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.popup_newcomer_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewcomerPromotionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      Guideline guideLine1 = rootView.findViewById(id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_go_to_charge;
      TextView tvGoToCharge = rootView.findViewById(id);
      if (tvGoToCharge == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new PopupNewcomerPromotionBinding((ConstraintLayout) rootView, clContent, guideLine,
          guideLine1, ivBg, ivClose, tv1, tvGoToCharge);
    }
    // id still holds the value whose lookup failed, and getResourceName renders it as
    // package:type/entry, so a missing iv_bg gives a message ending in id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
