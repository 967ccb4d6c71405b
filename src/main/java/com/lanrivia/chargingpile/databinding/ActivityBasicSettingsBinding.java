/*
 * Gives typed access to the views of the activity_basic_settings layout, so callers avoid repeated
 * lookups. Both inflate overloads inflate that layout and pass its root to bind, and callers may
 * also call bind on a root they inflated themselves. bind finds eleven required children by id in
 * a fixed order. Only when all of them exist does it pass them, with the root, to the private
 * constructor. The first absent id ends the search and is reported in a NullPointerException, and
 * the resulting instance only exposes the views it was given.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityBasicSettingsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final RadioButton changePasswordButton;

  @NonNull
  public final RadioButton chargingPasswordButton;

  @NonNull
  public final RadioButton sleepTimeButton;

  @NonNull
  public final RadioButton timeButton;

  @NonNull
  public final RadioButton wifiButton;

  @NonNull
  public final RadioGroup leftButtonGroup;

  @NonNull
  public final RadioGroup rightButtonGroup;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView saveText;

  /**
   * Private, so bind is the only shown place that builds an instance. Arguments must follow this
   * parameter order: five RadioButtons sit side by side, and swapping two would still compile but
   * attach views to the wrong fields.
   */
  private ActivityBasicSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llBottomButton,
      @NonNull RadioButton rbChangePassword, @NonNull RadioButton rbChargingPassword,
      @NonNull RadioButton rbSleepTime, @NonNull RadioButton rbTime, @NonNull RadioButton rbWifi,
      @NonNull RadioGroup rgLeftButton, @NonNull RadioGroup rgRightButton, @NonNull TextView tvBack,
      @NonNull TextView tvSave) {
    this.rootLayout = rootView;
    this.fragmentContainer = fragmentContainer;
    this.bottomButtonLayout = llBottomButton;
    this.changePasswordButton = rbChangePassword;
    this.chargingPasswordButton = rbChargingPassword;
    this.sleepTimeButton = rbSleepTime;
    this.timeButton = rbTime;
    this.wifiButton = rbWifi;
    this.leftButtonGroup = rgLeftButton;
    this.rightButtonGroup = rgRightButton;
    this.backText = tvBack;
    this.saveText = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBasicSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root has no parent, and the caller decides where
    // to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent. A non-null parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_basic_settings, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block and skips the return. The throw is
    // therefore reached only when id holds the lookup that just returned null.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.rb_change_password;
      RadioButton rbChangePassword = rootView.findViewById(id);
      if (rbChangePassword == null) {
        break missingId;
      }

      id = R.id.rb_charging_password;
      RadioButton rbChargingPassword = rootView.findViewById(id);
      if (rbChargingPassword == null) {
        break missingId;
      }

      // Worked case: if the layout lacks rb_sleep_time, the four earlier lookups succeed and id is
      // left as rb_sleep_time at the break. Later ids are never searched.
      id = R.id.rb_sleep_time;
      RadioButton rbSleepTime = rootView.findViewById(id);
      if (rbSleepTime == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioButton rbTime = rootView.findViewById(id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rb_wifi;
      RadioButton rbWifi = rootView.findViewById(id);
      if (rbWifi == null) {
        break missingId;
      }

      id = R.id.rg_left_button;
      RadioGroup rgLeftButton = rootView.findViewById(id);
      if (rgLeftButton == null) {
        break missingId;
      }

      id = R.id.rg_right_button;
      RadioGroup rgRightButton = rootView.findViewById(id);
      if (rgRightButton == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityBasicSettingsBinding((ConstraintLayout) rootView, fragmentContainer,
          llBottomButton, rbChangePassword, rbChargingPassword, rbSleepTime, rbTime, rbWifi,
          rgLeftButton, rgRightButton, tvBack, tvSave);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in something like id/rb_sleep_time instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
