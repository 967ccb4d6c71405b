/*
 * Holds the views of one list_of_pile_item layout, whose root is a MaterialCardView, in one object
 * with a final field per view. Both inflate overloads end in bind, which finds each child by id
 * and passes them to the private constructor, so an instance exists only when every view was
 * found. The root card is stored twice, as the private root returned by getRoot and as the public
 * listItem field.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Implementing ViewBinding lets generic code reach the card through getRoot without knowing this
 * layout.
 */
public final class ListOfPileItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final MaterialCardView listItem;

  @NonNull
  public final RelativeLayout rlTheFaultDetails;

  @NonNull
  public final TextView tvAnew;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvFaultMsg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotalElectricity;

  @NonNull
  public final TextView tvTotalElectricityTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalTimeTitle;

  /**
   * Private, so bind is the only way to build an instance, and every view it passes has already
   * been checked for null.
   */
  private ListOfPileItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivBluetooth,
      @NonNull ImageView ivImage, @NonNull ImageView ivSetting,
      @NonNull MaterialCardView listItem, @NonNull RelativeLayout rlTheFaultDetails,
      @NonNull TextView tvAnew, @NonNull TextView tvConnect, @NonNull TextView tvFaultMsg,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumTitle, @NonNull TextView tvState,
      @NonNull TextView tvTotalElectricity, @NonNull TextView tvTotalElectricityTitle,
      @NonNull TextView tvTotalTime, @NonNull TextView tvTotalTimeTitle) {
    this.rootView = rootView;
    this.ivBluetooth = ivBluetooth;
    this.ivImage = ivImage;
    this.ivSetting = ivSetting;
    this.listItem = listItem;
    this.rlTheFaultDetails = rlTheFaultDetails;
    this.tvAnew = tvAnew;
    this.tvConnect = tvConnect;
    this.tvFaultMsg = tvFaultMsg;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvState = tvState;
    this.tvTotalElectricity = tvTotalElectricity;
    this.tvTotalElectricityTitle = tvTotalElectricityTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimeTitle = tvTotalTimeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfPileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a parent and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfPileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card, not the parent; the parent only
    // supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.list_of_pile_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the child views in a fixed order and stops at the first one findViewById cannot find,
   * so only that id reaches the error message even when several are missing.
   */
  @NonNull
  public static ListOfPileItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = rootView.findViewById(id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      // This cast sits after the three image lookups and before the rest, so a root that is not a
      // MaterialCardView throws ClassCastException here once those three are found, before tv_name
      // or later ids are checked. No id is set for this step because no lookup can fail.
      MaterialCardView listItem = (MaterialCardView) rootView;

      id = R.id.rl_the_fault_details;
      RelativeLayout rlTheFaultDetails = rootView.findViewById(id);
      if (rlTheFaultDetails == null) {
        break missingId;
      }

      id = R.id.tv_anew;
      TextView tvAnew = rootView.findViewById(id);
      if (tvAnew == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_faultMsg;
      TextView tvFaultMsg = rootView.findViewById(id);
      if (tvFaultMsg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_orderNum_title;
      TextView tvOrderNumTitle = rootView.findViewById(id);
      if (tvOrderNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_totalElectricity;
      TextView tvTotalElectricity = rootView.findViewById(id);
      if (tvTotalElectricity == null) {
        break missingId;
      }

      id = R.id.tv_totalElectricity_title;
      TextView tvTotalElectricityTitle = rootView.findViewById(id);
      if (tvTotalElectricityTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalTime;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_totalTime_title;
      TextView tvTotalTimeTitle = rootView.findViewById(id);
      if (tvTotalTimeTitle == null) {
        break missingId;
      }

      // The second cast repeats the one done for listItem and cannot fail here, since a wrong root
      // type would already have thrown.
      return new ListOfPileItemBinding((MaterialCardView) rootView, ivBluetooth, ivImage, ivSetting,
          listItem, rlTheFaultDetails, tvAnew, tvConnect, tvFaultMsg, tvMessage, tvName, tvOrderNum,
          tvOrderNumTitle, tvState, tvTotalElectricity, tvTotalElectricityTitle, tvTotalTime,
          tvTotalTimeTitle);
    }
    // The id is turned back into its resource name so the exception message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
