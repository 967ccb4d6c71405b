/*
 * Gives typed access to the deposit payment layout: a RelativeLayout root with a MaterialCardView,
 * a top LinearLayout, a RecyclerView and two TextViews. inflate creates the tree without attaching
 * it, adds it to the parent on request, and passes it to bind. bind resolves five ids in order and
 * fails on the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityDepositPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardPostLogin;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Field names differ from the layout ids: payListView is bound from rcv_pay_list, topLayout from
   * ll_top, contentText from tv_content and depositText from tv_deposit, so search by id when
   * editing the layout.
   */
  @NonNull
  public final RecyclerView payListView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView depositText;

  private ActivityDepositPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rcvPayList, @NonNull TextView tvContent, @NonNull TextView tvDeposit) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.topLayout = llTop;
    this.payListView = rcvPayList;
    this.contentText = tvContent;
    this.depositText = tvDeposit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deposit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is card_post_login, ll_top, rcv_pay_list, tv_content, tv_deposit; the first id
    // whose lookup returns null is the one reported.
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rcv_pay_list;
      RecyclerView rcvPayList = rootView.findViewById(id);
      if (rcvPayList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ActivityDepositPaymentBinding((RelativeLayout) rootView, cardPostLogin, llTop,
          rcvPayList, tvContent, tvDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
