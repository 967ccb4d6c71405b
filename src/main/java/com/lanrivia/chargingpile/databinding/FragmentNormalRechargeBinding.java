/*
 * Gives typed, non-null access to the views of the fragment_normal_recharge layout, whose root
 * must be a LinearLayout. Callers start from either inflate overload, which inflates the layout
 * and hands its root to bind; bind alone serves a view tree that already exists. bind looks up ten
 * child views by id and passes them with the root to the private constructor, so an instance
 * either holds all ten views or is never created. The fields are final and set once, so they keep
 * pointing at the views found when bind ran.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.FixedEditText;
import com.google.android.material.card.MaterialCardView;

public final class FragmentNormalRechargeBinding implements ViewBinding {
  /**
   * Root view passed to bind; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each public field points at a live view, so reading its text or state later reflects the
   * current screen, not a value taken at bind time.
   */
  @NonNull
  public final FixedEditText editMoney;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialCardView rechargeCard;

  @NonNull
  public final RecyclerView activityList;

  @NonNull
  public final RecyclerView modePaymentList;

  @NonNull
  public final RecyclerView selectMoneyList;

  @NonNull
  public final TextView modePaymentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView underlineAmountText;

  private FragmentNormalRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull FixedEditText etMoney, @NonNull LinearLayout llBottom,
      @NonNull MaterialCardView recharge, @NonNull RecyclerView rvActivity,
      @NonNull RecyclerView rvModePayment, @NonNull RecyclerView rvSelectMoney,
      @NonNull TextView tvModePayment, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUnderLineAmount) {
    this.root = rootView;
    this.editMoney = etMoney;
    this.bottomLayout = llBottom;
    this.rechargeCard = recharge;
    this.activityList = rvActivity;
    this.modePaymentList = rvModePayment;
    this.selectMoneyList = rvSelectMoney;
    this.modePaymentText = tvModePayment;
    this.timeText = tvTime;
    this.titleText = tvTitle;
    this.underlineAmountText = tvUnderLineAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNormalRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes get no
    // LayoutParams from a container; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams that fit it, but always with attach set
    // to false. The inflater would otherwise return the parent instead of the layout's root, and
    // bind would search the wrong tree. Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_normal_recharge, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id in id before it searches, so a break leaves id naming the view that
    // was missing. For example, if et_money and ll_bottom are found but recharge is not, the block
    // stops there with id equal to R.id.recharge, and the seven later ids are never checked.
    missingId: {
      id = R.id.et_money;
      FixedEditText editMoney = rootView.findViewById(id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recharge;
      MaterialCardView rechargeCard = rootView.findViewById(id);
      if (rechargeCard == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView activityList = rootView.findViewById(id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.rv_mode_payment;
      RecyclerView modePaymentList = rootView.findViewById(id);
      if (modePaymentList == null) {
        break missingId;
      }

      id = R.id.rv_select_money;
      RecyclerView selectMoneyList = rootView.findViewById(id);
      if (selectMoneyList == null) {
        break missingId;
      }

      id = R.id.tv_mode_payment;
      TextView modePaymentText = rootView.findViewById(id);
      if (modePaymentText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_under_line_amount;
      TextView underlineAmountText = rootView.findViewById(id);
      if (underlineAmountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child id was found.
      return new FragmentNormalRechargeBinding((LinearLayout) rootView, editMoney, bottomLayout,
          rechargeCard, activityList, modePaymentList, selectMoneyList, modePaymentText, timeText,
          titleText, underlineAmountText);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, in the
    // package:id/name form, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
