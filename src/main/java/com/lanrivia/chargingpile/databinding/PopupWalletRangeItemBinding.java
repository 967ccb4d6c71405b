/*
 * Gives typed access to the popup_wallet_range_item layout, whose LinearLayout root contains a
 * TextView with id tv_operator_name. inflate builds the tree and delegates to bind, which needs
 * only that one child lookup and otherwise reuses the root.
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

public final class PopupWalletRangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root: bind assigns the cast root view to it, so it is not a
   * separate child.
   */
  @NonNull
  public final LinearLayout llSupportedRange;

  @NonNull
  public final TextView tvOperatorName;

  private PopupWalletRangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSupportedRange, @NonNull TextView tvOperatorName) {
    this.rootView = rootView;
    this.llSupportedRange = llSupportedRange;
    this.tvOperatorName = tvOperatorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWalletRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWalletRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_wallet_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWalletRangeItemBinding bind(@NonNull View rootView) {
    // Casting before the lookup makes a layout whose root is not a LinearLayout fail with
    // ClassCastException before tv_operator_name is searched for.
    LinearLayout linearLayout = (LinearLayout) rootView;

    TextView tvOperatorName = rootView.findViewById(R.id.tv_operator_name);
    if (tvOperatorName == null) {
      // Only tv_operator_name can be missing here, so the message always carries that id's
      // qualified resource name.
      String missingId = rootView.getResources().getResourceName(R.id.tv_operator_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopupWalletRangeItemBinding((LinearLayout) rootView, linearLayout, tvOperatorName);
  }
}
