/*
 * Binds the fragment_parameter_settings_electricity layout to typed view references. inflate
 * builds the view tree and hands it to bind. bind looks up the four included sub-layouts and the
 * paging controls by id, wraps each include in its own binding, and passes everything to the
 * private constructor. If a required view is absent, bind throws rather than returning a partly
 * filled object. All fields are final and set once, so each instance describes one view tree; a
 * new tree needs a new inflate or bind.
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

public final class FragmentParameterSettingsElectricityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sub-binding built by LayoutParameterElectricity1Binding.bind from the view with id
   * include_electricity_1. The other three include fields follow the same pattern for
   * include_electricity_2 to include_electricity_4.
   */
  @NonNull
  public final LayoutParameterElectricity1Binding includeElectricity1;

  @NonNull
  public final LayoutParameterElectricity2Binding includeElectricity2;

  @NonNull
  public final LayoutParameterElectricity3Binding includeElectricity3;

  @NonNull
  public final LayoutParameterElectricity4Binding includeElectricity4;

  /**
   * Field names drop the id prefixes: pages holds ll_pages, and next, pageNumber, previous and
   * reset hold tv_next, tv_page_number, tv_previous and tv_reset.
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

  private FragmentParameterSettingsElectricityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutParameterElectricity1Binding includeElectricity1,
      @NonNull LayoutParameterElectricity2Binding includeElectricity2,
      @NonNull LayoutParameterElectricity3Binding includeElectricity3,
      @NonNull LayoutParameterElectricity4Binding includeElectricity4,
      @NonNull LinearLayout llPages, @NonNull TextView tvNext, @NonNull TextView tvPageNumber,
      @NonNull TextView tvPrevious, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.includeElectricity1 = includeElectricity1;
    this.includeElectricity2 = includeElectricity2;
    this.includeElectricity3 = includeElectricity3;
    this.includeElectricity4 = includeElectricity4;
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
  public static FragmentParameterSettingsElectricityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParameterSettingsElectricityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters for the root, while
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_parameter_settings_electricity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParameterSettingsElectricityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before calling findViewById, so a break out of this labelled block
    // leaves id naming the first missing view. Checks run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.include_electricity_1;
      View includeElectricity1 = rootView.findViewById(id);
      if (includeElectricity1 == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked, so any exception it raises surfaces
      // ahead of a missing paging control.
      LayoutParameterElectricity1Binding binding_includeElectricity1 = LayoutParameterElectricity1Binding.bind(includeElectricity1);

      id = R.id.include_electricity_2;
      View includeElectricity2 = rootView.findViewById(id);
      if (includeElectricity2 == null) {
        break missingId;
      }
      LayoutParameterElectricity2Binding binding_includeElectricity2 = LayoutParameterElectricity2Binding.bind(includeElectricity2);

      id = R.id.include_electricity_3;
      View includeElectricity3 = rootView.findViewById(id);
      if (includeElectricity3 == null) {
        break missingId;
      }
      LayoutParameterElectricity3Binding binding_includeElectricity3 = LayoutParameterElectricity3Binding.bind(includeElectricity3);

      id = R.id.include_electricity_4;
      View includeElectricity4 = rootView.findViewById(id);
      if (includeElectricity4 == null) {
        break missingId;
      }
      LayoutParameterElectricity4Binding binding_includeElectricity4 = LayoutParameterElectricity4Binding.bind(includeElectricity4);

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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentParameterSettingsElectricityBinding((ConstraintLayout) rootView,
          binding_includeElectricity1, binding_includeElectricity2, binding_includeElectricity3,
          binding_includeElectricity4, pages, next, pageNumber, previous, reset);
    }
    // For example, if include_electricity_3 is absent, id still holds R.id.include_electricity_3,
    // and the message ends with id/include_electricity_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
