/*
 * Holds the inflated dialog_my_charging_card layout: a RelativeLayout root with six children,
 * namely a LinearLayout, two MaterialCardViews, a RelativeLayout and two TextViews. inflate
 * creates the tree and hands it to bind. bind resolves the children one after another and aborts
 * with a NullPointerException naming the first id it cannot find. A constructed binding therefore
 * has every field set.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogMyChargingCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MaterialCardView mcvUnBindCard;

  @NonNull
  public final MaterialCardView mvcActive;

  @NonNull
  public final RelativeLayout rlLoss;

  @NonNull
  public final TextView tvCancelBottom;

  @NonNull
  public final TextView tvCardNo;

  /**
   * Private; reached only from bind after all six lookups have returned non-null.
   */
  private DialogMyChargingCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull MaterialCardView mcvUnBindCard,
      @NonNull MaterialCardView mvcActive, @NonNull RelativeLayout rlLoss,
      @NonNull TextView tvCancelBottom, @NonNull TextView tvCardNo) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.mcvUnBindCard = mcvUnBindCard;
    this.mvcActive = mvcActive;
    this.rlLoss = rlLoss;
    this.tvCancelBottom = tvCancelBottom;
    this.tvCardNo = tvCardNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyChargingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyChargingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only borrows its layout params; the subsequent addView
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_my_charging_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyChargingCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The id mixes cases as mcv_unBindCard; it must match the layout's id exactly, or the lookup
      // returns null and bind reports it.
      id = R.id.mcv_unBindCard;
      MaterialCardView mcvUnBindCard = rootView.findViewById(id);
      if (mcvUnBindCard == null) {
        break missingId;
      }

      id = R.id.mvc_active;
      MaterialCardView mvcActive = rootView.findViewById(id);
      if (mvcActive == null) {
        break missingId;
      }

      id = R.id.rl_loss;
      RelativeLayout rlLoss = rootView.findViewById(id);
      if (rlLoss == null) {
        break missingId;
      }

      // The text view under tv_cancel_bottom must be a TextView; another view type would throw
      // ClassCastException at this assignment instead of being reported as missing.
      id = R.id.tv_cancel_bottom;
      TextView tvCancelBottom = rootView.findViewById(id);
      if (tvCancelBottom == null) {
        break missingId;
      }

      id = R.id.tv_cardNo;
      TextView tvCardNo = rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout for this cast.
      return new DialogMyChargingCardBinding((RelativeLayout) rootView, llBottom, mcvUnBindCard,
          mvcActive, rlLoss, tvCancelBottom, tvCardNo);
    }
    // Only reachable by break, so id is the failed lookup; for example, if the first four succeed
    // and tv_cancel_bottom is absent, the message names tv_cancel_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
