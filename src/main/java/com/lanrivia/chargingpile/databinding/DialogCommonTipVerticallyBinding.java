/*
 * Gives typed access to the dialog_common_tip_vertically layout, whose RelativeLayout root holds
 * two buttons, an image, a container and two texts, all required. Both inflate overloads produce
 * the root and pass it to bind, which finds each child by id in declaration order. bind returns a
 * populated instance only if all six are found; otherwise it throws with the name of the first
 * missing id. Callers use the public fields to set the title, content and button actions.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class DialogCommonTipVerticallyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTipTitle;

  private DialogCommonTipVerticallyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull ImageView ivContent,
      @NonNull LinearLayout llParent, @NonNull TextView tvContent, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivContent = ivContent;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipVerticallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipVerticallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned view is the layout root. A parent passed here
    // only sizes the layout params unless attaching is requested, and then it must be non-null.
    View root = inflater.inflate(R.layout.dialog_common_tip_vertically, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipVerticallyBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id it is about to search for, so a break reports that id. If
    // btn_negative is missing, btn_positive and the rest are never looked up.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = rootView.findViewById(R.id.btn_negative);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = rootView.findViewById(R.id.btn_positive);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(R.id.iv_content);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
      if (llParent == null) {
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

      // Built only after all six lookups succeed. A root that is not a RelativeLayout fails the
      // cast with ClassCastException.
      return new DialogCommonTipVerticallyBinding((RelativeLayout) rootView, btnNegative,
          btnPositive, ivContent, llParent, tvContent, tvTipTitle);
    }
    // The id's resource name, not the raw integer, is put in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
