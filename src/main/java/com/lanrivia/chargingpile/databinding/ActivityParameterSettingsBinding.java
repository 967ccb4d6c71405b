/*
 * Gives typed access to the views of the activity_parameter_settings layout, whose root is a
 * ConstraintLayout holding twelve required child views. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by id, in a fixed order, and only then calls
 * the private constructor, so an instance either holds all twelve references or is never created.
 * A missing id stops binding with a NullPointerException that names that id.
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

public final class ActivityParameterSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final RadioButton rbAlarm;

  @NonNull
  public final RadioButton rbCard;

  @NonNull
  public final RadioButton rbCharge;

  @NonNull
  public final RadioButton rbElectricity;

  @NonNull
  public final RadioButton rbNetwork;

  @NonNull
  public final RadioButton rbPile;

  @NonNull
  public final RadioGroup rgLeftButton;

  @NonNull
  public final RadioGroup rgRightButton;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. The
   * arguments map one to one onto the final fields.
   */
  private ActivityParameterSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llBottomButton,
      @NonNull RadioButton rbAlarm, @NonNull RadioButton rbCard, @NonNull RadioButton rbCharge,
      @NonNull RadioButton rbElectricity, @NonNull RadioButton rbNetwork,
      @NonNull RadioButton rbPile, @NonNull RadioGroup rgLeftButton,
      @NonNull RadioGroup rgRightButton, @NonNull TextView tvBack, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.llBottomButton = llBottomButton;
    this.rbAlarm = rbAlarm;
    this.rbCard = rbCard;
    this.rbCharge = rbCharge;
    this.rbElectricity = rbElectricity;
    this.rbNetwork = rbNetwork;
    this.rbPile = rbPile;
    this.rgLeftButton = rgLeftButton;
    this.rgRightButton = rgRightButton;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot turn the layout_ attributes of the XML root into
   * LayoutParams. The root keeps no such params until a container adds it.
   */
  @NonNull
  public static ActivityParameterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParameterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams.
    // Inflating with true would return the parent instead of the layout root, and bind must
    // receive the layout root.
    View root = inflater.inflate(R.layout.activity_parameter_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParameterSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each search, so a break leaves it holding the id that failed. On success
    // the method returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.fragment_container;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth as
      // long as it carries this exact id.
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.rb_alarm;
      RadioButton rbAlarm = rootView.findViewById(id);
      if (rbAlarm == null) {
        break missingId;
      }

      id = R.id.rb_card;
      RadioButton rbCard = rootView.findViewById(id);
      if (rbCard == null) {
        break missingId;
      }

      id = R.id.rb_charge;
      RadioButton rbCharge = rootView.findViewById(id);
      if (rbCharge == null) {
        break missingId;
      }

      id = R.id.rb_electricity;
      RadioButton rbElectricity = rootView.findViewById(id);
      if (rbElectricity == null) {
        break missingId;
      }

      id = R.id.rb_network;
      RadioButton rbNetwork = rootView.findViewById(id);
      if (rbNetwork == null) {
        break missingId;
      }

      id = R.id.rb_pile;
      RadioButton rbPile = rootView.findViewById(id);
      if (rbPile == null) {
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

      // Reached only when all twelve lookups succeed. rootView itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivityParameterSettingsBinding((ConstraintLayout) rootView, fragmentContainer,
          llBottomButton, rbAlarm, rbCard, rbCharge, rbElectricity, rbNetwork, rbPile,
          rgLeftButton, rgRightButton, tvBack, tvSave);
    }
    // Example: if fragment_container, ll_bottom_button and rb_alarm resolve but rb_card does not,
    // id holds R.id.rb_card here. getResourceName returns the package-qualified name ending in
    // id/rb_card. Only this first gap is reported, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
