/*
 * Success screen shown after password-free payment is enabled. It can also carry on a charge
 * started from ChargeV2Activity. The continue card posts PasswordFreeOpenedEvent with the
 * password, and it closes the screen unless the entrance source is ChargeV2Activity. In that case
 * the screen waits for a StartChargingProxy event and requests a charge order. Depending on the
 * charge type it then either starts charging or makes an appointment. Fields set by the event and
 * by the charge result are read by the later handlers, which open the next screen and close both
 * ChargeV2Activity and this one.
 */
package com.lanrivia.chargingpile.ui.mine.payment;

import android.os.Bundle;
import android.view.View;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.AppointData;
import com.lanrivia.chargingpile.bean.OpenchargeRequestReq;
import com.lanrivia.chargingpile.bean.modle.AppointDataBean;
import com.lanrivia.chargingpile.bean.modle.ChargeRequestBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.ui.home.AppointmentDetailsActivity;
import com.lanrivia.chargingpile.ui.home.ChargeV2Activity;
import com.lanrivia.chargingpile.ui.home.RechargeReadyActivity;
import com.google.android.material.card.MaterialCardView;

import unnamed.BleMessages;
import unnamed.EventBus;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MineVM;
import androidx.annotation.NonNull;
import unnamed.ClickListener;
import unnamed.ResultCode;
import unnamed.ToastKt;
import unnamed.ActivityStack;

public class OpenFreePayPasswordSuccessActivity extends ArchActivity<MineVM> {

    /**
     * Password forwarded from OpenFreePayPasswordActivity and posted in PasswordFreeOpenedEvent.
     */
    private String paymentPassword;
    /**
     * Compared with ChargeV2Activity's simple name to decide whether the continue click closes the
     * screen.
     */
    private String entranceSource;
    private MaterialCardView continueCard;
    private String gunCode;
    /**
     * Set from a successful charge result and passed to both follow-up requests and the next
     * screen's bundle.
     */
    private String chargeOrderNo;
    /**
     * Key from the StartChargingProxy event, used only by requestAppointment.
     */
    private String startChargeKey;
    /**
     * Chooses, in handleChargeResult, between starting charging now and making an appointment.
     */
    private boolean isDirectCharge;
    private boolean isVip;

    @Override
    public void initView() {
        initStatusBar();
        initTitleBar();
        setTitleText("账户余额免密支付");
        showBackButton();
        initViews();
        readIntentExtras();
        bindListeners();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner lifecycleOwner) {
        // The subscription is registered with addDisposable. Each event starts a new charge
        // request.
        addDisposable(EventBus.Companion.toObservable(BleMessages.StartChargingProxy.class).subscribe(event -> onStartChargingEvent(event)));
        // Observers for the three steps of the flow: the charge order, then either the
        // start-charging result or the appointment result.
        viewModel.getChargeRequestResult().observe(this, baseResBean-> handleChargeResult(baseResBean));
        viewModel.getOpenChargeResult().observe(this, baseResBean -> handleRechargeReadyResult(baseResBean));
        viewModel.getAppointResult().observe(this, appointDataBean -> handleAppointResult(appointDataBean));
    }

    @Override
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_pay_password_success;
    }

    private void initViews() {
        continueCard = findViewById(R.id.mcv_open);
    }

    private void readIntentExtras() {
        paymentPassword = getIntent().getStringExtra("payment_password");
        entranceSource = getIntent().getStringExtra("entrance_source");
    }

    private void bindListeners() {
        continueCard.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                EventBus.Companion.post(new BleMessages.PasswordFreeOpenedEvent(paymentPassword));
                // When entered from ChargeV2Activity, the screen stays open so
                // onStartChargingEvent can run the charge flow.
                if (!entranceSource.equals(ChargeV2Activity.class.getSimpleName())) {
                    finish();
                }
            }
        });
    }

    private void onStartChargingEvent(BleMessages.StartChargingProxy onStartChargingProxy) throws Exception {
        showLoading();
        startChargeKey = onStartChargingProxy.getStartChargeKey();
        // this charge type starts charging right away instead of making an appointment
        isDirectCharge = onStartChargingProxy.getChargeRequest().getChargeType().equals("0006002");
        // The gun code is stored for the start request and for both destination bundles.
        gunCode = onStartChargingProxy.getChargeRequest().getGunCode();
        viewModel.requestCharge(onStartChargingProxy.getChargeRequest());
        isVip = onStartChargingProxy.getChargeRequest().isVip();
    }

    private void handleAppointResult(AppointDataBean appointDataBean) {
        hideLoading();
        if (appointDataBean.getCode() == ResultCode.SUCCESS.getCode()) {
            Bundle bundle = new Bundle();
            bundle.putString("gunCode", gunCode);
            bundle.putString("chargeOrderNo", chargeOrderNo);
            navigateToWithBundle(AppointmentDetailsActivity.class, bundle);
            // After opening the details screen, the ChargeV2Activity instance is closed by its
            // simple name.
            ActivityStack.getInstance().finishActivity(ChargeV2Activity.class.getSimpleName());
        }
        else {
            ToastKt.showToast(this, appointDataBean.getMsg());
        }
        // The screen closes on both success and failure.
        finish();
    }

    private void handleChargeResult(ChargeRequestBean chargeRequestBean) {
        // For a direct start, requestStartCharging shows a new indicator with the start-charging
        // text. The appointment path sends its request with no indicator.
        dismissLoading();
        //请求成功
        if (chargeRequestBean.getCode() == ResultCode.SUCCESS.getCode()) {
            // Stored before either follow-up, since both requests and both destination bundles use
            // it.
            chargeOrderNo = chargeRequestBean.getData().getChargeOrderNo();
            if (isDirectCharge) {
                requestStartCharging();
            }
            else {
                requestAppointment();
            }

        }
        else if (chargeRequestBean.getCode() == ResultCode.UNABLE_TO_USE_WALLET.getCode()) {
            ToastKt.showToast(this, "您的钱包有退款正在进行中，暂时无法使用钱包充电");
        }
        else {
            ToastKt.showToast(this, chargeRequestBean.getMsg());
        }
    }

    private void handleRechargeReadyResult(BaseResBean baseResBean) {
        hideLoading();
        if (baseResBean.getCode() == ResultCode.SUCCESS.getCode()) {
            Bundle bundle = new Bundle();
            bundle.putString("gunCode", gunCode);
            bundle.putString("chargeOrderNo", chargeOrderNo);
            navigateToWithBundle(RechargeReadyActivity.class, bundle);
            // The charge screen is removed by its simple name after navigating to
            // RechargeReadyActivity.
            ActivityStack.getInstance().finishActivity(ChargeV2Activity.class.getSimpleName());
        }
        else {
            ToastKt.showToast(this, baseResBean.getMsg());
        }
        finish();
    }

    private void requestAppointment() {
        // Combines the order number from the charge result with the key and VIP flag from the
        // event.
        AppointData appointData = new AppointData(chargeOrderNo, startChargeKey, isVip);
        viewModel.appointCharge(appointData);
    }

    private void requestStartCharging() {
        showLoadingWithText(getString(R.string.loading_start_charging_tip));
        OpenchargeRequestReq openchargeRequestReq = new OpenchargeRequestReq(chargeOrderNo, gunCode);
        viewModel.openCharge(openchargeRequestReq);
    }

}
