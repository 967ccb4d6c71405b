/*
 * Wraps six views of the activity_debug_bluetooth_list layout: two LinearLayouts, an ImageView, a
 * RecyclerView, a SmartRefreshLayout and a TextView. Callers get a binding in one of two ways.
 * inflate inflates the layout without attaching it and then calls bind. Alternatively, bind can be
 * called on an existing tree. bind requires all six ids and reports the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDebugBluetoothListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout, so the fragment_container id must sit on a LinearLayout in this
   * layout, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView ivScanAnim;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rcvDevice;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  @NonNull
  public final TextView tvScanTip;

  private ActivityDebugBluetoothListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull ImageView ivScanAnim,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rcvDevice,
      @NonNull SmartRefreshLayout refreshIndex, @NonNull TextView tvScanTip) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivScanAnim = ivScanAnim;
    this.llTop = llTop;
    this.rcvDevice = rcvDevice;
    this.refreshIndex = refreshIndex;
    this.tvScanTip = tvScanTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, so bind searches the right tree; a
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_debug_bluetooth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBluetoothListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookup order is fixed; with fragment_container and iv_scan_anim present but ll_top absent,
    // the block exits at the third step and the message names ll_top.
    missingId: {
      id = R.id.fragment_container;
      LinearLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_scan_anim;
      ImageView ivScanAnim = rootView.findViewById(id);
      if (ivScanAnim == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rcv_device;
      RecyclerView rcvDevice = rootView.findViewById(id);
      if (rcvDevice == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip;
      TextView tvScanTip = rootView.findViewById(id);
      if (tvScanTip == null) {
        break missingId;
      }

      // All six views were found; the root must itself be a ConstraintLayout for this cast.
      return new ActivityDebugBluetoothListBinding((ConstraintLayout) rootView, fragmentContainer,
          ivScanAnim, llTop, rcvDevice, refreshIndex, tvScanTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached via break, carrying the id of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
