/*
 * Shows the settlement details of one parking-fee (occupation) order. init binds the views, reads
 * "chargeOrderNo" from the intent, shows loading and asks MainVM for the details. The observer
 * registered in onCreate hides loading and, on a successful response with data, picks one of three
 * displays by the number of overtime records. It then fills the price and amount rows. Click
 * listeners copy the order number or open the timeout list, feedback, correction and
 * customer-service pages, or close the page.
 */
package com.lanrivia.chargingpile.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.modle.ChargingRequestBean;
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity;
import com.lanrivia.chargingpile.ui.mine.FeedbackActivity;
import com.lanrivia.chargingpile.ui.mine.FeedbackSuggestActivity;

import java.util.List;

import unnamed.ActivityStack;
import unnamed.ClickListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MainVM;
import unnamed.MoneyFormatter;
import androidx.annotation.NonNull;
import unnamed.ResultCode;
import unnamed.TextFormatUtils;
import unnamed.ToastKt;

public class ParkingFeeSettlementDetailsV1Activity extends ArchActivity<MainVM> {
    /**
     * 订单号布局
     */
    private LinearLayout orderNoLayout;
    /**
     * 订单号
     */
    private TextView orderNoText;
    /**
     * 复制订单号按钮
     */
    private TextView copyOrderNoText;
    /**
     * 占位时长布局
     */
    private LinearLayout occupationTimeLayout;
    /**
     * 占位时长
     */
    private TextView occupationTimeText;
    /**
     * 开始时间布局
     */
    private LinearLayout startingTimeLayout;
    /**
     * 开始时间
     */
    private TextView startingTimeText;
    /**
     * 结束时间布局
     */
    private LinearLayout endTimeLayout;
    /**
     * 结束时间
     */
    private TextView endTimeText;
    /**
     * 超时次数布局
     */
    private LinearLayout timeoutCountLayout;
    /**
     * 超时次数
     */
    private TextView timeoutCountText;
    /**
     * 超时总时长布局
     */
    private LinearLayout totalDurationLayout;
    /**
     * 超时总时长
     */
    private TextView totalDurationText;
    /**
     * 最外层边框布局
     */
    private LinearLayout frameLayout;
    /**
     * 计费信息布局
     */
    private LinearLayout feeInfoLayout;
    /**
     * 计费信息边框内部子布局
     */
    private LinearLayout feeInfoChildLayout;
    /**
     * 计费标准
     */
    private TextView unitPriceText;
    /**
     * 费用
     */
    private TextView feeText;
    /**
     * 订单押金
     */
    private TextView depositText;
    /**
     * 已退费用
     */
    private TextView refundText;
    /**
     * 反馈按钮
     */
    private TextView feedbackText;
    /**
     * 纠错按钮
     */
    private TextView correctionText;
    /**
     * 客服中心按钮
     */
    private TextView csCenterText;
    /**
     * 返回按钮
     */
    private TextView backText;

    /**
     * Starts as "" and is replaced in loadOrderData by the intent extra, which is null if the
     * caller did not pass "chargeOrderNo". The copy button and the timeout-list link both use this
     * value, not the displayed order number.
     */
    private String chargeOrderNo = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_parking_fee_settlement_details_v1;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // A response whose code is not SUCCESS, or that has null data, only hides the loading
        // indicator: no row is filled and no message is shown.
        viewModel.getParkingFeeDetailsData().observe(this, bean -> {
            hideLoading();
            if (bean.getCode() == ResultCode.SUCCESS.getCode() && bean.getData() != null) {
                ChargingRequestBean.DataBean data = bean.getData();
                //超时记录
                List<ChargingRequestBean.DataBean.TgroundLockOverTimeOrdersBean> tgroundLockOverTimeOrders = data.getTgroundLockOverTimeOrders();
                // The record count picks the display. A null or empty list gives the zero-minute
                // view, exactly one record gives the per-order view, and two or more give the
                // summary. For example, three records lead to showMultipleOrders and the text
                // "3次".
                if (tgroundLockOverTimeOrders == null || tgroundLockOverTimeOrders.isEmpty()) {
                    showNoOrders();
                } else if (tgroundLockOverTimeOrders.size() == 1) {
                    showSingleOrder(data, tgroundLockOverTimeOrders.get(0));
                } else {
                    showMultipleOrders(data, tgroundLockOverTimeOrders);
                }
                // These four rows are filled after whichever branch ran, so every successful
                // response sets them. Amounts go through MoneyFormatter. The price gets a
                // per-minute suffix, and the fee, deposit (the unsettled take-up amount) and
                // refund get a "￥" prefix.
                unitPriceText.setText(MoneyFormatter.formatAmount(data.getOccupyPrice()) + "元/分钟");
                feeText.setText("￥" + MoneyFormatter.formatAmount(data.getTakePileAmount()));
                depositText.setText("￥" + MoneyFormatter.formatAmount(data.getUnsettledTakeUpPileAmount()));
                refundText.setText("￥" + MoneyFormatter.formatAmount(data.getRefundFee()));
            }
        });
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    /**
     * Shows the count and total-duration rows and the fee block. The count is the list size. The
     * total comes from the order-level takeUpPileTime, not from adding up the records. The order
     * number, start and end rows are not made visible here.
     */
    private void showMultipleOrders(ChargingRequestBean.DataBean data, List<ChargingRequestBean.DataBean.TgroundLockOverTimeOrdersBean> tgroundLockOverTimeOrders) {
        timeoutCountLayout.setVisibility(View.VISIBLE);
        totalDurationLayout.setVisibility(View.VISIBLE);
        feeInfoLayout.setVisibility(View.VISIBLE);
        timeoutCountText.setText(tgroundLockOverTimeOrders.size() + "次");
        totalDurationText.setText(data.getTakeUpPileTime() + "分钟");
    }

