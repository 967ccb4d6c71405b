/*
 * Wraps the custom_attach_popup2 layout, whose LinearLayout root is the only view it references.
 * No child lookups occur, so bind cannot fail on a missing ID; it fails only on a null root or a
 * root of another type.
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

public final class CustomAttachPopup2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomAttachPopup2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAttachPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAttachPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_attach_popup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAttachPopup2Binding bind(@NonNull View rootView) {
    // Explicit check, because nothing else dereferences rootView and casting null succeeds. A null
    // root throws with the message rootView instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomAttachPopup2Binding((LinearLayout) rootView);
  }
}
