/*
 * Binds popup_invoice_filter_bottom_layout, a LinearLayout root with two ImageViews, a LabelsView,
 * a LinearLayout, two TextViews and a WheelView from the contrarywind wheel library. inflate
 * produces the tree, and bind checks seven ids in a fixed order, throwing a NullPointerException
 * that names the first absent one. Only a full set reaches the private constructor. Callers then
 * read the views through the public final fields and the LinearLayout from getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.LabelsView;

public final class PopupInvoiceFilterBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIconDown;

  @NonNull
  public final LabelsView labelsSort;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvYear;

  /**
   * Typed as the contrarywind WheelView, so the layout must use that class for wv_time_year, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WheelView wvTimeYear;

  private PopupInvoiceFilterBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIconDown, @NonNull LabelsView labelsSort,
      @NonNull LinearLayout llYear, @NonNull TextView tvConfirm, @NonNull TextView tvYear,
      @NonNull WheelView wvTimeYear) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIconDown = ivIconDown;
    this.labelsSort = labelsSort;
    this.llYear = llYear;
    this.tvConfirm = tvConfirm;
    this.tvYear = tvYear;
    this.wvTimeYear = wvTimeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvoiceFilterBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvoiceFilterBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply layout params from it while leaving the root
    // detached; attaching waits for the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_invoice_filter_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvoiceFilterBottomLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon_down;
      ImageView ivIconDown = rootView.findViewById(id);
      if (ivIconDown == null) {
        break missingId;
      }

      id = R.id.labels_sort;
      LabelsView labelsSort = rootView.findViewById(id);
      if (labelsSort == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = rootView.findViewById(id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seven views were found.
      id = R.id.wv_time_year;
      WheelView wvTimeYear = rootView.findViewById(id);
      if (wvTimeYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even when every
      // child was found.
      return new PopupInvoiceFilterBottomLayoutBinding((LinearLayout) rootView, ivClose, ivIconDown,
          labelsSort, llYear, tvConfirm, tvYear, wvTimeYear);
    }
    // The message carries the full resource name, for example that of wv_time_year when only the
    // wheel is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
