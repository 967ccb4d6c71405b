/*
 * Lists the user's saved invoice headers and lets them add, edit or delete one. The shared
 * headerList backs the adapter: refreshData empties it and asks the view model for a new list, and
 * the header observer in initData appends whatever arrives. onResume triggers that reload, so the
 * screen refetches every time it comes back to the front, including after the add or edit screen
 * closes. Deleting goes through a confirmation dialog, and a successful delete triggers the same
 * reload.
 */
package com.lanrivia.chargingpile.ui.mine.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;
import com.lanrivia.chargingpile.bean.modle.InvoiceHeaderListBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickListener;
import unnamed.InvoiceVM;
import unnamed.ResultCode;
import unnamed.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;

public class InvoiceHeaderManageActivity extends BaseActivity<InvoiceVM> {
    /**
     * Owned by the adapter as its data source. It must be mutated in place and never reassigned,
     * because the adapter keeps this same list instance.
     */
    private List<InvoiceHeaderListBean.DataBean> headerList;
    private BaseQuickAdapter<InvoiceHeaderListBean.DataBean, BaseViewHolder> headerAdapter;
    private TextView addTextView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TipCommonDialog deleteDialog;
    /**
     * Id of the row whose delete icon was tapped last. It is written on the row click and read
     * when the dialog's confirm button is pressed.
     */
    private String pendingDeleteId;

    /**
     * The list is cleared before the request is sent because handleHeaderList appends rather than
     * replaces. Without the clear, each resume or pull-to-refresh would duplicate every header.
     */
    private void refreshData(){
        headerList.clear();
        headerAdapter.notifyDataSetChanged();
        getViewModel().getInvoiceHeaderList();
    }

    private void setupRecyclerView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        headerList = new ArrayList<>();
        headerAdapter = new BaseQuickAdapter<InvoiceHeaderListBean.DataBean, BaseViewHolder>(R.layout.item_invoice_header, headerList) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, InvoiceHeaderListBean.DataBean d) {
                baseViewHolder.setText(R.id.tv_head_name, d.getCompanyName());
                baseViewHolder.setText(R.id.tv_tax_id, d.getCompanyTaxNo());
                // Only the type code "01" gets the enterprise label. Any other value gets the
                // personal/non-enterprise label.
                baseViewHolder.setText(R.id.tv_type, d.getType().equals("01") ? "企业单位" : "个人/非企业单位");
                baseViewHolder.setText(R.id.tv_email, d.getBuyerEmail());
                TextView textView = baseViewHolder.getView(R.id.tv_default_tag);
                // The default tag shows for "y" or "Y". Any other value hides it, so recycled rows
                // do not keep a stale tag.
                if (d.getIsDefault().equalsIgnoreCase("y")) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                baseViewHolder.getView(R.id.tv_delete).setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(@NonNull View v) {
                        // The dialog is built once and reused, so the id is passed through this
                        // field rather than captured in the dialog's listener.
                        pendingDeleteId = d.getId();
                        showDeleteDialog();
                    }
                });
                baseViewHolder.getView(R.id.tv_edit).setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(@NonNull View v) {
                        Bundle bundle = new Bundle();
                        // The whole row bean goes to the add screen under "edit_header", which is
                        // what separates an edit from the plain add launched in initViews.
                        bundle.putSerializable("edit_header", d);
                        navigateToWithBundle(InvoiceHeaderAddActivity.class, bundle);
                    }
                });
            }
        };

        recyclerView.setAdapter(headerAdapter);

        View headView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view_invoice_header, null);
        // The adapter shows this view whenever headerList is empty, including the moment
        // refreshData clears it and the case where the server returns no headers.
        headerAdapter.setEmptyView(headView);

        // 设置刷新和加载更多监听
        refreshLayout.setEnableLoadMore(false);
        // Load-more is switched off, so pull-to-refresh is the only gesture. It reloads the whole
        // list.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
    }

    private void handleHeaderList(InvoiceHeaderListBean baseResBean) {

        // The refresh is finished before the result code is checked, so the pull spinner stops on
        // failures too.
        refreshLayout.finishRefresh();
        if (baseResBean.getCode() == ResultCode.SUCCESS.getValue()) {
            if (!baseResBean.getData().isEmpty()) {
                headerList.addAll(baseResBean.getData());
            }
            // The adapter is notified even when nothing was added, so the empty view appears for
            // an empty result.
            headerAdapter.notifyDataSetChanged();
        } else {
            // On failure the list stays empty from the earlier clear, and only the message is
            // shown.
            showToast(baseResBean.getMsg());
        }
    }

    private void handleDeleteResult(BaseResBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            showToast("删除成功");
            refreshData();
        } else {
            showToast(it.getMsg());
        }
    }


    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new TipCommonDialog.Builder()
                    .setContext(this)
                    .setTitle("温馨提示")
                    .setContent("是否删除该发票抬头？")
                    .setPosText("确认")
                    .setNegText("取消")
                    .setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            getViewModel().deleteInvoiceHeaderById(pendingDeleteId);
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    })
                    .build();
        }

        deleteDialog.showDialog();
    }


    @Override
    public void onResume() {
        super.onResume();
        // refreshData uses headerList and headerAdapter, which setupRecyclerView creates from
        // initArgs. It relies on initArgs having run before the first resume.
        refreshData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_header_manage;
    }

    @Override
    public void initViews() {
        // addTextView is assigned in initArgs, so this relies on initArgs running before
        // initViews.
        addTextView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                navigateTo(InvoiceHeaderAddActivity.class);
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        getViewModel().getHeaderData().observe(this, it -> {
            handleHeaderList(it);
        });
        getViewModel().getDeleteInvoiceHeaderData().observe(this, it -> {
            handleDeleteResult(it);
        });
    }

    @Override
    public void initArgs() {
        showTitleBar();
        titleText.setText("抬头管理");
        ViewGroup.LayoutParams statusParams = statusBarView.getLayoutParams();
        // The status bar spacer view is resized to the real status bar height so the title bar
        // sits below it.
        statusParams.height = ScreenUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(statusParams);
        addTextView = findViewById(R.id.tv_add);
        setupRecyclerView();
    }
}
