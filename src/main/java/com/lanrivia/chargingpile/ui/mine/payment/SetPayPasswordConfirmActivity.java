/*
 * This is the second step of setting the payment password. The user re-enters the digits, and the
 * confirm button checks them against the password passed from the first step. If the length and
 * value both pass, a SetPayPwdReq is sent through the view model, and the result comes back
 * through the observer registered in onCreate. On success, the "payment_password_is_set" flag is
 * stored. The screen then either shows a toast (setup-screen entry) or opens
 * SetPayPasswordSuccessActivity, and in both cases it finishes.
 */
package com.lanrivia.chargingpile.ui.mine.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lanrivia.chargingpile.utils.AnimUtils;
import unnamed.ToastKt;
import unnamed.ResultCode;

public class SetPayPasswordConfirmActivity extends ArchActivity<MineVM> {

    private PayPasswordInputView passwordInput;
    private PayKeyboardView keyboardView;
    private Button confirmButton;
    /**
     * This is the first-step password from the intent; the typed confirmation is compared against
     * it and it is the value sent to the server.
     */
    private String password;

    private TipCommonDialog exitDialog;

    private String forgetPassword;
    private String verificationCode;
    private String entranceSource;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_new_pay_password_confirm;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Registering here ties each result of requestSetPassword to onPasswordSetResult.
        viewModel.getSetPayPasswordResult().observe(this, bean -> onPasswordSetResult(bean));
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

        readIntentExtras();
        bindListeners();
    }

    private void findViews() {
        passwordInput = findViewById(R.id.password_input);
        keyboardView = findViewById(R.id.keyboard_view);
        confirmButton = findViewById(R.id.confirm_button);
    }

    /**
     * These keys are the ones SetPayPasswordActivity.onInputComplete puts in its bundle.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        entranceSource = intent.getStringExtra("entrance_source");
        password = intent.getStringExtra("payment_password");
        forgetPassword = intent.getStringExtra("is_forgetPassword");
        verificationCode = intent.getStringExtra("verification_code");
    }

    public static PayPasswordInputView getPasswordInput(SetPayPasswordConfirmActivity activity) {
        return activity.passwordInput;
    }

    public static String getPassword(SetPayPasswordConfirmActivity activity) {
        return activity.password;
    }

    public static void submitPassword(SetPayPasswordConfirmActivity activity) {
        activity.requestSetPassword();
    }

    private void bindListeners() {
        // Unlike the first step, input completion is not observed; submission happens only through
        // the confirm button.
        keyboardView.setTextChangeListener(new PayKeyboardView.KeyboardListener() {
            @Override
            public void onDelete() {
                getPasswordInput(SetPayPasswordConfirmActivity.this).deleteLast();
            }

            @Override
            public void onNumberClick(String it) {
                getPasswordInput(SetPayPasswordConfirmActivity.this).append(it);
            }
        });
        confirmButton.setOnClickListener(new
                                                 ClickListener() {
                                                     @Override
                                                     public void onSingleClick(@NonNull View view) {
                                                         // Fewer than six characters shakes the input and
                                                         // shows a toast. For example, "12345" has length 5
                                                         // and is rejected before any comparison.
                                                         if (getPasswordInput(SetPayPasswordConfirmActivity.this).getInputText().length() < 6) {
                                                             getPasswordInput(SetPayPasswordConfirmActivity.this).startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                                                             ToastKt.showToast(SetPayPasswordConfirmActivity.this, "请确认6位数字支付密码");
                                                         } else {
                                                             // With six or more characters, the text must equal
                                                             // the first-step password exactly. For example,
                                                             // "123456" against "123457" shows the mismatch toast
                                                             // and sends nothing.
                                                             if (!getPassword(SetPayPasswordConfirmActivity.this).equals(getPasswordInput(SetPayPasswordConfirmActivity.this).getInputText())) {
                                                                 ToastKt.showToast(SetPayPasswordConfirmActivity.this, "请确认两次输入的6位支付密码为相同数字");
                                                             } else {
                                                                 submitPassword(SetPayPasswordConfirmActivity.this);
                                                             }
                                                         }
                                                     }
                                                 }
        );
    }

    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = ((new TipCommonDialog.Builder()).
                    setContext(this).
                    setTitle("温馨提示").
                    setContent("您是否放弃设置账户余额支付密码？").
                    setNegText("否").
                    setPosText("是").setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            finish();
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    }).build());
        }

        TipCommonDialog dialog = exitDialog;
        dialog.showDialog();
    }


    /**
     * hideLoading closes the loading shown by requestSetPassword. On failure the server message is
     * shown and the screen stays open so the user can retry.
     */
    private void onPasswordSetResult(BaseResBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            // SetPayPasswordActivity reads this flag to decide whether to show its "not set yet"
            // tip.
            MMKV.defaultMMKV().encode("payment_password_is_set", true);
            // Entry from PaymentPasswordSetUpActivity ends with just a toast. Any other entry
            // opens the success screen, carrying the password and entrance source forward.
            if (!entranceSource.equals(PaymentPasswordSetUpActivity.class.getSimpleName())) {
                Bundle bundle = new Bundle();
                bundle.putString("payment_password", password);
                bundle.putString("entrance_source", entranceSource);
                launchActivity(SetPayPasswordSuccessActivity.class, bundle);
            } else {
                ToastKt.showToast(this, "账户余额支付密码设置成功");
            }
            finish();
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }


    private void requestSetPassword() {
        showLoading();
        MineVM viewModel = this.viewModel;
        SetPayPwdReq req;

        // If no customer id is stored, an empty string is sent.
        String decodeString = MMKV.defaultMMKV().decodeString("chargingpile_customerId", "");

        // TextUtils.isEmpty is true for both null and "", so these two extras reach the request as
        // "" rather than null when absent.
        String finalMessage = TextUtils.isEmpty(forgetPassword) ? "" : forgetPassword;

        String codeMessage = TextUtils.isEmpty(verificationCode) ? "" : verificationCode;

        // The last constructor argument is always an empty string.
        req = new SetPayPwdReq(decodeString, password, finalMessage, codeMessage, "");

        viewModel.setPayPassword(req);
    }


    /**
     * As in the first step, back goes through the exit dialog; "yes" finishes and "no" stays.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }


}
