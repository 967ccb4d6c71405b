/*
 * Holds the selection icon, name text and dividing line of one popup_home_distance_item row under
 * its ConstraintLayout root. inflate builds the row from the layout and passes it to bind, which
 * looks up the three ids in a fixed order. bind either returns a binding built by the private
 * constructor or throws, naming the first id it could not find.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class PopupHomeDistanceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Typed as plain View, so callers get only View methods such as visibility changes.
   */
  @NonNull
  public final View viewDividingLine;

  private PopupHomeDistanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvMenuName,
      @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvMenuName = tvMenuName;
    this.viewDividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeDistanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeDistanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the view comes back detached; the flag is honoured by
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_home_distance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeDistanceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_selected;
      // findViewById searches the root and all its descendants and returns the first match, so the
      // lookup depends only on this row's own hierarchy.
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View viewDividingLine = rootView.findViewById(id);
      if (viewDividingLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the views exist but the root is not a
      // ConstraintLayout.
      return new PopupHomeDistanceItemBinding((ConstraintLayout) rootView, ivSelected, tvMenuName,
          viewDividingLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
