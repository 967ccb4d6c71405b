/*
 * Shows the customer's withdrawal history as a paged, pull-to-refresh list, and opens
 * WithdrawalsOrderActivity with a record's trade number when a row is tapped. Refresh resets
 * pageNo to 1 and load-more advances it. Both then call requestRecords, which sends the page, the
 * page size and the MMKV customer id through PileViewModel. A single LiveData observer, registered
 * in onCreate, routes every response to handleRecordList, which uses pageNo as it stands when the
 * response arrives to decide between replacing and appending rows. Each row's status text, colors,
 * arrival time and rejection remark depend on its reviewStatus code.
 */
package com.lanrivia.chargingpile.ui.pile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.WithdrawalHistoryReq;
import com.lanrivia.chargingpile.bean.modle.WithdrawalsRecordBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import unnamed.PileViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ResultCode;
import unnamed.ToastKt;
import unnamed.TextFormatUtils;

public class WithdrawalsRecordActivity extends ArchActivity<PileViewModel> {
    private RecyclerView recyclerView;


    /**
     * One-based number of the page last requested; handleRecordList reads it to tell a first page
     * from a later one.
     */
    private int pageNo = 1;
    /**
     * Rows per page, sent as a string with each request.
     */
    private int pageSize = 10;
    private SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter<WithdrawalsRecordBean.DataBean.ListBean, BaseViewHolder> adapter;
    private List<WithdrawalsRecordBean.DataBean.ListBean> recordList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals_record;
    }

    @Override
    public void initialize() {
        initStatusBar();
        initTitleBar();
        setPageTitle("提现记录");

        initViews();
        initArgs();
        initListeners();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        viewModel.getWithdrawalHistoryData().observe(this, bean -> {
            handleRecordList(bean);
        });
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.srl_container);
        // Placeholders; initAdapter, called below, installs the real refresh and load-more
        // listeners over these.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });

        recyclerView = findViewById(R.id.rv_order_list);
        initAdapter();
    }

    private void initAdapter() {
        recordList = new ArrayList<>();
        (adapter = new BaseQuickAdapter<WithdrawalsRecordBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_withdrawals_record, recordList) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, WithdrawalsRecordBean.DataBean.ListBean listBean) {
                //0-审核中、1-成功、2-失败
                TextView tv_status = baseViewHolder.getView(R.id.tv_status);
                tv_status.setText(listBean.getReviewStatusName());
                // Colors are set in every branch because RecyclerView reuses row views and would
                // otherwise keep a previous row's color; any code other than 0 or 1 is shown as 失败
                // in red.
                if (listBean.getReviewStatus() == 0) {
                    tv_status.setText("审核中");
                    tv_status.setTextColor(ContextCompat.getColor(WithdrawalsRecordActivity.this, R.color.blue_3379));
                } else if (listBean.getReviewStatus() == 1) {
                    tv_status.setText("已完成");
                    tv_status.setTextColor(ContextCompat.getColor(WithdrawalsRecordActivity.this, R.color.color_333333));
                } else {
                    tv_status.setText("失败");
                    tv_status.setTextColor(ContextCompat.getColor(WithdrawalsRecordActivity.this, R.color.red_ff41));
                }
                // Pending records (status 0) show a placeholder instead of a time; all other
                // records show reviewTime.
                TextView tv_arrival_time = baseViewHolder.getView(R.id.tv_arrival_time);
                //reviewStatus 审核结果（0-审核中、1-审核成功、2-审核失败）
                if (listBean.getReviewStatus() == 0) {
                    tv_arrival_time.setText("暂未结束");
                    tv_arrival_time.setTextColor(ContextCompat.getColor(WithdrawalsRecordActivity.this, R.color.blue_3379));
                } else {
                    tv_arrival_time.setText(listBean.getReviewTime());
                    tv_arrival_time.setTextColor(ContextCompat.getColor(WithdrawalsRecordActivity.this, R.color.black_3c));
                }
                LinearLayout ll_remark = baseViewHolder.getView(R.id.ll_remark);
                TextView tv_remark = baseViewHolder.getView(R.id.tv_remark);
                // The remark text is set for every row, but its container is shown only for status
                // 2 and hidden otherwise, so a reused row never keeps an earlier remark visible.
                tv_remark.setText(listBean.getReviewRejectReason());
                if (listBean.getReviewStatus() == 2) {
                    ll_remark.setVisibility(View.VISIBLE);
                } else {
                    ll_remark.setVisibility(View.GONE);
                }

                baseViewHolder.setText(R.id.tv_order_number, listBean.getTradeNo());
                baseViewHolder.setText(R.id.tv_money, "¥ " + TextFormatUtils.stripTrailingZeros(listBean.getWithdrawAmount()));
                baseViewHolder.setText(R.id.tv_create_time, listBean.getGmtCreate());
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_view_share_order, null);
        adapter.setEmptyView(inflate);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Load-more is enabled here, unlike the order list, because history is fetched pageSize
        // rows at a time.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(mp -> {
            onRefreshRecords(mp);
        });
        refreshLayout.setOnLoadMoreListener(mp -> {
            onLoadMoreRecords(mp);
        });
        // autoRefresh invokes the refresh listener, which loads page 1.
        refreshLayout.autoRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used as an index into the adapter's current data, which setList and
        // addData keep up to date.
        List<WithdrawalsRecordBean.DataBean.ListBean> data = this.adapter.getData();
        WithdrawalsRecordBean.DataBean.ListBean listBean = data.get(position);
        Bundle bundle = new Bundle();
        // The key must match the "tradeNo" extra that WithdrawalsOrderActivity reads.
        bundle.putString("tradeNo",listBean.getTradeNo());
        launchActivity(WithdrawalsOrderActivity.class,bundle);
    }

    private void onRefreshRecords(RefreshLayout refreshLayout) {
        pageNo = 1;
        requestRecords();
    }

    private void onLoadMoreRecords(RefreshLayout refreshLayout) {
        // Incremented before the request is sent; handleRecordList rolls it back if the request
        // fails.
        pageNo += 1;
        requestRecords();
    }

    private void handleRecordList(WithdrawalsRecordBean it) {
        // Both indicators are finished because this one handler serves both refresh and load-more
        // responses.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                // A null list returns early and leaves both the rows and pageNo unchanged.
                if(it.getData().getList() == null){
                    return;
                }
                // A non-empty page 1 replaces the rows, and later pages are appended; for example,
                // after pages 1 and 2 of 10 rows each, the list holds 20.
                if (it.getData().getList().size() > 0) {
                    if (pageNo == 1) {
                        adapter.setList(it.getData().getList());
                    } else {
                        adapter.addData(it.getData().getList());
                    }
                }else {
                    // An empty first page clears the rows so the empty view appears; an empty
                    // later page changes nothing.
                    if (pageNo == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // A failure on a later page steps pageNo back so the next load-more asks for the same
            // page again; for example, a failed page 3 leaves pageNo at 2, and the next load-more
            // requests 3. Page 1 is never decremented.
            if (pageNo > 1) {
                pageNo -= 1;
            }
            ToastKt.showToast(this, it.getMsg());
        }
    }

    private void requestRecords() {
        // Page number, page size and customer id are all sent as strings, with the customer id
        // read from the default MMKV store on each call.
        WithdrawalHistoryReq withdrawalHistoryReq = new WithdrawalHistoryReq(String.valueOf(pageNo), String.valueOf(pageSize), MMKV.defaultMMKV().decodeString("chargingpile_customerId"));
        viewModel.requestWithdrawalHistory(withdrawalHistoryReq);
    }

    private void initArgs() {

    }

    private void initListeners() {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

}
