/*
 * Binds the device_item layout, a LinearLayout root holding the deviceName and tv_state text
 * views. bind looks up those two by id and uses the root itself as llItem, and only then builds
 * the binding. If either view is absent, binding ends in a NullPointerException naming its id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class DeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  /**
   * The same object as the root that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvState;

  private DeviceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceName,
      @NonNull LinearLayout llItem, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.llItem = llItem;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than parent because attachment is false; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // Last id tried; it names the missing view when a break leaves the block.
    int id;
    missingId: {
      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException only after deviceName was found, and before tv_state is checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // rootView and llItem receive the same object.
      return new DeviceItemBinding((LinearLayout) rootView, deviceName, llItem, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
