/*
 * Holds the inflated dialog_disclaimer layout: a LinearLayout root with seven children, namely two
 * RelativeLayouts, an ImageView, three TextViews and a MyTimeBtnDouble. Callers get them through
 * inflate, which inflates the layout and hands the tree to bind. bind looks the children up in a
 * fixed order and throws on the first one it cannot find. A returned binding therefore never holds
 * a null field.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.MyTimeBtnDouble;

public final class DialogDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoginProtocol;

  @NonNull
  public final RelativeLayout rlLoginProtocol;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final MyTimeBtnDouble tvConfirm;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Private; bind is the only caller and passes references that have already been null-checked.
   */
  private DialogDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoginProtocol, @NonNull RelativeLayout rlLoginProtocol,
      @NonNull RelativeLayout rlProtocol, @NonNull MyTimeBtnDouble tvConfirm,
      @NonNull TextView tvDismiss, @NonNull TextView tvProtocol, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.ivLoginProtocol = ivLoginProtocol;
    this.rlLoginProtocol = rlLoginProtocol;
    this.rlProtocol = rlProtocol;
    this.tvConfirm = tvConfirm;
    this.tvDismiss = tvDismiss;
    this.tvProtocol = tvProtocol;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root's layout params come from it; the tree is attached
    // separately, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: iv_login_protocol is
      // checked first, and tvTipTitle last.
      id = R.id.iv_login_protocol;
      ImageView ivLoginProtocol = rootView.findViewById(id);
      if (ivLoginProtocol == null) {
        break missingId;
      }

      id = R.id.rl_login_protocol;
      RelativeLayout rlLoginProtocol = rootView.findViewById(id);
      if (rlLoginProtocol == null) {
        break missingId;
      }

      id = R.id.rl_protocol;
      RelativeLayout rlProtocol = rootView.findViewById(id);
      if (rlProtocol == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // The view under tvConfirm must be a MyTimeBtnDouble; the generic lookup's implicit cast
      // throws ClassCastException for any other type instead of yielding null.
      MyTimeBtnDouble tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      TextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is a LinearLayout or a subclass
      // of it.
      return new DialogDisclaimerBinding((LinearLayout) rootView, ivLoginProtocol,
          rlLoginProtocol, rlProtocol, tvConfirm, tvDismiss, tvProtocol, tvTipTitle);
    }
    // id is whatever the last assignment set before the failed lookup; getResourceName turns that
    // int into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
