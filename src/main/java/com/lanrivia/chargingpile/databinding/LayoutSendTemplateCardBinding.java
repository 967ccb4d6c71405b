/*
 * Binds a layout whose root is a LinearLayout holding six text fields and five radio buttons, so
 * callers can reach those views through typed fields without looking them up. Both inflate
 * overloads build the hierarchy from layout_send_template_card and hand it to bind. bind resolves
 * each child by id and then either constructs the binding or throws, naming the first view it
 * could not find. An instance only holds view references, and getRoot returns the root so it can
 * be shown or attached.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutSendTemplateCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPin;

  @NonNull
  public final EditText editSecretKeyA1;

  @NonNull
  public final EditText editSecretKeyA2;

  @NonNull
  public final EditText editSecretKeyB1;

  @NonNull
  public final EditText editSecretKeyB2;

  @NonNull
  public final EditText editSector;

  /**
   * The three card-type buttons are only referenced here, so whether one is checked is read from
   * the button itself, since the binding keeps no selection state.
   */
  @NonNull
  public final RadioButton rbCardTypeCpu;

  @NonNull
  public final RadioButton rbCardTypeM1;

  @NonNull
  public final RadioButton rbCardTypeNfc;

  @NonNull
  public final RadioButton rbPasswordPaymentClose;

  @NonNull
  public final RadioButton rbPasswordPaymentOpen;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private LayoutSendTemplateCardBinding(@NonNull LinearLayout rootView, @NonNull EditText editPin,
      @NonNull EditText editSecretKeyA1, @NonNull EditText editSecretKeyA2,
      @NonNull EditText editSecretKeyB1, @NonNull EditText editSecretKeyB2,
      @NonNull EditText editSector, @NonNull RadioButton rbCardTypeCpu,
      @NonNull RadioButton rbCardTypeM1, @NonNull RadioButton rbCardTypeNfc,
      @NonNull RadioButton rbPasswordPaymentClose, @NonNull RadioButton rbPasswordPaymentOpen) {
    this.rootView = rootView;
    this.editPin = editPin;
    this.editSecretKeyA1 = editSecretKeyA1;
    this.editSecretKeyA2 = editSecretKeyA2;
    this.editSecretKeyB1 = editSecretKeyB1;
    this.editSecretKeyB2 = editSecretKeyB2;
    this.editSector = editSector;
    this.rbCardTypeCpu = rbCardTypeCpu;
    this.rbCardTypeM1 = rbCardTypeM1;
    this.rbCardTypeNfc = rbCardTypeNfc;
    this.rbPasswordPaymentClose = rbPasswordPaymentClose;
    this.rbPasswordPaymentOpen = rbPasswordPaymentOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendTemplateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without a parent's layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendTemplateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout's own root rather than the
    // parent, which is the view bind needs. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_send_template_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendTemplateCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the id that was just tried.
    missingId: {
      id = R.id.edit_pin;
      EditText editPin = rootView.findViewById(id);
      if (editPin == null) {
        break missingId;
      }

      id = R.id.edit_secret_key_a1;
      EditText editSecretKeyA1 = rootView.findViewById(id);
      if (editSecretKeyA1 == null) {
        break missingId;
      }

      id = R.id.edit_secret_key_a2;
      EditText editSecretKeyA2 = rootView.findViewById(id);
      if (editSecretKeyA2 == null) {
        break missingId;
      }

      id = R.id.edit_secret_key_b1;
      EditText editSecretKeyB1 = rootView.findViewById(id);
      if (editSecretKeyB1 == null) {
        break missingId;
      }

      id = R.id.edit_secret_key_b2;
      EditText editSecretKeyB2 = rootView.findViewById(id);
      if (editSecretKeyB2 == null) {
        break missingId;
      }

      id = R.id.edit_sector;
      EditText editSector = rootView.findViewById(id);
      if (editSector == null) {
        break missingId;
      }

      id = R.id.rb_card_type_cpu;
      RadioButton rbCardTypeCpu = rootView.findViewById(id);
      if (rbCardTypeCpu == null) {
        break missingId;
      }

      id = R.id.rb_card_type_m1;
      RadioButton rbCardTypeM1 = rootView.findViewById(id);
      if (rbCardTypeM1 == null) {
        break missingId;
      }

      id = R.id.rb_card_type_nfc;
      RadioButton rbCardTypeNfc = rootView.findViewById(id);
      if (rbCardTypeNfc == null) {
        break missingId;
      }

      id = R.id.rb_password_payment_close;
      RadioButton rbPasswordPaymentClose = rootView.findViewById(id);
      if (rbPasswordPaymentClose == null) {
        break missingId;
      }

      id = R.id.rb_password_payment_open;
      RadioButton rbPasswordPaymentOpen = rootView.findViewById(id);
      if (rbPasswordPaymentOpen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // every child lookup succeeded.
      return new LayoutSendTemplateCardBinding((LinearLayout) rootView, editPin, editSecretKeyA1,
          editSecretKeyA2, editSecretKeyB1, editSecretKeyB2, editSector, rbCardTypeCpu, rbCardTypeM1,
          rbCardTypeNfc, rbPasswordPaymentClose, rbPasswordPaymentOpen);
    }
    // Turns the numeric id into its full resource name, for example a package:id/edit_sector form,
    // so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
