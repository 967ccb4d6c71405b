/*
 * Shows a site name and a price in a bottom sheet and takes a payment password through an
 * on-screen number pad, handing the finished password to a PaymentPasswordListener. Key presses
 * from PayKeyboardView are appended to or deleted from PayPasswordInputView, which signals when
 * its input is complete; only then is the listener called. The expected order is constructor, then
 * setSiteInfo, then showing the sheet, which runs onCreate() to wire the views and onShow() to
 * fill the texts. The confirm button opens OpenFreePayPasswordActivity instead of submitting a
 * payment.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.ui.mine.payment.OpenFreePayPasswordActivity;
import com.lanrivia.chargingpile.widget.PayKeyboardView;
import com.lanrivia.chargingpile.widget.PayPasswordInputView;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.ref.WeakReference;

import unnamed.ClickListener;
import androidx.annotation.NonNull;

public class PaymentBottomPopup extends BottomPopupView {
    private Activity activity;
    private PaymentPasswordListener listener;
    private TextView siteNameView, priceView;
    private Button confirmButton;
    private PayPasswordInputView passwordInput;
    private PayKeyboardView keyboardView;
    /**
     * Held here until onShow() copies them into siteNameView and priceView.
     */
    private String siteName, price;

    public interface PaymentPasswordListener {
        void onPasswordComplete(String payPassword);
    }

    public PaymentBottomPopup(@NonNull Activity activity, PaymentPasswordListener listener) {
        super(activity);
        this.activity = new WeakReference<>(activity).get();
        this.listener = listener;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * The sheet stays open after passing the password on; callers can use clearPasswordInput() to
     * reset the entry or dismiss it themselves.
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
        ImageView iv_close = findViewById(R.id.iv_close);
        siteNameView = findViewById(R.id.tv_site_name);
        priceView = findViewById(R.id.tv_price);
        passwordInput = findViewById(R.id.password_input);
        keyboardView = findViewById(R.id.keyboard_view);
        confirmButton = findViewById(R.id.btn_confirm);

        iv_close.setOnClickListener(v -> onCloseClick(v));

        // The input view decides when entry is complete; this popup applies no length rule of its
        // own.
        passwordInput.setTextChangeListener(complete -> onPasswordInputChanged(complete));

        // The number pad holds no text; each key press is forwarded to passwordInput, which is the
        // single place the entered digits live.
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

        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                Intent intent = new Intent(activity, OpenFreePayPasswordActivity.class);
                // The receiving screen gets the host activity's simple class name under
                // "entrance_source"; PaymentPasswordVerificationPopup sends a caller-supplied
                // string under the same key.
                intent.putExtra("entrance_source", activity.getClass().getSimpleName());
                activity.startActivity(intent);
            }
        });
    }

    /**
     * passwordInput is set in onCreate(), so before that this does nothing.
     */
    public void clearPasswordInput() {
        if (null != passwordInput) {
            passwordInput.clear();
        }
    }
    /**
     * Only stores the values. They reach the views in onShow(), so call this before it.
     */
    public void setSiteInfo(String siteName, String price) {
        this.siteName = siteName;
        this.price = price;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Depends on onCreate() having assigned these views, or it throws.
        siteNameView.setText(siteName);
        priceView.setText(price);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_payment_layout;
    }
}
