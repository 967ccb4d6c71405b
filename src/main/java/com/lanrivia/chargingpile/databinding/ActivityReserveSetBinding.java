/*
 * Turns the activity_reserve_set layout into one object that holds its ConstraintLayout root and
 * fifteen child views as final fields: one card, one Group, four LinearLayouts, five TextViews and
 * four WheelViews. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or hand an already inflated root straight to bind. bind looks up every
 * child in a fixed order and calls the private constructor only when all fifteen are found. The
 * first absent one aborts with a NullPointerException naming its id, and once built the object
 * hands out the same references every time.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, because the constructor is private, and every field is assigned
 * once there and never changes.
 */
public final class ActivityReserveSetBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnControl;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of the views it references in the layout.
   */
  @NonNull
  public final Group groupWv;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReserveErrorTip;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTipContent;

  /**
   * The four WheelView pickers from the com.contrarywind library are each found by their own id in
   * bind, so a layout missing any one of them cannot be bound.
   */
  @NonNull
  public final WheelView wvEndH;

  @NonNull
  public final WheelView wvEndM;

  @NonNull
  public final WheelView wvStartH;

  @NonNull
  public final WheelView wvStartM;

  /**
   * Takes the views in the order bind finds them and checks none of them, so the non-null
   * guarantee on each field rests entirely on bind's checks.
   */
  private ActivityReserveSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnControl, @NonNull Group groupWv, @NonNull LinearLayout llControl,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart, @NonNull LinearLayout llTime,
      @NonNull TextView tvControl, @NonNull TextView tvEndTime, @NonNull TextView tvReserveErrorTip,
      @NonNull TextView tvStartTime, @NonNull TextView tvTipContent, @NonNull WheelView wvEndH,
      @NonNull WheelView wvEndM, @NonNull WheelView wvStartH, @NonNull WheelView wvStartM) {
    this.rootView = rootView;
    this.btnControl = btnControl;
    this.groupWv = groupWv;
    this.llControl = llControl;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.llTime = llTime;
    this.tvControl = tvControl;
    this.tvEndTime = tvEndTime;
    this.tvReserveErrorTip = tvReserveErrorTip;
    this.tvStartTime = tvStartTime;
    this.tvTipContent = tvTipContent;
    this.wvEndH = wvEndH;
    this.wvEndM = wvEndM;
    this.wvStartH = wvStartH;
    this.wvStartM = wvStartM;
  }

  /**
   * The fields below all live inside this root, so it is the one view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root is left detached and its
   * layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityReserveSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReserveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent still lets it build layout
    // parameters that suit that parent, and the attach is then done by hand below.
    View root = inflater.inflate(R.layout.activity_reserve_set, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the attach, a missing child still throws, but only once the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so a tree inflated elsewhere works
   * too, as long as its root is a ConstraintLayout holding every id below.
   */
  @NonNull
  public static ActivityReserveSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed check breaks straight to the throw below, and the return at the end is the only
    // normal exit. If ll_end is missing, for example, btn_control, group_wv and ll_control are
    // found, id becomes R.id.ll_end, the fourth check breaks, and the later views are never looked
    // up.
    missingId: {
      id = R.id.btn_control;
      MaterialCardView btnControl = rootView.findViewById(R.id.btn_control);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.group_wv;
      Group groupWv = rootView.findViewById(R.id.group_wv);
      if (groupWv == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = rootView.findViewById(R.id.ll_control);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = rootView.findViewById(R.id.ll_end);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = rootView.findViewById(R.id.ll_start);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(R.id.tv_control);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reserve_error_tip;
      TextView tvReserveErrorTip = rootView.findViewById(R.id.tv_reserve_error_tip);
      if (tvReserveErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = rootView.findViewById(R.id.tv_tip_content);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.wv_end_h;
      WheelView wvEndH = rootView.findViewById(R.id.wv_end_h);
      if (wvEndH == null) {
        break missingId;
      }

      id = R.id.wv_end_m;
      WheelView wvEndM = rootView.findViewById(R.id.wv_end_m);
      if (wvEndM == null) {
        break missingId;
      }

      id = R.id.wv_start_h;
      WheelView wvStartH = rootView.findViewById(R.id.wv_start_h);
      if (wvStartH == null) {
        break missingId;
      }

      id = R.id.wv_start_m;
      WheelView wvStartM = rootView.findViewById(R.id.wv_start_m);
      if (wvStartM == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it runs only
      // after all lookups succeed, so a missing child is reported before a wrong root type.
      return new ActivityReserveSetBinding((ConstraintLayout) rootView, btnControl, groupWv,
          llControl, llEnd, llStart, llTime, tvControl, tvEndTime, tvReserveErrorTip, tvStartTime,
          tvTipContent, wvEndH, wvEndM, wvStartH, wvStartM);
    }
    // The message carries the full resource name, e.g. "com.lanrivia.chargingpile:id/wv_start_m"
    // when that last wheel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
