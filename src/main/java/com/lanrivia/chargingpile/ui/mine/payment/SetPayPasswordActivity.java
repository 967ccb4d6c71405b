/*
 * This is the first step of setting a balance payment password. Digits typed on the custom
 * keyboard are appended to or removed from the password input view. When that view reports the
 * input is complete, the entered text and the three extras read from the launching intent are
 * passed to SetPayPasswordConfirmActivity, and this screen closes. A back press shows an
 * exit-confirmation dialog instead of closing directly.
 */
package com.lanrivia.chargingpile.ui.mine.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.widget.PayKeyboardView;
import com.lanrivia.chargingpile.widget.PayPasswordInputView;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.tencent.mmkv.MMKV;

import unnamed.ClickListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MineVM;
import androidx.annotation.NonNull;

public class SetPayPasswordActivity extends ArchActivity<MineVM> {

    private PayPasswordInputView passwordInput;
    private PayKeyboardView keyboardView;
    private TextView tipText;
    private ImageView tipIcon;
    private TipCommonDialog exitDialog;

    private TipCommonDialog passwordTipDialog;

    /**
     * These three extras are not used here except to check the entrance source; they are forwarded
     * unchanged to the confirm step.
     */
    private String forgetPassword;
    private String verificationCode;
    private String entranceSource;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_new_pay_password;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void init() {
        initStatusBar();
        setStatusBarMode();
        initToolbarBack("账户余额支付密码");
        enableToolbarTitleBolder();
        findViews();
        // This must run after findViews, because it may write to tipText.
        readIntentExtras();

        bindListeners();
    }

    private void findViews() {
        passwordInput = findViewById(R.id.password_input);
        keyboardView = findViewById(R.id.keyboard_view);
        tipText = findViewById(R.id.tv_tip);
        tipIcon = findViewById(R.id.iv_tip);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();

        entranceSource = intent.getStringExtra("entrance_source");
        forgetPassword = intent.getStringExtra("is_forgetPassword");
        verificationCode = intent.getStringExtra("verification_code");
        //是否设置了密碼

        String isSetPassword = PaymentPasswordSetUpActivity.class.getSimpleName();

        // The tip is replaced only when the entrance source is PaymentPasswordSetUpActivity and
        // the stored flag is false. SetPayPasswordConfirmActivity writes that flag after a
        // successful set. MMKV reads a missing key as false.
        if (entranceSource.equals(isSetPassword)) {
            boolean isSet = MMKV.defaultMMKV().decodeBool("payment_password_is_set");
            if (!isSet) {
                tipText.setText("暂未设置账户余额支付密码，请设置");
            }
        }

    }

    /**
     * The anonymous keyboard listener reaches the input view through this accessor.
     */
    public static PayPasswordInputView getPasswordInput(SetPayPasswordActivity activity) {
        return activity.passwordInput;
    }

    private void bindListeners() {

        // The callback's boolean is handed to onInputComplete, which acts only when it is true.
        passwordInput.setTextChangeListener(it -> {
            onInputComplete(it);
        });
        // The keyboard edits only the input view; completion is detected by the input view's own
        // listener.
        keyboardView.setTextChangeListener(new PayKeyboardView.KeyboardListener() {
            @Override
            public void onDelete() {
                getPasswordInput(SetPayPasswordActivity.this).deleteLast();
            }

            @Override
            public void onNumberClick(String it) {
                getPasswordInput(SetPayPasswordActivity.this).append(it);
            }
        });

        // This listener keeps its own dialog, built on the first click and reused on later clicks.
        tipIcon.setOnClickListener(new ClickListener() {
            private TipCommonDialog passwordTipDialog;

            {
                passwordTipDialog = null;
            }

            @Override
            public void onSingleClick(@NonNull View view) {
                if (passwordTipDialog == null) {
                    passwordTipDialog = (new TipCommonDialog.Builder()).
                            setContext(SetPayPasswordActivity.this)
                            .setTitle("什么是支付密码？")
                            .setContent("使用账户余额支付时所需要输入的支付密码")
                            .setPosText("知道了").setListener(new TipCommonDialog.ButtonListener() {
                                // Both buttons do nothing; the dialog only explains what the
                                // payment password is, and its positive text just closes it.
                                @Override
                                public void onPositiveClick() {
                                }

                                @Override
                                public void onNegativeClick() {
                                }
                            }).build();
                }
                TipCommonDialog dialog = passwordTipDialog;
                dialog.showDialog();
            }
        });

    }

    /**
     * The dialog is built once and reused. The positive ("yes") button finishes the screen, and
     * the negative button leaves it open.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = (new TipCommonDialog.Builder()).
                    setContext(this).
                    setTitle("温馨提示").
                    setContent("您是否放弃设置账户余额支付密码？").
                    setNegText("否").setPosText("是")
                    .setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            finish();
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    }).build();
        }

        TipCommonDialog dialog = exitDialog;
        dialog.showDialog();
    }

    /**
     * Nothing happens until the input view reports completion. The bundle keys match those read by
     * SetPayPasswordConfirmActivity.readIntentExtras, and the entered text travels as
     * "payment_password". Finishing here means a back press on the confirm step does not return to
     * this screen.
     */
    private void onInputComplete(boolean it) {
        if (it) {
            Bundle bundle = new Bundle();
            bundle.putString("payment_password", passwordInput.getInputText());
            bundle.putString("is_forgetPassword", forgetPassword);
            bundle.putString("verification_code", verificationCode);
            bundle.putString("entrance_source", entranceSource);
            launchActivity(SetPayPasswordConfirmActivity.class, bundle);
            finish();
        }
    }

    /**
     * Back never finishes the screen directly, because super is not called; leaving depends on the
     * dialog's "yes" button.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }
}
