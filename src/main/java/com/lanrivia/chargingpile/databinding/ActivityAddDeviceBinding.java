/*
 * Binds the add-device layout, with a LinearLayout root, to a typed holder of four required views:
 * the card_post_login view, a serial-number edit text, the scan image and an error-tip text.
 * inflate creates the tree and passes it to bind, which checks the ids in a fixed order. The first
 * missing id throws a NullPointerException naming it.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.MyTimeBtnDouble;

public final class ActivityAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTimeBtnDouble postLoginCard;

  @NonNull
  public final AppCompatEditText serialNumberEdit;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final TextView errorTipText;

  private ActivityAddDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull MyTimeBtnDouble cardPostLogin, @NonNull AppCompatEditText editSerialNumber,
      @NonNull ImageView startScan, @NonNull TextView tvErrorTip) {
    this.rootView = rootView;
    this.postLoginCard = cardPostLogin;
    this.serialNumberEdit = editSerialNumber;
    this.scanButton = startScan;
    this.errorTipText = tvErrorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids and fields differ: card_post_login becomes postLoginCard, edit_serial_number
      // serialNumberEdit, start_scan scanButton, tv_error_tip errorTipText.
      id = R.id.card_post_login;
      MyTimeBtnDouble cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.edit_serial_number;
      AppCompatEditText editSerialNumber = rootView.findViewById(id);
      if (editSerialNumber == null) {
        break missingId;
      }

      id = R.id.start_scan;
      ImageView startScan = rootView.findViewById(id);
      if (startScan == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      // The root is cast only once all lookups pass, so a layout whose root is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityAddDeviceBinding((LinearLayout) rootView, cardPostLogin, editSerialNumber,
          startScan, tvErrorTip);
    }
    // id holds the first failed lookup. If start_scan is absent, the two lookups before it passed,
    // tv_error_tip was never checked, and the message names start_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
