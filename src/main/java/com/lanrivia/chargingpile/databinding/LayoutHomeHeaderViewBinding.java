/*
 * Wraps the layout_home_header_view layout by holding its root LinearLayout and one inner
 * LinearLayout. Both inflate overloads end in bind, which checks that single child and throws if
 * it is missing. A returned binding therefore always has a non-null llAdContainer.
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

public final class LayoutHomeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdContainer;

  private LayoutHomeHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdContainer) {
    this.rootView = rootView;
    this.llAdContainer = llAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes produce no layout params until the
    // root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the header root, not the parent, is returned and bound. The parent is
    // still used to build its layout params.
    View root = inflater.inflate(R.layout.layout_home_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderViewBinding bind(@NonNull View rootView) {
    // The found view is used as a LinearLayout, so a view of another class with this id throws
    // ClassCastException at this assignment.
    LinearLayout llAdContainer = rootView.findViewById(R.id.ll_ad_container);
    if (llAdContainer == null) {
      // Only one lookup exists, so its id is used directly to build the error message.
      String missingId = rootView.getResources().getResourceName(R.id.ll_ad_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root itself to be a LinearLayout.
    return new LayoutHomeHeaderViewBinding((LinearLayout) rootView, llAdContainer);
  }
}
