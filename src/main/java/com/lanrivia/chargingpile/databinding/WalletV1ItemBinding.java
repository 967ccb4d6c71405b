/*
 * Holds typed references to the views of the wallet_v1_item layout under a LinearLayout root. Both
 * inflate methods build the layout and pass its root to bind. bind searches nine child ids in a
 * fixed order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id that was absent. The fields are final, so one binding
 * always refers to one view tree.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class WalletV1ItemBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and the nine public fields are views found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyTag;

  @NonNull
  public final LinearLayout llSupportedRange;

  @NonNull
  public final TextView tvActivityBalance;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFreezeBalance;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeBalance;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Reached only from bind after every lookup succeeded, so none of these arguments is null.
   */
  private WalletV1ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompanyTag,
      @NonNull LinearLayout llSupportedRange, @NonNull TextView tvActivityBalance,
      @NonNull TextView tvDetails, @NonNull TextView tvFreezeBalance,
      @NonNull TextView tvOperatorName, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeBalance, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivCompanyTag = ivCompanyTag;
    this.llSupportedRange = llSupportedRange;
    this.tvActivityBalance = tvActivityBalance;
    this.tvDetails = tvDetails;
    this.tvFreezeBalance = tvFreezeBalance;
    this.tvOperatorName = tvOperatorName;
    this.tvRecharge = tvRecharge;
    this.tvRechargeBalance = tvRechargeBalance;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletV1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletV1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params; adding is left to the
    // check below, which calls addView on parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_v1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletV1ItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each step stores its id before searching. The first null result breaks out with id still
    // naming that view, and later ids are skipped. For example, with tv_details missing,
    // iv_company_tag, ll_supported_range and tv_activity_balance were found, and id is
    // R.id.tv_details.
    missingId: {
      id = R.id.iv_company_tag;
      // findViewById covers rootView and its descendants. A view with this id but another type
      // throws ClassCastException at this assignment.
      ImageView ivCompanyTag = rootView.findViewById(id);
      if (ivCompanyTag == null) {
        break missingId;
      }

      id = R.id.ll_supported_range;
      LinearLayout llSupportedRange = rootView.findViewById(id);
      if (llSupportedRange == null) {
        break missingId;
      }

      id = R.id.tv_activity_balance;
      TextView tvActivityBalance = rootView.findViewById(id);
      if (tvActivityBalance == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_freeze_balance;
      TextView tvFreezeBalance = rootView.findViewById(id);
      if (tvFreezeBalance == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_balance;
      TextView tvRechargeBalance = rootView.findViewById(id);
      if (tvRechargeBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new WalletV1ItemBinding((LinearLayout) rootView, ivCompanyTag, llSupportedRange,
          tvActivityBalance, tvDetails, tvFreezeBalance, tvOperatorName, tvRecharge,
          tvRechargeBalance, tvWithdraw);
    }
    // The message carries the full name, for example "com.lanrivia.chargingpile:id/tv_withdraw".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
