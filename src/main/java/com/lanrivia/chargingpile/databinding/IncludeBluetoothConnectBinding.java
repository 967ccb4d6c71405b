/*
 * Binds the include_bluetooth_connect layout, with a ConstraintLayout root, to typed references
 * for its five children: a MaterialCardView, two ImageViews and two TextViews. Both inflate
 * overloads go through bind, which can also be given a tree inflated elsewhere, as long as the
 * view passed is this layout's own root. bind either returns an instance with every reference set
 * or throws a NullPointerException naming the first missing id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class IncludeBluetoothConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialCardView btnBleControl;

  @NonNull
  public final ImageView ivBleConnectImg;

  @NonNull
  public final ImageView ivBleStatePile;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvPileCode;

  private IncludeBluetoothConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnBleControl, @NonNull ImageView ivBleConnectImg,
      @NonNull ImageView ivBleStatePile, @NonNull TextView tvControl,
      @NonNull TextView tvPileCode) {
    this.root = rootView;
    this.btnBleControl = btnBleControl;
    this.ivBleConnectImg = ivBleConnectImg;
    this.ivBleStatePile = ivBleStatePile;
    this.tvControl = tvControl;
    this.tvPileCode = tvPileCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, with parent used for layout params; if attachToParent is true and parent
    // is null, the addView call below throws.
    View root = inflater.inflate(R.layout.include_bluetooth_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed must be this layout's ConstraintLayout root. Passing an ancestor of it would
   * still find the children by id, but would then fail the cast at the end with
   * ClassCastException.
   */
  @NonNull
  public static IncludeBluetoothConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ble_control;
      MaterialCardView btnBleControl = rootView.findViewById(id);
      if (btnBleControl == null) {
        break missingId;
      }

      id = R.id.iv_ble_connect_img;
      ImageView ivBleConnectImg = rootView.findViewById(id);
      if (ivBleConnectImg == null) {
        break missingId;
      }

      id = R.id.iv_ble_state_pile;
      ImageView ivBleStatePile = rootView.findViewById(id);
      if (ivBleStatePile == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_pile_code;
      TextView tvPileCode = rootView.findViewById(id);
      if (tvPileCode == null) {
        break missingId;
      }

      return new IncludeBluetoothConnectBinding((ConstraintLayout) rootView, btnBleControl,
          ivBleConnectImg, ivBleStatePile, tvControl, tvPileCode);
    }
    // Reached only by a break, so id is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
