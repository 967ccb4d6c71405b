/*
 * Wraps the activity_pile_share_charging_rules layout, rooted at a ConstraintLayout, with fields
 * for a save button, an editable fee field, a pile name text view and a LinearLayout. inflate
 * produces the tree and passes it to bind. bind looks up the four ids in order and throws naming
 * the first one absent.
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

public final class ActivityPileShareChargingRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatEditText editElectricityFee;

  /**
   * Typed as TextView, so any TextView subclass carrying edit_pile_name, including an EditText,
   * satisfies the lookup in bind.
   */
  @NonNull
  public final TextView editPileName;

  @NonNull
  public final LinearLayout llBasicInformation;

  private ActivityPileShareChargingRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull AppCompatEditText editElectricityFee,
      @NonNull TextView editPileName, @NonNull LinearLayout llBasicInformation) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editElectricityFee = editElectricityFee;
    this.editPileName = editPileName;
    this.llBasicInformation = llBasicInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPileShareChargingRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPileShareChargingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, leaving parent as the source of layout params. addView
    // runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pile_share_charging_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPileShareChargingRulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If btn_save is present but edit_electricityFee is not, id holds R.id.edit_electricityFee
    // when the block is left. That is the name reported, and the last two lookups never run.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_electricityFee;
      AppCompatEditText editElectricityFee = rootView.findViewById(id);
      if (editElectricityFee == null) {
        break missingId;
      }

      id = R.id.edit_pile_name;
      TextView editPileName = rootView.findViewById(id);
      if (editPileName == null) {
        break missingId;
      }

      id = R.id.ll_basic_information;
      LinearLayout llBasicInformation = rootView.findViewById(id);
      if (llBasicInformation == null) {
        break missingId;
      }

      // Runs only after all four views are found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityPileShareChargingRulesBinding((ConstraintLayout) rootView, btnSave,
          editElectricityFee, editPileName, llBasicInformation);
    }
    // Resolves the failed id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
