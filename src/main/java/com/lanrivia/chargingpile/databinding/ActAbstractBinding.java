/*
 * Binds the act_abstract layout to a typed holder whose LinearLayoutCompat root also serves as
 * abstractRoot. The only required child is the TitleToolbar. inflate creates the tree and passes
 * it to bind, which throws a NullPointerException naming the id when the toolbar is absent.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.TitleToolbar;

public final class ActAbstractBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat abstractRoot;

  @NonNull
  public final TitleToolbar toolbar;

  private ActAbstractBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat abstractRoot, @NonNull TitleToolbar abstractToolBar) {
    this.rootView = rootView;
    this.abstractRoot = abstractRoot;
    this.toolbar = abstractToolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAbstractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAbstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_abstract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAbstractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before the toolbar lookup, so a wrong root type throws ClassCastException
      // before any id is checked.
      LinearLayoutCompat abstractRoot = (LinearLayoutCompat) rootView;

      // The abstract_tool_bar id ends up in the field named toolbar.
      id = R.id.abstract_tool_bar;
      TitleToolbar abstractToolBar = rootView.findViewById(id);
      if (abstractToolBar == null) {
        break missingId;
      }

      return new ActAbstractBinding((LinearLayoutCompat) rootView, abstractRoot, abstractToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
