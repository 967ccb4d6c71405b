/*
 * Gives typed access to the views of the activity_edit_white layout, whose root is a
 * RelativeLayout holding a card, two text inputs and three text views. Both inflate methods
 * delegate to bind, which resolves the six children by id in a fixed order and throws as soon as
 * one is absent, so a returned instance always has every field set. Fields are final and are set
 * only in the private constructor.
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

public final class ActivityEditWhiteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final MaterialCardView loginCard;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final TextView selectNameText;

  private ActivityEditWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull AppCompatEditText editName,
      @NonNull AppCompatEditText editPhone, @NonNull TextView tvCancel,
      @NonNull TextView tvRelation, @NonNull TextView tvSelectName) {
    this.rootLayout = rootView;
    this.loginCard = cardPostLogin;
    this.nameInput = editName;
    this.phoneInput = editPhone;
    this.cancelText = tvCancel;
    this.relationText = tvRelation;
    this.selectNameText = tvSelectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience form with no parent, which leaves the inflated root detached.
   */
  @NonNull
  public static ActivityEditWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true, the root is added
   * afterwards with addView, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityEditWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one made by inflate, since
   * findViewById searches rootView and its descendants.
   */
  @NonNull
  public static ActivityEditWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView loginCard = rootView.findViewById(id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.edit_name;
      AppCompatEditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      AppCompatEditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView relationText = rootView.findViewById(id);
      if (relationText == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      TextView selectNameText = rootView.findViewById(id);
      if (selectNameText == null) {
        break missingId;
      }

      return new ActivityEditWhiteBinding((RelativeLayout) rootView, loginCard, nameInput,
          phoneInput, cancelText, relationText, selectNameText);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    // getResourceName turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
