/*
 * Binds the activity_pile_share layout, rooted at a ConstraintLayout, to sixteen typed child
 * views: icons, clickable rows, a Switch, several text views and a divider. inflate builds the
 * tree and always finishes in bind, which resolves every id in the same order as the fields. bind
 * either returns a binding holding all sixteen or throws a NullPointerException naming the first
 * id it could not find. Every field is final and set once in the private constructor, so callers
 * obtain bindings only through inflate or bind.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityPileShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivDisplayMethod;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final RelativeLayout rlWithdrawalsRecord;

  /**
   * Uses the framework android.widget.Switch class, so the view with this id must be that class or
   * a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final Switch switchOpenShare;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDividingLine;

  /**
   * Private; its only caller is bind, after all sixteen lookups have returned non-null views.
   */
  private ActivityPileShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivDisplayMethod, @NonNull ImageView ivNext,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llAdd, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llMoney, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlProtocol, @NonNull RelativeLayout rlWithdrawalsRecord,
      @NonNull Switch switchOpenShare, @NonNull TextView tvBankName, @NonNull TextView tvFreeze,
      @NonNull TextView tvMoney, @NonNull TextView tvWithdraw, @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.ivDisplayMethod = ivDisplayMethod;
    this.ivNext = ivNext;
    this.ivTopBg = ivTopBg;
    this.llAdd = llAdd;
    this.llHelp = llHelp;
    this.llMoney = llMoney;
    this.rlInfo = rlInfo;
    this.rlProtocol = rlProtocol;
    this.rlWithdrawalsRecord = rlWithdrawalsRecord;
    this.switchOpenShare = switchOpenShare;
    this.tvBankName = tvBankName;
    this.tvFreeze = tvFreeze;
    this.tvMoney = tvMoney;
    this.tvWithdraw = tvWithdraw;
    this.viewDividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPileShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPileShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater uses parent only for layout params. The addView below
    // attaches the view only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_pile_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPileShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first failure. If the first nine ids resolve and
    // rl_withdrawals_record does not, id is left on R.id.rl_withdrawals_record and the message
    // names it. The six ids after it are never searched.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_display_method;
      ImageView ivDisplayMethod = rootView.findViewById(id);
      if (ivDisplayMethod == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_protocol;
      RelativeLayout rlProtocol = rootView.findViewById(id);
      if (rlProtocol == null) {
        break missingId;
      }

      id = R.id.rl_withdrawals_record;
      RelativeLayout rlWithdrawalsRecord = rootView.findViewById(id);
      if (rlWithdrawalsRecord == null) {
        break missingId;
      }

      id = R.id.switch_open_share;
      // As with every lookup here, a view with this id but of an incompatible class throws
      // ClassCastException on assignment instead of taking the missing-id path.
      Switch switchOpenShare = rootView.findViewById(id);
      if (switchOpenShare == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      TextView tvFreeze = rootView.findViewById(id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View viewDividingLine = rootView.findViewById(id);
      if (viewDividingLine == null) {
        break missingId;
      }

      // Reached only when none of the sixteen lookups broke out. The root itself must be a
      // ConstraintLayout or this cast throws.
      return new ActivityPileShareBinding((ConstraintLayout) rootView, ivBackIcon, ivDisplayMethod,
          ivNext, ivTopBg, llAdd, llHelp, llMoney, rlInfo, rlProtocol, rlWithdrawalsRecord,
          switchOpenShare, tvBankName, tvFreeze, tvMoney, tvWithdraw, viewDividingLine);
    }
    // getResourceName yields the package:type/entry form of the failed id, so the message is
    // readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
