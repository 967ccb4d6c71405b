/*
 * Binds the activity_ln_the_charging layout, a RelativeLayout root holding one RecyclerView, so
 * callers can reach the list without an id lookup. inflate builds the tree and hands it to bind.
 * bind checks for the single child and either wraps both views or throws, naming the missing id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityLnTheChargingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleLnTheCharging;

  private ActivityLnTheChargingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleLnTheCharging) {
    this.rootView = rootView;
    this.recycleLnTheCharging = recycleLnTheCharging;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLnTheChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLnTheChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_ln_the_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLnTheChargingBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    // With a single lookup, id is always R.id.recycle_ln_the_charging when the break is taken.
    missingId: {
      id = R.id.recycle_ln_the_charging;
      RecyclerView recycleLnTheCharging = rootView.findViewById(id);
      if (recycleLnTheCharging == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if bind is given a tree with
      // another root type.
      return new ActivityLnTheChargingBinding((RelativeLayout) rootView, recycleLnTheCharging);
    }
    // The resource name turns the integer id into a readable entry name, so the message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
