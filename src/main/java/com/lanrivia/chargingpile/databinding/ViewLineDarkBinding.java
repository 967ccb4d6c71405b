/*
 * Wraps the view_line_dark layout, which has no child views with ids. The binding only holds its
 * root as a plain View. inflate builds the view and passes it to bind, and bind just checks it for
 * null.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ViewLineDarkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewLineDarkBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root. When attachToParent is true, the next lines add
    // it to parent.
    View root = inflater.inflate(R.layout.view_line_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineDarkBinding bind(@NonNull View rootView) {
    // This is the only check, so any non-null view is accepted without a type cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLineDarkBinding(rootView);
  }
}
