/*
 * Holds typed references to the views of the my_charging_card_item layout: a LinearLayout root,
 * one RelativeLayout and three TextViews. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each child by ID and calls the private constructor only after all
 * four are found. Every field is final and set once, so an instance stays tied to a single view
 * tree.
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

public final class MyChargingCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardState;

  @NonNull
  public final TextView tvCardType;

  private MyChargingCardItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlCard,
      @NonNull TextView tvCardNo, @NonNull TextView tvCardState, @NonNull TextView tvCardType) {
    this.rootView = rootView;
    this.rlCard = rlCard;
    this.tvCardNo = tvCardNo;
    this.tvCardState = tvCardState;
    this.tvCardType = tvCardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyChargingCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChargingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while still
    // returning the inflated root rather than the parent. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_charging_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChargingCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the first view
    // that was not found. For example, if rl_card is found but tv_card_No is not, the message
    // names tv_card_No and the later IDs are never checked.
    missingId: {
      id = R.id.rl_card;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.tv_card_No;
      TextView tvCardNo = rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_card_state;
      TextView tvCardState = rootView.findViewById(id);
      if (tvCardState == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new MyChargingCardItemBinding((LinearLayout) rootView, rlCard, tvCardNo, tvCardState,
          tvCardType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
