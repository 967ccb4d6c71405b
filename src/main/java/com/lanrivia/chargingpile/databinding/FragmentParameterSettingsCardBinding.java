/*
 * Binds the fragment_parameter_settings_card layout to typed fields: six EditTexts and five
 * RadioButtons under a ConstraintLayout root. Each inflate overload inflates the layout and calls
 * bind. bind looks up all eleven children by id in a fixed order and hands them to the private
 * constructor. If any lookup returns null, no binding is built, and a NullPointerException carries
 * the resource name of the first missing id. The fields are final, and each points at a live view,
 * so reading their text or checked state later reflects the current UI.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class FragmentParameterSettingsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText pinEdit;

  /**
   * The four secret key fields are all EditText and are told apart only by the ids bind used to
   * fill them.
   */
  @NonNull
  public final EditText secretKeyA1Edit;

  @NonNull
  public final EditText secretKeyA2Edit;

  @NonNull
  public final EditText secretKeyB1Edit;

  @NonNull
  public final EditText secretKeyB2Edit;

  @NonNull
  public final EditText sectorEdit;

  /**
   * Three card-type radio buttons and two password-payment radio buttons are held as separate
   * fields. Their checked states are read from the views themselves, not stored here.
   */
  @NonNull
  public final RadioButton cpuCardRadio;

  @NonNull
  public final RadioButton m1CardRadio;

  @NonNull
  public final RadioButton nfcCardRadio;

  @NonNull
  public final RadioButton passwordPaymentCloseRadio;

  @NonNull
  public final RadioButton passwordPaymentOpenRadio;

  /**
   * The argument list has six EditText and five RadioButton parameters in a row, so the order must
   * match bind's call exactly. A swap of two same-typed arguments compiles, but it points a field
   * at the wrong view.
   */
  private FragmentParameterSettingsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editPin, @NonNull EditText editSecretKeyA1,
      @NonNull EditText editSecretKeyA2, @NonNull EditText editSecretKeyB1,
      @NonNull EditText editSecretKeyB2, @NonNull EditText editSector,
      @NonNull RadioButton rbCardTypeCpu, @NonNull RadioButton rbCardTypeM1,
      @NonNull RadioButton rbCardTypeNfc, @NonNull RadioButton rbPasswordPaymentClose,
      @NonNull RadioButton rbPasswordPaymentOpen) {
    this.root = rootView;
    this.pinEdit = editPin;
    this.secretKeyA1Edit = editSecretKeyA1;
    this.secretKeyA2Edit = editSecretKeyA2;
    this.secretKeyB1Edit = editSecretKeyB1;
    this.secretKeyB2Edit = editSecretKeyB2;
    this.sectorEdit = editSector;
    this.cpuCardRadio = rbCardTypeCpu;
    this.m1CardRadio = rbCardTypeM1;
    this.nfcCardRadio = rbCardTypeNfc;
    this.passwordPaymentCloseRadio = rbPasswordPaymentClose;
    this.passwordPaymentOpenRadio = rbPasswordPaymentOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentParameterSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must later add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParameterSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attach is false so that bind gets the layout
    // root, not the parent. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_parameter_settings_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParameterSettingsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before every lookup, so a break leaves the id of the first view not found.
    // Example: if the first six edits and rb_card_type_cpu are found but rb_card_type_m1 is not,
    // id is R.id.rb_card_type_m1. The last three radio buttons are then never checked, and the
    // exception names rb_card_type_m1.
    missingId: {
      id = R.id.edit_pin;
      EditText pinEdit = rootView.findViewById(id);
      if (pinEdit == null) {
        break missingId;
      }

      id = R.id.edit_secret_key_a1;
      EditText secretKeyA1Edit = rootView.findViewById(id);
      if (secretKeyA1Edit == null) {
        break missingId;
      }

      id = R.id.edit_secret_key_a2;
      EditText secretKeyA2Edit = rootView.findViewById(id);
      if (secretKeyA2Edit == null) {
        break missingId;
      }

      id = R.id.edit_secret_key_b1;
      EditText secretKeyB1Edit = rootView.findViewById(id);
      if (secretKeyB1Edit == null) {
        break missingId;
      }

      id = R.id.edit_secret_key_b2;
      EditText secretKeyB2Edit = rootView.findViewById(id);
      if (secretKeyB2Edit == null) {
        break missingId;
      }

      id = R.id.edit_sector;
      EditText sectorEdit = rootView.findViewById(id);
      if (sectorEdit == null) {
        break missingId;
      }

      id = R.id.rb_card_type_cpu;
      RadioButton cpuCardRadio = rootView.findViewById(id);
      if (cpuCardRadio == null) {
        break missingId;
      }

      id = R.id.rb_card_type_m1;
      RadioButton m1CardRadio = rootView.findViewById(id);
      if (m1CardRadio == null) {
        break missingId;
      }

      id = R.id.rb_card_type_nfc;
      RadioButton nfcCardRadio = rootView.findViewById(id);
      if (nfcCardRadio == null) {
        break missingId;
      }

      id = R.id.rb_password_payment_close;
      RadioButton passwordPaymentCloseRadio = rootView.findViewById(id);
      if (passwordPaymentCloseRadio == null) {
        break missingId;
      }

      id = R.id.rb_password_payment_open;
      RadioButton passwordPaymentOpenRadio = rootView.findViewById(id);
      if (passwordPaymentOpenRadio == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentParameterSettingsCardBinding((ConstraintLayout) rootView, pinEdit,
          secretKeyA1Edit, secretKeyA2Edit, secretKeyB1Edit, secretKeyB2Edit, sectorEdit,
          cpuCardRadio, m1CardRadio, nfcCardRadio, passwordPaymentCloseRadio,
          passwordPaymentOpenRadio);
    }
    // Only a break gets here; the message uses the resource name of id so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
