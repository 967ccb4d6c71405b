/*
 * Binds the view_countdowntimer_title layout to eight typed TextViews under a LinearLayout root.
 * It uses the same eight ids as ViewCountdowntimerBinding, so that layout must declare every one
 * of them for bind to succeed. inflate always creates the view detached, adds it to the parent
 * only when asked, then calls bind. bind stops at the first missing id and throws
 * NullPointerException naming it. Otherwise it returns an instance whose final fields refer to
 * views inside that root.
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

public final class ViewCountdowntimerTitleBinding implements ViewBinding {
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

  private ViewCountdowntimerTitleBinding(@NonNull LinearLayout rootView,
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
  public static ViewCountdowntimerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdowntimerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root. Attachment is done by
    // hand below.
    View root = inflater.inflate(R.layout.view_countdowntimer_title, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this line throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdowntimerTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the failure path report exactly which view was absent.
      // The first missing id in this order wins.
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

      // The cast comes last, so a root that is not a LinearLayout throws ClassCastException only
      // after all eight lookups succeed.
      return new ViewCountdowntimerTitleBinding((LinearLayout) rootView, hourColonText,
          hourDecadeText, hourUnitText, minColonText, minDecadeText, minUnitText, secDecadeText,
          secUnitText);
    }
    // getResourceName maps the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
