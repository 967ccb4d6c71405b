/*
 * Wraps the layout_parameter_electricity_1 view tree and exposes its eight EditText views through
 * public final fields, with a LinearLayout root. Both inflate methods inflate the layout and hand
 * the result to bind, and callers can also pass an already inflated tree straight to bind. bind
 * looks up each required view by id and builds an instance only once all eight are found, so every
 * object it returns holds non-null references. Otherwise it throws, naming the first id that was
 * absent.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutParameterElectricity1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAverage;

  @NonNull
  public final EditText editAverageService;

  @NonNull
  public final EditText editPeak;

  @NonNull
  public final EditText editPeakService;

  @NonNull
  public final EditText editTop;

  @NonNull
  public final EditText editTopService;

  @NonNull
  public final EditText editValley;

  @NonNull
  public final EditText editValleyService;

  /**
   * Private, so bind is the only way to create an instance, and the checks in bind ensure each
   * argument is non-null.
   */
  private LayoutParameterElectricity1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText editAverage, @NonNull EditText editAverageService,
      @NonNull EditText editPeak, @NonNull EditText editPeakService, @NonNull EditText editTop,
      @NonNull EditText editTopService, @NonNull EditText editValley,
      @NonNull EditText editValleyService) {
    this.rootView = rootView;
    this.editAverage = editAverage;
    this.editAverageService = editAverageService;
    this.editPeak = editPeak;
    this.editPeakService = editPeakService;
    this.editTop = editTop;
    this.editTopService = editTopService;
    this.editValley = editValley;
    this.editValleyService = editValleyService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParameterElectricity1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParameterElectricity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false because parent only supplies layout
    // params here. Attaching is done separately below, so that bind receives the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_parameter_electricity_1, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParameterElectricity1Binding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.edit_average;
      EditText editAverage = rootView.findViewById(id);
      if (editAverage == null) {
        break missingId;
      }

      id = R.id.edit_average_service;
      EditText editAverageService = rootView.findViewById(id);
      if (editAverageService == null) {
        break missingId;
      }

      id = R.id.edit_peak;
      EditText editPeak = rootView.findViewById(id);
      if (editPeak == null) {
        break missingId;
      }

      id = R.id.edit_peak_service;
      EditText editPeakService = rootView.findViewById(id);
      if (editPeakService == null) {
        break missingId;
      }

      id = R.id.edit_top;
      EditText editTop = rootView.findViewById(id);
      if (editTop == null) {
        break missingId;
      }

      id = R.id.edit_top_service;
      EditText editTopService = rootView.findViewById(id);
      if (editTopService == null) {
        break missingId;
      }

      id = R.id.edit_valley;
      EditText editValley = rootView.findViewById(id);
      if (editValley == null) {
        break missingId;
      }

      id = R.id.edit_valley_service;
      EditText editValleyService = rootView.findViewById(id);
      if (editValleyService == null) {
        break missingId;
      }

      return new LayoutParameterElectricity1Binding((LinearLayout) rootView, editAverage,
          editAverageService, editPeak, editPeakService, editTop, editTopService, editValley,
          editValleyService);
    }
    // Example: if edit_average is found but edit_average_service is not, the block exits with id
    // set to edit_average_service, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
