/*
 * Gives the login screen's views as typed, non-null fields. The screen has a button, two edit
 * fields, a guideline, four images, the protocol row and four text views. Callers either inflate
 * activity_login, which passes the new tree straight to bind, or call bind on a tree that already
 * exists. bind looks up all thirteen ids in a fixed order and builds the object only when every
 * one is found. A missing id ends in a NullPointerException that names it, so no instance ever
 * holds a null field.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatEditText editMsgCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivLoginProtocol;

  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMsgCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come from bind or from the inflate methods that end in it,
   * which means every argument has already passed bind's null checks.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull AppCompatEditText editMsgCode, @NonNull AppCompatEditText editPhone,
      @NonNull Guideline guideLine, @NonNull ImageView ivBgTop, @NonNull ImageView ivLoginProtocol,
      @NonNull ImageView ivLoginWx, @NonNull ImageView ivLogo, @NonNull LinearLayout llProtocol,
      @NonNull TextView tvDesc, @NonNull TextView tvMsgCode, @NonNull TextView tvProtocol,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editMsgCode = editMsgCode;
    this.editPhone = editPhone;
    this.guideLine = guideLine;
    this.ivBgTop = ivBgTop;
    this.ivLoginProtocol = ivLoginProtocol;
    this.ivLoginWx = ivLoginWx;
    this.ivLogo = ivLogo;
    this.llProtocol = llProtocol;
    this.tvDesc = tvDesc;
    this.tvMsgCode = tvMsgCode;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view. Attaching by hand below keeps root as the layout's own top view,
    // not the parent, so bind sees the right tree.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since parent is used here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found. Full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = rootView.findViewById(id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_login_protocol;
      ImageView ivLoginProtocol = rootView.findViewById(id);
      if (ivLoginProtocol == null) {
        break missingId;
      }

      id = R.id.iv_login_wx;
      ImageView ivLoginWx = rootView.findViewById(id);
      if (ivLoginWx == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_code;
      TextView tvMsgCode = rootView.findViewById(id);
      if (tvMsgCode == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout, as activity_login supplies.
      // Passing another kind of view fails here, after all lookups have succeeded.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, editMsgCode, editPhone,
          guideLine, ivBgTop, ivLoginProtocol, ivLoginWx, ivLogo, llProtocol, tvDesc, tvMsgCode,
          tvProtocol, tvTitle);
    }
    // id is the first missing id in lookup order. For example, if both btn_login and tv_title are
    // absent, only btn_login is reported, because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
