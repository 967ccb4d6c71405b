/*
 * This screen appears after a payment password is set from any entry other than the setup screen.
 * "Next" posts a PaymentPasswordSet event carrying the password, and the card asks the server to
 * enable password-free payment. A StartChargingProxy event from the bus starts a chain of
 * view-model calls: a charge order is requested, then charging is either opened directly or booked
 * as an appointment. The matching screen opens and ChargeV2Activity is closed. Each callback reads
 * the fields written by the previous one, so those fields are filled only as the chain advances.
 */
package com.lanrivia.chargingpile.ui.mine.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.AppointData;
import com.lanrivia.chargingpile.bean.OpenchargeRequestReq;
import com.lanrivia.chargingpile.bean.SignPasswordFreeReq;
import com.lanrivia.chargingpile.bean.modle.AppointDataBean;
import com.lanrivia.chargingpile.bean.modle.ChargeRequestBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.ui.home.AppointmentDetailsActivity;
import com.lanrivia.chargingpile.ui.home.ChargeV2Activity;
import com.lanrivia.chargingpile.ui.home.DepositPaymentActivity;
import com.lanrivia.chargingpile.ui.home.RechargeReadyActivity;
import com.lanrivia.chargingpile.ui.login.WebViewActivity;
import com.google.android.material.card.MaterialCardView;
import com.tencent.mmkv.MMKV;

import unnamed.ActivityStack;
import unnamed.BleMessages;
import unnamed.ClickListener;
import unnamed.EventBus;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MineVM;
import androidx.annotation.NonNull;
import unnamed.ResultCode;
import unnamed.ToastKt;

public class SetPayPasswordSuccessActivity extends ArchActivity<MineVM> {

    private TextView agreementView;

    private TextView nextButton;

    private MaterialCardView cardView;


    /**
     * This is set only when the charge request succeeds; the open-charge request, the appointment
     * data and both navigation bundles read it afterwards.
     */
    private String chargeOrderNo;

    private String entranceSource;

    private String password;

    /**
     * chargeId, gunCode and isVip are all copied from the StartChargingProxy event before the
     * charge request is sent.
     */
    private String chargeId;

    private String gunCode;

    private boolean isVip;


    // charge type "0006002" starts charging right away, other types go through an appointment
    private boolean isSpecialChargeType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_new_pay_password_success;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // All view-model results and the bus subscription are wired here, so each step of the
        // charging chain lands in its own callback. The bus subscription is handed to
        // addDisposable.
        viewModel.getSignPasswordFreeResult().observe(this, bean -> onPasswordFreeEnabled(bean));

        addDisposable(EventBus.INSTANCE.toObservable(BleMessages.StartChargingProxy.class).subscribe(
                (startChargingProxy) -> onChargeParamsReady(startChargingProxy)));

        viewModel.getChargeRequestResult().observe(this, bean -> onChargeOrderCreated(bean));

        viewModel.getOpenChargeResult().observe(this, bean -> onRechargeReady(bean));

