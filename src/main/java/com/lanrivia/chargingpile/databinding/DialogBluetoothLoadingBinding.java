/*
 * Wraps the dialog_bluetooth_loading layout, whose root is a LinearLayoutCompat with one required
 * child, a message TextView. inflate builds the view and hands it to bind, which returns a binding
 * or throws a NullPointerException naming tv_message when that child is absent.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class DialogBluetoothLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView message;

  private DialogBluetoothLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.message = tvMessage;
  }

  /**
   * Returns the LinearLayoutCompat root, unlike the other dialog bindings, which return a
   * RelativeLayout.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines; a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bluetooth_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // With a single lookup, a break here can only mean tv_message was not found.
    missingId: {
      id = R.id.tv_message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException at
      // this cast.
      return new DialogBluetoothLoadingBinding((LinearLayoutCompat) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
