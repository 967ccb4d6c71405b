/*
 * Gives the wallet screen typed, non-null references to thirty-two child views of its layout, plus
 * the layout's root, all resolved by id in a single pass. Either inflate overload builds the
 * layout and hands the root to bind. bind checks each required id in turn and creates the binding
 * only when every view exists; otherwise it throws, naming the first id it could not find. Callers
 * then read views from the public final fields. The root must be a ConstraintLayout, since bind
 * casts it to that type.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;

/**
 * Class WalletBinding
 */
public final class WalletBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from a lookup that bind has
   * already checked for null, so reading these fields needs no null checks.
   */
  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final ConstraintLayout clCompanyBalance;

  @NonNull
  public final ConstraintLayout clOperator;

  /**
   * Each field ending in Copy is looked up by its own id ending in _copy, so it is a separate view
   * from the field without that suffix. bind requires both views of every such pair to exist.
   */
  @NonNull
  public final ConstraintLayout clOperatorCopy;

  @NonNull
  public final ConstraintLayout clOperatorsBalance;

  @NonNull
  public final ConstraintLayout clUnite;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ConstraintLayout clWalletCopy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final LinearLayout llSupportedRange;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleWalletList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBalanceTotal;

  @NonNull
  public final TextView tvBalanceTotalCopy;

  @NonNull
  public final TextView tvCompanyAmount;

  @NonNull
  public final TextView tvCompanyBalanceTotal;

  @NonNull
  public final TextView tvCompanyCount;

  @NonNull
  public final TextView tvCompanyTotal;

  @NonNull
  public final TextView tvOperatorAmount;

  @NonNull
  public final TextView tvOperatorAmountCopy;

  @NonNull
  public final TextView tvOperatorCount;

  @NonNull
  public final TextView tvOperatorCountCopy;

  @NonNull
  public final TextView tvOperatorTotal;

  @NonNull
  public final TextView tvOperatorTotalCopy;

  @NonNull
  public final TextView tvRcdBalance;

  @NonNull
  public final TextView tvRcdBalanceHint;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. The parameter order follows the field
   * order, and swapping two neighbours of the same type would still compile.
   */
  private WalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRecharge,
      @NonNull TextView btnWithdraw, @NonNull ConstraintLayout clCompany,
      @NonNull ConstraintLayout clCompanyBalance, @NonNull ConstraintLayout clOperator,
      @NonNull ConstraintLayout clOperatorCopy, @NonNull ConstraintLayout clOperatorsBalance,
      @NonNull ConstraintLayout clUnite, @NonNull ConstraintLayout clWallet,
      @NonNull ConstraintLayout clWalletCopy, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llRecent,
      @NonNull LinearLayout llSupportedRange, @NonNull RecyclerView recycleWalletList,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBalanceTotal,
      @NonNull TextView tvBalanceTotalCopy, @NonNull TextView tvCompanyAmount,
      @NonNull TextView tvCompanyBalanceTotal, @NonNull TextView tvCompanyCount,
      @NonNull TextView tvCompanyTotal, @NonNull TextView tvOperatorAmount,
      @NonNull TextView tvOperatorAmountCopy, @NonNull TextView tvOperatorCount,
      @NonNull TextView tvOperatorCountCopy, @NonNull TextView tvOperatorTotal,
      @NonNull TextView tvOperatorTotalCopy, @NonNull TextView tvRcdBalance,
      @NonNull TextView tvRcdBalanceHint, @NonNull TextView tvRecent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnWithdraw = btnWithdraw;
    this.clCompany = clCompany;
    this.clCompanyBalance = clCompanyBalance;
    this.clOperator = clOperator;
    this.clOperatorCopy = clOperatorCopy;
    this.clOperatorsBalance = clOperatorsBalance;
    this.clUnite = clUnite;
    this.clWallet = clWallet;
    this.clWalletCopy = clWalletCopy;
    this.ivBack = ivBack;
    this.llBalance = llBalance;
    this.llRecent = llRecent;
    this.llSupportedRange = llSupportedRange;
    this.recycleWalletList = recycleWalletList;
    this.rlTitle = rlTitle;
    this.tvBalanceTotal = tvBalanceTotal;
    this.tvBalanceTotalCopy = tvBalanceTotalCopy;
    this.tvCompanyAmount = tvCompanyAmount;
    this.tvCompanyBalanceTotal = tvCompanyBalanceTotal;
    this.tvCompanyCount = tvCompanyCount;
    this.tvCompanyTotal = tvCompanyTotal;
    this.tvOperatorAmount = tvOperatorAmount;
    this.tvOperatorAmountCopy = tvOperatorAmountCopy;
    this.tvOperatorCount = tvOperatorCount;
    this.tvOperatorCountCopy = tvOperatorCountCopy;
    this.tvOperatorTotal = tvOperatorTotal;
    this.tvOperatorTotalCopy = tvOperatorTotalCopy;
    this.tvRcdBalance = tvRcdBalance;
    this.tvRcdBalanceHint = tvRcdBalanceHint;
    this.tvRecent = tvRecent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so LayoutInflater cannot create layout params for the root, and its
   * layout attributes from XML are dropped.
   */
  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView separately means the binding's root is always the
    // inflated layout, never the parent; the parent is still used to build layout params. With
    // attachToParent true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the id being tested survives a break and can be named
    // in the exception.
    int id;
    // The labeled block works as a forward jump: any break skips to the error path below. The
    // block cannot finish normally, because it ends in a return.
    missingId: {
      id = R.id.btn_recharge;
      // findViewById searches rootView and all its descendants. Because the return type is
      // generic, a view of a different class with this id fails right here with
      // ClassCastException.
      TextView btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cl_company;
      ConstraintLayout clCompany = rootView.findViewById(id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.cl_company_balance;
      ConstraintLayout clCompanyBalance = rootView.findViewById(id);
      if (clCompanyBalance == null) {
        break missingId;
      }

      id = R.id.cl_operator;
      ConstraintLayout clOperator = rootView.findViewById(id);
      if (clOperator == null) {
        break missingId;
      }

      id = R.id.cl_operator_copy;
      ConstraintLayout clOperatorCopy = rootView.findViewById(id);
      if (clOperatorCopy == null) {
        break missingId;
      }

      id = R.id.cl_operators_balance;
      ConstraintLayout clOperatorsBalance = rootView.findViewById(id);
      if (clOperatorsBalance == null) {
        break missingId;
      }

      id = R.id.cl_unite;
      ConstraintLayout clUnite = rootView.findViewById(id);
      if (clUnite == null) {
        break missingId;
      }

      id = R.id.cl_wallet;
      ConstraintLayout clWallet = rootView.findViewById(id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.cl_wallet_copy;
      ConstraintLayout clWalletCopy = rootView.findViewById(id);
      if (clWalletCopy == null) {
        break missingId;
      }

      // Example: if iv_back is absent, the ten lookups above succeed and id is set to
      // R.id.iv_back. This lookup then returns null, and the break sends control to the error
      // path, whose message names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_recent;
      LinearLayout llRecent = rootView.findViewById(id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.ll_supported_range;
      LinearLayout llSupportedRange = rootView.findViewById(id);
      if (llSupportedRange == null) {
        break missingId;
      }

      // Lookups keep the field order, and only the first missing id is reported. A layout missing
      // several views needs repeated runs to find them all.
      id = R.id.recycle_wallet_list;
      RecyclerView recycleWalletList = rootView.findViewById(id);
      if (recycleWalletList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance_total;
      TextView tvBalanceTotal = rootView.findViewById(id);
      if (tvBalanceTotal == null) {
        break missingId;
      }

      id = R.id.tv_balance_total_copy;
      TextView tvBalanceTotalCopy = rootView.findViewById(id);
      if (tvBalanceTotalCopy == null) {
        break missingId;
      }

      id = R.id.tv_company_amount;
      TextView tvCompanyAmount = rootView.findViewById(id);
      if (tvCompanyAmount == null) {
        break missingId;
      }

      id = R.id.tv_company_balance_total;
      TextView tvCompanyBalanceTotal = rootView.findViewById(id);
      if (tvCompanyBalanceTotal == null) {
        break missingId;
      }

      id = R.id.tv_company_count;
      TextView tvCompanyCount = rootView.findViewById(id);
      if (tvCompanyCount == null) {
        break missingId;
      }

      id = R.id.tv_company_total;
      TextView tvCompanyTotal = rootView.findViewById(id);
      if (tvCompanyTotal == null) {
        break missingId;
      }

      id = R.id.tv_operator_amount;
      TextView tvOperatorAmount = rootView.findViewById(id);
      if (tvOperatorAmount == null) {
        break missingId;
      }

      id = R.id.tv_operator_amount_copy;
      TextView tvOperatorAmountCopy = rootView.findViewById(id);
      if (tvOperatorAmountCopy == null) {
        break missingId;
      }

      id = R.id.tv_operator_count;
      TextView tvOperatorCount = rootView.findViewById(id);
      if (tvOperatorCount == null) {
        break missingId;
      }

      id = R.id.tv_operator_count_copy;
      TextView tvOperatorCountCopy = rootView.findViewById(id);
      if (tvOperatorCountCopy == null) {
        break missingId;
      }

      id = R.id.tv_operator_total;
      TextView tvOperatorTotal = rootView.findViewById(id);
      if (tvOperatorTotal == null) {
        break missingId;
      }

      id = R.id.tv_operator_total_copy;
      TextView tvOperatorTotalCopy = rootView.findViewById(id);
      if (tvOperatorTotalCopy == null) {
        break missingId;
      }

      id = R.id.tv_rcd_balance;
      TextView tvRcdBalance = rootView.findViewById(id);
      if (tvRcdBalance == null) {
        break missingId;
      }

      id = R.id.tv_rcd_balance_hint;
      TextView tvRcdBalanceHint = rootView.findViewById(id);
      if (tvRcdBalanceHint == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = rootView.findViewById(id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups return non-null views. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new WalletBinding((ConstraintLayout) rootView, btnRecharge, btnWithdraw, clCompany,
          clCompanyBalance, clOperator, clOperatorCopy, clOperatorsBalance, clUnite, clWallet,
          clWalletCopy, ivBack, llBalance, llRecent, llSupportedRange, recycleWalletList, rlTitle,
          tvBalanceTotal, tvBalanceTotalCopy, tvCompanyAmount, tvCompanyBalanceTotal, tvCompanyCount,
          tvCompanyTotal, tvOperatorAmount, tvOperatorAmountCopy, tvOperatorCount,
          tvOperatorCountCopy, tvOperatorTotal, tvOperatorTotalCopy, tvRcdBalance, tvRcdBalanceHint,
          tvRecent, tvTitle);
    }
    // Turns the numeric id into its full resource name, so the message shows the id's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so a caller catching only other exception types will not
    // intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