    /**
     * removeAllViews must run before addView: a view that still has a parent cannot be added to
     * frameLayout. The fee block is then hidden, feeInfoChildLayout is placed directly in the
     * outer frame, and the occupation time is fixed at 0 minutes.
     */
    private void showNoOrders() {
        occupationTimeLayout.setVisibility(View.VISIBLE);
        feeInfoLayout.removeAllViews();
        feeInfoLayout.setVisibility(View.GONE);
        frameLayout.addView(feeInfoChildLayout);
        occupationTimeText.setText("0分钟");
    }

    /**
     * The order number comes from the outer order data. The occupation time, start and end come
     * from the one overtime record.
     */
    private void showSingleOrder(ChargingRequestBean.DataBean data, ChargingRequestBean.DataBean.TgroundLockOverTimeOrdersBean tgroundLockOverTimeOrdersBean) {
        orderNoLayout.setVisibility(View.VISIBLE);
        occupationTimeLayout.setVisibility(View.VISIBLE);
        startingTimeLayout.setVisibility(View.VISIBLE);
        endTimeLayout.setVisibility(View.VISIBLE);
        feeInfoLayout.setVisibility(View.VISIBLE);
        orderNoText.setText(data.getOrderNo());
        occupationTimeText.setText(tgroundLockOverTimeOrdersBean.getOccupyTime() + "分钟");
        startingTimeText.setText(tgroundLockOverTimeOrdersBean.getStartTime());
        endTimeText.setText(tgroundLockOverTimeOrdersBean.getEndTime());
    }

    @Override
    public void init() {
        initTitleBar();
        showBackButton();
        setTitleText("订单详情");
        bindViews();
        loadOrderData();
        bindClickListeners();
    }

    private void bindViews() {
        orderNoLayout = findViewById(R.id.ll_order_no);
        orderNoText = findViewById(R.id.tv_order_no);
        copyOrderNoText = findViewById(R.id.tv_copy_order_no);
        occupationTimeLayout = findViewById(R.id.ll_occupation_time);
        occupationTimeText = findViewById(R.id.tv_occupation_time);
        startingTimeLayout = findViewById(R.id.ll_starting_time);
        startingTimeText = findViewById(R.id.tv_starting_time);
        endTimeLayout = findViewById(R.id.ll_end_time);
        endTimeText = findViewById(R.id.tv_end_time);
        timeoutCountLayout = findViewById(R.id.ll_number_of_timeouts);
        timeoutCountText = findViewById(R.id.tv_number_of_timeouts);
        totalDurationLayout = findViewById(R.id.ll_total_duration);
        totalDurationText = findViewById(R.id.tv_total_duration);
        frameLayout = findViewById(R.id.ll_frame);
        feeInfoLayout = findViewById(R.id.ll_fee_info);
        feeInfoChildLayout = findViewById(R.id.ll_fee_info_child);
        LinearLayout unitPriceLayout = findViewById(R.id.ll_unit_price);
        unitPriceText = findViewById(R.id.tv_unit_price);
        LinearLayout feeLayout = findViewById(R.id.ll_fee);
        feeText = findViewById(R.id.tv_fee);
        LinearLayout depositLayout = findViewById(R.id.ll_deposit);
        depositText = findViewById(R.id.tv_deposit);
        LinearLayout refundLayout = findViewById(R.id.ll_refund);
        refundText = findViewById(R.id.tv_refund);
        feedbackText = findViewById(R.id.tv_feedback);
        correctionText = findViewById(R.id.tv_correction);
        csCenterText = findViewById(R.id.tv_cs_center);
        backText = findViewById(R.id.btn_back);
    }

    private void loadOrderData() {
        // The loading indicator shown here stays up until the observer in onCreate receives the
        // response.
        chargeOrderNo = getIntent().getStringExtra("chargeOrderNo");
        showLoading();
        viewModel.fetchParkingFeeDetails(chargeOrderNo);
    }

    private void bindClickListeners() {
        copyOrderNoText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Copies the number the page was opened with, which may differ from the displayed
                // order number taken from data.getOrderNo().
                TextFormatUtils.copyToClipboard(chargeOrderNo, ParkingFeeSettlementDetailsV1Activity.this);
                ToastKt.showToast(ParkingFeeSettlementDetailsV1Activity.this, "复制成功");
            }
        });
        // This row is made visible only by showMultipleOrders. The click forwards the same
        // chargeOrderNo so the next page can list the individual overtime records.
        timeoutCountLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                bundle.putString("chargeOrderNo", chargeOrderNo);
                openActivity(TimeoutListActivity.class, bundle);
            }
        });
        feedbackText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                openActivity(FeedbackActivity.class);
            }
        });
        correctionText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                // The theme and the type are both set to the same correction label.
                bundle.putString("suggestTheme", "纠错");
                bundle.putString("suggestType", "纠错");
                openActivity(FeedbackSuggestActivity.class, bundle);
            }
        });
        csCenterText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                openActivity(CSCenterActivity.class);
            }
        });
        backText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Closes through the shared ActivityStack rather than calling finish() directly.
                ActivityStack.getInstance().finishCurrentActivity();
            }
        });
    }
}
