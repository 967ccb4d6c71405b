/*
 * Second step of resetting a forgotten pay password. It collects a six-digit SMS code from an
 * on-screen keypad and runs a countdown after which the user may request a resend. A check goes to
 * the view model. If the server says the code is valid, the screen forwards the code, a
 * forgot-password flag and entrance_source to the screen that sets the new password, then
 * finishes. The countdown subscription is held in a field so it can be stopped when it reaches
 * zero and again in onDestroy.
 */
package com.lanrivia.chargingpile.ui.mine.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.CheckValidateCodeReq;
import com.lanrivia.chargingpile.bean.modle.CheckValidateCodeBean;
import com.lanrivia.chargingpile.bean.modle.SmsCodeBean;
import com.lanrivia.chargingpile.widget.PayKeyboardView;
import com.lanrivia.chargingpile.widget.VerificationCodeView;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import unnamed.ClickListener;
import unnamed.MineVM;
import unnamed.ResultCode;
import unnamed.ToastKt;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;

public class ForgetVCPayPasswordActivity extends ArchActivity<MineVM> {
    private static final String TAG = "ForgetVCPayPasswordActivity";
    private TextView countdownText;
    private VerificationCodeView codeInput;
    private Button nextButton;
    private PayKeyboardView keyboardView;
    /**
     * Seconds left before a resend is allowed. Only onCountdownTick changes it after
     * startCountdown sets it to 60.
     */
    private int countdownSeconds;
    /**
     * Non-null while a countdown runs. It is set to null when the countdown expires or the screen
     * is destroyed.
     */
    private Disposable countdownDisposable;
    private String entranceSource;

    public static VerificationCodeView getCodeInput(ForgetVCPayPasswordActivity activity) {
        return activity.codeInput;
    }

    public static void requestCheckCode(ForgetVCPayPasswordActivity activity) {
        activity.showLoading();
    }

    public static void requestResendCode(ForgetVCPayPasswordActivity activity) {
        activity.showLoading();
    }

    private void startCountdown() {
        countdownSeconds = 60;
        // The interval emits its first tick at once, so the label shows 59S immediately. It
        // reaches 0S after 59 more ticks, and the 61st tick, about 60 seconds in, switches to the
        // resend state.
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onCountdownTick(tick), throwable -> {
                    String errorMessage = "countdownSubscription: " + throwable.getMessage();
                });
    }

    private void bindViews() {
        countdownText = findViewById(R.id.tv_time);
        codeInput = findViewById(R.id.vc_input);
        nextButton = findViewById(R.id.btn_next);
        keyboardView = findViewById(R.id.keyboard_view);
    }

    private void initData() {
        entranceSource = getIntent().getStringExtra("entrance_source");
        startCountdown();
    }

    private void setupListeners() {
        keyboardView.setTextChangeListener(new PayKeyboardView.KeyboardListener() {
            @Override
            public void onDelete() {
                getCodeInput(ForgetVCPayPasswordActivity.this).deleteLast();
            }

            @Override
            public void onNumberClick(String text) {
                getCodeInput(ForgetVCPayPasswordActivity.this).append(text);
            }
        });

        nextButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                String verificationCode = getCodeInput(ForgetVCPayPasswordActivity.this).getInputText();
                // The keypad can leave fewer than six digits in the field. Such input is rejected
                // locally without a request.
                if (verificationCode.length() != 6) {
                    ToastKt.showToast(ForgetVCPayPasswordActivity.this, "请输入你收到的数字验证码");
                    return;
                }
                requestCheckCode(ForgetVCPayPasswordActivity.this);
                // The phone is read again from MMKV under the same key the previous step used.
                viewModel.checkVerifyCode(new CheckValidateCodeReq(MMKV.defaultMMKV().decodeString("chargingpile_phone"),
                        getCodeInput(ForgetVCPayPasswordActivity.this).getInputText()));
            }
        });
    }

    private void onCountdownTick(Long aLong) throws Exception {
        // Each tick decrements first and then displays. For example, 60 becomes 59 and shows
        // "59S", down to 0 showing "0S".
        if (countdownSeconds > 0) {
            countdownSeconds--;
            countdownText.setText(countdownSeconds + "S");
            return;
        }
        countdownText.setText("重新获取");
        countdownText.setEnabled(true);
        // A resend restarts the countdown and makes this branch run again. The check keeps a
        // second listener from being attached, and the existing one stays in place.
        if (!countdownText.hasOnClickListeners()) {
            countdownText.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(@NonNull View v) {
                    requestResendCode(ForgetVCPayPasswordActivity.this);
                    viewModel.resendVerifyCode(MMKV.defaultMMKV().decodeString("chargingpile_phone"),
                            "582020101600000001", "modify_pwd_");
                }
            });
        }
        // The subscription disposes itself from inside its own tick once the resend state is
        // reached. Clearing the field keeps onDestroy from disposing it a second time.
        countdownDisposable.dispose();
        countdownDisposable = null;
    }

    private void handleResendResult(SmsCodeBean it) {
        dismissLoading();
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            // Disabled so the resend label cannot be tapped again while the new countdown runs.
            // onCountdownTick enables it again at zero.
            countdownText.setEnabled(false);
            startCountdown();
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    private void handleCheckResult(CheckValidateCodeBean it) {
        dismissLoading();
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            // A success code alone is not enough; the data flag must also be true for the code to
            // count as valid.
            if (it.isData()) {
                Bundle bundle = new Bundle();
                bundle.putString("is_forgetPassword", "true");
                // The code is read from the input at response time and forwarded so the next
                // screen can use it instead of the old password.
                bundle.putString("verification_code", codeInput.getInputText());
                bundle.putString("entrance_source", entranceSource);
                navigateToWithBundle(SetPayPasswordActivity.class, bundle);
                finish();
            } else {
                ToastKt.showToast(this, "验证码校验失败，请输入正确的验证码");
            }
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
        initData();
        setupListeners();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        viewModel.getSendCodeResult().observe(this, it -> {
            handleResendResult(it);
        });
        viewModel.getCheckCodeResult().observe(this, it -> {
            handleCheckResult(it);
        });
    }

    @Override
    public void onDestroy() {
        // Disposing stops the interval from updating views after the screen is gone, when the
        // countdown has not expired.
        super.onDestroy();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_vc_pay_password;
    }
}
