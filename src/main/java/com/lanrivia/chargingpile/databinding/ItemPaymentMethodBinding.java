/*
 * Holds typed references to the checkbox, the pay type image and the name text of the
 * item_payment_method layout, whose root is a LinearLayout. inflate builds the layout, optionally
 * attaches it to a parent, and hands the root to bind. bind resolves the three children by id and
 * either returns the filled binding or throws NullPointerException naming the first missing view.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxPaymentMethod;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TextView tvName;

  private ItemPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxPaymentMethod, @NonNull ImageView ivPayType,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkboxPaymentMethod = checkboxPaymentMethod;
    this.ivPayType = ivPayType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the explicit addView below does that, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order checkbox, image, name, so if both the checkbox and the name are
      // missing, only the checkbox is reported.
      id = R.id.checkbox_payment_method;
      CheckBox checkboxPaymentMethod = rootView.findViewById(id);
      if (checkboxPaymentMethod == null) {
        break missingId;
      }

      id = R.id.iv_pay_type;
      ImageView ivPayType = rootView.findViewById(id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemPaymentMethodBinding((LinearLayout) rootView, checkboxPaymentMethod,
          ivPayType, tvName);
    }
    // Maps the id of the missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
