/*
 * Gives typed access to the views of the dialog_certified_car layout, whose root is a
 * RelativeLayout holding four required child views. Both inflate overloads end in bind, which
 * finds each child by id under the root and builds the instance only when all four are present.
 * Callers read the public fields to fill in or wire up the dialog and pass getRoot() to whatever
 * hosts it.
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

public final class DialogCertifiedCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tvCancel;

  @NonNull
  public final TextView tvCancelBottom;

  @NonNull
  public final MaterialCardView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private DialogCertifiedCarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tvCancel, @NonNull TextView tvCancelBottom,
      @NonNull MaterialCardView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCancelBottom = tvCancelBottom;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertifiedCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertifiedCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the layout's own root comes back
    // rather than the parent, while a non-null parent still supplies layout params. It is attached
    // afterwards only on request, and then parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_certified_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertifiedCarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. For
    // example, if tv_cancel is found but tv_cancel_bottom is not, the exception names
    // tv_cancel_bottom.
    missingId: {
      id = R.id.tv_cancel;
      RelativeLayout tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new DialogCertifiedCarBinding((RelativeLayout) rootView, tvCancel, tvCancelBottom,
          tvConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
