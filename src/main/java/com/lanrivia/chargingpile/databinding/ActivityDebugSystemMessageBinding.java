/*
 * Binds fifteen views of the activity_debug_system_message layout: two LinearLayouts, two
 * RadioGroups and eleven TextViews. inflate builds the tree without letting the inflater attach it
 * and passes the root to bind; bind can also be called directly on an existing tree. bind checks
 * each id in the same order as the fields. The private constructor runs only after every lookup
 * succeeds, so no field of a returned binding is null.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityDebugSystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final RadioGroup rgLeftButton;

  @NonNull
  public final RadioGroup rgRightButton;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBackstageVersion;

  @NonNull
  public final TextView tvGprsVersion;

  @NonNull
  public final TextView tvMonitorVersion;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvSoftwareVersion;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvUuid1;

  @NonNull
  public final TextView tvUuid2;

  @NonNull
  public final TextView tvUuid3;

  /**
   * Fifteen views plus the root. The argument order must match the call at the end of bind,
   * because many neighbours share the TextView type and a swap would still compile.
   */
  private ActivityDebugSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull LinearLayout llBottomButton,
      @NonNull RadioGroup rgLeftButton, @NonNull RadioGroup rgRightButton, @NonNull TextView tvBack,
      @NonNull TextView tvBackstageVersion, @NonNull TextView tvGprsVersion,
      @NonNull TextView tvMonitorVersion, @NonNull TextView tvRestart,
      @NonNull TextView tvSoftwareVersion, @NonNull TextView tvStart, @NonNull TextView tvStop,
      @NonNull TextView tvUuid1, @NonNull TextView tvUuid2, @NonNull TextView tvUuid3) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.llBottomButton = llBottomButton;
    this.rgLeftButton = rgLeftButton;
    this.rgRightButton = rgRightButton;
    this.tvBack = tvBack;
    this.tvBackstageVersion = tvBackstageVersion;
    this.tvGprsVersion = tvGprsVersion;
    this.tvMonitorVersion = tvMonitorVersion;
    this.tvRestart = tvRestart;
    this.tvSoftwareVersion = tvSoftwareVersion;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.tvUuid1 = tvUuid1;
    this.tvUuid2 = tvUuid2;
    this.tvUuid3 = tvUuid3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than parent. The separate
    // addView keeps that behaviour and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debug_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugSystemMessageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Every lookup writes id first, so whichever check fails leaves id holding that view's
    // resource id when control leaves the block.
    missingId: {
      id = R.id.fragment_container;
      LinearLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.rg_left_button;
      // The cast to RadioGroup happens on assignment; a rg_left_button of another class throws
      // ClassCastException rather than taking the missing-view path.
      RadioGroup rgLeftButton = rootView.findViewById(id);
      if (rgLeftButton == null) {
        break missingId;
      }

      id = R.id.rg_right_button;
      RadioGroup rgRightButton = rootView.findViewById(id);
      if (rgRightButton == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_backstage_version;
      TextView tvBackstageVersion = rootView.findViewById(id);
      if (tvBackstageVersion == null) {
        break missingId;
      }

      id = R.id.tv_gprs_version;
      TextView tvGprsVersion = rootView.findViewById(id);
      if (tvGprsVersion == null) {
        break missingId;
      }

      id = R.id.tv_monitor_version;
      TextView tvMonitorVersion = rootView.findViewById(id);
      if (tvMonitorVersion == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = rootView.findViewById(id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_software_version;
      TextView tvSoftwareVersion = rootView.findViewById(id);
      if (tvSoftwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_uuid1;
      TextView tvUuid1 = rootView.findViewById(id);
      if (tvUuid1 == null) {
        break missingId;
      }

      id = R.id.tv_uuid2;
      TextView tvUuid2 = rootView.findViewById(id);
      if (tvUuid2 == null) {
        break missingId;
      }

      id = R.id.tv_uuid3;
      TextView tvUuid3 = rootView.findViewById(id);
      if (tvUuid3 == null) {
        break missingId;
      }

      // With all fifteen child lookups passed, the root is cast to ConstraintLayout and the
      // binding is built; a root of another class throws ClassCastException here.
      return new ActivityDebugSystemMessageBinding((ConstraintLayout) rootView, fragmentContainer,
          llBottomButton, rgLeftButton, rgRightButton, tvBack, tvBackstageVersion, tvGprsVersion,
          tvMonitorVersion, tvRestart, tvSoftwareVersion, tvStart, tvStop, tvUuid1, tvUuid2,
          tvUuid3);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not a known resource.
    // Otherwise the message reads like "com.lanrivia.chargingpile:id/tv_uuid3".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException rather than an inflation or resource error, so
    // callers that guard binding must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
