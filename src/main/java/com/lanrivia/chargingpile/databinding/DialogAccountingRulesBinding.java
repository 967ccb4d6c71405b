/*
 * Binds the dialog_accounting_rules layout: a RelativeLayout root containing a MaterialCardView
 * (post_login_card) and a RecyclerView (recycler_view). inflate builds the tree, and bind finds
 * both views by id, in that order, before constructing the holder. The first view that is missing
 * is named in a NullPointerException.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogAccountingRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView postLoginCard;

  /**
   * Only located here; nothing in this class sets its layout manager or adapter, so the caller
   * must do that.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameters cardPostLogin and myRecyclerView fill postLoginCard and recyclerView by
   * position.
   */
  private DialogAccountingRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull RecyclerView myRecyclerView) {
    this.rootView = rootView;
    this.postLoginCard = cardPostLogin;
    this.recyclerView = myRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountingRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent; when attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.dialog_accounting_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountingRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.post_login_card;
      MaterialCardView postLoginCard = rootView.findViewById(id);
      if (postLoginCard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // If this lookup fails after post_login_card succeeded, the message names recycler_view,
      // because id was reassigned just before the lookup.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is not a RelativeLayout passes
      // the checks and then throws ClassCastException here.
      return new DialogAccountingRulesBinding((RelativeLayout) rootView, postLoginCard,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
