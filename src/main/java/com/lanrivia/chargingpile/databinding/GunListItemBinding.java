/*
 * Binds the gun_list_item layout, whose root is a MaterialCardView, to typed references for that
 * card and its 13 children found by id. Callers either inflate through the overloads, which pass
 * the new root to bind, or call bind on a root they already hold. bind fails with a
 * NullPointerException naming the first child id it cannot find. The card itself is not looked up:
 * the root is reused as listItem, so root and listItem name the same view.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class GunListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  /**
   * The same object as root, set from the cast in bind rather than from a lookup, so it can never
   * be the cause of a missing-view failure.
   */
  @NonNull
  public final MaterialCardView listItem;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlPb;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvAuxiliarySourceType;

  @NonNull
  public final TextView tvConnectionState;

  @NonNull
  public final TextView tvOutputVoltageRange;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvRatedPower;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStationName;

  /**
   * Receives rootView and listItem as two parameters even though bind passes the same view for
   * both, so the two fields are interchangeable.
   */
  private GunListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView listItem, @NonNull LinearLayout llCenter,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rlPb, @NonNull RelativeLayout rlState,
      @NonNull TextView tvAuxiliarySourceType, @NonNull TextView tvConnectionState,
      @NonNull TextView tvOutputVoltageRange, @NonNull TextView tvParking, @NonNull TextView tvPlan,
      @NonNull TextView tvRatedPower, @NonNull TextView tvRestTime, @NonNull TextView tvSpeed,
      @NonNull TextView tvStationName) {
    this.root = rootView;
    this.listItem = listItem;
    this.llCenter = llCenter;
    this.progressBar = progressBar;
    this.rlPb = rlPb;
    this.rlState = rlState;
    this.tvAuxiliarySourceType = tvAuxiliarySourceType;
    this.tvConnectionState = tvConnectionState;
    this.tvOutputVoltageRange = tvOutputVoltageRange;
    this.tvParking = tvParking;
    this.tvPlan = tvPlan;
    this.tvRatedPower = tvRatedPower;
    this.tvRestTime = tvRestTime;
    this.tvSpeed = tvSpeed;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static GunListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GunListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's layout params. The root is added to parent solely by
    // the next step, and only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.gun_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GunListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting first means a root that is not a MaterialCardView fails with ClassCastException
      // before any child lookup, instead of producing the missing-view message.
      MaterialCardView listItem = (MaterialCardView) rootView;

      // Children are checked from ll_center to tv_stationName; when several are absent, only the
      // earliest in this sequence is reported.
      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_pb;
      LinearLayout rlPb = rootView.findViewById(id);
      if (rlPb == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = rootView.findViewById(id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.tv_auxiliarySourceType;
      TextView tvAuxiliarySourceType = rootView.findViewById(id);
      if (tvAuxiliarySourceType == null) {
        break missingId;
      }

      id = R.id.tv_connectionState;
      TextView tvConnectionState = rootView.findViewById(id);
      if (tvConnectionState == null) {
        break missingId;
      }

      id = R.id.tv_outputVoltageRange;
      TextView tvOutputVoltageRange = rootView.findViewById(id);
      if (tvOutputVoltageRange == null) {
        break missingId;
      }

      id = R.id.tv_parking;
      TextView tvParking = rootView.findViewById(id);
      if (tvParking == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_ratedPower;
      TextView tvRatedPower = rootView.findViewById(id);
      if (tvRatedPower == null) {
        break missingId;
      }

      id = R.id.tv_restTime;
      TextView tvRestTime = rootView.findViewById(id);
      if (tvRestTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_stationName;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      return new GunListItemBinding((MaterialCardView) rootView, listItem, llCenter, progressBar,
          rlPb, rlState, tvAuxiliarySourceType, tvConnectionState, tvOutputVoltageRange, tvParking,
          tvPlan, tvRatedPower, tvRestTime, tvSpeed, tvStationName);
    }
    // id still holds the failing child's id, since each check assigns it just before its lookup;
    // getResourceName renders it as the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
