/*
 * Shows a placeholder order fetched by the charge order number from the intent, and lets the user
 * settle it, pay for it with WeChat Pay, or go back home, depending on the order's state code.
 * initView binds the views, starts the order query and attaches the listeners. onCreate subscribes
 * to three LiveData streams of the view model, and their callbacks update the screen or move to
 * the next step. The single action button's label is set in onPlaceholderOrderLoaded and read back
 * by its click handler to pick the action, so the label strings and the handler's branches must
 * stay identical. payAmount and operatorId are filled by each successful order load and read later
 * by submitPayment.
 */
package com.lanrivia.chargingpile.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.PaymentPayReq;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean;
import com.lanrivia.chargingpile.bean.modle.PlaceholderOrderBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;

import unnamed.ActivityStack;
import unnamed.ClickListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MainVM;
import java.util.Arrays;
import androidx.annotation.NonNull;
import com.lanrivia.chargingpile.payment.base.IPaymentCallback;
import com.lanrivia.chargingpile.payment.PaymentFactory;
import com.lanrivia.chargingpile.payment.method.WechatPay;
import unnamed.ResultCode;
import unnamed.TextFormatUtils;
import unnamed.ToastKt;

/**
 * 占位订单结算
 *
 */
public class PlaceholderSettleAccountsActivity extends ArchActivity<MainVM> {
    /**
     * Total amount from the last successful load, after TextFormatUtils.stripTrailingZeros. It
     * stays null until a load succeeds, and it is sent as the payment amount.
     */
    private String payAmount;
    private String operatorId;
    /**
     * Read from the intent extra "chargeOrderNo" in loadPlaceholderOrder. Every later query,
     * settlement and payment request reuses it.
     */
    private String chargeOrderNo;
    private LinearLayout finishLayout, walletLayout, paymentInfoLayout, pendingLayout;
    private TextView unsettlementView, chargeOrderNoView, placeholderOrderNoView, placeholderStartTimeView, placeholderEndTimeView, placeholderTotalTimeView, billingTimeView, unitPriceView, totalPriceView,
            balanceView, paymentAmountView, paymentMethodView, stationNameView, stateView,
            gmServiceView, copyChargeNoView, copyPlaceholderNoView;
    private Button  actionButton;
    /**
     * Built on the first showReminderDialog call and reused after that.
     */
    private TipCommonDialog tipDialog;
    /**
     * Supplies the WechatPay handler that startPaymentFlow runs.
     */
    private PaymentFactory eventDispatcher = new PaymentFactory();

