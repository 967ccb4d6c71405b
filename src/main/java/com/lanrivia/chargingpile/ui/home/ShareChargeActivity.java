/*
 * Lets the user pick or type an amount and pay to start a session at a shared charging pile,
 * identified by a gun code from the launching intent. initialize loads pile info, whose handler
 * fills the screen and records the rate, operator, phone and payment channel id. The pay button
 * then chains calls through the view model: charge request, payment details, a payment run through
 * the factory, and an open-charge request that hands over to SharedPileRechargeActivity. The flags
 * paymentInfoLoaded and openChargeStarted let onResume cancel the pending charge when the user
 * comes back from paying without a success callback.
 */
package com.lanrivia.chargingpile.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.ChargeRequestReq;
import com.lanrivia.chargingpile.bean.OpenchargeRequestReq;
import com.lanrivia.chargingpile.bean.PaymentPayReq;
import com.lanrivia.chargingpile.bean.RequestBeanReq;
import com.lanrivia.chargingpile.bean.modle.ChargeRequestBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean;
import com.lanrivia.chargingpile.bean.modle.RequestBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickListener;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MainVM;
import androidx.annotation.NonNull;
import com.lanrivia.chargingpile.payment.base.IPaymentCallback;
import com.lanrivia.chargingpile.payment.PaymentFactory;
import com.lanrivia.chargingpile.payment.method.WechatPay;
import unnamed.ResultCode;
import com.lanrivia.chargingpile.utils.AnimUtils;
import unnamed.ToastKt;
import unnamed.UserSession;

public class ShareChargeActivity extends ArchActivity<MainVM> {


    private static final String TAG = ShareChargeActivity.class.getSimpleName();


    /**
     * Read from the "gunCode" intent extra and sent with every pile, cancel and open-charge
     * request.
     */
    private String gunCode = "";
    /**
     * Set only by a successful charge request; the payment and open-charge requests both need it.
     */
    private String chargeOrderNo;
    private String phone;
    private String rateId = "";
    /**
     * Stays empty until pile info lists a "weixin" payment type; the pay button refuses to proceed
     * while it is empty.
     */
    private String payChannelId = "";
    private String operatorId = "";

    private TextView pileNameView;
    private TextView electricityFeeView;
    private TextView businessHoursView;
    private TextView ratedPowerView;
    private TextView phoneCallView;
    private LabelsView labelsView;
    private AppCompatEditText moneyEdit;
    private Button payButton;

    private TipServiceDialog tipDialog;


    private Disposable disposable;


    /**
     * 付款是否成功初始化完成
     */
    private boolean paymentInfoLoaded;
    /**
     * 是否开始开始充电(支付后才能开启充电)
     */
    private boolean openChargeStarted;

