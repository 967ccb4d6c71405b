/*
 * Binds the dialog_add_device_succeed layout: a RelativeLayout root with a cancel text, a confirm
 * card, a content text and a title text. bind looks the four up by id in that order and builds the
 * holder only if all are present. Otherwise it throws a NullPointerException naming the first id
 * not found. Field names follow the ids, while the constructor parameters use other names and are
 * matched by position.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogAddDeviceSucceedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBottomText;

  /**
   * A MaterialCardView, even though the constructor parameter that fills it is named tvConfirm.
   */
  @NonNull
  public final MaterialCardView confirmCard;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tipTitleText;

  /**
   * Private; the arguments are assigned by position, so bind must pass them in the order cancel,
   * confirm, content, title.
   */
  private DialogAddDeviceSucceedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancelBottom, @NonNull MaterialCardView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.cancelBottomText = tvCancelBottom;
    this.confirmCard = tvConfirm;
    this.contentText = tvContent;
    this.tipTitleText = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDeviceSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDeviceSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false, so the layout root comes back; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_device_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDeviceSucceedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_bottom_text;
      TextView cancelBottomText = rootView.findViewById(id);
      if (cancelBottomText == null) {
        break missingId;
      }

      id = R.id.confirm_card;
      // If the confirm_card view exists but is not a MaterialCardView, this assignment throws
      // ClassCastException instead of reaching the missing-id message.
      MaterialCardView confirmCard = rootView.findViewById(id);
      if (confirmCard == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tip_title_text;
      TextView tipTitleText = rootView.findViewById(id);
      if (tipTitleText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout is detected only after
      // all four children were found.
      return new DialogAddDeviceSucceedBinding((RelativeLayout) rootView, cancelBottomText,
          confirmCard, contentText, tipTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
