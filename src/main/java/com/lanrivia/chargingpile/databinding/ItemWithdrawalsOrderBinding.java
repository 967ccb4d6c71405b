/*
 * Binds the item_withdrawals_order layout, a ConstraintLayout, to eight TextView fields and one
 * plain View used as a divider. The inflate overloads create the tree and delegate to bind. bind
 * looks up the nine children in order and builds the binding only when all of them are present.
 * Callers reach the root through getRoot and each child through its public final field.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ItemWithdrawalsOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChargeBegTime;

  @NonNull
  public final TextView tvChargeEndTime;

  @NonNull
  public final TextView tvChargeTimeLength;

  @NonNull
  public final TextView tvChargeTotalElectricity;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperationType;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View viewDividingLine1;

  private ItemWithdrawalsOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChargeBegTime, @NonNull TextView tvChargeEndTime,
      @NonNull TextView tvChargeTimeLength, @NonNull TextView tvChargeTotalElectricity,
      @NonNull TextView tvIncome, @NonNull TextView tvName, @NonNull TextView tvOperationType,
      @NonNull TextView tvState, @NonNull View viewDividingLine1) {
    this.rootView = rootView;
    this.tvChargeBegTime = tvChargeBegTime;
    this.tvChargeEndTime = tvChargeEndTime;
    this.tvChargeTimeLength = tvChargeTimeLength;
    this.tvChargeTotalElectricity = tvChargeTotalElectricity;
    this.tvIncome = tvIncome;
    this.tvName = tvName;
    this.tvOperationType = tvOperationType;
    this.tvState = tvState;
    this.viewDividingLine1 = viewDividingLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, while a non-null
    // parent still provides its layout params. With attachToParent true and parent null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_withdrawals_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalsOrderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the first missing view. Example: if
    // tv_chargeBegTime through tv_income are found but tv_name is not, the message names tv_name,
    // and tv_operationType onward are never looked up.
    int id;
    missingId: {
      id = R.id.tv_chargeBegTime;
      TextView tvChargeBegTime = rootView.findViewById(id);
      if (tvChargeBegTime == null) {
        break missingId;
      }

      id = R.id.tv_chargeEndTime;
      TextView tvChargeEndTime = rootView.findViewById(id);
      if (tvChargeEndTime == null) {
        break missingId;
      }

      id = R.id.tv_chargeTimeLength;
      TextView tvChargeTimeLength = rootView.findViewById(id);
      if (tvChargeTimeLength == null) {
        break missingId;
      }

      id = R.id.tv_chargeTotalElectricity;
      TextView tvChargeTotalElectricity = rootView.findViewById(id);
      if (tvChargeTotalElectricity == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operationType;
      TextView tvOperationType = rootView.findViewById(id);
      if (tvOperationType == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_dividing_line1;
      View viewDividingLine1 = rootView.findViewById(id);
      if (viewDividingLine1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new ItemWithdrawalsOrderBinding((ConstraintLayout) rootView, tvChargeBegTime,
          tvChargeEndTime, tvChargeTimeLength, tvChargeTotalElectricity, tvIncome, tvName,
          tvOperationType, tvState, viewDividingLine1);
    }
    // getResourceName resolves the id against the root's resources to name the view in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
