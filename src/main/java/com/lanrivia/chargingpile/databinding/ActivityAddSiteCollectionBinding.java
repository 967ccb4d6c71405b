/*
 * Binds the add-site-collection layout, with a LinearLayout root, to a typed holder of four
 * required views: the card_post_login view, password and serial-number edit texts, and an image.
 * inflate creates the tree and hands it to bind, which checks the ids one after another. Any
 * missing id ends binding with a NullPointerException naming it, so no field is ever left null.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.MyTimeBtnDouble;

public final class ActivityAddSiteCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTimeBtnDouble postLoginCard;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatEditText serialNumberEdit;

  @NonNull
  public final ImageView openImage;

  private ActivityAddSiteCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull MyTimeBtnDouble cardPostLogin, @NonNull AppCompatEditText editPassword,
      @NonNull AppCompatEditText editSerialNumber, @NonNull ImageView ivOpen) {
    this.rootView = rootView;
    this.postLoginCard = cardPostLogin;
    this.passwordEdit = editPassword;
    this.serialNumberEdit = editSerialNumber;
    this.openImage = ivOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSiteCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout params on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSiteCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the manual addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_site_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSiteCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids and fields differ: card_post_login is stored as postLoginCard, edit_password as
      // passwordEdit, edit_serial_number as serialNumberEdit, iv_open as openImage.
      id = R.id.card_post_login;
      MyTimeBtnDouble cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.edit_password;
      AppCompatEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_serial_number;
      AppCompatEditText editSerialNumber = rootView.findViewById(id);
      if (editSerialNumber == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a wrong root type throws
      // ClassCastException only when all four children exist.
      return new ActivityAddSiteCollectionBinding((LinearLayout) rootView, cardPostLogin,
          editPassword, editSerialNumber, ivOpen);
    }
    // id is left at the failed lookup. If edit_password is missing, only card_post_login had
    // passed, the last two were skipped, and the message names edit_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
