/*
 * Binds the fragment_basic_settings_sleep_time layout, holding its sleep time EditText and the
 * ll_date LinearLayout. inflate creates the tree and then calls bind, which looks up
 * edit_sleep_time before ll_date. bind throws NullPointerException naming the first id that is
 * absent and otherwise builds the binding, so both fields are always non-null.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class FragmentBasicSettingsSleepTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText sleepTimeEdit;

  @NonNull
  public final LinearLayout date;

  private FragmentBasicSettingsSleepTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSleepTime, @NonNull LinearLayout llDate) {
    this.root = rootView;
    this.sleepTimeEdit = editSleepTime;
    this.date = llDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBasicSettingsSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicSettingsSleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout params. Attaching is left to addView below so that bind
    // receives the inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_basic_settings_sleep_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicSettingsSleepTimeBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and reaches the throw, with id holding the lookup
    // that failed.
    missingId: {
      id = R.id.edit_sleep_time;
      EditText editSleepTime = rootView.findViewById(id);
      if (editSleepTime == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails with
      // ClassCastException here, after both lookups have passed.
      return new FragmentBasicSettingsSleepTimeBinding((ConstraintLayout) rootView, editSleepTime,
          llDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
