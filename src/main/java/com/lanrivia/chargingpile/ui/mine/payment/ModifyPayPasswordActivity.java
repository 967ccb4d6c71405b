/*
 * Checks the user's current pay password before it can be changed. A keypad fills the password
 * field, and once the field reports it is full, the password is sent with the stored customer id
 * to the view model for validation. On success the typed password is passed to the screen that
 * sets the new one, and this screen finishes. On failure the field is cleared for another try. A
 * forgot-password link starts the reset flow with the same entrance_source, and Back asks for
 * confirmation before leaving.
 */
package com.lanrivia.chargingpile.ui.mine.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.WalletPwdValidateReq;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.widget.PayKeyboardView;
import com.lanrivia.chargingpile.widget.PayPasswordInputView;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.tencent.mmkv.MMKV;

import unnamed.ClickListener;
import unnamed.MineVM;
import unnamed.ResultCode;
import unnamed.ToastKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;

public class ModifyPayPasswordActivity extends ArchActivity<MineVM> {
    private PayPasswordInputView passwordInput;
    private PayKeyboardView keyboardView;
    private TipCommonDialog cancelDialog;
    private TextView forgotText;
    private String entranceSource;

    /**
     * Static accessors let the anonymous listeners below reach the private fields and methods
     * through an activity reference.
     */
    public static PayPasswordInputView getPasswordInput(ModifyPayPasswordActivity activity) {
        return activity.passwordInput;
    }

    public static String getEntranceSource(ModifyPayPasswordActivity activity) {
        return activity.entranceSource;
    }

    public static void navigateWithBundle(ModifyPayPasswordActivity activity, Class target, Bundle bundle) {
        activity.navigateToWithBundle(target, bundle);
    }

    private void bindViews() {
        passwordInput = findViewById(R.id.password_input);
        keyboardView = findViewById(R.id.keyboard_view);
        forgotText = findViewById(R.id.tv_forgot);
    }

    private void readEntranceSource() {
        entranceSource = getIntent().getStringExtra("entrance_source");
    }

    private void setupListeners() {
        // The input view calls back with whether the field is full. Only a full field triggers
        // validation.
        passwordInput.setTextChangeListener(inputComplete -> onPasswordComplete(inputComplete));
        keyboardView.setTextChangeListener(new PayKeyboardView.KeyboardListener() {
            @Override
            public void onDelete() {
                getPasswordInput(ModifyPayPasswordActivity.this).deleteLast();
            }

            @Override
            public void onNumberClick(String text) {
                getPasswordInput(ModifyPayPasswordActivity.this).append(text);
            }
        });
        forgotText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                bundle.putString("entrance_source", getEntranceSource(ModifyPayPasswordActivity.this));
                navigateWithBundle(ModifyPayPasswordActivity.this, ForgetPayPasswordActivity.class, bundle);
                // This screen finishes after the reset flow opens, so Back from there does not
                // return to it.
                finish();
            }
        });
    }

    private void showCancelDialog() {
        if (cancelDialog == null) {
            // Built on first use and kept for later Back presses. Only the confirm button closes
            // the screen, and cancel just dismisses the dialog.
            cancelDialog = new TipCommonDialog.Builder()
                    .setContext(this)
                    .setTitle("温馨提示")
                    .setContent("您是否放弃修改账户余额支付密码？")
                    .setNegText("取消")
                    .setPosText("确定")
                    .setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            finish();
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    })
                    .build();
        }

        cancelDialog.showDialog();
    }

    private void onPasswordComplete(boolean inputComplete) {
        if (inputComplete) {
            showLoading();
            // The customer id comes from MMKV, while the password is whatever the full input field
            // now holds.
            viewModel.validateWalletPassword(new WalletPwdValidateReq(MMKV.defaultMMKV().decodeString("chargingpile_customerId"),
                    passwordInput.getInputText()));
        }
    }

    private void handleValidateResult(BaseResBean it) {
        dismissLoading();
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            Bundle bundle = new Bundle();
            // The validated old password is forwarded under "payment_password" for the next screen
            // to use.
            bundle.putString("payment_password", passwordInput.getInputText());
            navigateToWithBundle(ModifyToSetPayPasswordActivity.class, bundle);
            finish();
        } else {
            // Clearing after a rejection lets the user type again without deleting digits one by
            // one.
            passwordInput.clear();
            ToastKt.showToast(this, it.getMsg());
        }
    }

    @Override
    public void init() {
        initStatusBar();
        initTitleBar();
        setTitleText("验证支付密码");
        initBackButton();
        bindViews();
        readEntranceSource();
        setupListeners();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        viewModel.getValidateResult().observe(this, it -> {
            handleValidateResult(it);
        });
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced: leaving this screen always goes through the
        // confirmation dialog.
        showCancelDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pay_password;
    }
}
