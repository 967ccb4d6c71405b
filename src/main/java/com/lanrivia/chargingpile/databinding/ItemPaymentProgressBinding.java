/*
 * Binds the item_payment_progress layout: a ConstraintLayout root holding a checkbox, a state text
 * and two plain views named as top and bottom lines. The inflate overloads create the layout and
 * delegate to bind, which checks each of the four children by id in a fixed order. If all four are
 * present it returns a binding holding them; otherwise it throws with the resource name of the
 * first absent one, so no partly filled instance ever exists.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ItemPaymentProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxProgress;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private ItemPaymentProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxProgress, @NonNull TextView tvState, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.checkboxProgress = checkboxProgress;
    this.tvState = tvState;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent is used only for layout params, and
    // it must be non-null if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_payment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is checkbox, state, bottom line, top line; id always holds the id of the
    // most recent lookup, which is the one reported on a break.
    missingId: {
      id = R.id.checkbox_progress;
      CheckBox checkboxProgress = rootView.findViewById(id);
      if (checkboxProgress == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      // findViewById returns the view with no narrowing here, so any view type carrying this id
      // satisfies the lookup.
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The root is cast only after every child is found; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemPaymentProgressBinding((ConstraintLayout) rootView, checkboxProgress, tvState,
          viewLineBottom, viewLineTop);
    }
    // Only a break reaches here; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
