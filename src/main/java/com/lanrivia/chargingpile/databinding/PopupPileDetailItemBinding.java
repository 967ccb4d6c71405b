/*
 * Collects the fifteen child views of the popup_pile_detail_item layout into public final fields:
 * two containers, a Group, two images, eight texts and two plain Views. Inflating goes through
 * bind, which checks each id in the declared order. It throws a NullPointerException with the
 * resource name of the first absent one, so a binding never holds a null field. getRoot returns
 * the root ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class PopupPileDetailItemBinding implements ViewBinding {
  /**
   * Distinct from clState, which is a nested ConstraintLayout; only this one is returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clState;

  /**
   * A constraint-layout Group: setting its visibility applies to each view it references in the
   * layout XML, so several views can be shown or hidden at once.
   */
  @NonNull
  public final Group groupFault;

  @NonNull
  public final ImageView ivFault;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBeLinked;

  @NonNull
  public final TextView tvFaultDescription;

  @NonNull
  public final TextView tvGunCode;

  @NonNull
  public final TextView tvParkingNumber;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVoltage;

  @NonNull
  public final View viewDividingLine;

  @NonNull
  public final View viewState;

  /**
   * Parameters follow the field order, so adding a view means changing the constructor, its call
   * in bind and the lookup sequence together.
   */
  private PopupPileDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clState, @NonNull Group groupFault, @NonNull ImageView ivFault,
      @NonNull ImageView ivState, @NonNull LinearLayout llContent, @NonNull TextView tvBeLinked,
      @NonNull TextView tvFaultDescription, @NonNull TextView tvGunCode,
      @NonNull TextView tvParkingNumber, @NonNull TextView tvPower, @NonNull TextView tvState,
      @NonNull TextView tvType, @NonNull TextView tvVoltage, @NonNull View viewDividingLine,
      @NonNull View viewState) {
    this.rootView = rootView;
    this.clState = clState;
    this.groupFault = groupFault;
    this.ivFault = ivFault;
    this.ivState = ivState;
    this.llContent = llContent;
    this.tvBeLinked = tvBeLinked;
    this.tvFaultDescription = tvFaultDescription;
    this.tvGunCode = tvGunCode;
    this.tvParkingNumber = tvParkingNumber;
    this.tvPower = tvPower;
    this.tvState = tvState;
    this.tvType = tvType;
    this.tvVoltage = tvVoltage;
    this.viewDividingLine = viewDividingLine;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPileDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPileDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only popup_pile_detail_item is inflated; the parent, if given, shapes layout params but is
    // never attached to by the inflater itself.
    View root = inflater.inflate(R.layout.popup_pile_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup still leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static PopupPileDetailItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.cl_state;
      ConstraintLayout clState = rootView.findViewById(id);
      if (clState == null) {
        break missingId;
      }

      id = R.id.group_fault;
      Group groupFault = rootView.findViewById(id);
      if (groupFault == null) {
        break missingId;
      }

      id = R.id.iv_fault;
      ImageView ivFault = rootView.findViewById(id);
      if (ivFault == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_beLinked;
      TextView tvBeLinked = rootView.findViewById(id);
      if (tvBeLinked == null) {
        break missingId;
      }

      id = R.id.tv_fault_description;
      TextView tvFaultDescription = rootView.findViewById(id);
      if (tvFaultDescription == null) {
        break missingId;
      }

      id = R.id.tv_gun_code;
      TextView tvGunCode = rootView.findViewById(id);
      if (tvGunCode == null) {
        break missingId;
      }

      id = R.id.tv_parking_number;
      TextView tvParkingNumber = rootView.findViewById(id);
      if (tvParkingNumber == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = rootView.findViewById(id);
      if (tvVoltage == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      // viewDividingLine and viewState are typed View, so these two lookups accept any view class;
      // the other thirteen each cast to their declared type.
      View viewDividingLine = rootView.findViewById(id);
      if (viewDividingLine == null) {
        break missingId;
      }

      id = R.id.view_state;
      View viewState = rootView.findViewById(id);
      if (viewState == null) {
        break missingId;
      }

      // Sixteen arguments: the cast root plus the fifteen found views, in field order.
      return new PopupPileDetailItemBinding((ConstraintLayout) rootView, clState, groupFault, ivFault,
          ivState, llContent, tvBeLinked, tvFaultDescription, tvGunCode, tvParkingNumber, tvPower,
          tvState, tvType, tvVoltage, viewDividingLine, viewState);
    }
    // With view_state missing but every earlier view present, the message ends in id/view_state.
    // Because this lookup comes last, it is reported only when all fourteen before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
