/*
 * First step of resetting a forgotten pay password. It shows the stored phone number masked and,
 * when Next is tapped, asks the view model to send a verification code to that number. When the
 * send result comes back successfully, it opens the code entry screen, passes along the
 * entrance_source it was launched with, and closes itself.
 */
package com.lanrivia.chargingpile.ui.mine.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.modle.SmsCodeBean;
import com.tencent.mmkv.MMKV;

import unnamed.ClickListener;
import unnamed.MineVM;
import unnamed.ResultCode;
import unnamed.TextFormatUtils;
import unnamed.ToastKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;

public class ForgetPayPasswordActivity extends ArchActivity<MineVM> {
    private TextView phoneText;
    private Button nextButton;
    private String entranceSource;
    private String phone;

    /**
     * Only shows the loading indicator. handleSendResult dismisses it on either outcome.
     */
    public static void sendVerifyCode(ForgetPayPasswordActivity activity) {
        activity.showLoading();
    }

    public static String getPhone(ForgetPayPasswordActivity activity) {
        return activity.phone;
    }

    private void bindViews() {
        phoneText = findViewById(R.id.tv_phone);
        nextButton = findViewById(R.id.btn_next);
    }

    private void loadPhone() {
        entranceSource = getIntent().getStringExtra("entrance_source");
        // The phone comes from MMKV storage, not from the intent. The same value is both masked
        // for display and sent in the code request.
        phone = MMKV.defaultMMKV().decodeString("chargingpile_phone");
        phoneText.setText(TextFormatUtils.maskPhoneNumber(phone));
    }

    private void setupListeners() {
        nextButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                sendVerifyCode(ForgetPayPasswordActivity.this);
                // The constant and the "modify_pwd_" prefix are passed through as given; the
                // resend on the next screen uses the same pair.
                viewModel.sendVerifyCode(phone, "582020101600000001", "modify_pwd_");
            }
        });
    }

    private void handleSendResult(SmsCodeBean it) {
        dismissLoading();
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            Bundle bundle = new Bundle();
            bundle.putString("entrance_source", entranceSource);
            navigateToWithBundle(ForgetVCPayPasswordActivity.class, bundle);
            // Finishing here takes this screen off the back stack, so Back from the code screen
            // skips it.
            finish();
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    @Override
    public void init() {
        initStatusBar();
        initTitleBar();
        setTitleText("验证码验证");
        bindViews();
        loadPhone();
        setupListeners();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Registered in the lifecycle onCreate callback so each send result is routed to
        // handleSendResult.
        viewModel.getSendCodeResult().observe(this, it -> {
            handleSendResult(it);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pay_password;
    }
}
