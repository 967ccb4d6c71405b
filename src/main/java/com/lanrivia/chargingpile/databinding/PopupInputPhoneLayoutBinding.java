/*
 * Binds popup_input_phone_layout, a RelativeLayout root with a phone AppCompatEditText, a
 * LinearLayout, a title TextView and negative and positive TextViews. inflate creates the tree,
 * and bind resolves the five ids in a fixed order, throwing on the first absent one, before the
 * private constructor stores the views. Public field names differ from the ids, such as phoneEdit
 * for edit_phone.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class PopupInputPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView tipTitleText;

  /**
   * Parameters keep id-style names while the fields use reversed ones: editPhone goes to
   * phoneEdit, llParent to parentLayout, tvNegative to negativeText, tvPositive to positiveText
   * and tvTipTitle to tipTitleText.
   */
  private PopupInputPhoneLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText editPhone, @NonNull LinearLayout llParent,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.phoneEdit = editPhone;
    this.parentLayout = llParent;
    this.negativeText = tvNegative;
    this.positiveText = tvPositive;
    this.tipTitleText = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_input_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputPhoneLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_phone;
      AppCompatEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView negativeText = rootView.findViewById(id);
      if (negativeText == null) {
        break missingId;
      }

      // The id is spelled tv_Positive with a capital P, and the layout must declare that exact
      // spelling for this lookup to succeed.
      id = R.id.tv_Positive;
      TextView positiveText = rootView.findViewById(id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tipTitleText = rootView.findViewById(id);
      if (tipTitleText == null) {
        break missingId;
      }

      return new PopupInputPhoneLayoutBinding((RelativeLayout) rootView, phoneEdit, parentLayout,
          negativeText, positiveText, tipTitleText);
    }
    // Builds the message from the resource name of whichever id was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
