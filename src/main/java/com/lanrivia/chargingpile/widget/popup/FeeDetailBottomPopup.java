/*
 * Shows a bottom sheet listing fee periods in a RecyclerView. The adapter is built in onCreate
 * over the fees list, and setDate refills that same list in place. Data may therefore arrive
 * either before or after onCreate: if before, onCreate's notify shows it; if after, setDate's own
 * notify does. Each row highlights the current time period and shows either plain fees or
 * discounted fees alongside the original amounts.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.TerminalDetailRatesBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import com.lxj.xpopup.util.XPopupUtils;
import unnamed.TextFormatUtils;

/**
 * 计费详情底部弹出框
 */
public class FeeDetailBottomPopup extends BottomPopupView {

    /**
     * Created in onCreate, so it is null before then; setDate checks for that.
     */
    private BaseQuickAdapter<TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean, BaseViewHolder> feeAdapter;
    /**
     * Backing list shared with the adapter; replacing the reference instead of mutating it would
     * leave the adapter on the old list.
     */
    private ArrayList<TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean> fees = new ArrayList<>();
    private Context context;

    public FeeDetailBottomPopup(@NonNull Context context) {
        super(context);
        this.context = new WeakReference<>(context).get();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_fee_detail_layout;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at three quarters of the window height, e.g. 2000 px gives 1500 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.75f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView rvData = findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        feeAdapter = new BaseQuickAdapter<TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean, BaseViewHolder>(R.layout.popup_fee_detail_item, fees) {

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean feesBean) {
                // Every visibility and colour in this method is set in both branches because row
                // holders are recycled and would otherwise keep a previous row's state.
                Group group_checked = baseViewHolder.getView(R.id.group_checked);
                if (feesBean.isCurrentTimePeriod()) {
                    group_checked.setVisibility(VISIBLE);
                } else {
                    group_checked.setVisibility(View.GONE);
                }
                baseViewHolder.setText(R.id.tv_time, feesBean.getTime());
                baseViewHolder.setText(R.id.tv_total_fee, TextFormatUtils.stripTrailingZeros(feesBean.getTotalFee()));
                Group groupDisuse = baseViewHolder.getView(R.id.group_disuse);
                TextView tvElectricityFee = baseViewHolder.getView(R.id.tv_electricity_fee);
                TextView tvServiceFee = baseViewHolder.getView(R.id.tv_service_fee);
                // The plain layout needs both discount strings empty; if either has text, both fee
                // labels come from the discount fields and the original amounts go into the disuse
                // labels.
                if (feesBean.getServiceFeeDiscount().isEmpty() && feesBean.getElectricityFeeDiscount().isEmpty()) {
                    groupDisuse.setVisibility(View.GONE);
                    tvElectricityFee.setText(TextFormatUtils.stripTrailingZeros(feesBean.getElectricityFee()));
                    tvServiceFee.setText(TextFormatUtils.stripTrailingZeros(feesBean.getServiceFee()));
                    // Colours are resolved through the context stored by the constructor.
                    tvElectricityFee.setTextColor(ContextCompat.getColor(FeeDetailBottomPopup.this.context, R.color.black_3c));
                    tvServiceFee.setTextColor(ContextCompat.getColor(FeeDetailBottomPopup.this.context, R.color.black_3c));
                    baseViewHolder.setGone(R.id.iv_electricity_discount, true);
                    baseViewHolder.setGone(R.id.iv_service_discount, true);
                } else {
                    groupDisuse.setVisibility(View.VISIBLE);
                    tvElectricityFee.setText(TextFormatUtils.stripTrailingZeros(feesBean.getElectricityFeeDiscount()));
                    tvServiceFee.setText(TextFormatUtils.stripTrailingZeros(feesBean.getServiceFeeDiscount()));
                    baseViewHolder.setText(R.id.tv_electricity_disuse, TextFormatUtils.stripTrailingZeros(feesBean.getElectricityFee()));
                    baseViewHolder.setText(R.id.tv_service_disuse, TextFormatUtils.stripTrailingZeros(feesBean.getServiceFee()));

                    tvElectricityFee.setTextColor(ContextCompat.getColor(FeeDetailBottomPopup.this.context, R.color.orange_f26c));
                    tvServiceFee.setTextColor(ContextCompat.getColor(FeeDetailBottomPopup.this.context, R.color.orange_f26c));
                    baseViewHolder.setGone(R.id.iv_electricity_discount, false);
                    baseViewHolder.setGone(R.id.iv_service_discount, false);
                }
            }
        };
        feeAdapter.setOnItemClickListener((listAdapter, view, position) -> {

        });
        rvData.setAdapter(feeAdapter);
        // Covers data handed to setDate before the adapter existed.
        if (!fees.isEmpty()) {
            feeAdapter.notifyDataSetChanged();
        }

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view -> {
            onCloseClicked(view);
        });
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Copies the items into the existing list rather than keeping the argument; a null argument
     * makes addAll throw NullPointerException.
     */
    public void setDate(List<TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean> date) {
        this.fees.clear();
        this.fees.addAll(date);
        if (feeAdapter != null) {
            feeAdapter.notifyDataSetChanged();
        }
    }
}
