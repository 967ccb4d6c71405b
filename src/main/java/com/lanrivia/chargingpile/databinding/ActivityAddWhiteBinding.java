/*
 * Binds the add-white layout, with a RelativeLayout root, to a typed holder of six required views:
 * a card, name and phone edit texts, and three text views. inflate builds the tree and passes it
 * to bind, which looks up each id in a fixed order before calling the private constructor. The
 * first id not found throws a NullPointerException naming it, so no holder is built with a null
 * field.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAddWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView postLoginCard;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final TextView selectNameText;

  private ActivityAddWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull AppCompatEditText editName,
      @NonNull AppCompatEditText editPhone, @NonNull TextView tvCancel,
      @NonNull TextView tvRelation, @NonNull TextView tvSelectName) {
    this.rootView = rootView;
    this.postLoginCard = cardPostLogin;
    this.nameEdit = editName;
    this.phoneEdit = editPhone;
    this.cancelText = tvCancel;
    this.relationText = tvRelation;
    this.selectNameText = tvSelectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, so attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_add_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWhiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids and fields differ: card_post_login becomes postLoginCard, edit_name nameEdit,
      // edit_phone phoneEdit, tv_cancel cancelText, tv_relation relationText, tv_select_name
      // selectNameText.
      id = R.id.card_post_login;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.edit_name;
      AppCompatEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      TextView tvSelectName = rootView.findViewById(id);
      if (tvSelectName == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all six lookups, so a missing child is reported before
      // a wrong root type would throw ClassCastException.
      return new ActivityAddWhiteBinding((RelativeLayout) rootView, cardPostLogin, editName,
          editPhone, tvCancel, tvRelation, tvSelectName);
    }
    // Reached only by a break, so id names the first lookup that failed. If tv_cancel is absent,
    // the three views before it passed, tv_relation and tv_select_name were never checked, and the
    // message ends in tv_cancel's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
