/*
 * Shows a unite wallet's balance breakdown and a paged, tab-filtered list of its transactions,
 * with shortcuts to recharge and refund. Setup reads the wallet and operator extras, builds the
 * four tabs and the list adapter, then fires the first page request and a balance request. Both
 * responses come back through observers registered in onCreate. pageNum and tabIndex are the
 * shared paging state: tab switches and pull-to-refresh reset pageNum to 1, load-more increments
 * it, and loadTransactionsByTab rebuilds the request for the current tab.
 */
package com.lanrivia.chargingpile.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.WalletTransactionDetailReq;
import com.lanrivia.chargingpile.bean.WalletTransactionDetailTReq;
import com.lanrivia.chargingpile.bean.modle.DetailsBean;
import com.lanrivia.chargingpile.bean.modle.WalletTransactionDetailBean;
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity;
import com.lanrivia.chargingpile.ui.home.WalletRechargeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import unnamed.UserSession;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import unnamed.MineVM;
import unnamed.ClickListener;
import unnamed.ToastKt;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.ResultCode;
import unnamed.MoneyFormatter;

public class TransactionV1Activity extends ArchActivity<MineVM> {

    private TextView totalBalanceView;
    private TextView rechargeBalanceView;
    private TextView activityBalanceView;
    private TextView freezeBalanceView;
    private Button rechargeButton;
    private Button withdrawButton;
    private CommonTabLayout tabLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Page numbers start at 1. A failed load-more steps this back, so the same page is requested
     * again next time.
     */
    private int pageNum = 1;
    /**
     * Sent as a string with every request, so each page asks for 10 rows.
     */
    private int pageSize = 10;
    /**
     * Follows the order of tabEntities: 0 all, 1 recharge, 2 settlement, 3 refund. onTabSelect
     * and loadTransactionsByTab both branch on these indices.
     */
    private int tabIndex = 0;
    /**
     * Comes from the intent and scopes the transaction query, while the recharge and withdraw
     * buttons use the wallet id from uniteWallet instead.
     */
    private String walletId;
    private String operatorId = "";
    private String operatorName = "";
    /**
     * Backing list handed to the adapter's constructor, so it is mutated directly and each change
     * is followed by notifyDataSetChanged.
     */
    private List<WalletTransactionDetailBean.DataBean.ListBean> transactionList;
    private BaseQuickAdapter<WalletTransactionDetailBean.DataBean.ListBean, BaseViewHolder> transactionAdapter;
    private ArrayList<CustomTabEntity> tabEntities;
    /**
     * The unite wallet balance minus its in-use amount, as text. It stays "0" until the details
     * response succeeds.
     */
    private String walletBalance = "0";
    /**
     * Null until the details response succeeds; the recharge and withdraw buttons do nothing while
     * it is null.
     */
    private DetailsBean.DataBean.UniteWalletBean uniteWallet;