        viewModel.getAppointResult().observe(this, bean -> onAppointCreated(bean));

    }

    /**
     * This is reached only from onChargeOrderCreated on success, so chargeOrderNo is already set.
     * The reply arrives in onAppointCreated.
     */
    private void submitAppointData() {
        AppointData appointData = new AppointData(chargeOrderNo, chargeId, isVip);
        viewModel.appointCharge(appointData);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void init() {
        initStatusBar();
        setStatusBarMode();
        initToolbarBack("账户余额支付密码");

        findViews();
        readIntentExtras();
        bindListeners();
    }

    private void findViews() {
        agreementView = findViewById(R.id.tv_agreement);
        nextButton = findViewById(R.id.next_button);
        cardView = findViewById(R.id.card_enable);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        password = intent.getStringExtra("payment_password");
        entranceSource = intent.getStringExtra("entrance_source");
        // Only entry from DepositPaymentActivity changes the button text to "continue"; every
        // other source keeps the layout text.
        if (entranceSource.equals(DepositPaymentActivity.class.getSimpleName())) {
            nextButton.setText("继续");
        }
    }

    public static void startPage(SetPayPasswordSuccessActivity activity, Class target, Bundle bundle) {
        activity.launchActivity(target, bundle);
    }

    public static String getPassword(SetPayPasswordSuccessActivity activity) {
        return activity.password;
    }

    public static String getEntranceSource(SetPayPasswordSuccessActivity activity) {
        return activity.entranceSource;
    }

    public static void enablePasswordFreeAction(SetPayPasswordSuccessActivity activity) {
        activity.requestPasswordFree();
    }


    private void bindListeners() {
        agreementView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewType", "PASSWORD_FREE_PAYMENT_PROTOCOL");
                startPage(SetPayPasswordSuccessActivity.this, WebViewActivity.class, bundle);
            }
        });
        nextButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                // This is the same event onPasswordFreeEnabled posts, so the password reaches
                // listeners whether or not password-free payment is enabled.
                EventBus.INSTANCE.post(new BleMessages.PaymentPasswordSet(SetPayPasswordSuccessActivity.getPassword(SetPayPasswordSuccessActivity.this)));
                String chargeActivity = ChargeV2Activity.class.getSimpleName();
                // When entered from ChargeV2Activity, the screen stays open and its
                // StartChargingProxy subscription remains active; every other source closes it
                // here.
                if (!getEntranceSource(SetPayPasswordSuccessActivity.this).equals(chargeActivity)) {
                    finish();
                }
            }
        });
        cardView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                enablePasswordFreeAction(SetPayPasswordSuccessActivity.this);
            }
        });
    }


    /**
     * hideLoading closes the loading shown by requestPasswordFree. On success the local flag is
     * stored, the password event is posted, and the screen finishes unless the entry was
     * ChargeV2Activity.
     */
    private void onPasswordFreeEnabled(BaseResBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            MMKV.defaultMMKV().encode("enable_password_free_payment", true);
            ToastKt.showToast(this, "账户余额免密支付开启成功\n开始充电！");
            EventBus.INSTANCE.post(new BleMessages.PaymentPasswordSet(password));
            if (!entranceSource.equals(ChargeV2Activity.class.getSimpleName())) {
                finish();
            }
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    /**
     * The loading shown here is closed in onChargeOrderCreated. The request is forwarded
     * unchanged, and the fields needed by later steps are kept.
     */
    private void onChargeParamsReady(BleMessages.StartChargingProxy it) throws Exception {
        showLoading();
        chargeId = it.getChargeId();
        isSpecialChargeType = it.getRequest().getChargeType().equals("0006002");
        gunCode = it.getRequest().getGunCode();
        isVip = it.getRequest().isVip();
        viewModel.requestCharge(it.getRequest());
    }

    /**
     * There are three outcomes. Success stores the order number and branches on the charge type. A
     * refund in progress gets its own message. Any other code shows the server message. Only the
     * success branch continues the chain.
     */
    private void onChargeOrderCreated(ChargeRequestBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            chargeOrderNo = it.getData().getChargeOrderNo();
            if (isSpecialChargeType) {
                startChargingRequest();
            } else {
                submitAppointData();
            }
        } else if (it.getCode() == ResultCode.UNABLE_TO_USE_WALLET.getCode()) {
            ToastKt.showToast(this, "您的钱包有退款正在进行中，暂时无法使用钱包充电");
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }


    /**
     * hideTextLoading closes the text loading from startChargingRequest. The screen finishes
     * whether or not the open-charge call succeeded.
     */
    private void onRechargeReady(BaseResBean it) {
        hideTextLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            Bundle bundle = new Bundle();
            bundle.putString("gunCode", gunCode);
            bundle.putString("chargeOrderNo", chargeOrderNo);
            launchActivity(RechargeReadyActivity.class, bundle);
            // On success, ChargeV2Activity is closed through the activity stack, so backing out of
            // RechargeReadyActivity does not return to it.
            ActivityStack.getInstance().finishActivity(ChargeV2Activity.class.getSimpleName());
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
        finish();
    }

    /**
     * Like onRechargeReady, this finishes in both outcomes; on success it opens
     * AppointmentDetailsActivity and closes ChargeV2Activity.
     */
    private void onAppointCreated(AppointDataBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            Bundle bundle = new Bundle();
            bundle.putString("gunCode", gunCode);
            bundle.putString("chargeOrderNo", chargeOrderNo);
            launchActivity(AppointmentDetailsActivity.class, bundle);
            ActivityStack.getInstance().finishActivity(ChargeV2Activity.class.getSimpleName());
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
        finish();
    }

    /**
     * This is used only for the "0006002" charge type, after an order number exists; the reply
     * arrives in onRechargeReady.
     */
    private void startChargingRequest() {
        showTextLoading(this.getString(R.string.loading_start_charging_tip));
        OpenchargeRequestReq req = new OpenchargeRequestReq(chargeOrderNo, gunCode);
        viewModel.openCharge(req);
    }

    private void requestPasswordFree() {
        showLoading();
        // The stored customer id is read without a default, and the third argument is the string
        // "true" rather than a boolean.
        SignPasswordFreeReq req = new SignPasswordFreeReq(MMKV.defaultMMKV().decodeString("chargingpile_customerId"), password, "true");
        viewModel.signPasswordFree(req);
    }

}
