/*
 * Shows the user's saved invoice headers in a pull-to-refresh list, lets one row be marked as
 * selected, and sends the selected header back through EventBus when the bottom button is tapped.
 * initArgs builds the views, the list and its adapter. initViews wires the button, initData
 * subscribes to the view model's header LiveData, and initListeners starts the first load. The
 * companies list is shared by the adapter, the row-click handler and the button, so every load and
 * callback depends on setupRecyclerView having run in initArgs first. Each load clears the list,
 * asks InvoiceVM for headers, and refills the list in onListLoaded.
 */
package com.lanrivia.chargingpile.ui.mine.invoice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;
import com.lanrivia.chargingpile.bean.modle.InvoiceHeaderListBean;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BleMessages;
import unnamed.ClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.core.content.ContextCompat;
import unnamed.EventBus;
import unnamed.InvoiceVM;
import androidx.annotation.NonNull;
import unnamed.ResultCode;
import unnamed.ScreenUtils;

/**
 * 公司列表
 */
public class CompaniesListActivity extends BaseActivity<InvoiceVM> {

    private RecyclerView recyclerView;
    private TextView addButton;
    private SmartRefreshLayout refreshLayout;

    /**
     * The same list object is passed to the adapter and changed in place, so edits to it only
     * appear after a notifyDataSetChanged call.
     */
    private List<InvoiceHeaderListBean.DataBean> companies;
    private BaseQuickAdapter<InvoiceHeaderListBean.DataBean, BaseViewHolder> adapter;

    private TipCommonDialog tipDialog;
    private String tipMessage;

    @Override
    public void initListeners() {
        // The first load starts here and needs companies and adapter to have been built in
        // initArgs beforehand.
        refreshData();
    }

    @Override
    public void initViews() {
        addButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // 将选中的抬头通过事件回传，然后关闭页面
                for (InvoiceHeaderListBean.DataBean d : companies) {
                    if (d.isSelected()) {
                        EventBus.INSTANCE.post(new BleMessages.InvoiceHeaderSelected(d));
                        break;
                    }
                }
                // The page closes whether or not a selected header was found; if none is selected,
                // nothing is posted.
                finish();
            }
        });
    }

    @Override
    public void initData() {
        getViewModel().getHeaderData().observe(this, this::onListLoaded);
    }

    @Override
    public void initArgs() {
        showTitleBar();
        titleText.setText("公司列表");

        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(params);
        addButton = findViewById(R.id.tv_add);
        setupRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_companies_list;
    }

    private void refreshData() {
        // Clearing before the request keeps a refresh from appending a second copy of the old
        // rows, and leaves the empty view showing until the response arrives.
        companies.clear();
        adapter.notifyDataSetChanged();
        getViewModel().getInvoiceHeaderList();
    }

    private void setupRecyclerView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        companies = new ArrayList<>();
        adapter = new BaseQuickAdapter<InvoiceHeaderListBean.DataBean, BaseViewHolder>(R.layout.item_invoice_companies, companies) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, InvoiceHeaderListBean.DataBean bean) {
                holder.setText(R.id.tv_head_name, bean.getCompanyName());
                holder.setText(R.id.tv_tax_id, bean.getCompanyTaxNo());
                // Type code "01" is shown as an enterprise unit; any other code is shown with the
                // personal/non-enterprise label.
                holder.setText(R.id.tv_type, bean.getType().equals("01") ? "企业单位" : "个人/非企业单位");
                holder.setText(R.id.tv_email, bean.getBuyerEmail());
                ImageView selectedImage = holder.getView(R.id.iv_selected);
                if (bean.isSelected()) {
                    selectedImage.setImageDrawable(ContextCompat.getDrawable(CompaniesListActivity.this, R.mipmap.appeal_item_1));
                } else {
                    selectedImage.setImageDrawable(ContextCompat.getDrawable(CompaniesListActivity.this, R.mipmap.appeal_item_0));
                }
            }
        };
        recyclerView.setAdapter(adapter);

        final View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view_invoice_header, null);
        adapter.setEmptyView(view);
        // With load-more turned off, pull-to-refresh is the only gesture left, and it reloads the
        // whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> CompaniesListActivity.this.onRefresh(refreshLayout));
        adapter.setOnItemClickListener((clickedAdapter, itemView, position) -> CompaniesListActivity.this.onItemClick(clickedAdapter, itemView, position));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    private void onItemClick(BaseQuickAdapter clickedAdapter, View itemView, int position) {
        for (InvoiceHeaderListBean.DataBean d : companies) {
            // Selection is matched by id, not position. Tapping row 2 marks every item whose id
            // equals row 2's id as selected and clears all others, which gives single selection
            // when ids are unique.
            d.setSelected(d.getId().equals(companies.get(position).getId()));
        }
        adapter.notifyDataSetChanged();
    }

    private void onListLoaded(InvoiceHeaderListBean bean) {
        // The refresh indicator is stopped before the result code is checked, so it ends on both
        // success and error.
        refreshLayout.finishRefresh();
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
            // A successful reply with no headers leaves the cleared list empty, and the notify
            // below still runs so that the empty view appears.
            if (!bean.getData().isEmpty()) {
                companies.addAll(bean.getData());
            }
            adapter.notifyDataSetChanged();
        } else {
            showToast(bean.getMsg());
        }
    }
}
