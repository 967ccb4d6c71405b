/*
 * Shows a centred disclaimer dialog whose checkbox controls an overlay mask: while unchecked the
 * mask is visible and its empty click handler absorbs taps, and checking the box hides it. The
 * checkbox state is loaded from the MMKV boolean "agree_disclaimer", defaulting to false, both on
 * create and on dismiss. The agree and disagree buttons report true or false to the listener and
 * then dismiss, without writing that flag themselves.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import unnamed.ClickListener;
import androidx.annotation.NonNull;

public class DisclaimerCenterPopup extends CenterPopupView {
    private Context context;
    private AgreementListener listener;
    private CheckBox agreeCheckBox;

    public DisclaimerCenterPopup(@NonNull Context context, AgreementListener listener) {
        super(context);
        this.context = new WeakReference<>(context).get();
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_disclaimer_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout llProtocol = findViewById(R.id.ll_protocol);
        agreeCheckBox = findViewById(R.id.checkbox_protocol);
        TextView btnAgree = findViewById(R.id.btn_agree);
        TextView tvDisagree = findViewById(R.id.tv_disagree);
        View viewMask = findViewById(R.id.view_mask);
        viewMask.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // 未勾选时遮罩只拦截点击
            }
        });
        // Registered before the stored state is applied below, so a stored true hides the mask
        // straight away.
        agreeCheckBox.setOnCheckedChangeListener((compoundButton, check) -> {
            if (check) {
                viewMask.setVisibility(GONE);
            } else {
                viewMask.setVisibility(VISIBLE);
            }
        });
        boolean isAgreeProtocol = MMKV.defaultMMKV().decodeBool("agree_disclaimer", false);
        agreeCheckBox.setChecked(isAgreeProtocol);
        // Tapping the row flips the checkbox, which updates the mask through the change listener.
        llProtocol.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
            }
        });
        agreeCheckBox.setOnClickListener(view -> {
            toggleProtocol(llProtocol, view);
        });
        btnAgree.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // A null listener is tolerated; the dialog still dismisses.
                if (listener != null) {
                    listener.onAgreementChanged(true);
                }
                dismiss();
            }
        });
        tvDisagree.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                if (listener != null) {
                    listener.onAgreementChanged(false);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Null if onCreate has not run; otherwise an unsaved tick is discarded by reloading the
        // stored flag.
        if (agreeCheckBox != null) {
            agreeCheckBox.setChecked(MMKV.defaultMMKV().decodeBool("agree_disclaimer", false));
        }
    }

    /**
     * Flips the box and then fires the row's click handler, which flips it once more.
     */
    private void toggleProtocol(LinearLayout llProtocol, View view) {
        agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
        llProtocol.performClick();
    }

    public interface AgreementListener {
        void onAgreementChanged(boolean isAgree);
    }
}
