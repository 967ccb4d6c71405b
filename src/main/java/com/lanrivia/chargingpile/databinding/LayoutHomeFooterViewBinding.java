/*
 * Wraps the layout_home_footer_view layout by holding its root LinearLayout and one child view.
 * inflate builds the tree and hands the root to bind. bind needs only view_bottom_placeholder, so
 * it checks it directly without a labeled block and throws if it is absent.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutHomeFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewBottomPlaceholder;

  private LayoutHomeFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull View viewBottomPlaceholder) {
    this.rootView = rootView;
    this.viewBottomPlaceholder = viewBottomPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root carries no layout params from its XML attributes until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The manual addView below performs the attach,
    // which keeps the return value the footer root.
    View root = inflater.inflate(R.layout.layout_home_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFooterViewBinding bind(@NonNull View rootView) {
    // The child is stored as a plain View, so any view type with this id is accepted.
    View viewBottomPlaceholder = rootView.findViewById(R.id.view_bottom_placeholder);
    if (viewBottomPlaceholder == null) {
      // With a single required child the id is known, so it is passed directly to getResourceName
      // to name it in the exception.
      String missingId = rootView.getResources().getResourceName(R.id.view_bottom_placeholder);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout for this cast to succeed.
    return new LayoutHomeFooterViewBinding((LinearLayout) rootView, viewBottomPlaceholder);
  }
}
