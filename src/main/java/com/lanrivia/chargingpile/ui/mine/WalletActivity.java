/*
 * Shows the user's wallets: a unified wallet at the top, and below it a list of operator and
 * company (group) wallets that can be filtered. Each time the screen resumes, loadWallet asks the
 * view model for wallet details. The observer registered in onCreate fills in the counts and
 * totals, picks which summary layout is visible, and stores the two wallet lists. If a unified
 * wallet exists, it also requests the nearest transaction amount, which a second observer writes
 * into the recent row. filterWallets then refills the adapter's own list from the stored lists,
 * following the operator and company toggles, so it relies on initView having already created
 * walletList, walletAdapter and the popup.
 */
package com.lanrivia.chargingpile.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.SelectNearestActualAmtReq;
import com.lanrivia.chargingpile.bean.modle.DetailsBean;
import com.lanrivia.chargingpile.ui.home.WalletRechargeActivity;
import com.lanrivia.chargingpile.widget.popup.WalletRangeBottomPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserSession;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.MineVM;
import unnamed.ClickListener;
import unnamed.ToastKt;
import unnamed.ResultCode;
import unnamed.MoneyFormatter;

/**
 * MineVM supplies the two observed data streams and the two requests that this screen sends.
 */
public class WalletActivity extends ArchActivity<MineVM> {

    /**
     * The row that shows the unified wallet's nearest transaction amount; tapping it opens that
     * wallet's transaction list.
     */
    private LinearLayout recentLayout;
    private TextView recentText;

    private TextView withdrawButton;
    private TextView rechargeButton;
    private LinearLayout supportedRangeLayout;

    /**
     * Exactly one of these two layouts is made visible on each successful response: the full
     * layout when group wallets exist, the copy layout when they don't.
     */
    private ConstraintLayout walletLayout;
    private ConstraintLayout walletCopyLayout;
    private TextView operatorAmountText;
    private TextView operatorCountText;
    /**
     * The copy text fields repeat the operator count and total, because either layout may be the
     * one on screen.
     */
    private TextView operatorCountCopyText;
    private TextView operatorTotalText;
    private TextView operatorTotalCopyText;
    private ConstraintLayout operatorLayout;
    private TextView companyAmountText;
    private TextView companyCountText;
    private TextView companyTotalText;
    private ConstraintLayout companyLayout;
    private RecyclerView walletRecyclerView;

    private ImageView backIcon;

    /**
     * The raw balance string from the server, parsed only when it is used; it is set in the same
     * branch as uniteWallet.
     */
    private String uniteBalance = "0";

    private ConstraintLayout uniteLayout;
    private TextView uniteBalanceText;

    /**
     * Stays null until a response reports a unified wallet; the top buttons check it for null and
     * show a toast instead of navigating.
     */
    private DetailsBean.DataBean.UniteWalletBean uniteWallet;
    /**
     * Both stored lists are replaced rather than changed in place, and the shown code never sets
     * them to null; filterWallets reads them.
     */
    private List<DetailsBean.DataBean.WalletInfoBean> groupWalletList = new ArrayList<>();
    private List<DetailsBean.DataBean.WalletInfoBean> walletInfoList = new ArrayList<>();

    private BaseQuickAdapter<DetailsBean.DataBean.WalletInfoBean, BaseViewHolder> walletAdapter;
    /**
     * The adapter's backing list, created in initRecyclerView; filterWallets clears and refills
     * this same instance and then notifies the adapter.
     */
    private List<DetailsBean.DataBean.WalletInfoBean> walletList;

