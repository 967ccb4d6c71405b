/*
 * Holds typed references to the views of the white_list_item layout under a LinearLayout root.
 * Both inflate methods build the layout and hand its root to bind. bind searches seven child ids
 * in order and calls the private constructor only when all of them are found. The first id that is
 * missing ends in a NullPointerException naming it.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class WhiteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvChargingPileName;

  /**
   * Holds a RelativeLayout, as does tvDelete, so text calls do not apply to either.
   */
  @NonNull
  public final RelativeLayout tvCompile;

  @NonNull
  public final RelativeLayout tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, after all seven lookups returned non-null.
   */
  private WhiteListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRight,
      @NonNull TextView tvChargingPileName, @NonNull RelativeLayout tvCompile,
      @NonNull RelativeLayout tvDelete, @NonNull TextView tvName, @NonNull TextView tvParking,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.tvChargingPileName = tvChargingPileName;
    this.tvCompile = tvCompile;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvParking = tvParking;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false. The add below happens only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.white_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteListItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // id is set before each search, so a break leaves it naming the first view not found. For
    // example, if tv_delete is missing, ll_right, tv_charging_pile_name and tv_compile were found,
    // id equals R.id.tv_delete, and tv_name, tv_parking and tv_phone are never searched.
    missingId: {
      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_charging_pile_name;
      TextView tvChargingPileName = rootView.findViewById(id);
      if (tvChargingPileName == null) {
        break missingId;
      }

      id = R.id.tv_compile;
      RelativeLayout tvCompile = rootView.findViewById(id);
      if (tvCompile == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      RelativeLayout tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_parking;
      TextView tvParking = rootView.findViewById(id);
      if (tvParking == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting the root after all lookups means a root of another type throws ClassCastException
      // here rather than the missing-view exception.
      return new WhiteListItemBinding((LinearLayout) rootView, llRight, tvChargingPileName,
          tvCompile, tvDelete, tvName, tvParking, tvPhone);
    }
    // For example, "com.lanrivia.chargingpile:id/tv_phone" when tv_phone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
