/*
 * Binds the item_withdrawals_record layout to typed fields: a ConstraintLayout root, a
 * LinearLayout and six text views. inflate builds the view tree and passes it to bind. bind finds
 * each child by id and builds the instance, or throws naming the first absent view. The private
 * constructor only stores views that bind has already checked.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ItemWithdrawalsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  private ItemWithdrawalsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRemark, @NonNull TextView tvArrivalTime,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvRemark, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llRemark = llRemark;
    this.tvArrivalTime = tvArrivalTime;
    this.tvCreateTime = tvCreateTime;
    this.tvMoney = tvMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root rather than parent. addView then
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_withdrawals_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalsRecordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, and after a break it names the first missing view. Example: if
    // ll_remark, tv_arrival_time and tv_create_time resolve but tv_money does not, id is
    // R.id.tv_money.
    int id;
    missingId: {
      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = rootView.findViewById(id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemWithdrawalsRecordBinding((ConstraintLayout) rootView, llRemark,
          tvArrivalTime, tvCreateTime, tvMoney, tvOrderNumber, tvRemark, tvState);
    }
    // The name is read from the root view's resources, so it matches the package the layout was
    // inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
