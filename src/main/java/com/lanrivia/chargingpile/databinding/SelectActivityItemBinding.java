/*
 * Binds the select_activity_item layout to typed fields. inflate loads the layout and hands its
 * root to bind, which looks up tv_message and tv_money and returns them with the root in an
 * immutable holder. The root RelativeLayout is stored twice, as rootView and rlItem, so both
 * fields point to one view. If either text view is missing, bind throws rather than return a
 * partly filled binding.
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

public final class SelectActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoney;

  private SelectActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvMessage, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvMessage = tvMessage;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, so bind
    // receives the RelativeLayout while parent still supplies layout parameters. Attaching is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectActivityItemBinding bind(@NonNull View rootView) {
    // The root view itself is the item layout.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, a layout with tv_message but no tv_money leaves at the second check with id equal
    // to R.id.tv_money.
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new SelectActivityItemBinding((RelativeLayout) rootView, rlItem, tvMessage, tvMoney);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
