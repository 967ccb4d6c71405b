/*
 * Turns password-free payment from the account balance on or off. The starting layout comes from a
 * locally stored flag. Opening goes through a password verification popup, whose callback records
 * the password and sends the sign request. Closing goes through a confirmation dialog that sends
 * the same request with the state set to false. Both paths share newFreePayState and
 * paymentPassword with handleSignResult. On success it stores the new state, then either shows the
 * success screen or a toast, and closes.
 */
package com.lanrivia.chargingpile.ui.mine.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.SignPasswordFreeReq;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.ui.login.WebViewActivity;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.lanrivia.chargingpile.widget.popup.PaymentPasswordVerificationPopup;
import com.google.android.material.card.MaterialCardView;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;

import unnamed.ClickListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MineVM;
import androidx.annotation.NonNull;
import unnamed.ResultCode;
import unnamed.ToastKt;
import com.lxj.xpopup.XPopup;

public class OpenFreePayPasswordActivity extends ArchActivity<MineVM> {

    private TextView agreementText;
    private MaterialCardView openCard;
    private TextView closeButton;
    private LinearLayout nonActivatedLayout;
    private TextView alreadyOpenedText;
    private TipCommonDialog tipDialog;
    private BasePopupView passwordPopup;
    /**
     * Source marker from the intent. It is handed to the popup and forwarded to the success
     * screen.
     */
    private String entranceSource;
    /**
     * Read once from MMKV and used only to pick which views are visible.
     */
    private boolean freePayEnabled;
    /**
     * Stays "" until the popup callback sets it, so a close request sent without opening the popup
     * carries "".
     */
    private String paymentPassword = "";
    /**
     * The state being requested. It must be set before sendFreePayRequest, since the request and
     * handleSignResult both read it to know whether this was an open or a close.
     */
    private boolean newFreePayState = true;

    @Override
    public void initView() {
        initStatusBar();
        initTitleBar();
        setTitleText("账户余额免密支付");
        initViews();
        initFreePayState();
        bindListeners();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner lifecycleOwner) {
        // Each sign result from the view model is routed to handleSignResult.
        viewModel.getSignPasswordFreeResult().observe(this, baseResBean-> handleSignResult(baseResBean));
    }

    @Override
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_free_pay_password;
    }

    private void initViews() {
        agreementText = findViewById(R.id.tv_agreement);
        openCard = findViewById(R.id.mcv_open);
        closeButton = findViewById(R.id.tv_close);
        nonActivatedLayout = findViewById(R.id.ll_non_activated);
        alreadyOpenedText = findViewById(R.id.tv_already_opened);
    }

    private void showCloseFreePayDialog() {
        if (tipDialog ==  null) {
            tipDialog = new TipCommonDialog.Builder()
                    .setContext(this)
                    .setTitle("温馨提示")
                    .setContent("您是否确定关闭帐户余额免密支付？")
                    .setNegText("取消")
                    .setPosText("确定")
                    .setListener(new TipCommonDialog.ButtonListener() {
                        @Override public void onPositiveClick() {
                            // Set before sending, so the success handler treats this as a close.
                            newFreePayState = false;
                            sendFreePayRequest();
                        }

                        @Override public void onNegativeClick() {

                        }
                    })
                    .build();
        }
        tipDialog.showDialog();
    }

    private void initFreePayState() {
        // A missing key reads as false, which shows the non-activated layout and the open card.
        freePayEnabled = MMKV.defaultMMKV().decodeBool("enable_password_free_payment", false);
        entranceSource = getIntent().getStringExtra("entrance_source");
        // The two states show disjoint views. Enabled shows the already-opened text and the close
        // button, and disabled shows the non-activated layout and the open card.
        if (freePayEnabled) {
            nonActivatedLayout.setVisibility(View.GONE);
            alreadyOpenedText.setVisibility(View.VISIBLE);
            openCard.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
        }
        else {
            nonActivatedLayout.setVisibility(View.VISIBLE);
            alreadyOpenedText.setVisibility(View.GONE);
            openCard.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);

        }
    }

    private void bindListeners() {
        agreementText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewType", "PASSWORD_FREE_PAYMENT_PROTOCOL");
                navigateToWithBundle(WebViewActivity.class, bundle);
            }
        });

        alreadyOpenedText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                // The already-opened text opens the same protocol page as the agreement link.
                bundle.putString("webViewType", "PASSWORD_FREE_PAYMENT_PROTOCOL");
                navigateToWithBundle(WebViewActivity.class, bundle);
            }
        });

        openCard.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // The popup is created once and reused. Its input is cleared before each reshow so
                // earlier digits are not shown.
                if (passwordPopup != null) {
                    ((PaymentPasswordVerificationPopup)passwordPopup).clearPasswordInput();
                    passwordPopup.show();
                } else {
                    passwordPopup = new XPopup.Builder(OpenFreePayPasswordActivity.this)
                            .asCustom(new PaymentPasswordVerificationPopup(
                                    OpenFreePayPasswordActivity.this,
                                    password -> {
                                        // The verified password is kept because the success screen
                                        // receives it on success.
                                        paymentPassword = password;
                                        newFreePayState = true;
                                        sendFreePayRequest();
                                    },
                                    entranceSource
                            ))
                            .show();
                }
            }
        });

        closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                showCloseFreePayDialog();
            }
        });
    }

    private void handleSignResult(BaseResBean baseResBean) {
        hideLoading();
        if (baseResBean.getCode() == ResultCode.SUCCESS.getCode()) {
            // The flag is written only after the server accepts, so the next initFreePayState
            // shows the accepted state.
            MMKV.defaultMMKV().encode("enable_password_free_payment", newFreePayState);
            if (newFreePayState) {
                Bundle bundle = new Bundle();
                bundle.putString("payment_password", paymentPassword);
                bundle.putString("entrance_source", entranceSource);
                // Forwards the password and entrance source that
                // OpenFreePayPasswordSuccessActivity reads as extras.
                navigateToWithBundle(OpenFreePayPasswordSuccessActivity.class, bundle);
            }
            else {
                ToastKt.showToast(this, "账户余额免密支付已关闭");
            }
            // Both success branches close this screen. A failure keeps it open for a retry.
            finish();
        }
        else {
            // the popup only exists once the user has tried to open free payment
            if (passwordPopup != null) {
                ((PaymentPasswordVerificationPopup)passwordPopup).clearPasswordInput();
            }
            ToastKt.showToast(this, baseResBean.getMsg());
        }
    }

    private void sendFreePayRequest() {
        showLoading();
        // The third argument is the string "true" or "false". Here the customer id is read without
        // a default value.
        SignPasswordFreeReq passwordFreeReq = new SignPasswordFreeReq(MMKV.defaultMMKV().decodeString("chargingpile_customerId"), paymentPassword, String.valueOf(newFreePayState));
        viewModel.signPasswordFree(passwordFreeReq);
    }
}
