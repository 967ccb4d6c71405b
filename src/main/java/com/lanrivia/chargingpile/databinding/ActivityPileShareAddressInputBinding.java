/*
 * Gives typed access to the activity_pile_share_address_input layout, rooted at a
 * ConstraintLayout: a save button, two address text fields, a location icon and a LinearLayout.
 * inflate builds the tree and hands it to bind, which searches for the five views by id in
 * declaration order. bind either returns a binding with all of them or throws naming the first
 * missing id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityPileShareAddressInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatEditText editAddressDetail;

  @NonNull
  public final AppCompatEditText editStreet;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llBasicInformation;

  private ActivityPileShareAddressInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull AppCompatEditText editAddressDetail,
      @NonNull AppCompatEditText editStreet, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llBasicInformation) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editAddressDetail = editAddressDetail;
    this.editStreet = editStreet;
    this.ivLocation = ivLocation;
    this.llBasicInformation = llBasicInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPileShareAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPileShareAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits parent to supplying layout params. The view is added afterwards only
    // when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pile_share_address_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPileShareAddressInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is set before every search, the break reports exactly the view that failed. With
    // btn_save and edit_address_detail present and edit_street absent, the error names edit_street
    // and the last two ids are never looked up.
    missingId: {
      id = R.id.btn_save;
      // findViewById returns its result cast to the declared type. A view with this id but of
      // another class throws ClassCastException here rather than breaking out.
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_address_detail;
      AppCompatEditText editAddressDetail = rootView.findViewById(id);
      if (editAddressDetail == null) {
        break missingId;
      }

      id = R.id.edit_street;
      AppCompatEditText editStreet = rootView.findViewById(id);
      if (editStreet == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_basic_information;
      LinearLayout llBasicInformation = rootView.findViewById(id);
      if (llBasicInformation == null) {
        break missingId;
      }

      // Only reached when all five views exist. The root must be a ConstraintLayout or this cast
      // throws.
      return new ActivityPileShareAddressInputBinding((ConstraintLayout) rootView, btnSave,
          editAddressDetail, editStreet, ivLocation, llBasicInformation);
    }
    // Turns the numeric id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
