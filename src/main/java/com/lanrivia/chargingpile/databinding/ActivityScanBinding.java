/*
 * Binds the activity_scan layout, whose root is a RelativeLayout, to an object that exposes nine
 * child views through final fields. The inflate methods create the tree and forward it to bind,
 * which also accepts a tree inflated elsewhere. bind looks up each id in turn and calls the
 * private constructor only when all nine are found. The first missing one ends in a
 * NullPointerException that names it.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFlushBtn;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ImageView scanArea;

  @NonNull
  public final TextView tvFlashlight;

  /**
   * This field is typed LinearLayout, not TextView, because bind assigns the tv_input_code lookup
   * to a LinearLayout; callers get a container and cannot call TextView methods on it. tvPic below
   * is typed the same way.
   */
  @NonNull
  public final LinearLayout tvInputCode;

  @NonNull
  public final LinearLayout tvPic;

  @NonNull
  public final TextView tvTitle;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlashlight,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFlushBtn, @NonNull FrameLayout rim,
      @NonNull ImageView scanArea, @NonNull TextView tvFlashlight,
      @NonNull LinearLayout tvInputCode, @NonNull LinearLayout tvPic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.llBottom = llBottom;
    this.llFlushBtn = llFlushBtn;
    this.rim = rim;
    this.scanArea = scanArea;
    this.tvFlashlight = tvFlashlight;
    this.tvInputCode = tvInputCode;
    this.tvPic = tvPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only informs the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches rootView and its descendants, and an id that exists with a view of a
   * different class fails with ClassCastException on assignment rather than being reported as
   * missing.
   */
  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // If scan_area is missing, for example, iv_flashlight, ll_bottom, ll_flush_btn and rim are
    // found, id becomes R.id.scan_area at the fifth lookup, and the break skips the remaining four
    // lookups and the return.
    missingId: {
      id = R.id.iv_flashlight;
      ImageView ivFlashlight = rootView.findViewById(R.id.iv_flashlight);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_flush_btn;
      LinearLayout llFlushBtn = rootView.findViewById(R.id.ll_flush_btn);
      if (llFlushBtn == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = rootView.findViewById(R.id.rim);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_area;
      ImageView scanArea = rootView.findViewById(R.id.scan_area);
      if (scanArea == null) {
        break missingId;
      }

      id = R.id.tv_flashlight;
      TextView tvFlashlight = rootView.findViewById(R.id.tv_flashlight);
      if (tvFlashlight == null) {
        break missingId;
      }

      id = R.id.tv_input_code;
      LinearLayout tvInputCode = rootView.findViewById(R.id.tv_input_code);
      if (tvInputCode == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      LinearLayout tvPic = rootView.findViewById(R.id.tv_pic);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a RelativeLayout mismatch surfaces only when every child was
      // found.
      return new ActivityScanBinding((RelativeLayout) rootView, ivFlashlight, llBottom, llFlushBtn,
          rim, scanArea, tvFlashlight, tvInputCode, tvPic, tvTitle);
    }
    // getResourceName turns the recorded int id back into a readable name such as
    // "com.lanrivia.chargingpile:id/scan_area".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
