/*
 * Second step of changing the balance payment password. The new password and the current one
 * arrive as intent extras, and the user types the new password again on the custom keyboard. The
 * confirm button checks the entry length and that it matches, then sends a set-password request
 * through the view model and shows a loading indicator. The result comes back through the observer
 * registered in onCreate: on success the screen closes, and on failure the server message is
 * shown. Leaving by back press needs confirmation in a dialog.
 */
package com.lanrivia.chargingpile.ui.mine.payment;

import android.view.View;
import android.widget.Button;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.SetPayPwdReq;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.widget.PayKeyboardView;
import com.lanrivia.chargingpile.widget.PayPasswordInputView;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.tencent.mmkv.MMKV;

import unnamed.ClickListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MineVM;
import androidx.annotation.NonNull;
import unnamed.ResultCode;
import com.lanrivia.chargingpile.utils.AnimUtils;
import unnamed.ToastKt;

public class ModifyPayPasswordConfirmActivity extends ArchActivity<MineVM> {

    private PayPasswordInputView passwordInput;
    private PayKeyboardView keyboardView;
    private Button confirmButton;
    /**
     * New password typed on the previous screen, from the "payment_password" extra. The re-entry
     * is checked against it and it is sent in the request.
     */
    private String paymentPassword;
    /**
     * Current password from the "old_password" extra, passed as the last request argument.
     */
    private String oldPassword;
    /**
     * Built on the first back press and reused after that.
     */
    private TipCommonDialog tipDialog;

    @Override
    public void initView() {
        initStatusBar();
        initTitleBar();
        setTitleText("修改支付密码");
        showBackButton();
        // Views must be looked up before bindListeners runs, because it calls methods on these
        // fields.
        initViews();
        // Extras are read before listeners are bound, so paymentPassword is set before any confirm
        // click can compare against it.
        readIntentExtras();
        bindListeners();
    }

    /**
     * Back press only opens the dialog. The activity finishes only from the dialog's positive
     * button.
     */
    @Override public void onBackPressed() {
        showExitConfirmDialog();
    }

    @Override public void onCreate(@NonNull LifecycleOwner lifecycleOwner) {
        // Runs on every result the view model emits, including results from repeated requests
        // after a failure.
        viewModel.getSetPayPwdResult().observe(this, bean -> handleSetPayPwdResult(bean));
    }

    @Override public void onStart(@NonNull LifecycleOwner lifecycleOwner) {

    }

    @Override public int getLayoutId() {
        return R.layout.activity_modify_pay_password_confirm;
    }

    private void initViews() {
        passwordInput = findViewById(R.id.password_input);
        keyboardView = findViewById(R.id.keyboard_view);
        confirmButton = findViewById(R.id.btn_confirm);
    }

    private void readIntentExtras() {
        paymentPassword = getIntent().getStringExtra("payment_password");
        oldPassword = getIntent().getStringExtra("old_password");
    }

    private void bindListeners() {
        keyboardView.setTextChangeListener(new PayKeyboardView.KeyboardListener() {
            @Override
            public void onNumberClick(String digit) {
                // The keyboard writes into the input view, and the confirm handler reads the
                // digits from there.
                passwordInput.append(digit);
            }

            @Override
            public void onDelete() {
                passwordInput.deleteLast();
            }
        });

        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // A 5-digit entry such as "12345" triggers the shake and the toast, and no request
                // is sent.
                if (passwordInput.getInputText().length() < 6) {
                    passwordInput.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                    ToastKt.showToast(ModifyPayPasswordConfirmActivity.this, "请确认6位数字支付密码");
                    return;
                }
                // Only an exact string match passes. "123456" against "123457" shows the mismatch
                // toast.
                if (!paymentPassword.equals(passwordInput.getInputText())) {
                    ToastKt.showToast(ModifyPayPasswordConfirmActivity.this, "请确认两次输入的6位支付密码为相同数字");
                    return;
                }
                requestSetPayPassword();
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

        // Showing the dialog again reuses the same instance and listener.
        tipDialog.showDialog();
    }

    private void handleSetPayPwdResult(BaseResBean baseResBean) {
        // Clears the indicator shown in requestSetPayPassword, whatever the outcome.
        hideLoading();
        if (baseResBean.getCode() == ResultCode.SUCCESS.getCode()) {
            ToastKt.showToast(this, "账户余额支付密码修改成功");
            finish();
        }
        else {
            // The screen stays open on failure so the user can confirm again.
            ToastKt.showToast(ModifyPayPasswordConfirmActivity.this, baseResBean.getMsg());
        }
    }

    private void requestSetPayPassword() {
        showLoading();
        // The customer id comes from MMKV and is "" if the key is missing. The two empty strings
        // fill the middle request fields, and the confirmed new password and the old password fill
        // the others.
        SetPayPwdReq setPayPwdReq = new SetPayPwdReq(MMKV.defaultMMKV().decodeString("chargingpile_customerId", ""), paymentPassword, "", "", oldPassword);
        viewModel.setPayPassword(setPayPwdReq);
    }
}
