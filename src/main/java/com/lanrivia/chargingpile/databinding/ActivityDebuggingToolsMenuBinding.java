/*
 * Gives typed access to the debugging-tools menu layout, a LinearLayout root holding eight
 * ImageView icons. inflate builds the tree from the layout resource and hands it to bind, and bind
 * can also wrap a tree inflated elsewhere. If any of the eight ids is absent, binding fails with a
 * NullPointerException carrying that id's resource name instead of returning a partial binding.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityDebuggingToolsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView basicSettingsIcon;

  @NonNull
  public final ImageView parameterSettingsIcon;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final ImageView systemInfoIcon;

  @NonNull
  public final ImageView useIcon;

  /**
   * Private so instances come only from bind, which has already checked that none of the eight
   * icons is null.
   */
  private ActivityDebuggingToolsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBasicSettings,
      @NonNull ImageView ivParameterSettings, @NonNull ImageView ivRecord,
      @NonNull ImageView ivSave, @NonNull ImageView ivSend, @NonNull ImageView ivSystemInfo,
      @NonNull ImageView ivUse) {
    this.rootView = rootView;
    this.backIcon = ivBack;
    this.basicSettingsIcon = ivBasicSettings;
    this.parameterSettingsIcon = ivParameterSettings;
    this.recordIcon = ivRecord;
    this.saveIcon = ivSave;
    this.sendIcon = ivSend;
    this.systemInfoIcon = ivSystemInfo;
    this.useIcon = ivUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebuggingToolsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent until the caller
    // adds getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebuggingToolsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debugging_tools_menu, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebuggingToolsMenuBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in declaration order from iv_back to iv_use, and only the first missing
    // one is reported; for example, if both iv_save and iv_use are absent, the message names
    // iv_save and iv_use is never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_basic_settings;
      ImageView ivBasicSettings = rootView.findViewById(id);
      if (ivBasicSettings == null) {
        break missingId;
      }

      id = R.id.iv_parameter_settings;
      ImageView ivParameterSettings = rootView.findViewById(id);
      if (ivParameterSettings == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_system_info;
      ImageView ivSystemInfo = rootView.findViewById(id);
      if (ivSystemInfo == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = rootView.findViewById(id);
      if (ivUse == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view has another type throws
      // ClassCastException here, after all eight icons were found.
      return new ActivityDebuggingToolsMenuBinding((LinearLayout) rootView, ivBack, ivBasicSettings,
          ivParameterSettings, ivRecord, ivSave, ivSend, ivSystemInfo, ivUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