    @Override
    public void initView() {
        initTitleBar();
        showBackButton();
        setTitleText("交易明细");
        // Views must be found before initTabsAndAdapter configures the tabs, list and refresh
        // layout on them.
        initViews();
        initTabsAndAdapter();
        initListeners();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        viewModel.getWalletTransactionDetailResult().observe(this, this::onTransactionsLoaded);
        viewModel.getDetailsResult().observe(this, this::onUniteWalletLoaded);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_transaction_v1;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    private void initViews() {
        totalBalanceView = findViewById(R.id.tv_balance_total);
        rechargeBalanceView = findViewById(R.id.tv_recharge_balance);
        activityBalanceView = findViewById(R.id.tv_activity_balance);
        freezeBalanceView = findViewById(R.id.tv_freeze_balance);
        rechargeButton = findViewById(R.id.btn_to_recharge);
        withdrawButton = findViewById(R.id.btn_withdraw);
        tabLayout = findViewById(R.id.prescription_tab);
        refreshLayout = findViewById(R.id.reset_refresh_layout);
        recyclerView = findViewById(R.id.mine_recycle);
    }

    private void initTabsAndAdapter() {
        walletId = getIntent().getStringExtra("walletId");
        operatorId = getIntent().getStringExtra("operatorId");
        operatorName = getIntent().getStringExtra("operatorName");

        tabEntities = new ArrayList<>();
        tabEntities.add(new CommonTabEntity("全部"));
        tabEntities.add(new CommonTabEntity("充值"));
        tabEntities.add(new CommonTabEntity("充电结算"));
        tabEntities.add(new CommonTabEntity("退款"));
        tabLayout.setTabData(tabEntities);

        transactionList = new ArrayList<>();
        transactionAdapter = new BaseQuickAdapter<WalletTransactionDetailBean.DataBean.ListBean, BaseViewHolder>(R.layout.transaction_v1_item, transactionList) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, WalletTransactionDetailBean.DataBean.ListBean listBean) {
                baseViewHolder.setText(R.id.tv_title, listBean.getOperatorName());
                baseViewHolder.setText(R.id.tv_time, listBean.getCreateTime());

                ImageView ivIcon = baseViewHolder.getView(R.id.iv_icon);
                TextView tvTag = baseViewHolder.getView(R.id.tv_tag);
                // The tag text is the server's settlement-type message; only the icon, the colors
                // and the amount sign are chosen locally from its code.
                tvTag.setText(listBean.getSettType().getMessage());
                // These defaults are the blue recharge-icon style. Every settlement code and any
                // unlisted code keeps them, because those branches set only the amount text.
                int resId = R.drawable.icon_wallet_recharge;
                int bgResId = R.drawable.bg_shape_rounded4_blue1a3379fd;
                int colorResId = R.color.blue_3379;

                String code = listBean.getSettType().getCode();
                // Incoming money (wallet, recharge, pay_score_recharge, unite_wallet,
                // group_wallet) gets the orange style and a "+" prefix before formatAmount's text
                // of actualAmt.
                if ("wallet".equals(code) || "recharge".equals(code)) {
                    resId = R.drawable.icon_wallet_charge;
                    bgResId = R.drawable.bg_shape_rounded4_orange1aff8b02;
                    colorResId = R.color.orange_ff8b;
                    baseViewHolder.setText(R.id.tv_balance, "+" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("pay_score_recharge".equals(code)) {
                    resId = R.drawable.icon_wallet_charge;
                    bgResId = R.drawable.bg_shape_rounded4_orange1aff8b02;
                    colorResId = R.color.orange_ff8b;
                    baseViewHolder.setText(R.id.tv_balance, "+" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("unite_wallet".equals(code)) {
                    resId = R.drawable.icon_wallet_charge;
                    bgResId = R.drawable.bg_shape_rounded4_orange1aff8b02;
                    colorResId = R.color.orange_ff8b;
                    baseViewHolder.setText(R.id.tv_balance, "+" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("group_wallet".equals(code)) {
                    resId = R.drawable.icon_wallet_charge;
                    bgResId = R.drawable.bg_shape_rounded4_orange1aff8b02;
                    colorResId = R.color.orange_ff8b;
                    baseViewHolder.setText(R.id.tv_balance, "+" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("wallet_sett".equals(code)) {
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("recharge_sett".equals(code)) {
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("credit_sett".equals(code)) {
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("commission_sett".equals(code)) {
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("card_sett".equals(code)) {
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("groundLock_sett".equals(code)) {
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("group_wallet_sett".equals(code)) {
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("unite_wallet_sett".equals(code)) {
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("pay_score_sett".equals(code)) {
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("ali_zhi_ma_score_sett".equals(code)) {
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("recharge_refund".equals(code)) {
                    resId = R.drawable.icon_wallet_refund;
                    bgResId = R.drawable.bg_shape_rounded4_red1aeb0000;
                    colorResId = R.color.red_EB0000;
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("wallet_refund".equals(code)) {
                    resId = R.drawable.icon_wallet_refund;
                    bgResId = R.drawable.bg_shape_rounded4_red1aeb0000;
                    colorResId = R.color.red_EB0000;
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("unite_wallet_refund".equals(code)) {
                    resId = R.drawable.icon_wallet_refund;
                    bgResId = R.drawable.bg_shape_rounded4_red1aeb0000;
                    colorResId = R.color.red_EB0000;
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else if ("group_wallet_refund".equals(code)) {
                    resId = R.drawable.icon_wallet_refund;
                    bgResId = R.drawable.bg_shape_rounded4_red1aeb0000;
                    colorResId = R.color.red_EB0000;
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                } else {
                    baseViewHolder.setText(R.id.tv_balance, "-" + MoneyFormatter.formatAmount(listBean.getActualAmt()));
                }
                // Applied after the branch so every row sets all three values; RecyclerView reuses
                // item views, which would otherwise keep the previous row's icon and colors.
                ivIcon.setImageResource(resId);
                tvTag.setTextColor(ContextCompat.getColor(TransactionV1Activity.this, colorResId));
                tvTag.setBackgroundResource(bgResId);
            }
        };
        transactionAdapter.setOnItemClickListener((adapter, view, position) -> onTransactionClicked(adapter, view, position));
        // Inflated without a parent; the adapter shows it when its data list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view_common, null);
        transactionAdapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(transactionAdapter);

        // Load-more starts enabled, and each successful list response then sets it from
        // hasNextPage.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        // The first load uses the all tab (tabIndex 0) at page 1, and the balance request is sent
        // right after it without waiting.
        loadAllTransactions();
        requestWalletBalance();
    }

    private void initListeners() {
        withdrawButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (uniteWallet == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("walletId",uniteWallet.getWalletId());
                // The operator name and id come from the unite wallet, not from this screen's
                // intent extras.
                bundle.putString("operatorName",uniteWallet.getOperator().getName());
                bundle.putString("operatorId", uniteWallet.getOperator().getId());
                // The fixed type "RUNCD" becomes RefundV1Activity's refundType, which it sends
                // with both its info and apply requests.
                bundle.putString("type","RUNCD");
                openActivity(RefundV1Activity.class,bundle);
            }
        });
        rechargeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (uniteWallet == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("walletId",uniteWallet.getWalletId());
                // The available amount computed in onUniteWalletLoaded.
                bundle.putString("walletBalance",walletBalance);
                bundle.putString("operatorId", uniteWallet.getOperator().getId());
                openActivity(WalletRechargeActivity.class,bundle);
            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabIndex = position;
                // Resetting to page 1 makes the response replace the list; the old rows stay
                // visible until that response arrives.
                pageNum = 1;
                if (position == 0) {
                    loadAllTransactions();
                } else if (position == 1){
                    loadRechargeTransactions();
                } else if (position == 2){
                    loadSettlementTransactions();
                } else if (position == 3){
                    loadRefundTransactions();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
    /**
     * 条目点击
     */
    private void onTransactionClicked(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The click position indexes transactionList directly, which is the same list the adapter
        // displays.
        bundle.putString("transactionId",transactionList.get(position).getId());
        bundle.putString("operatorName",transactionList.get(position).getOperatorName());
        openActivity(TransactionDetailsActivity.class,bundle);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh reloads page 1 of whichever tab is selected.
        pageNum = 1;
        loadTransactionsByTab();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; onTransactionsLoaded undoes the increment if the page
        // fails to load.
        pageNum++;
        loadTransactionsByTab();
    }

    private void onTransactionsLoaded(WalletTransactionDetailBean result) {
        dismissLoading();
        // The same observer serves tab switches, refreshes and load-more, so both spinners are
        // stopped on every response.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        boolean loaded = result.getCode() == ResultCode.SUCCESS.getCode() && result.getData() != null && result.getData().getList() != null;
        // Rolls back a failed load-more. If page 3 fails, pageNum returns to 2 and the next
        // pull-up asks for page 3 again; a failed first page stays at 1.
        if (!loaded && pageNum > 1) {
            pageNum--;
        }
        if (result.getCode() == ResultCode.SUCCESS.getCode()) {
            if (result.getData() != null && result.getData().getList() != null) {
                // Page 1 (from a refresh or a tab switch) replaces the list, and later pages
                // append to it.
                if (pageNum == 1) {
                    transactionList.clear();
                }
                transactionList.addAll(result.getData().getList());
                transactionAdapter.notifyDataSetChanged();
                // Exact string comparison: load-more stays enabled only when hasNextPage is the
                // literal "true".
                refreshLayout.setEnableLoadMore(result.getData().getHasNextPage().equals("true"));
            }
        }
    }

    private void onUniteWalletLoaded(DetailsBean result) {
        // requestWalletBalance shows no loading indicator, yet this callback dismisses it as well.
        dismissLoading();
        if (result.getCode() == ResultCode.SUCCESS.getCode()) {
            if (result.getData() != null) {
                totalBalanceView.setText(MoneyFormatter.formatMoney(Double.parseDouble(result.getData().getUniteWalletBalance())));
                // Cached for the recharge and withdraw buttons.
                uniteWallet = result.getData().getUniteWallet();
                // The recharge figure includes the offline amount, the same sum RefundV1Activity
                // displays.
                double rechargeBalance = Double.parseDouble(uniteWallet.getRechargeBalance()) + Double.parseDouble(uniteWallet.getUnderLineAmount());
                rechargeBalanceView.setText(MoneyFormatter.formatMoney(rechargeBalance));
                activityBalanceView.setText(MoneyFormatter.formatMoney(Double.parseDouble(uniteWallet.getNonRechargeBalance())));
                freezeBalanceView.setText(MoneyFormatter.formatMoney(Double.parseDouble(uniteWallet.getUsingAmount())));

                // For example, a unite balance of "100.5" with "20" in use gives 80.5, which
                // string concatenation stores as "80.5".
                double tempBalance = Double.parseDouble(result.getData().getUniteWalletBalance()) - Double.parseDouble(result.getData().getUniteWallet().getUsingAmount());
                walletBalance = tempBalance + "";
            }
        } else {
            // Only the details response shows an error toast; a failed transaction page only
            // triggers the page rollback.
            ToastKt.showToast(this,result.getMsg());
        }
    }

    private void requestWalletBalance() {
        // Uses the member id, whereas the transaction request sends the user id.
        viewModel.requestDetails(UserSession.Companion.getInstance().getMemberId());
    }

    private void loadAllTransactions() {
        // The all tab sends an empty type array.
        requestTransactions(new String[]{});
    }

    private void loadRechargeTransactions() {
        // The typed lists name fewer codes than the row renderer handles: pay_score_recharge,
        // group_wallet, groundLock_sett, group_wallet_sett, pay_score_sett, ali_zhi_ma_score_sett
        // and group_wallet_refund appear in none of them.
        requestTransactions(new String[]{"recharge", "wallet", "unite_wallet"});
    }

    private void loadSettlementTransactions() {
        requestTransactions(new String[]{"wallet_sett", "recharge_sett", "credit_sett", "commission_sett", "card_sett", "unite_wallet_sett"});
    }

    private void loadRefundTransactions() {
        requestTransactions(new String[]{"recharge_refund", "wallet_refund", "unite_wallet_refund"});
    }

    /**
     * Reads the current pageNum, so callers set the page before calling; the page number and size
     * are sent as strings.
     */
    private void requestTransactions(String[] types) {
        showLoading();
        // The second argument is always empty, and the walletId from the intent scopes the query.
        WalletTransactionDetailTReq soReq = new WalletTransactionDetailTReq(UserSession.Companion.getInstance().getUserId(),"", walletId, types);
        WalletTransactionDetailReq req = new WalletTransactionDetailReq(String.valueOf(pageNum), String.valueOf(pageSize), soReq);
        viewModel.requestWalletTransactionDetail(req);
    }

    private void loadTransactionsByTab() {
        // An index outside 0 to 3 sends no request.
        if (tabIndex == 0) {
            loadAllTransactions();
        } else if (tabIndex == 1) {
            loadRechargeTransactions();
        } else if (tabIndex == 2) {
            loadSettlementTransactions();
        } else if (tabIndex == 3) {
            loadRefundTransactions();
        }
    }
}
