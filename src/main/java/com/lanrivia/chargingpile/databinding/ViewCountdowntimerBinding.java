/*
 * Gives typed access to the view_countdowntimer layout, whose LinearLayout root holds eight
 * required TextViews: hour, minute and second decade and unit views, plus hour and minute colon
 * views. inflate creates the layout and always routes through bind. bind checks the eight ids in a
 * fixed order and, if all are found, builds the instance. The fields are final and set once in the
 * constructor, so each instance stays tied to the view tree it was bound to.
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

public final class ViewCountdowntimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hourColonText;

  @NonNull
  public final TextView hourDecadeText;

  @NonNull
  public final TextView hourUnitText;

  @NonNull
  public final TextView minColonText;

  @NonNull
  public final TextView minDecadeText;

  @NonNull
  public final TextView minUnitText;

  @NonNull
  public final TextView secDecadeText;

  @NonNull
  public final TextView secUnitText;

  private ViewCountdowntimerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hourColonText, @NonNull TextView hourDecadeText,
      @NonNull TextView hourUnitText, @NonNull TextView minColonText,
      @NonNull TextView minDecadeText, @NonNull TextView minUnitText,
      @NonNull TextView secDecadeText, @NonNull TextView secUnitText) {
    this.rootView = rootView;
    this.hourColonText = hourColonText;
    this.hourDecadeText = hourDecadeText;
    this.hourUnitText = hourUnitText;
    this.minColonText = minColonText;
    this.minDecadeText = minDecadeText;
    this.minUnitText = minUnitText;
    this.secDecadeText = secDecadeText;
    this.secUnitText = secUnitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdowntimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which gives a standalone view without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdowntimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root. Passing true would return the parent, and
    // bind would run against it.
    View root = inflater.inflate(R.layout.view_countdowntimer, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdowntimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike bindings that cast the root first, this one looks up the children before the cast.
      // A root of the wrong type therefore passes every lookup and fails only at the cast in the
      // return statement.
      id = R.id.tv_hour_colon;
      TextView hourColonText = rootView.findViewById(id);
      if (hourColonText == null) {
        break missingId;
      }

      id = R.id.tv_hour_decade;
      TextView hourDecadeText = rootView.findViewById(id);
      if (hourDecadeText == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView hourUnitText = rootView.findViewById(id);
      if (hourUnitText == null) {
        break missingId;
      }

      id = R.id.tv_min_colon;
      TextView minColonText = rootView.findViewById(id);
      if (minColonText == null) {
        break missingId;
      }

      id = R.id.tv_min_decade;
      TextView minDecadeText = rootView.findViewById(id);
      if (minDecadeText == null) {
        break missingId;
      }

      id = R.id.tv_min_unit;
      TextView minUnitText = rootView.findViewById(id);
      if (minUnitText == null) {
        break missingId;
      }

      id = R.id.tv_sec_decade;
      TextView secDecadeText = rootView.findViewById(id);
      if (secDecadeText == null) {
        break missingId;
      }

      id = R.id.tv_sec_unit;
      TextView secUnitText = rootView.findViewById(id);
      if (secUnitText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight children were found.
      return new ViewCountdowntimerBinding((LinearLayout) rootView, hourColonText, hourDecadeText,
          hourUnitText, minColonText, minDecadeText, minUnitText, secDecadeText, secUnitText);
    }
    // id holds the last id tried, which is the one whose lookup returned null, and it is turned
    // into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
