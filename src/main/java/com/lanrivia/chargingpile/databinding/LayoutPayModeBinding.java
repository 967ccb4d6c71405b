/*
 * Binds the layout_pay_mode layout to typed fields: the root plus twenty-five child views,
 * including seven check boxes, an edit field, an image, a LabelsView, eleven linear layouts and
 * four text views. inflate builds the tree and hands it to bind, and bind can also be called
 * directly on an existing tree. bind resolves every id in a fixed order and builds the object only
 * if all are present; the first missing one ends the lookup with a NullPointerException naming
 * that id. Field names differ from the layout ids, and the constructor maps each id-named
 * parameter onto its field.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.LabelsView;

public final class LayoutPayModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from cb_balance; most fields move the id's type prefix to a suffix, so cb_balance
   * becomes balanceCheckBox and ll_account_balance becomes accountBalanceLayout.
   */
  @NonNull
  public final CheckBox balanceCheckBox;

  @NonNull
  public final CheckBox balanceUniteCheckBox;

  @NonNull
  public final CheckBox companyCheckBox;

  @NonNull
  public final CheckBox companyWalletCheckBox;

  @NonNull
  public final CheckBox prepaidCheckBox;

  @NonNull
  public final CheckBox wxfenCheckBox;

  @NonNull
  public final CheckBox zhimafenCheckBox;

  /**
   * Bound from edit_msg_code and typed as AppCompatEditText, so the view with that id must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatEditText msgCodeEdit;

  /**
   * Bound from iv_recharge_discount_icon, whose name already ends in icon, so the field is
   * rechargeDiscountIcon rather than a name with a second suffix.
   */
  @NonNull
  public final ImageView rechargeDiscountIcon;

  /**
   * Bound from labels_sum; the view carrying that id must be a LabelsView or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LabelsView sumLabels;

  @NonNull
  public final LinearLayout accountBalanceLayout;

  @NonNull
  public final LinearLayout accountBalanceUniteLayout;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final LinearLayout companyWalletLayout;

  @NonNull
  public final LinearLayout companyWalletRechargeLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final LinearLayout rechargeUniteLayout;

  @NonNull
  public final LinearLayout subsistLayout;

  @NonNull
  public final LinearLayout wxfenLayout;

  @NonNull
  public final LinearLayout zhimafenLayout;

  @NonNull
  public final TextView accountBalanceText;

  @NonNull
  public final TextView accountBalanceUniteText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView companyWalletBalanceText;

  /**
   * Parameters keep the layout id names and are assigned to the renamed fields below. Many
   * arguments share a type (eleven LinearLayouts, seven CheckBoxes), so swapping two positions
   * here or in the call in bind still compiles but binds the wrong view to a field.
   */
  private LayoutPayModeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBalance,
      @NonNull CheckBox cbBalanceUnite, @NonNull CheckBox cbCompany,
      @NonNull CheckBox cbCompanyWallet, @NonNull CheckBox cbPrepaid, @NonNull CheckBox cbWxfen,
      @NonNull CheckBox cbZhimafen, @NonNull AppCompatEditText editMsgCode,
      @NonNull ImageView ivRechargeDiscount, @NonNull LabelsView labelsSum,
      @NonNull LinearLayout llAccountBalance, @NonNull LinearLayout llAccountBalanceUnite,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llCompanyWallet,
      @NonNull LinearLayout llCompanyWalletRecharge, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llRecharge, @NonNull LinearLayout llRechargeUnite,
      @NonNull LinearLayout llSubsist, @NonNull LinearLayout llWxfen,
      @NonNull LinearLayout llZhimafen, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAccountBalanceUnite, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyWalletBalance) {
    this.rootView = rootView;
    this.balanceCheckBox = cbBalance;
    this.balanceUniteCheckBox = cbBalanceUnite;
    this.companyCheckBox = cbCompany;
    this.companyWalletCheckBox = cbCompanyWallet;
    this.prepaidCheckBox = cbPrepaid;
    this.wxfenCheckBox = cbWxfen;
    this.zhimafenCheckBox = cbZhimafen;
    this.msgCodeEdit = editMsgCode;
    this.rechargeDiscountIcon = ivRechargeDiscount;
    this.sumLabels = labelsSum;
    this.accountBalanceLayout = llAccountBalance;
    this.accountBalanceUniteLayout = llAccountBalanceUnite;
    this.companyLayout = llCompany;
    this.companyWalletLayout = llCompanyWallet;
    this.companyWalletRechargeLayout = llCompanyWalletRecharge;
    this.inputLayout = llInput;
    this.rechargeLayout = llRecharge;
    this.rechargeUniteLayout = llRechargeUnite;
    this.subsistLayout = llSubsist;
    this.wxfenLayout = llWxfen;
    this.zhimafenLayout = llZhimafen;
    this.accountBalanceText = tvAccountBalance;
    this.accountBalanceUniteText = tvAccountBalanceUnite;
    this.companyText = tvCompany;
    this.companyWalletBalanceText = tvCompanyWalletBalance;
  }

  /**
   * Returns the same root every time; the binding never replaces it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout parameters from parent
    // without adding it; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.layout_pay_mode, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before binding, so a missing id throws only after the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPayModeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after any break it names the first view that was not
    // found, since each step assigns it before searching.
    int id;
    // Each lookup breaks out of this block on null, skipping the constructor and falling through
    // to the throw below.
    missingId: {
      // Checks run in a fixed order: if cb_wxfen and ll_subsist are both missing, only cb_wxfen is
      // reported, because the lookup stops at the first miss.
      id = R.id.cb_balance;
      CheckBox cbBalance = rootView.findViewById(id);
      if (cbBalance == null) {
        break missingId;
      }

      id = R.id.cb_balance_unite;
      CheckBox cbBalanceUnite = rootView.findViewById(id);
      if (cbBalanceUnite == null) {
        break missingId;
      }

      id = R.id.cb_company;
      CheckBox cbCompany = rootView.findViewById(id);
      if (cbCompany == null) {
        break missingId;
      }

      id = R.id.cb_company_wallet;
      CheckBox cbCompanyWallet = rootView.findViewById(id);
      if (cbCompanyWallet == null) {
        break missingId;
      }

      id = R.id.cb_prepaid;
      CheckBox cbPrepaid = rootView.findViewById(id);
      if (cbPrepaid == null) {
        break missingId;
      }

      id = R.id.cb_wxfen;
      CheckBox cbWxfen = rootView.findViewById(id);
      if (cbWxfen == null) {
        break missingId;
      }

      id = R.id.cb_zhimafen;
      CheckBox cbZhimafen = rootView.findViewById(id);
      if (cbZhimafen == null) {
        break missingId;
      }

      id = R.id.edit_msg_code;
      AppCompatEditText editMsgCode = rootView.findViewById(id);
      if (editMsgCode == null) {
        break missingId;
      }

      id = R.id.iv_recharge_discount_icon;
      ImageView ivRechargeDiscount = rootView.findViewById(id);
      if (ivRechargeDiscount == null) {
        break missingId;
      }

      id = R.id.labels_sum;
      // The generic findViewById result is cast to LabelsView on assignment, so a view of another
      // type under this id throws ClassCastException rather than breaking to the missing-id path.
      LabelsView labelsSum = rootView.findViewById(id);
      if (labelsSum == null) {
        break missingId;
      }

      id = R.id.ll_account_balance;
      LinearLayout llAccountBalance = rootView.findViewById(id);
      if (llAccountBalance == null) {
        break missingId;
      }

      id = R.id.ll_account_balance_unite;
      LinearLayout llAccountBalanceUnite = rootView.findViewById(id);
      if (llAccountBalanceUnite == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_company_wallet;
      LinearLayout llCompanyWallet = rootView.findViewById(id);
      if (llCompanyWallet == null) {
        break missingId;
      }

      id = R.id.ll_company_wallet_recharge;
      LinearLayout llCompanyWalletRecharge = rootView.findViewById(id);
      if (llCompanyWalletRecharge == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_recharge_unite;
      LinearLayout llRechargeUnite = rootView.findViewById(id);
      if (llRechargeUnite == null) {
        break missingId;
      }

      id = R.id.ll_subsist;
      LinearLayout llSubsist = rootView.findViewById(id);
      if (llSubsist == null) {
        break missingId;
      }

      id = R.id.ll_wxfen;
      LinearLayout llWxfen = rootView.findViewById(id);
      if (llWxfen == null) {
        break missingId;
      }

      id = R.id.ll_zhimafen;
      LinearLayout llZhimafen = rootView.findViewById(id);
      if (llZhimafen == null) {
        break missingId;
      }

      // The four text views are checked last, so when they are absent along with any earlier view,
      // the earlier id is the one reported.
      id = R.id.tv_account_balance;
      TextView tvAccountBalance = rootView.findViewById(id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_account_balance_unite;
      TextView tvAccountBalanceUnite = rootView.findViewById(id);
      if (tvAccountBalanceUnite == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_wallet_balance;
      TextView tvCompanyWalletBalance = rootView.findViewById(id);
      if (tvCompanyWalletBalance == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout. Arguments follow the
      // constructor's parameter order exactly.
      return new LayoutPayModeBinding((LinearLayout) rootView, cbBalance, cbBalanceUnite,
          cbCompany, cbCompanyWallet, cbPrepaid, cbWxfen, cbZhimafen, editMsgCode,
          ivRechargeDiscount, labelsSum, llAccountBalance, llAccountBalanceUnite, llCompany,
          llCompanyWallet, llCompanyWalletRecharge, llInput, llRecharge, llRechargeUnite,
          llSubsist, llWxfen, llZhimafen, tvAccountBalance, tvAccountBalanceUnite, tvCompany,
          tvCompanyWalletBalance);
    }
    // Converts the numeric id into its resource name, e.g. one ending in id/cb_balance, so the
    // error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
