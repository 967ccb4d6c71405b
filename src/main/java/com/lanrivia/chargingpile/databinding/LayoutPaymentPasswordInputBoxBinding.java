/*
 * Binds the layout_payment_password_input_box layout: a LinearLayout root and six text views,
 * exposed as tvInput1 through tvInput6. inflate creates the tree and passes it to bind; bind finds
 * each of the six ids in order and throws if any is absent, so a returned binding always has all
 * six fields set.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutPaymentPasswordInputBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The number in each field matches the id suffix: tvInput1 comes from tv_input_1, and so on
   * through tvInput6 from tv_input_6.
   */
  @NonNull
  public final TextView tvInput1;

  @NonNull
  public final TextView tvInput2;

  @NonNull
  public final TextView tvInput3;

  @NonNull
  public final TextView tvInput4;

  @NonNull
  public final TextView tvInput5;

  @NonNull
  public final TextView tvInput6;

  /**
   * Private; only bind creates instances, after confirming all six views exist, and the argument
   * order must stay 1 to 6.
   */
  private LayoutPaymentPasswordInputBoxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInput1, @NonNull TextView tvInput2, @NonNull TextView tvInput3,
      @NonNull TextView tvInput4, @NonNull TextView tvInput5, @NonNull TextView tvInput6) {
    this.rootView = rootView;
    this.tvInput1 = tvInput1;
    this.tvInput2 = tvInput2;
    this.tvInput3 = tvInput3;
    this.tvInput4 = tvInput4;
    this.tvInput5 = tvInput5;
    this.tvInput6 = tvInput6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentPasswordInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentPasswordInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout parameters only; attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_password_input_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentPasswordInputBoxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from tv_input_1 to tv_input_6 and stop at the first missing one; if tv_input_2
    // and tv_input_5 are both absent, tv_input_2 is reported.
    missingId: {
      id = R.id.tv_input_1;
      TextView tvInput1 = rootView.findViewById(id);
      if (tvInput1 == null) {
        break missingId;
      }

      id = R.id.tv_input_2;
      TextView tvInput2 = rootView.findViewById(id);
      if (tvInput2 == null) {
        break missingId;
      }

      id = R.id.tv_input_3;
      TextView tvInput3 = rootView.findViewById(id);
      if (tvInput3 == null) {
        break missingId;
      }

      id = R.id.tv_input_4;
      TextView tvInput4 = rootView.findViewById(id);
      if (tvInput4 == null) {
        break missingId;
      }

      id = R.id.tv_input_5;
      TextView tvInput5 = rootView.findViewById(id);
      if (tvInput5 == null) {
        break missingId;
      }

      id = R.id.tv_input_6;
      TextView tvInput6 = rootView.findViewById(id);
      if (tvInput6 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPaymentPasswordInputBoxBinding((LinearLayout) rootView, tvInput1, tvInput2,
          tvInput3, tvInput4, tvInput5, tvInput6);
    }
    // id still holds the failed lookup, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
