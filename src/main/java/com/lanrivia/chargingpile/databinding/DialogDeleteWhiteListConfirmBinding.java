/*
 * Gives typed access to the dialog_delete_white_list_confirm layout, a RelativeLayout root holding
 * a cancel text, a confirm card, a content text and a title, all required. inflate produces the
 * layout root and passes it to bind, which finds each child by id under that root. bind returns a
 * populated instance only when all four are present; otherwise it throws with the first missing
 * id's name.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogDeleteWhiteListConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancelBottom;

  @NonNull
  public final MaterialCardView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTipTitle;

  private DialogDeleteWhiteListConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancelBottom, @NonNull MaterialCardView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.tvCancelBottom = tvCancelBottom;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteWhiteListConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteWhiteListConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root itself, which bind then searches.
    // A parent attach happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_white_list_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteWhiteListConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being searched for, so the break reports the first absent one.
    // For example, if tv_content is missing, tv_tip_title is never looked up and the message names
    // tv_content.
    missingId: {
      id = R.id.tv_cancel_bottom;
      TextView tvCancelBottom = rootView.findViewById(R.id.tv_cancel_bottom);
      if (tvCancelBottom == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MaterialCardView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(R.id.tv_tip_title);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Built only when all four views exist. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new DialogDeleteWhiteListConfirmBinding((RelativeLayout) rootView, tvCancelBottom,
          tvConfirm, tvContent, tvTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
