/*
 * View binding for the include_ble layout: inflate builds the view tree and wraps it, and bind
 * wraps an existing tree. The binding keeps only the root LinearLayout and has no fields for child
 * views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * Holds the root of include_ble; the screens that include it reach its content through the root.
 */
public final class IncludeBleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeBleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the returned view is the layout root, not the
    // parent. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new IncludeBleBinding((LinearLayout) rootView);
  }
}