    /**
     * One popup is shared by the unified wallet's range button and every row's range button; its
     * stations are replaced through setDate before each show.
     */
    private BasePopupView rangePopup;

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The loading indicator shown by loadWallet is hidden here whatever the result; a
        // non-success code only shows the server's message.
        viewModel.getWalletDetailsData().observe(this, bean -> {
            hideLoading();
            if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
                if (bean.getData() != null) {
                    //企业钱包
                    if (bean.getData().getGroupWalletInfo() != null) {
                        // The group count is set even when it is zero, before the empty check
                        // chooses the layout.
                        companyCountText.setText(String.valueOf(bean.getData().getGroupWalletInfo().size()));
                        if (!bean.getData().getGroupWalletInfo().isEmpty()) {
                            // A non-empty group list replaces the stored one and switches to the
                            // full wallet layout. Otherwise the stored list is emptied and the copy
                            // layout is shown.
                            groupWalletList = bean.getData().getGroupWalletInfo();
                            walletLayout.setVisibility(View.VISIBLE);
                            walletCopyLayout.setVisibility(View.GONE);
                        } else {
                            groupWalletList = new ArrayList<>();
                            walletLayout.setVisibility(View.GONE);
                            walletCopyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A null group list is treated the same as an empty one.
                        groupWalletList = new ArrayList<>();
                        companyCountText.setText("0");
                        walletLayout.setVisibility(View.GONE);
                        walletCopyLayout.setVisibility(View.VISIBLE);
                    }
                    //运营商钱包
                    if (bean.getData().getWalletInfo() != null) {
                        // The operator count goes to both layouts; the operator list itself does
                        // not affect which layout is visible.
                        operatorCountText.setText(String.valueOf(bean.getData().getWalletInfo().size()));
                        operatorCountCopyText.setText(String.valueOf(bean.getData().getWalletInfo().size()));
                        if (!bean.getData().getWalletInfo().isEmpty()) {
                            walletInfoList = bean.getData().getWalletInfo();
                        } else {
                            walletInfoList = new ArrayList<>();
                        }
                    } else {
                        walletInfoList = new ArrayList<>();
                        operatorCountText.setText("0");
                        operatorCountCopyText.setText("0");
                    }

                    //统一钱包
                    if (bean.getData().isHavingUniteWallet()) {
                        uniteLayout.setVisibility(View.VISIBLE);
                        uniteBalance = bean.getData().getUniteWalletBalance();
                        uniteBalanceText.setText(MoneyFormatter.formatBalance(Double.parseDouble(uniteBalance)));
                        uniteWallet = bean.getData().getUniteWallet();
                        viewModel.requestNearestActualAmt(new SelectNearestActualAmtReq(bean.getData().getUniteWallet().getWalletId()));
                    }

                    // Balances arrive as strings and are parsed to double before formatting; both
                    // operator total fields get the same value.
                    operatorTotalText.setText(MoneyFormatter.formatBalance(Double.parseDouble(bean.getData().getWalletBalance())));
                    operatorTotalCopyText.setText(MoneyFormatter.formatBalance(Double.parseDouble(bean.getData().getWalletBalance())));
                    companyTotalText.setText(MoneyFormatter.formatBalance(Double.parseDouble(bean.getData().getGroupWalletBalance())));
                    // The list is rebuilt only after both stored lists are updated, so the current
                    // toggle state is applied to fresh data.
                    filterWallets();
                }
            } else {
                ToastKt.showToast(this, bean.getMsg());
            }
        });
        // The recent text changes only on success with data and a non-null settlement type;
        // isPositive picks the plus or minus prefix in front of the formatted amount.
        viewModel.getNearestActualAmtData().observe(this, bean -> {
            if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
                if (bean.getData() != null) {
                    if (bean.getData().getSettType() != null) {
                        if (bean.getData().isPositive()) {
                            recentText.setText("最近交易+" + MoneyFormatter.formatAmount(bean.getData().getActualAmt()));
                        } else {
                            recentText.setText("最近交易-" + MoneyFormatter.formatAmount(bean.getData().getActualAmt()));
                        }

                    }
                }
            }
        });
    }

    /**
     * Loading is shown here and hidden in the wallet details observer once the response arrives.
     */
    private void loadWallet() {
        showLoading();
        viewModel.requestWalletDetails(UserSession.Companion.getInstance().getUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Details are fetched again on every resume, so balances reload when the user comes back
        // from the recharge, withdrawal or transaction screens.
        loadWallet();
    }

    /**
     * A selected toggle limits the list to its own wallets; with neither selected, group wallets
     * come first and then operator wallets. The click handlers clear the other toggle, so both are
     * never selected at once. Example: operator selected gives only walletInfoList.
     */
    private void filterWallets() {
        walletList.clear();
        if (operatorLayout.isSelected()) {
            if (walletInfoList != null)
                walletList.addAll(walletInfoList);
        }

        if (companyLayout.isSelected()) {
            if (groupWalletList != null)
                walletList.addAll(groupWalletList);
        }

        if (!operatorLayout.isSelected() && !companyLayout.isSelected()) {
            walletList.addAll(groupWalletList);
            walletList.addAll(walletInfoList);
        }
        walletAdapter.notifyDataSetChanged();
    }

    /**
     * Views must be bound before the recycler view and click listeners are set up, because both
     * use the bound fields; initRecyclerView also creates the popup.
     */
    @Override
    public void initView() {
        initStatusBar();
        initNavigationBar();
        bindViews();
        initRecyclerView();
        setClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    private void bindViews() {
        backIcon = findViewById(R.id.iv_back);

        uniteLayout = findViewById(R.id.cl_unite);
        uniteBalanceText = findViewById(R.id.tv_rcd_balance);

        recentLayout = findViewById(R.id.ll_recent);
        recentText = findViewById(R.id.tv_recent);

        withdrawButton = findViewById(R.id.btn_withdraw);
        rechargeButton = findViewById(R.id.btn_recharge);
        supportedRangeLayout = findViewById(R.id.ll_supported_range);

        walletLayout = findViewById(R.id.cl_wallet);
        walletCopyLayout = findViewById(R.id.cl_wallet_copy);
        operatorAmountText = findViewById(R.id.tv_operator_amount);
        operatorCountText = findViewById(R.id.tv_operator_count);
        operatorCountCopyText = findViewById(R.id.tv_operator_count_copy);
        operatorTotalText = findViewById(R.id.tv_operator_total);
        operatorTotalCopyText = findViewById(R.id.tv_operator_total_copy);
        operatorLayout = findViewById(R.id.cl_operator);
        companyAmountText = findViewById(R.id.tv_company_amount);
        companyCountText = findViewById(R.id.tv_company_count);
        companyTotalText = findViewById(R.id.tv_company_total);
        companyLayout = findViewById(R.id.cl_company);

        walletRecyclerView = findViewById(R.id.rv_wallet);
    }

    /**
     * Builds the shared range popup once; it is called at the end of initRecyclerView.
     */
    private void initPopup() {
        rangePopup = new XPopup.Builder(this).asCustom(new WalletRangeBottomPopup(this));

    }

    private void initRecyclerView() {
        walletList = new ArrayList<>();
        // convert runs for each row that is bound, and sets texts and click handlers from that
        // row's wallet.
        walletAdapter = new BaseQuickAdapter<DetailsBean.DataBean.WalletInfoBean, BaseViewHolder>(R.layout.wallet_v1_item, walletList) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, DetailsBean.DataBean.WalletInfoBean walletInfo) {

                // The shown recharge balance includes the offline amount. For example, "10.00"
                // plus "5.50" gives 15.5, which is then formatted. A null part counts as 0.
                baseViewHolder.setText(R.id.tv_recharge_balance, MoneyFormatter.formatAmount(String.valueOf(Double.parseDouble(walletInfo.getRechargeBalance() == null ? "0" : walletInfo.getRechargeBalance()) + Double.parseDouble(walletInfo.getUnderLineAmount() == null ? "0" : walletInfo.getUnderLineAmount()))));
                // Non-recharge and in-use amounts are formatted straight from their strings,
                // without the null defaults used for the recharge balance.
                baseViewHolder.setText(R.id.tv_activity_balance, MoneyFormatter.formatAmount(walletInfo.getNonRechargeBalance()));
                baseViewHolder.setText(R.id.tv_freeze_balance, MoneyFormatter.formatAmount(walletInfo.getUsingAmount()));
                ImageView companyTagView = baseViewHolder.getView(R.id.iv_company_tag);
                // Rows of type "GROUP" show the company tag and the group name; all other types
                // show the operator's name. The details and withdraw handlers use the same rule.
                if (walletInfo.getType().equals("GROUP")) {
                    companyTagView.setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.tv_operator_name, walletInfo.getGroupName());
                } else {
                    companyTagView.setVisibility(View.GONE);
                    baseViewHolder.setText(R.id.tv_operator_name, walletInfo.getOperator().getName());
                }

                // Handlers are set again on every bind and capture this row's walletInfo, so a
                // recycled view acts on the item it currently shows.
                baseViewHolder.getView(R.id.ll_supported_range).setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(@NonNull View v) {
                        ((WalletRangeBottomPopup) rangePopup).setDate(walletInfo.getStationList());
                        rangePopup.show();
                    }
                });

                baseViewHolder.getView(R.id.tv_details).setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(@NonNull View v) {
                        Bundle details = new Bundle();
                        // operatorId is taken from the operator object for group rows as well.
                        details.putString("operatorId", walletInfo.getOperator().getId());

                        if (walletInfo.getType().equals("GROUP")) {
                            details.putString("operatorName", walletInfo.getGroupName());
                        } else {
                            details.putString("operatorName", walletInfo.getOperator().getName());
                        }

                        details.putString("walletId", walletInfo.getWalletId());
                        openActivity(TransactionActivity.class, details);
                    }
                });

                // recharge + non-recharge + offline amounts, minus the amount in use
                double availableBalance = 0;
                // The sum is taken only when all three parts are present; if any is null, the
                // available balance starts from 0.
                if (walletInfo.getRechargeBalance() != null && walletInfo.getNonRechargeBalance() != null && walletInfo.getUnderLineAmount() != null) {
                    availableBalance = Double.parseDouble(walletInfo.getRechargeBalance()) + Double.parseDouble(walletInfo.getNonRechargeBalance()) + Double.parseDouble(walletInfo.getUnderLineAmount());
                }

                // Example: recharge "10", non-recharge "2", offline "3" and in use "4" give 15 - 4
                // = 11, which the recharge handler formats and passes on.
                double finalAvailableBalance = availableBalance - Double.parseDouble(walletInfo.getUsingAmount());

                // The recharge screen receives the wallet id, the formatted available balance, the
                // operator id and the row's type.
                baseViewHolder.getView(R.id.tv_recharge).setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(@NonNull View v) {
                        Bundle recharge = new Bundle();
                        recharge.putString("walletId", walletInfo.getWalletId());
                        recharge.putString("walletBalance", MoneyFormatter.formatAmount(String.valueOf(finalAvailableBalance)));
                        recharge.putString("operatorId", walletInfo.getOperator().getId());
                        recharge.putString("type",walletInfo.getType());
                        openActivity(WalletRechargeActivity.class, recharge);
                    }
                });

                // Withdrawal passes the row's own type, while the top withdraw button sends a
                // fixed type string.
                baseViewHolder.getView(R.id.tv_withdraw).setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(@NonNull View v) {
                        Bundle withdrawal = new Bundle();
                        withdrawal.putString("walletId", walletInfo.getWalletId());
                        if (walletInfo.getType().equals("GROUP")) {
                            withdrawal.putString("operatorName", walletInfo.getGroupName());
                        } else {
                            withdrawal.putString("operatorName", walletInfo.getOperator().getName());
                        }
                        withdrawal.putString("operatorId", walletInfo.getOperator().getId());
                        withdrawal.putString("type", walletInfo.getType());
                        openActivity(RefundV1Activity.class, withdrawal);
                    }
                });
            }
        };
        // A vertical, non-reversed list.
        walletRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        walletRecyclerView.setAdapter(walletAdapter);
        // The popup is created after the adapter; row range clicks use it, and they can only
        // happen once rows have been bound.
        initPopup();
    }

    /**
     * The top buttons all act on the unified wallet, and each one shows its own toast and returns
     * when uniteWallet is null.
     */
    private void setClickListeners() {
        backIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                finish();
            }
        });
        // The unified wallet opens TransactionV1Activity, while list rows open
        // TransactionActivity.
        recentLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (uniteWallet == null) {
                    ToastKt.showToast(WalletActivity.this, "当前无最近交易记录");
                    return;
                }


                Bundle transaction = new Bundle();
                transaction.putString("operatorId", uniteWallet.getOperator().getId());
                transaction.putString("operatorName", uniteWallet.getOperator().getName());
                transaction.putString("walletId", uniteWallet.getWalletId());
                openActivity(TransactionV1Activity.class, transaction);
            }
        });

        withdrawButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (uniteWallet == null) {
                    ToastKt.showToast(WalletActivity.this, "当前无可提现余额");
                    return;
                }

                Bundle withdrawal = new Bundle();
                withdrawal.putString("walletId", uniteWallet.getWalletId());
                withdrawal.putString("operatorName", uniteWallet.getOperator().getName());
                withdrawal.putString("operatorId", uniteWallet.getOperator().getId());
                // The type is a fixed string here rather than a value read from uniteWallet.
                withdrawal.putString("type", "RUNCD");
                openActivity(RefundV1Activity.class, withdrawal);
            }
        });

        rechargeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (uniteWallet == null) {
                    ToastKt.showToast(WalletActivity.this, "当前无可使用钱包，请前往扫码充电方可使用钱包");
                    return;
                }

                Bundle wallet = new Bundle();
                wallet.putString("walletId", uniteWallet.getWalletId());
                // Available balance is the unified balance minus the in-use amount, passed
                // unformatted. Example: "50.00" and "8.5" give String.valueOf(41.5), which is
                // "41.5".
                wallet.putString("walletBalance", String.valueOf(Double.parseDouble(uniteBalance) - Double.parseDouble(uniteWallet.getUsingAmount())));
                wallet.putString("operatorId", uniteWallet.getOperator().getId());
                openActivity(WalletRechargeActivity.class, wallet);
            }
        });
        // Shows the stations where the unified wallet can be used, in the shared popup.
        supportedRangeLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (uniteWallet == null) {
                    ToastKt.showToast(WalletActivity.this, "当前无可使用钱包，请前往扫码充电方可查看钱包可用站点");
                    return;
                }

                ((WalletRangeBottomPopup) rangePopup).setDate(uniteWallet.getStationList());
                rangePopup.show();
            }
        });

        // Tapping clears the company toggle and flips this one, so a second tap goes back to
        // neither and the full list. Colors are refreshed before the list is rebuilt.
        operatorLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                companyLayout.setSelected(false);
                operatorLayout.setSelected(!operatorLayout.isSelected());
                refreshTextColors();
                filterWallets();
            }
        });

        // Mirrors the operator toggle: it clears the operator selection and flips the company one.
        companyLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                operatorLayout.setSelected(false);
                companyLayout.setSelected(!companyLayout.isSelected());
                refreshTextColors();
                filterWallets();
            }
        });

    }

    /**
     * A selected toggle turns its amount and count texts white; when it is not selected, the
     * amount and count get two different colors.
     */
    private void refreshTextColors() {
        if (operatorLayout.isSelected()) {
            operatorAmountText.setTextColor(ContextCompat.getColor(this, R.color.white));
            operatorCountText.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            operatorAmountText.setTextColor(ContextCompat.getColor(this, R.color.black_9922));
            operatorCountText.setTextColor(ContextCompat.getColor(this, R.color.black_ff22));
        }

        if (companyLayout.isSelected()) {
            companyAmountText.setTextColor(ContextCompat.getColor(this, R.color.white));
            companyCountText.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            companyAmountText.setTextColor(ContextCompat.getColor(this, R.color.black_9922));
            companyCountText.setTextColor(ContextCompat.getColor(this, R.color.black_ff22));
        }
    }
}
