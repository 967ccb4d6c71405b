/*
 * Lists the charging orders behind one withdrawal, identified by the trade number passed in the
 * intent. Setup runs views, then arguments, then the adapter, which wires the pull-to-refresh
 * listener and calls autoRefresh. Each refresh asks PileViewModel for that trade number's orders.
 * The LiveData observed in onCreate hands the response to handleOrderList, which replaces the
 * whole list. Load-more is turned off, so the rows always come from a single response.
 */
package com.lanrivia.chargingpile.ui.pile;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.modle.WithdrawalOrderBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import unnamed.PileViewModel;
import unnamed.ResultCode;
import unnamed.ToastKt;
import unnamed.TextFormatUtils;
import unnamed.DateUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class WithdrawalsOrderActivity extends ArchActivity<PileViewModel> {
    private RecyclerView recyclerView;
    /**
     * Read from the "tradeNo" extra that WithdrawalsRecordActivity sets when a record is tapped;
     * it is the only request parameter.
     */
    private String tradeNo;

    private SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter<WithdrawalOrderBean.DataBean, BaseViewHolder> adapter;
    private List<WithdrawalOrderBean.DataBean> orderList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals_order;
    }

    @Override
    public void initialize() {
        initStatusBar();
        initTitleBar();
        setPageTitle("提现订单");

        // initViews must run first because initAdapter, reached through initArgs, uses
        // recyclerView and refreshLayout; tradeNo is also read before autoRefresh starts a
        // request.
        initViews();
        initArgs();
        initListeners();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        viewModel.getWithdrawalOrderData().observe(this, bean -> {
            handleOrderList(bean);
        });
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.srl_container);
        // Placeholder listeners; initAdapter later replaces the refresh listener and disables
        // load-more.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });

        recyclerView = findViewById(R.id.rv_order_list);
    }

    private void initArgs() {
        tradeNo = getIntent().getStringExtra("tradeNo");
        initAdapter();
    }

    private void initAdapter() {
        orderList = new ArrayList<>();
        (adapter = new BaseQuickAdapter<WithdrawalOrderBean.DataBean, BaseViewHolder>(R.layout.item_withdrawals_order, orderList) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, WithdrawalOrderBean.DataBean dataBean) {
                baseViewHolder.setText(R.id.tv_pile_name, dataBean.getPileName());
                baseViewHolder.setText(R.id.tv_income, "¥ " + TextFormatUtils.stripTrailingZeros(dataBean.getFee()));
                // The raw value is divided by 1000 before the kWh label, and the double is
                // concatenated as is, so "12500" shows as "12.5kWh" and "12000" as "12.0kWh".
                baseViewHolder.setText(R.id.tv_chargeTotalElectricity, Double.parseDouble(dataBean.getChargeTotalElectricity()) / 1000 + "kWh");
                baseViewHolder.setText(R.id.tv_chargeTimeLength, DateUtils.formatClock(Integer.parseInt(dataBean.getChargeTimeLength())));
                baseViewHolder.setText(R.id.tv_begin_time, dataBean.getChargeBegTime());
                baseViewHolder.setText(R.id.tv_end_time, dataBean.getChargeEndTime());
            }
        }).setOnItemClickListener((adapter, view, position) -> {

        });
        // Shown in place of rows whenever the adapter has no data.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_view_share_order, null);
        adapter.setEmptyView(inflate);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(mp -> {
            onRefreshRequested(mp);
        });
        // autoRefresh invokes the refresh listener set just above, which sends the first request.
        refreshLayout.autoRefresh();
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        requestOrders();
    }

    private void handleOrderList(WithdrawalOrderBean it) {
        // The spinner is stopped before the result code is checked so it also ends on failure.
        refreshLayout.finishRefresh();
        if(it.getCode() == ResultCode.SUCCESS.getCode()){
            // A success with null data leaves the current rows as they are; otherwise the old rows
            // are dropped and the new ones set.
            if(it.getData()!= null){
                adapter.getData().clear();
                adapter.setList(it.getData());
            }
        }else {
            // On failure the existing rows stay on screen and only the server message is shown.
            ToastKt.showToast(this,it.getMsg());
        }
    }

    private void requestOrders() {
        viewModel.requestWithdrawalOrder(tradeNo);
    }

    private void initListeners() {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

}
