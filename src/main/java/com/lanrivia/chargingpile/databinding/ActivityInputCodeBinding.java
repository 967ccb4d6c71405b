/*
 * Binds the activity_input_code layout, whose root is a LinearLayout, to typed references for an
 * EditTextWithDelete, a RelativeLayout, a MyTimeBtnDouble and three text views, implementing
 * androidx ViewBinding. Both inflate overloads produce the root and delegate to bind. bind checks
 * the six required ids in sequence and constructs the binding only when none is missing.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.EditTextWithDelete;
import com.lanrivia.chargingpile.widget.MyTimeBtnDouble;

public final class ActivityInputCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDelete codeEdit;

  @NonNull
  public final RelativeLayout lastTimeLayout;

  /**
   * Bound from the id start_charge rather than an id matching the field name; search the layout by
   * that id when changing this view.
   */
  @NonNull
  public final MyTimeBtnDouble timeButton;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView codeTitleView;

  @NonNull
  public final TextView lastTimeView;

  private ActivityInputCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDelete codeEdit, @NonNull RelativeLayout lastTimeLayout,
      @NonNull MyTimeBtnDouble timeButton, @NonNull TextView codeView,
      @NonNull TextView codeTitleView, @NonNull TextView lastTimeView) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.lastTimeLayout = lastTimeLayout;
    this.timeButton = timeButton;
    this.codeView = codeView;
    this.codeTitleView = codeTitleView;
    this.lastTimeView = lastTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent contribute layout params, while the
    // attach, if requested, is done explicitly before binding.
    View root = inflater.inflate(R.layout.activity_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The block ends in a return, so the code after it runs only when a lookup yielded null.
    missingId: {
      id = R.id.edit_code;
      EditTextWithDelete codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.rl_the_last_time;
      RelativeLayout lastTimeLayout = rootView.findViewById(id);
      if (lastTimeLayout == null) {
        break missingId;
      }

      id = R.id.start_charge;
      MyTimeBtnDouble timeButton = rootView.findViewById(id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView codeTitleView = rootView.findViewById(id);
      if (codeTitleView == null) {
        break missingId;
      }

      id = R.id.tv_the_last_time;
      TextView lastTimeView = rootView.findViewById(id);
      if (lastTimeView == null) {
        break missingId;
      }

      // The cast needs the root of the inflated or supplied hierarchy to be a LinearLayout; all
      // six child references are non-null at this point.
      return new ActivityInputCodeBinding((LinearLayout) rootView, codeEdit, lastTimeLayout,
          timeButton, codeView, codeTitleView, lastTimeView);
    }
    // Example: if edit_code and rl_the_last_time are found but start_charge is not, id still holds
    // the start_charge id and the exception message ends with its package:id/start_charge resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