    @Override
    public void initView() {
        initStatusBar();
        showToolbar();
        setToolbarTitle("订单结算");

        bindViews();
        loadPlaceholderOrder();
        bindClickListeners();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_placeholder_settle_accounts;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // LiveData delivers to these observers only while this owner is at least started. Every
        // query, settlement and payment-info request reports back through one of them.
        viewModel.getPlaceholderOrderData().observe(this, this::onPlaceholderOrderLoaded);
        viewModel.getSettleResultData().observe(this, this::onSettleResult);
        viewModel.getPaymentInfoData().observe(this, this::onPaymentInfoLoaded);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    private void submitPayment() {
        // The progress dialog stays up through the round trip. onPaymentInfoLoaded hides it only
        // on failure and otherwise carries it into startPaymentFlow. The fixed channel and type
        // strings go to PaymentPayReq as they stand.
        showProgressDialog(false);
        PaymentPayReq paymentPayReq = new PaymentPayReq(operatorId, payAmount, chargeOrderNo, "weixin", "app", "groundLockPay", "JSAPI");
        viewModel.requestPaymentInfo(paymentPayReq);
    }

    private void requestSettlement() {
        // onSettleResult hides this progress indicator when the server answers.
        showProgress();
        viewModel.settlePlaceholderOrder(chargeOrderNo);
    }

    private void startPaymentFlow(PaymentInfoBean bean) {
        // Every outcome re-queries the order, so the screen shows the server's state instead of
        // the client's payment result. Each handler is posted with runOnUiThread, so its view and
        // progress calls run on the main thread whatever thread the callback came from.
        eventDispatcher.createPayment(WechatPay.class)
                .executePay(PlaceholderSettleAccountsActivity.this, bean, new IPaymentCallback() {
                    private void handleCancel() {
                        hideProgress();
                        viewModel.queryPlaceholderOrder(chargeOrderNo);
                    }

                    private void handleFailure() {
                        hideProgress();
                        viewModel.queryPlaceholderOrder(chargeOrderNo);
                    }

                    // Reached from onPaymentSuccess. It shows progress, not hides it, and
                    // onPlaceholderOrderLoaded hides it when the re-query returns.
                    private void handleError() {
                        showProgress();
                        viewModel.queryPlaceholderOrder(chargeOrderNo);
                    }

                    @Override
                    public void onPaymentFailed(@NonNull String error, int code) {
                        runOnUiThread(this::handleFailure);
                    }

                    @Override
                    public void onPaymentSuccess(@NonNull String msg) {
                        ToastKt.showToast(PlaceholderSettleAccountsActivity.this, msg);
                        runOnUiThread(this::handleError);
                    }

                    @Override
                    public void onPaymentCanceled(@NonNull String msg) {
                        runOnUiThread(this::handleCancel);
                    }
                });
    }

    private void bindViews() {
        // Must run before bindClickListeners, which dereferences these fields, and before any
        // observer callback writes to them.
        finishLayout = findViewById(R.id.ll_finish);
        unsettlementView = findViewById(R.id.tv_unsettlement);

        chargeOrderNoView = findViewById(R.id.tv_charge_order_no);
        copyChargeNoView = findViewById(R.id.tv_copy_charge_no);
        placeholderOrderNoView = findViewById(R.id.tv_placeholder_order_no);
        copyPlaceholderNoView = findViewById(R.id.tv_copy_placeholder_no);
        placeholderStartTimeView = findViewById(R.id.tv_placeholder_start_time);
        placeholderEndTimeView = findViewById(R.id.tv_placeholder_end_time);
        placeholderTotalTimeView = findViewById(R.id.tv_placeholder_total_time);
        billingTimeView = findViewById(R.id.tv_billing_time);
        unitPriceView = findViewById(R.id.tv_unit_price);
        totalPriceView = findViewById(R.id.tv_total_price);

        walletLayout = findViewById(R.id.ll_surplus);
        balanceView = findViewById(R.id.tv_balance);
        paymentInfoLayout = findViewById(R.id.ll_payment_information);
        paymentAmountView = findViewById(R.id.tv_payment_amount);
        paymentMethodView = findViewById(R.id.tv_payment_method);
        stationNameView = findViewById(R.id.tv_station_name);
        stateView = findViewById(R.id.tv_status);

        pendingLayout = findViewById(R.id.ll_pending);

        gmServiceView = findViewById(R.id.tv_gm);
        actionButton = findViewById(R.id.btn_settlement_pay);

    }

    private void loadPlaceholderOrder() {
        // A missing extra leaves chargeOrderNo null, and that null is passed to the query as is.
        chargeOrderNo = getIntent().getStringExtra("chargeOrderNo");
        showProgress();
        viewModel.queryPlaceholderOrder(chargeOrderNo);
    }

    private void bindClickListeners() {
        // Both copy listeners copy the text currently displayed, so they copy whatever the last
        // successful load wrote into the view.
        copyChargeNoView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                TextFormatUtils.copyToClipboard(chargeOrderNoView.getText().toString(), PlaceholderSettleAccountsActivity.this);
                ToastKt.showToast(PlaceholderSettleAccountsActivity.this, "复制成功");
            }
        });

        copyPlaceholderNoView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                TextFormatUtils.copyToClipboard(placeholderOrderNoView.getText().toString(), PlaceholderSettleAccountsActivity.this);
                ToastKt.showToast(PlaceholderSettleAccountsActivity.this, "复制成功");
            }
        });

        gmServiceView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                navigateTo(CSCenterActivity.class);
            }
        });

        actionButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // The labels come from onPlaceholderOrderLoaded: state 5 or 9 gives "返回首页", state
                // 7 gives "立即支付", and any other state gives "确认结算". A label matching none of the
                // three makes the click do nothing.
                if (actionButton.getText().equals("返回首页")) {
                    ActivityStack.getInstance().backToHome();
                } else if (actionButton.getText().equals("立即支付")) {
                    submitPayment();
                } else if (actionButton.getText().equals("确认结算")) {
                    // pendingLayout is visible only when the loaded order has no end time. In that
                    // case the reminder is shown first, and its positive button still leads to
                    // requestSettlement.
                    if (pendingLayout.getVisibility() == View.VISIBLE) {
                        showReminderDialog();
                    } else {
                        requestSettlement();
                    }
                }
            }
        });
    }

    private void showReminderDialog() {
        // The dialog sets only positive-button text, and only the positive click does anything: it
        // requests settlement.
        if (tipDialog == null) {
            tipDialog = new TipCommonDialog.Builder()
                    .setContext(PlaceholderSettleAccountsActivity.this)
                    .setTitle("温馨提示")
                    .setContent("请您先离场，离场后再进行相关占位\n订单的结算与支付等操作，谢谢配合")
                    .setPosText("我知道了")
                    .setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            requestSettlement();
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    })
                    .build();
        }
        tipDialog.showDialog();
    }

    private void onPlaceholderOrderLoaded(PlaceholderOrderBean resultBean) {
        // The progress indicator is hidden on every reply. On a non-success code only the server
        // message is shown and the views keep their previous content.
        hideProgress();
        if (resultBean.getCode() == ResultCode.SUCCESS.getCode()) {
            PlaceholderOrderBean.DataBean data = resultBean.getData();
            chargeOrderNoView.setText(data.getChargeOrderNo());
            placeholderOrderNoView.setText(data.getOccupiedOrderNo());
            placeholderStartTimeView.setText(data.getChargeBegTime());
            long billingTime;
            // An empty end time means the occupation is still running. The pending notice is
            // shown, and the running figure getTakeUpPileTiming is used in place of the final
            // getTakeUpPileTime for both the displayed total and the billing calculation.
            if (TextUtils.isEmpty(data.getChargeEndTime())){
                pendingLayout.setVisibility(View.VISIBLE);
                placeholderTotalTimeView.setText(data.getTakeUpPileTiming() + "分钟");
                billingTime = data.getTakeUpPileTiming() - data.getFreeTime();
            } else {
                pendingLayout.setVisibility(View.GONE);
                placeholderTotalTimeView.setText(data.getTakeUpPileTime() + "分钟");
                billingTime = data.getTakeUpPileTime() - data.getFreeTime();
            }
            placeholderEndTimeView.setText(TextUtils.isEmpty(data.getChargeEndTime()) ? "/" : data.getChargeEndTime());
            // Billable minutes are the total minus the free time, clamped at zero. For example, 40
            // total with 15 free shows "25分钟(不含免费时长15分钟)", while 12 total with 15 free gives -3,
            // which is shown as 0.
            billingTimeView.setText((billingTime <= 0 ? 0 : billingTime) + "分钟(不含免费时长" + data.getFreeTime() + "分钟)");
            unitPriceView.setText(data.getExceedFee() + "元/" + data.getExceedMinute() + "分钟");
            // Stored for submitPayment and also shown as the total price.
            payAmount = TextFormatUtils.stripTrailingZeros(data.getTakePileAmount());
            totalPriceView.setText("￥" + payAmount);
            operatorId = data.getOperatorId();
            balanceView.setText(TextFormatUtils.stripTrailingZeros(String.valueOf(data.getWalletBalance())));
            stationNameView.setText(data.getStationName());
            stateView.setText(data.getState().getMessage());

            String code = data.getState().getCode();
            // The state code picks the button label and decides whether the finished or the
            // unsettled marker shows. Only states 5, 9 and 7 show the customer-service link.
            if (Arrays.asList("5", "9").contains(code)) {
                gmServiceView.setVisibility(View.VISIBLE);
                actionButton.setText("返回首页");
                finishLayout.setVisibility(View.VISIBLE);
                unsettlementView.setVisibility(View.GONE);
            } else if (code.equals("7")) {
                gmServiceView.setVisibility(View.VISIBLE);
                actionButton.setText("立即支付");
                finishLayout.setVisibility(View.GONE);
                unsettlementView.setVisibility(View.VISIBLE);
            } else {
                gmServiceView.setVisibility(View.GONE);
                actionButton.setText("确认结算");
                finishLayout.setVisibility(View.GONE);
                unsettlementView.setVisibility(View.VISIBLE);
            }

            // States 2, 5, 7, 8 and 9 show the payment details and hide the wallet balance, and
            // every other state does the reverse. States 2 and 8 therefore show payment details
            // while keeping the "确认结算" button from the check above.
            if (Arrays.asList("2", "5", "7", "8", "9").contains(code)) {
                paymentInfoLayout.setVisibility(View.VISIBLE);
                walletLayout.setVisibility(View.GONE);
                paymentAmountView.setText("￥" + TextFormatUtils.stripTrailingZeros(data.getTakePileAmount()));
                paymentMethodView.setText(data.getPayType().getMessage());
                stationNameView.setText(data.getStationName());
                stateView.setText(data.getState().getMessage());
            } else {
                paymentInfoLayout.setVisibility(View.GONE);
                walletLayout.setVisibility(View.VISIBLE);
            }
        } else {
            ToastKt.showToast(PlaceholderSettleAccountsActivity.this, resultBean.getMsg());
        }
    }

    private void onSettleResult(BaseResBean resultBean) {
        hideProgress();
        // Success shows a toast and reloads the order, so the displayed state and button text
        // follow the server's state.
        if (resultBean.getCode() == ResultCode.SUCCESS.getCode()) {
            ToastKt.showToast(PlaceholderSettleAccountsActivity.this, "订单结算成功");
            showProgress();
            viewModel.queryPlaceholderOrder(chargeOrderNo);
        } else if (resultBean.getCode() == 17000002) {
            ToastKt.showToast(PlaceholderSettleAccountsActivity.this, resultBean.getMsg());
            ActivityStack.getInstance().backToHome();
        } else {
            ToastKt.showToast(PlaceholderSettleAccountsActivity.this, resultBean.getMsg());
        }
    }

    private void onPaymentInfoLoaded(PaymentInfoBean resultBean) {
        // On success the progress dialog from submitPayment stays up into the payment flow. A
        // failure hides it and shows the server message.
        if (resultBean.getCode() == ResultCode.SUCCESS.getCode()) {
            startPaymentFlow(resultBean);
        } else {
            hideProgress();
            ToastKt.showToast(PlaceholderSettleAccountsActivity.this, resultBean.getMsg());
        }
    }

}
