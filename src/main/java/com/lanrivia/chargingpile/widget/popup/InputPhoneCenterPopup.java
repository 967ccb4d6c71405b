/*
 * Asks for a phone number in a centered popup, pre-filled with the number held by the user
 * session. The positive button hands the field's current text to an OnInputPhoneCallBack and
 * closes the popup. The negative button only closes it, so nothing is reported.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanrivia.chargingpile.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;
import unnamed.UserSession;

public class InputPhoneCenterPopup extends CenterPopupView {

    private Context context;
    private OnInputPhoneCallBack callback;

    public InputPhoneCenterPopup(@NonNull Context context, OnInputPhoneCallBack phoneCallback) {
        super(context);
        this.context = new WeakReference<>(context).get();
        this.callback = phoneCallback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_input_phone_layout;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The text is passed on as typed, including empty. The callback is optional, and dismiss() runs
     * either way.
     */
    private void onConfirmClick(AppCompatEditText editText, View view) {
        if (callback != null) {
            callback.onPhoneInput(editText.getText().toString());
        }
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppCompatEditText editInputPhone = findViewById(R.id.edit_input_phone);
        TextView tvNegative = findViewById(R.id.tv_Negative);
        TextView tvPositive = findViewById(R.id.tv_Positive);

        // Pre-fills the field with the session's stored phone, so the user can confirm it
        // unchanged or edit it.
        editInputPhone.setText(UserSession.Companion.getInstance().getPhone());

        tvNegative.setOnClickListener((view) -> {
            onCloseClick(view);
        });
        tvPositive.setOnClickListener((view) -> {
            onConfirmClick(editInputPhone, view);
        });
    }

    /**
     * Adds nothing to the parent's dismissal handling; no result is sent when the popup closes.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public interface OnInputPhoneCallBack {
        void onPhoneInput(String phone);
    }
}
