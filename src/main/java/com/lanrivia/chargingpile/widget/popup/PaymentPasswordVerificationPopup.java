/*
 * Asks for the payment password in a bottom sheet with an on-screen number pad and passes the
 * completed entry to a VerificationPasswordListener. Key presses from PayKeyboardView edit
 * PayPasswordInputView, and the input view's completion signal is what triggers the listener. A
 * forgotten-password link opens ForgetPayPasswordActivity, forwarding the sourceClass string given
 * at construction. After a completed entry the sheet neither closes nor clears itself; callers use
 * clearPasswordInput() or dismiss it.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.ui.mine.payment.ForgetPayPasswordActivity;
import com.lanrivia.chargingpile.widget.PayKeyboardView;
import com.lanrivia.chargingpile.widget.PayPasswordInputView;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.ref.WeakReference;

import unnamed.ClickListener;
import androidx.annotation.NonNull;

/**
 * <p>文件描述：验证付款密码的Popup<p>
 */
public class PaymentPasswordVerificationPopup extends BottomPopupView {
    private Context context;
    private VerificationPasswordListener listener;
    private PayPasswordInputView passwordInput;
    /**
     * Kept only to be forwarded as the "entrance_source" extra; the string is passed on exactly as
     * given.
     */
    private String sourceClass;

    public interface VerificationPasswordListener {
        void onPasswordComplete(String payPassword);
    }

    public PaymentPasswordVerificationPopup(@NonNull Context context, VerificationPasswordListener listener, String sourceClass) {
        super(context);
        this.context = new WeakReference<>(context).get();
        this.listener = listener;
        this.sourceClass = sourceClass;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Changes that do not complete the entry are ignored, so the listener runs only on a
     * completion signal from the input view.
     */
    private void onPasswordInputChanged(boolean inputComplete) {
        if (inputComplete) {
            if (listener != null) {
                listener.onPasswordComplete(passwordInput.getInputText());
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.iv_close);
        passwordInput = findViewById(R.id.password_input);
        TextView tvForgetPayPassword = findViewById(R.id.tv_forget_pay_password);
        // A local variable is enough here because, once wired, only passwordInput is used again.
        PayKeyboardView keyboardView = findViewById(R.id.keyboard_view);

        ivClose.setOnClickListener(v -> onCloseClick(v));
        passwordInput.setTextChangeListener(complete -> onPasswordInputChanged(complete));
        keyboardView.setTextChangeListener(new PayKeyboardView.KeyboardListener() {
            @Override
            public void onDelete() {
                passwordInput.deleteLast();
            }

            @Override
            public void onNumberClick(String num) {
                passwordInput.append(num);
            }
        });

        tvForgetPayPassword.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                Intent intent = new Intent(context, ForgetPayPasswordActivity.class);
                // Unlike PaymentBottomPopup, the source here is supplied by the caller rather than
                // read from the host's class.
                intent.putExtra("entrance_source", sourceClass);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_pay_password_verification_layout;
    }

    /**
     * passwordInput is set in onCreate(), so before that this does nothing.
     */
    public void clearPasswordInput() {
        if (null != passwordInput) {
            passwordInput.clear();
        }
    }
}
