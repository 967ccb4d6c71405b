/*
 * Binds the fragment_parameter_settings_pile layout to typed view references. inflate creates the
 * view tree and passes it to bind, which resolves four included sub-layouts and the paging and
 * reset controls by id. bind wraps each include in its own binding before calling the private
 * constructor, the only place the final fields are set. The first missing view makes bind throw
 * with that view's resource name, so no partially bound object is ever returned.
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
import unnamed.LayoutParameterPile2Binding;

public final class FragmentParameterSettingsPileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sub-binding for the view with id include_pile_1. includePile2 to includePile4 come from
   * include_pile_2 to include_pile_4 the same way.
   */
  @NonNull
  public final LayoutParameterPile1Binding includePile1;

  @NonNull
  public final LayoutParameterPile2Binding includePile2;

  @NonNull
  public final LayoutParameterPile3Binding includePile3;

  @NonNull
  public final LayoutParameterPile4Binding includePile4;

  /**
   * Holds ll_pages; next, pageNumber, previous and reset hold tv_next, tv_page_number, tv_previous
   * and tv_reset.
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

  private FragmentParameterSettingsPileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutParameterPile1Binding includePile1,
      @NonNull LayoutParameterPile2Binding includePile2,
      @NonNull LayoutParameterPile3Binding includePile3,
      @NonNull LayoutParameterPile4Binding includePile4, @NonNull LinearLayout llPages,
      @NonNull TextView tvNext, @NonNull TextView tvPageNumber, @NonNull TextView tvPrevious,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.includePile1 = includePile1;
    this.includePile2 = includePile2;
    this.includePile3 = includePile3;
    this.includePile4 = includePile4;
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
  public static FragmentParameterSettingsPileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParameterSettingsPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only lends layout parameters. The explicit
    // addView below does the attaching, and it requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_parameter_settings_pile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParameterSettingsPileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this labelled block leaves id on the missing
    // view.
    missingId: {
      id = R.id.include_pile_1;
      View includePile1 = rootView.findViewById(id);
      if (includePile1 == null) {
        break missingId;
      }
      // Nested binds run in order as each include is found, so an exception from one stops all
      // later lookups.
      LayoutParameterPile1Binding binding_includePile1 = LayoutParameterPile1Binding.bind(includePile1);

      id = R.id.include_pile_2;
      View includePile2 = rootView.findViewById(id);
      if (includePile2 == null) {
        break missingId;
      }
      LayoutParameterPile2Binding binding_includePile2 = LayoutParameterPile2Binding.bind(includePile2);

      id = R.id.include_pile_3;
      View includePile3 = rootView.findViewById(id);
      if (includePile3 == null) {
        break missingId;
      }
      LayoutParameterPile3Binding binding_includePile3 = LayoutParameterPile3Binding.bind(includePile3);

      id = R.id.include_pile_4;
      View includePile4 = rootView.findViewById(id);
      if (includePile4 == null) {
        break missingId;
      }
      LayoutParameterPile4Binding binding_includePile4 = LayoutParameterPile4Binding.bind(includePile4);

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

      // The root passed to bind must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentParameterSettingsPileBinding((ConstraintLayout) rootView,
          binding_includePile1, binding_includePile2, binding_includePile3, binding_includePile4,
          pages, next, pageNumber, previous, reset);
    }
    // For example, if tv_previous is absent, every earlier check has passed, and the message ends
    // with id/tv_previous.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
