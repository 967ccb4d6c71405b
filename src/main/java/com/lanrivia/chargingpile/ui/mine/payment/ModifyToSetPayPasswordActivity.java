/*
 * First step of changing the payment password, where the user enters the new password. The current
 * password arrives in the "payment_password" extra. When the input view reports a complete entry,
 * the entry is rejected if it equals the current password. Otherwise it is passed, together with
 * the current password, to ModifyPayPasswordConfirmActivity, and this screen closes. No network
 * request is made here.
 */
package com.lanrivia.chargingpile.ui.mine.payment;

import android.os.Bundle;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.widget.PayKeyboardView;
import com.lanrivia.chargingpile.widget.PayPasswordInputView;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;

import androidx.lifecycle.LifecycleOwner;
import unnamed.MineVM;
import androidx.annotation.NonNull;
import unnamed.ToastKt;

public class ModifyToSetPayPasswordActivity extends ArchActivity<MineVM> {

    private PayPasswordInputView passwordInput;
    private PayKeyboardView keyboardView;
    /**
     * Holds the current password. It is read from the "payment_password" extra but forwarded under
     * "old_password".
     */
    private String oldPassword;
    /**
     * Lazily built exit dialog, reused on each back press.
     */
    private TipCommonDialog tipDialog;

    @Override
    public void initView() {
        initStatusBar();
        initTitleBar();
        setTitleText("修改支付密码");
        showBackButton();
        initViews();
        readIntentExtras();
        bindListeners();
    }

    /**
     * Back press asks for confirmation instead of closing directly.
     */
    @Override public void onBackPressed() {
        showExitConfirmDialog();
    }

    @Override public void onCreate(@NonNull LifecycleOwner lifecycleOwner) {

    }

    @Override public void onStart(@NonNull LifecycleOwner lifecycleOwner) {

    }

    @Override public int getLayoutId() {
        return R.layout.activity_modify_to_set_pay_password;
    }

    private void initViews() {
        passwordInput = findViewById(R.id.password_input);
        keyboardView = findViewById(R.id.keyboard_view);
    }

    private void readIntentExtras() {
        oldPassword = getIntent().getStringExtra("payment_password");
    }

    private void bindListeners() {
        // The input view reports a boolean completion flag, and only true triggers any action.
        passwordInput.setTextChangeListener(inputComplete -> {
            onPasswordInputComplete(inputComplete);
        });
        keyboardView.setTextChangeListener(new PayKeyboardView.KeyboardListener() {
            @Override
            public void onNumberClick(String digit) {

                passwordInput.append(digit);
            }

            @Override
            public void onDelete() {

                passwordInput.deleteLast();
            }
        });

    }

    private void showExitConfirmDialog() {
        if (tipDialog == null) {
            tipDialog = new TipCommonDialog.Builder()
                    .setContext(this)
                    .setTitle("温馨提示")
                    .setContent("您是否放弃修改账户余额支付密码？")
                    .setNegText("取消")
                    .setPosText("确定")
                    .setListener(new TipCommonDialog.ButtonListener() {
                        @Override public void onPositiveClick() {
                            finish();
                        }

                        @Override public void onNegativeClick() {

                        }
                    })
                    .build();
        }

        tipDialog.showDialog();
    }

    private void onPasswordInputComplete(boolean complete) {
        if (complete) {
            // If the entry equals the current password, a toast is shown and the user stays on
            // this step.
            if (oldPassword.equals(passwordInput.getInputText())) {
                ToastKt.showToast(this, "密码和旧密码重复");
                return;
            }
            Bundle bundle = new Bundle();
            // These keys are the ones ModifyPayPasswordConfirmActivity reads in readIntentExtras.
            bundle.putString("payment_password", passwordInput.getInputText());
            bundle.putString("old_password", oldPassword);
            navigateToWithBundle(ModifyPayPasswordConfirmActivity.class, bundle);
            // Finishing removes this step from the back stack, so leaving the confirm screen does
            // not return here.
            finish();
        }
    }
}
