/*
 * Binds the activity_param_configuration layout, whose root is a NestedScrollView, to an image, a
 * card, an AppCompatEditText and four text views. Inflation hands the tree to bind, which resolves
 * seven ids in order and throws on the first one missing. The eighth field, nsTop, needs no lookup
 * because it is the root itself. After construction the fields are fixed and all of them refer
 * into that one tree.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityParamConfigurationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Unlike every other member here, both this field and its id begin with an uppercase letter. The
   * field uses the id's spelling without the underscores.
   */
  @NonNull
  public final ImageView LayoutEditTextWithDeleteIvDelete;

  @NonNull
  public final MaterialCardView cardPostLogin;

  @NonNull
  public final AppCompatEditText editPileName;

  /**
   * Always the same object as rootView, so nsTop and getRoot() can be used interchangeably, and a
   * change made through one is seen through the other.
   */
  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPileCode;

  /**
   * bind passes the same object as both rootView and nsTop. Because the constructor is private, no
   * caller can pair two different views.
   */
  private ActivityParamConfigurationBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView LayoutEditTextWithDeleteIvDelete, @NonNull MaterialCardView cardPostLogin,
      @NonNull AppCompatEditText editPileName, @NonNull NestedScrollView nsTop,
      @NonNull TextView tvAddress, @NonNull TextView tvBottom, @NonNull TextView tvName,
      @NonNull TextView tvPileCode) {
    this.rootView = rootView;
    this.LayoutEditTextWithDeleteIvDelete = LayoutEditTextWithDeleteIvDelete;
    this.cardPostLogin = cardPostLogin;
    this.editPileName = editPileName;
    this.nsTop = nsTop;
    this.tvAddress = tvAddress;
    this.tvBottom = tvBottom;
    this.tvName = tvName;
    this.tvPileCode = tvPileCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParamConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParamConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the layout params. The addView below
    // attaches the root, and it needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_param_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParamConfigurationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.Layout_EditTextWithDelete_ivDelete;
      ImageView LayoutEditTextWithDeleteIvDelete = rootView.findViewById(id);
      if (LayoutEditTextWithDeleteIvDelete == null) {
        break missingId;
      }

      id = R.id.card_post_login;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.edit_pile_name;
      AppCompatEditText editPileName = rootView.findViewById(id);
      if (editPileName == null) {
        break missingId;
      }

      // The scroll view is the layout's root itself.
      NestedScrollView nsTop = (NestedScrollView) rootView;

      // The root cast just above has no null check. When the root is another type, it fails with
      // ClassCastException rather than the missing-view error, before tv_address or any later id
      // is looked up.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pile_code;
      TextView tvPileCode = rootView.findViewById(id);
      if (tvPileCode == null) {
        break missingId;
      }

      // rootView was already cast to NestedScrollView for nsTop, so this second cast cannot fail.
      return new ActivityParamConfigurationBinding((NestedScrollView) rootView,
          LayoutEditTextWithDeleteIvDelete, cardPostLogin, editPileName, nsTop, tvAddress, tvBottom,
          tvName, tvPileCode);
    }
    // As in the other bindings, id holds the id whose lookup failed. If edit_pile_name were
    // absent, the message would end in ":id/edit_pile_name" and the text views would never be
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
