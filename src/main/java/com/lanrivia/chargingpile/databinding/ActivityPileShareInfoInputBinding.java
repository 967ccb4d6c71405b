/*
 * Ties the activity_pile_share_info_input layout, rooted at a ConstraintLayout, to eight typed
 * views: a save button, three editable fields for phone, pile name and remark, a LinearLayout and
 * three text views. inflate creates the view tree and always hands it to bind. bind resolves the
 * eight ids in declaration order and either builds the binding or throws naming the first id not
 * found. A binding is fixed once built and refers only to views of the tree it came from.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityPileShareInfoInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatEditText editPhone;

  /**
   * Here edit_pile_name must be an AppCompatEditText or a subclass. A plain TextView with this id
   * would fail the cast in bind.
   */
  @NonNull
  public final AppCompatEditText editPileName;

  @NonNull
  public final AppCompatEditText editRemark;

  @NonNull
  public final LinearLayout llBasicInformation;

  @NonNull
  public final TextView tvChargingRules;

  @NonNull
  public final TextView tvOpeningHours;

  @NonNull
  public final TextView tvPileAddress;

  private ActivityPileShareInfoInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull AppCompatEditText editPhone,
      @NonNull AppCompatEditText editPileName, @NonNull AppCompatEditText editRemark,
      @NonNull LinearLayout llBasicInformation, @NonNull TextView tvChargingRules,
      @NonNull TextView tvOpeningHours, @NonNull TextView tvPileAddress) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editPhone = editPhone;
    this.editPileName = editPileName;
    this.editRemark = editRemark;
    this.llBasicInformation = llBasicInformation;
    this.tvChargingRules = tvChargingRules;
    this.tvOpeningHours = tvOpeningHours;
    this.tvPileAddress = tvPileAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPileShareInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPileShareInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only lends layout params. Attaching happens below and only
    // on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pile_share_info_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPileShareInfoInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step records its id before searching, so a break leaves id on the failed view. With the
    // first five ids found and tv_charging_rules absent, the error names tv_charging_rules, and
    // tv_opening_hours and tv_pile_address are never looked up.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_pile_name;
      AppCompatEditText editPileName = rootView.findViewById(id);
      if (editPileName == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      AppCompatEditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.ll_basic_information;
      LinearLayout llBasicInformation = rootView.findViewById(id);
      if (llBasicInformation == null) {
        break missingId;
      }

      id = R.id.tv_charging_rules;
      TextView tvChargingRules = rootView.findViewById(id);
      if (tvChargingRules == null) {
        break missingId;
      }

      id = R.id.tv_opening_hours;
      TextView tvOpeningHours = rootView.findViewById(id);
      if (tvOpeningHours == null) {
        break missingId;
      }

      id = R.id.tv_pile_address;
      TextView tvPileAddress = rootView.findViewById(id);
      if (tvPileAddress == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new ActivityPileShareInfoInputBinding((ConstraintLayout) rootView, btnSave, editPhone,
          editPileName, editRemark, llBasicInformation, tvChargingRules, tvOpeningHours,
          tvPileAddress);
    }
    // getResourceName gives the readable package:type/entry form of the failed id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
