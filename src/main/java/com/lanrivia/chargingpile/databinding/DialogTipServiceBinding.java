/*
 * Binds the dialog_tip_service layout, rooted in a ConstraintLayout, to final fields for its two
 * buttons, a Guideline and three text views, all set once by the private constructor. Both inflate
 * overloads inflate the layout, optionally add it to a parent, and pass the root to bind. bind
 * resolves all six children by id under the root and either returns a complete binding or throws a
 * NullPointerException naming the missing id, so a returned binding never holds a null field.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class DialogTipServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * A Guideline only positions other views inside a ConstraintLayout, but bind still requires it;
   * a layout without guide_line fails to bind.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView tipDes;

  @NonNull
  public final TextView tipTitle;

  private DialogTipServiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull Guideline guideLine, @NonNull TextView tvRole,
      @NonNull TextView tvTipDes, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.guideLine = guideLine;
    this.role = tvRole;
    this.tipDes = tvTipDes;
    this.tipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching happens on the next
    // lines, and only when asked.
    View root = inflater.inflate(R.layout.dialog_tip_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so a layout lacking both btn_cancel
    // and tv_role reports only btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.tvTipDes;
      TextView tipDes = rootView.findViewById(id);
      if (tipDes == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new DialogTipServiceBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          guideLine, role, tipDes, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
