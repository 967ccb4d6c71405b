/*
 * Binds the activity_login_phone layout to four typed fields: a card, the phone and code edit
 * fields, and the code text view. It follows the same path as the other bindings here: inflate
 * builds the tree, and bind resolves each id in order, returning an instance only when all four
 * views are found. Otherwise bind throws a NullPointerException that carries the missing view's
 * resource name.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardPostLogin;

  @NonNull
  public final AppCompatEditText editMsgCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final TextView tvMsgCode;

  /**
   * Reached only from bind, after each view has been checked for null.
   */
  private ActivityLoginPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull AppCompatEditText editMsgCode,
      @NonNull AppCompatEditText editPhone, @NonNull TextView tvMsgCode) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.editMsgCode = editMsgCode;
    this.editPhone = editPhone;
    this.tvMsgCode = tvMsgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is not attached here, so bind gets the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.edit_msg_code;
      AppCompatEditText editMsgCode = rootView.findViewById(id);
      if (editMsgCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      // This layout's code text view uses the id tvMsgCode, not the underscored form used for the
      // other ids.
      id = R.id.tvMsgCode;
      TextView tvMsgCode = rootView.findViewById(id);
      if (tvMsgCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ActivityLoginPhoneBinding((LinearLayout) rootView, cardPostLogin, editMsgCode,
          editPhone, tvMsgCode);
    }
    // Reached only by a break, with id naming the first view in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