    private PaymentFactory eventBus = new PaymentFactory();

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_share;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        mVM.getPileInfoResult().observe(this, this::handlePileInfo);
        mVM.getChargeRequestResult().observe(this, this::handleChargeResult);
        mVM.getPaymentInfoResult().observe(this, this::handlePaymentInfo);
        mVM.getOpenChargeResult().observe(this, this::handleOpenChargeResult);
        mVM.getCancelChargeResult().observe(this, this::onPaymentCancelled);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }


    /**
     * Returning from the payment screen with payment details loaded but charging not started means
     * no success callback arrived. The pending charge is then cancelled, and queryChargeState
     * clears paymentInfoLoaded so a second resume does not cancel again.
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        if (paymentInfoLoaded && !openChargeStarted) {
            queryChargeState();
        }
    }

    //==============================================================================================
    //
    //                                   support
    //
    //==============================================================================================

    private void handlePileInfo(RequestBean bean) {
        hideLoading();
        // On failure the screen cannot work without pile data, so it shows the message and closes.
        // On success with null data nothing is filled in.
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
            if (bean.getData() != null) {
                RequestBean.DataBean.PileShareInfoBean pileInfo = bean.getData().getPileShareInfo();
                pileNameView.setText(pileInfo.getPileShareName());
                ratedPowerView.setText(bean.getData().getRatedPower() + "kW");
                electricityFeeView.setText(pileInfo.getElectricityFee());
                businessHoursView.setText(pileInfo.getOpenTimeStart() + "~" + pileInfo.getOpenTimeEnd());
                phone = pileInfo.getPhone();
                rateId = pileInfo.getRateId();
                operatorId = bean.getData().getOperatorId();
                // Each "weixin" entry overwrites payChannelId with the id of its first channel, so
                // if the type appears twice the last one wins.
                if (!bean.getData().getPaymentTypeList().isEmpty()) {
                    for (RequestBean.DataBean.PaymentTypeListBean paymentType : bean.getData().getPaymentTypeList()) {
                        if (paymentType.getCode().equals("weixin")) {
                            payChannelId = paymentType.getPayChannelList().get(0).getId();
                        }
                    }
                }
            }
        } else {
            ToastKt.showToast(this, bean.getMsg());
            finish();
        }
    }

    private void handleChargeResult(ChargeRequestBean bean) {
        hideLoading();
        // A successful charge request stores the order number and goes straight on to requesting
        // payment details, which are then handled by handlePaymentInfo.
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
            chargeOrderNo = bean.getData().getChargeOrderNo();
            requestPayment();
        } else if (bean.getCode() == ResultCode.UNABLE_TO_USE_WALLET.getCode()) {
            ToastKt.showToast(this, "您的钱包有退款正在进行中，暂时无法使用钱包充电");
        } else {
            ToastKt.showToast(this, bean.getMsg());
        }
    }


    private void handlePaymentInfo(PaymentInfoBean bean) {
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
            // Marks that a payment is under way, so onResume knows it may need to cancel if the
            // user returns without a result.
            paymentInfoLoaded = true;
            startPaymentFlow(bean);
        } else {
            ToastKt.showToast(this, bean.getMsg());
        }
    }

    /**
     * Closes this screen whether or not charging opened. On success it first passes the gun code
     * and order number to the recharge screen.
     */
    private void handleOpenChargeResult(BaseResBean bean) {
        hideLoadingText();
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
            Bundle bundle = new Bundle();
            bundle.putString("gunCode", gunCode);
            bundle.putString("chargeOrderNo", chargeOrderNo);
            openActivity(SharedPileRechargeActivity.class, bundle);
        } else {
            ToastKt.showToast(this, bean.getMsg());
        }
        finish();
    }

    /**
     * Reports the cancellation only when the server confirms it; a failed cancel stays silent.
     */
    private void onPaymentCancelled(BaseResBean bean) {
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
            ToastKt.showToast(this, "支付已取消");
        }
    }

    /**
     * Payment always uses the WechatPay method. Failure and user cancel both cancel the charge on
     * the server.
     */
    private void startPaymentFlow(PaymentInfoBean bean) {
        //使用对应的支付方式发起支付
        eventBus
                .createPayment(WechatPay.class)
                .executePay(this, bean, new IPaymentCallback() {
                    @Override
                    public void onPaymentFailed(@NonNull String msg, int code) {
                        queryChargeState();
                    }

                    @Override
                    public void onPaymentSuccess(@NonNull String msg) {
                        ToastKt.showToast(ShareChargeActivity.this, msg);
                        // openChargeStarted is set so that onResume, which may run after this
                        // callback, does not cancel the charge being opened.
                        requestOpenCharge();
                        openChargeStarted = true;
                    }

                    @Override
                    public void onPaymentCanceled(@NonNull String msg) {
                        queryChargeState();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable!=null)disposable.dispose();
    }

    /**
     * Clearing the flag before cancelling keeps onResume and the payment callbacks from cancelling
     * the same charge twice.
     */
    private void queryChargeState() {
        paymentInfoLoaded = false;
        mVM.cancelCharge(gunCode);
    }

    /**
     * Text that is not a number counts as 0, so the pay button's minimum check rejects it. For
     * example "abc" gives 0 and "4.5" gives 4.5, and both are below 5.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void requestCharge() {
        String money = moneyEdit.getText().toString();
        // The entered amount is passed twice, and the user id comes from the current session;
        // payChannelId and operatorId must already be set from pile info.
        ChargeRequestReq params = new ChargeRequestReq(gunCode, "0006002", money,
                UserSession.Companion.getInstance().getUserId(), "12", "weixin",
                operatorId, rateId, "", "",
                "app", money, payChannelId, "", false, "");
        showLoading();
        mVM.chargeRequest(params);
    }

    private void requestOpenCharge() {
        showLoadingText(getString(R.string.loading_start_charging_tip));
        OpenchargeRequestReq params = new OpenchargeRequestReq(chargeOrderNo, gunCode);
        mVM.openChargeRequest(params);
    }

    private void requestPayment() {
        // The amount is read again from the edit box here rather than stored when the charge was
        // requested.
        PaymentPayReq req = new PaymentPayReq(operatorId, moneyEdit.getText().toString(),
                chargeOrderNo, "weixin", "app", "electric", "JSAPI");
        mVM.paymentPay(req);
    }

    private void loadPileInfo() {
        showLoading();
        RequestBeanReq req = new RequestBeanReq(gunCode,
                UserSession.Companion.getInstance().getMemberId(),
                UserSession.Companion.getInstance().getUserId(),
                "app", UserSession.Companion.getInstance().getUserType());
        //查询电桩信息
        mVM.pileInfoRequest(req);
    }


    /**
     * The dialog is built once and reused, so it keeps the phone value from its first showing.
     * dialPhone reads the field each time it is called.
     */
    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new TipServiceDialog(this);
            tipDialog.setTipInfo(phone);
            tipDialog.setRole("桩主电话：");
            tipDialog.setTipVisibility(View.GONE);
            tipDialog.setIListen(this::dialPhone);
        }
        tipDialog.showDialog();
    }

    private void dialPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Order matters: views must be bound before the intent is read, because setupLabels and
     * loadPileInfo use them. Listeners are bound last.
     */
    @Override
    public void initialize() {
        initWindow();
        initTitle();
        bindViews();
        initFromIntent();
        bindListeners();
    }

    private void bindViews() {
        pileNameView = findViewById(R.id.tv_pile_name);
        electricityFeeView = findViewById(R.id.tv_electricity_fee);
        businessHoursView = findViewById(R.id.tv_business_hours);
        ratedPowerView = findViewById(R.id.tv_rated_power);
        phoneCallView = findViewById(R.id.tv_phone_call);
        payButton = findViewById(R.id.bt_pay);
        labelsView = findViewById(R.id.labels_sum);
        moneyEdit = findViewById(R.id.edit_money);
    }

    private void initFromIntent() {
        gunCode = getIntent().getStringExtra("gunCode");
        setupLabels();
        loadPileInfo();
    }

    private void bindListeners() {
        labelsView.setOnLabelSelectChangeListener(this::onLabelSelected);
        phoneCallView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                showTipDialog();
            }
        });
        // Keeps the label row in step with the typed amount.
        moneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing "50" selects label index 2. Typing "55" matches no label, so all
                // selections are cleared.
                boolean isUnSelect = true;
                List<String> dataList = labelsView.getLabels();
                for (int i = 0; i < dataList.size(); i++) {
                    if (moneyEdit.getText().toString().equals(dataList.get(i))) {
                        labelsView.setSelects(new int[]{i});
                        isUnSelect = false;
                    }
                }
                if (isUnSelect) {
                    labelsView.clearSelects();
                }
            }
        });
        payButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                // Checks run in order: empty input, then an amount below 5, then a missing payment
                // channel. Only input that passes all three sends a charge request.
                if (TextUtils.isEmpty(moneyEdit.getText())) {
                    ToastKt.showToast(ShareChargeActivity.this, "请选择或输入充值金额");
                    moneyEdit.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                } else if (parseAmount(moneyEdit.getText().toString()) < 5.00) {
                    ToastKt.showToast(ShareChargeActivity.this, "最小充电金额为5元");
                    moneyEdit.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                } else if (TextUtils.isEmpty(payChannelId)){
                    ToastKt.showToast(ShareChargeActivity.this, "未获取到运营商支付编号-operatorPaymentId");
                } else {
                    requestCharge();
                }
            }
        });
    }

    private void setupLabels() {
        // Preset amounts in yuan. The edit box's watcher matches them as exact strings, so "50.0"
        // does not select "50".
        List<String> dataList = new ArrayList<String>() {{
            add("20");
            add("30");
            add("50");
            add("100");
        }};
        labelsView.setLabels(dataList);
        // initialize runs this before bindListeners registers the selection listener, so
        // preselecting the first label does not go through onLabelSelected.
        labelsView.setSelects(new int[]{0});
    }

    /**
     * Only a selection copies its text into the amount box, and that change sets off the watcher,
     * which selects the same label again. A deselection leaves the box unchanged.
     */
    private void onLabelSelected(TextView label, Object data, boolean isSelect, int position) {
        if (isSelect) {
            moneyEdit.setText(label.getText());
            // setText places the cursor at the start, so when the box has focus the cursor is
            // moved to the end for further typing.
            if (moneyEdit.hasFocus()) {
                moneyEdit.setSelection(moneyEdit.getText().length());
            }
        }
    }
}
