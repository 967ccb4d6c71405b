/*
 * Shows the personal pile sharing agreement in an embedded web view. Once the user ticks the
 * consent box and taps confirm, it runs two requests in sequence through PileViewModel. The
 * confirm tap sends an agreement-confirmation request, and its LiveData result, observed in
 * onCreate, starts the open-share request only on success. That second result either closes the
 * page, forwards to PileShareInfoInputActivity with the pile code, or shows the server message.
 * The customer id is read from the default MMKV store for each request, and the pile code comes
 * from the launching intent.
 */
package com.lanrivia.chargingpile.ui.pile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.AgreementIsConfirmReq;
import com.lanrivia.chargingpile.bean.OpenPileShareReq;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.just.agentweb.AgentWeb;
import com.tencent.mmkv.MMKV;

import unnamed.ClickListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import unnamed.PileViewModel;
import unnamed.ToastKt;
import unnamed.ResultCode;

public class PileShareProtocolActivity extends ArchActivity<PileViewModel> {

    /**
     * LinearLayout that acts as the confirm button; its clicks do nothing useful unless
     * agreeCheckBox is checked.
     */
    private LinearLayout confirmButton;

    private CheckBox agreeCheckBox;

    private TipCommonDialog tipDialog;
    /**
     * Comes from the "pileCode" intent extra and is null if that extra is absent; it is sent in
     * the open-share request and passed on to the info input page.
     */
    private String pileCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pile_share_protocol;
    }

    @Override
    public void initialize() {
        initStatusBar();
        initTitleBar();
        setPageTitle("个人桩共享协议");

        // Views must be looked up before bindConfirmClick attaches its listener to confirmButton.
        initViews();

        readPileCode();

        bindConfirmClick();
    }

    private void initViews() {
        LinearLayout contentLL = findViewById(R.id.ll_content);
        // Embeds the agreement page inside ll_content, filling it in both directions, with the
        // library's default progress indicator.
        AgentWeb.with(this)
                .setAgentWebParent(contentLL, new LinearLayout.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("https://docs.example/privacy/personalPileShare.html");

        confirmButton = findViewById(R.id.ll_confirm);
        agreeCheckBox = findViewById(R.id.cb_balance);
    }

    private void readPileCode() {
        Intent intent = getIntent();
        pileCode = intent.getStringExtra("pileCode");
    }

    private void bindConfirmClick() {
        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View view) {
                // An unchecked box stops here with a prompt, so no request is sent until consent
                // is given.
                if (!agreeCheckBox.isChecked()) {
                    ToastKt.showToast(PileShareProtocolActivity.this, "请阅读并同意共享协议");
                    return;
                }
                confirmAgreement();
            }
        });
    }

    private void confirmAgreement() {
        //确认协议
        String customerId = MMKV.defaultMMKV().decodeString("chargingpile_customerId");
        // The agreement type tag tells the server which agreement this customer is confirming.
        AgreementIsConfirmReq req = new AgreementIsConfirmReq(customerId, "PERSONAL_PILE_SHARE");
        viewModel.requestAgreementIsConfirm(req);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Observing with this activity as owner means results are delivered only while it is
        // active and no longer after it is destroyed.
        viewModel.getAgreementIsConfirmData().observe(this, base -> {
            handleConfirmResult(base);
        });

        viewModel.getOpenPileShareData().observe(this, base -> {
            handleOpenShareResult(base);
        });
    }

    private void handleOpenShareResult(BaseResBean it) {
        // Hidden before the code is checked so that every outcome, including errors, clears the
        // loading state.
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            ToastKt.showToast(this, "开启共享成功");
            finish();
        } else if (it.getCode() == 18001003) {
            //桩信息待录入
            Bundle bundle = new Bundle();
            // The come_from_protocol flag marks this launch as coming from the agreement page, and
            // finishing afterwards keeps this page out of the back stack.
            bundle.putString("pileCode", pileCode);
            bundle.putBoolean("come_from_protocol",true);
            launchActivity(PileShareInfoInputActivity.class, bundle);
            finish();
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    private void handleConfirmResult(BaseResBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
           // Opening the share happens only after the confirmation succeeds, so the two requests
           // always run in this order.
           openShare();
        }else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    private void openShare() {
        String customerId = MMKV.defaultMMKV().decodeString("chargingpile_customerId");
        OpenPileShareReq openPileShareReq = new OpenPileShareReq(customerId, pileCode);
        viewModel.requestOpenPileShare(openPileShareReq);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }
}
