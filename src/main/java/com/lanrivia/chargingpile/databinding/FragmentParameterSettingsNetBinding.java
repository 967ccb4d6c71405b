/*
 * Binds the fragment_parameter_settings_net layout to typed view references. inflate builds the
 * view tree and passes it to bind, which finds three included sub-layouts plus the paging and
 * reset controls by id. bind wraps each include in its own binding and hands everything to the
 * private constructor. A missing view makes bind throw instead of returning a partial binding. All
 * fields are final, so one instance serves one view tree.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class FragmentParameterSettingsNetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sub-bindings for the views with ids include_net_1, include_net_2 and include_net_3, each built
   * by the matching nested bind.
   */
  @NonNull
  public final LayoutParameterNet1Binding includeNet1;

  @NonNull
  public final LayoutParameterNet2Binding includeNet2;

  @NonNull
  public final LayoutParameterNet3Binding includeNet3;

  /**
   * Holds ll_pages; next, pageNumber, previous and reset likewise hold tv_next, tv_page_number,
   * tv_previous and tv_reset.
   */
  @NonNull
  public final LinearLayout pages;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final TextView previous;

  @NonNull
  public final TextView reset;

  private FragmentParameterSettingsNetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutParameterNet1Binding includeNet1,
      @NonNull LayoutParameterNet2Binding includeNet2,
      @NonNull LayoutParameterNet3Binding includeNet3, @NonNull LinearLayout llPages,
      @NonNull TextView tvNext, @NonNull TextView tvPageNumber, @NonNull TextView tvPrevious,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.includeNet1 = includeNet1;
    this.includeNet2 = includeNet2;
    this.includeNet3 = includeNet3;
    this.pages = llPages;
    this.next = tvNext;
    this.pageNumber = tvPageNumber;
    this.previous = tvPrevious;
    this.reset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParameterSettingsNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParameterSettingsNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a non-null parent only supplies layout parameters.
    // Attaching happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parameter_settings_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParameterSettingsNetBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first absent view in this
    // order.
    missingId: {
      id = R.id.include_net_1;
      View includeNet1 = rootView.findViewById(id);
      if (includeNet1 == null) {
        break missingId;
      }
      LayoutParameterNet1Binding binding_includeNet1 = LayoutParameterNet1Binding.bind(includeNet1);

      id = R.id.include_net_2;
      View includeNet2 = rootView.findViewById(id);
      if (includeNet2 == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, before the next id is looked up.
      LayoutParameterNet2Binding binding_includeNet2 = LayoutParameterNet2Binding.bind(includeNet2);

      id = R.id.include_net_3;
      View includeNet3 = rootView.findViewById(id);
      if (includeNet3 == null) {
        break missingId;
      }
      LayoutParameterNet3Binding binding_includeNet3 = LayoutParameterNet3Binding.bind(includeNet3);

      id = R.id.ll_pages;
      LinearLayout pages = rootView.findViewById(id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tv_page_number;
      TextView pageNumber = rootView.findViewById(id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentParameterSettingsNetBinding((ConstraintLayout) rootView,
          binding_includeNet1, binding_includeNet2, binding_includeNet3, pages, next, pageNumber,
          previous, reset);
    }
    // For example, with include_net_2 missing, the exception message ends with id/include_net_2,
    // and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
