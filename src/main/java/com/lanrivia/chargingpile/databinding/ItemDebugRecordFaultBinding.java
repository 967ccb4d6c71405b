/*
 * Gives typed access to the item_debug_record_fault layout: a LinearLayout and three TextViews
 * inside a ConstraintLayout root. The inflate overloads build the view tree and hand it to bind,
 * which resolves the four children in order. bind either returns a complete binding or throws on
 * the first child it cannot find.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ItemDebugRecordFaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  private ItemDebugRecordFaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvNo, @NonNull TextView tvReason,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvNo = tvNo;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugRecordFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugRecordFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that only when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_debug_record_fault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugRecordFaultBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block early, with id still set to the ID that was just looked up. For
    // example, a missing tv_reason skips the tv_time lookup, and the message then names tv_reason.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The constructor is reached only when every lookup returned a view, which keeps all
      // @NonNull fields really non-null.
      return new ItemDebugRecordFaultBinding((ConstraintLayout) rootView, llItem, tvNo, tvReason,
          tvTime);
    }
    // getResourceName turns the failing integer ID into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
