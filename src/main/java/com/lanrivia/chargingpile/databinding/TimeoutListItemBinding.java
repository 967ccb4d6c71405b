/*
 * Gives typed access to the views of the timeout_list_item layout, either by inflating it through
 * inflate or by wrapping an already inflated view through bind. Both paths end in bind, which
 * looks up seven required children by id in a fixed order and stores them, with the root, as final
 * fields. The root LinearLayout is exposed twice, through getRoot() and through centerLayout, and
 * both are the same object.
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

public final class TimeoutListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView gmtCreateText;

  @NonNull
  public final TextView occupyTimeText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderNoTitleText;

  @NonNull
  public final TextView titleText;

  private TimeoutListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout centerLayout,
      @NonNull TextView copyText, @NonNull TextView endTimeText, @NonNull TextView gmtCreateText,
      @NonNull TextView occupyTimeText, @NonNull TextView orderNoText,
      @NonNull TextView orderNoTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.copyText = copyText;
    this.endTimeText = endTimeText;
    this.gmtCreateText = gmtCreateText;
    this.occupyTimeText = occupyTimeText;
    this.orderNoText = orderNoText;
    this.orderNoTitleText = orderNoTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With true, LayoutInflater returns the parent rather than the layout
    // root, and bind would then search the wrong view. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.timeout_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeoutListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-id message.
      LinearLayout centerLayout = (LinearLayout) rootView;
      // Each id is stored before its lookup, so that on a break the message names the first view
      // that is missing in this order.
      id = R.id.tv_copy;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = rootView.findViewById(id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_gmt_create;
      TextView gmtCreateText = rootView.findViewById(id);
      if (gmtCreateText == null) {
        break missingId;
      }

      id = R.id.tv_occupy_time;
      TextView occupyTimeText = rootView.findViewById(id);
      if (occupyTimeText == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView orderNoText = rootView.findViewById(id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView orderNoTitleText = rootView.findViewById(id);
      if (orderNoTitleText == null) {
        break missingId;
      }

      // This id comes from the R class of com.yd.saas.ks, so the layout must contain a view under
      // that id.
      id = com.yd.saas.ks.R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new TimeoutListItemBinding((LinearLayout) rootView, centerLayout, copyText, endTimeText,
          gmtCreateText, occupyTimeText, orderNoText, orderNoTitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
