/*
 * Holds direct references into the inflated dialog_tip_location_permission layout, whose root is a
 * RelativeLayout, so callers reach its two text views without repeated findViewById calls. Both
 * inflate overloads end in bind, which looks up each child by id and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class DialogTipLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tipDes;

  @NonNull
  public final TextView tipTitle;

  private DialogTipLocationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTipDes, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.tipDes = tvTipDes;
    this.tipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is forced to false; attaching is
    // done by hand below, so bind always receives the layout's own root, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tip_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's id, so
    // the exception below names exactly the view that was missing.
    missingId: {
      id = R.id.tvTipDes;
      TextView tipDes = rootView.findViewById(id);
      if (tipDes == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      return new DialogTipLocationPermissionBinding((RelativeLayout) rootView, tipDes, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
