/*
 * Shows a paged, filterable list of charging guns for the station whose id comes from the hosting
 * activity's "stationId" extra. initView wires a RecyclerView to the shared records list, makes
 * pull-to-refresh reset to page 1 and load-more advance the page, and both of them call
 * requestList. initData sets up six status tabs, each of which writes three filter strings and
 * reloads from page 1, registers the single observer on the view model's page LiveData, and starts
 * the first load with autoRefresh. The observer reads pageNum when a response arrives to decide
 * whether to replace or append rows. Tapping a row opens RelatedOrdersActivity with that row's gun
 * code.
 */
package com.lanrivia.chargingpile.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchFragment;
import com.lanrivia.chargingpile.bean.GunsPageGZHBeanReq;
import com.lanrivia.chargingpile.bean.GunsPageGZHBeanTReq;
import com.lanrivia.chargingpile.bean.modle.GunsPageGZHBean;
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity;
import com.lanrivia.chargingpile.ui.home.RelatedOrdersActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ChargingStationViewModel;
import androidx.annotation.NonNull;
import unnamed.PileDetailAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.ResultCode;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.ToastKt;

public class SiteDetailTerminalFragment extends ArchFragment<ChargingStationViewModel> {

    // 设备列表数据
    private ArrayList<GunsPageGZHBean.DataBean.RecordsBean> records = new ArrayList<>();
    private BaseQuickAdapter<GunsPageGZHBean.DataBean.RecordsBean, BaseViewHolder> adapter;
    private SmartRefreshLayout refreshLayout;
    private CommonTabLayout tabLayout;

    // 分页与筛选参数
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Nothing in this class changes searchKeyword or gunName, so every request sends them as empty
     * strings.
     */
    private String searchKeyword = "";
    /**
     * These three filters are empty only under tab 0; every other tab writes fixed codes into them
     * in onTabSelect.
     */
    private String statusCode = "";
    private String workState = "";
    private String gunState = "";
    private String stationId;
    private String gunName = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_site_terminal;
    }

    @Override
    public void initView(@NonNull View view) {
        // stationId is read once here and sent unchanged with every page request.
        stationId = getActivity().getIntent().getStringExtra("stationId");
        tabLayout = view.findViewById(R.id.tab_layout);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        RecyclerView rvData = view.findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same records instance, so the observer changes that list in place
        // and calls notifyDataSetChanged instead of handing over a new list.
        adapter = new PileDetailAdapter(getContext(), records);
        rvData.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            // The position indexes the shared records list, which is exactly what the adapter
            // displays.
            bundle.putString("gunCode", records.get(position).getGunCode());
            openActivityWithExtras(RelatedOrdersActivity.class, bundle);
        });
        // 为列表添加空视图
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view_site_gun_list, null);
        adapter.setEmptyView(emptyView);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            requestList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNum is advanced before the request is sent. For example, at page 3 a load-more
            // asks for page 4, and if that fails the observer steps back to 3 so the next
            // load-more asks for 4 again.
            pageNum++;
            requestList();
        });
        initData();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onLazyLoad() {

    }

    public void initData() {
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new CommonTabEntity("全部"));
        tabList.add(new CommonTabEntity("离线"));
        tabList.add(new CommonTabEntity("维护"));
        tabList.add(new CommonTabEntity("插枪"));
        tabList.add(new CommonTabEntity("空闲"));
        tabList.add(new CommonTabEntity("充电"));
        tabLayout.setTabData(tabList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions follow the order in which tabList was filled above, 0 through 5, and
                // only one branch matches a given position.
                if (position == 0) {
                    statusCode = "";
                    workState = "";
                    gunState = "";
                }
                // 离线状态
                if (position == 1) {
                    statusCode = "0";
                    workState = "0";
                    gunState = "0";
                }
                // 维护状态
                if (position == 2) {
                    statusCode = "6";
                    workState = "1";
                    gunState = "";
                }
                // 插枪状态
                if (position == 3) {
                    statusCode = "0";
                    workState = "1";
                    gunState = "2";
                }
                // 空闲状态
                if (position == 4) {
                    statusCode = "0";
                    workState = "1";
                    gunState = "0";
                }
                // 充电状态
                if (position == 5) {
                    statusCode = "2";
                    workState = "1";
                    gunState = "2";
                }
                // Going back to page 1 makes the observer clear the old rows instead of appending
                // the filtered results to them.
                pageNum = 1;
                requestList();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewModel.getGunsPage().observe(this, gunsPageBean -> {
            // Both finish calls are made because the response does not tell whether a refresh or a
            // load-more started it.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            dismissLoading();
            if (gunsPageBean.getCode() == ResultCode.SUCCESS.getCode()) {
                // Page 1 replaces the rows and any later page appends to them. For example, 10
                // rows plus a page 2 of 10 gives 20 rows.
                if (pageNum == 1) {
                    records.clear();
                }
                if (gunsPageBean.getData() != null && gunsPageBean.getData().getRecords() != null
                        && !gunsPageBean.getData().getRecords().isEmpty()) {
                    records.addAll(gunsPageBean.getData().getRecords());
                }
                // A successful but empty page still notifies, so a cleared page-1 list switches to
                // the empty view.
                adapter.notifyDataSetChanged();
            } else {
                // On an error code the rows stay as they were, the page number steps back so the
                // same page is asked for again, and the server message is shown.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastKt.showToast(getContext(), gunsPageBean.getMsg());
            }
        });
        // autoRefresh fires the refresh listener, which makes the first request for page 1.
        refreshLayout.autoRefresh();
    }

    private void requestList() {
        // The loading shown here is dismissed in the observer, on success and on error alike.
        showLoading();
        GunsPageGZHBeanReq req = new GunsPageGZHBeanReq(
                String.valueOf(pageSize),
                String.valueOf(pageNum),
                new GunsPageGZHBeanTReq(
                        searchKeyword, gunName, stationId,
                        statusCode, workState, gunState
                )
        );
        viewModel.fetchGunsPage(req);
    }
}
