/*
 * Gives typed access to the nine required child views of the dialog_common_tip_horizontal layout
 * under a RelativeLayout root: images, a container, a positive card and several texts. Each
 * inflate overload inflates the layout detached, optionally attaches it, then hands the root to
 * bind. bind resolves every child by id in a fixed order and either builds the instance holding
 * all of them or throws, naming the first id it could not find. Callers then set text, images and
 * click handlers through the public fields and show getRoot().
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogCommonTipHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivContentLeftIcon;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final MaterialCardView mcPositive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentBold;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTipTitle;

  private DialogCommonTipHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivContentLeftIcon,
      @NonNull LinearLayout llParent, @NonNull MaterialCardView mcPositive,
      @NonNull TextView tvContent, @NonNull TextView tvContentBold, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivContentLeftIcon = ivContentLeftIcon;
    this.llParent = llParent;
    this.mcPositive = mcPositive;
    this.tvContent = tvContent;
    this.tvContentBold = tvContentBold;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here makes inflate return the inflated root rather than the parent, so
    // bind searches the dialog's own tree. A non-null parent still supplies layout params, and
    // attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_tip_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each findViewById, so after a break it holds the id of the first missing view. For
    // example, if iv_content through tv_content_bold are found but tv_negative is not, the message
    // names tv_negative and later views are never looked up.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(R.id.iv_content);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_content_left_icon;
      ImageView ivContentLeftIcon = rootView.findViewById(R.id.iv_content_left_icon);
      if (ivContentLeftIcon == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.mc_positive;
      MaterialCardView mcPositive = rootView.findViewById(R.id.mc_positive);
      if (mcPositive == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_bold;
      TextView tvContentBold = rootView.findViewById(R.id.tv_content_bold);
      if (tvContentBold == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = rootView.findViewById(R.id.tv_negative);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(R.id.tv_positive);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(R.id.tv_tip_title);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new DialogCommonTipHorizontalBinding((RelativeLayout) rootView, ivContent,
          ivContentLeftIcon, llParent, mcPositive, tvContent, tvContentBold, tvNegative, tvPositive,
          tvTipTitle);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message, and it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
