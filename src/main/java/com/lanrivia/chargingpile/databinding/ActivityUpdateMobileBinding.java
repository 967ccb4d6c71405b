/*
 * Binds the activity_update_mobile layout, rooted in a LinearLayout, to four typed fields: two
 * AppCompatEditText inputs, a TextView and a MyTimeBtnDouble. Both inflate overloads pass the
 * inflated root to bind. bind finds each view by id in field order and creates the binding only if
 * all four exist. Otherwise it throws a NullPointerException naming the first absent id.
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
import com.lanrivia.chargingpile.widget.MyTimeBtnDouble;

public final class ActivityUpdateMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTimeBtnDouble cardPostLogin;

  @NonNull
  public final AppCompatEditText editMsgCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final TextView tvMsgCode;

  private ActivityUpdateMobileBinding(@NonNull LinearLayout rootView,
      @NonNull MyTimeBtnDouble cardPostLogin, @NonNull AppCompatEditText editMsgCode,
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
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_update_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateMobileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_post_login;
      // findViewById is generic, so the cast to MyTimeBtnDouble happens at this assignment. A view
      // of another class under card_post_login throws ClassCastException rather than reaching the
      // null check.
      MyTimeBtnDouble cardPostLogin = rootView.findViewById(id);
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

      id = R.id.tv_msg_code;
      TextView tvMsgCode = rootView.findViewById(id);
      if (tvMsgCode == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root class fails this cast.
      return new ActivityUpdateMobileBinding((LinearLayout) rootView, cardPostLogin, editMsgCode,
          editPhone, tvMsgCode);
    }
    // id still holds the failed lookup, so the message names that view, not the last one in the
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
