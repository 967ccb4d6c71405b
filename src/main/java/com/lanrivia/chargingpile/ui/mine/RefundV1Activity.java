/*
 * Shows how much of one operator wallet can be refunded and submits the refund request. View setup
 * reads the intent extras walletId, operatorName, operatorId and type, and feeds them into a
 * refund-info request. The info response fills the balance views and caches refundInfo,
 * applyRefundAmount and unRefundAmount, which the withdraw, non-refundable-balance and replenish
 * handlers then read. The withdraw button does nothing until refundInfo is cached, and a
 * successful apply response opens the refund history screen with the same wallet and operator
 * extras.
 */
package com.lanrivia.chargingpile.ui.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.ApplyWalletRefundWeiReq;
import com.lanrivia.chargingpile.bean.WalletRefundInfoReq;
import com.lanrivia.chargingpile.bean.modle.WalletRefundInfoBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.widget.dialog.ReplenishTipsDialog;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.lanrivia.chargingpile.widget.popup.RefundCaptionCenterPopup;
import com.lxj.xpopup.core.BasePopupView;

import androidx.lifecycle.LifecycleOwner;
import unnamed.UserSession;
import com.lxj.xpopup.XPopup;
import androidx.annotation.NonNull;
import unnamed.MineVM;
import unnamed.ClickListener;
import unnamed.ToastKt;
import unnamed.ResultCode;
import unnamed.MoneyFormatter;
import unnamed.TextFormatUtils;

public class RefundV1Activity extends ArchActivity<MineVM> {

    private ImageView backButton;
    private TextView operatorNameView;
    private TextView balanceView;
    private LinearLayout rechargeBalanceLayout;
    private TextView rechargeBalanceView;
    private TextView activityBalanceView;
    private TextView freezeBalanceView;
    private LinearLayout captionLayout;
    private LinearLayout historyLayout;
    private Button withdrawButton;

    /**
     * Built once in initPopupAndData and shown each time the caption row is tapped.
     */
    private BasePopupView captionPopup;
    /**
     * These "" defaults are overwritten by getStringExtra, which returns null when the intent
     * lacks the key, so they can be null after setup.
     */
    private String walletId = "";
    private String operatorName = "";
    private String operatorId = "";
    /**
     * Null until a successful info response with data arrives; the withdraw handler returns early
     * while it is null.
     */
    private WalletRefundInfoBean.DataBean refundInfo;
    /**
     * The actual amount plus the amount older than three months; it is both displayed as the
     * balance and sent as the refund amount.
     */
    private double applyRefundAmount;
    /**
     * Taken from the intent's "type" extra and passed unchanged in both the info request and the
     * apply request.
     */
    private String refundType;
    /**
     * Server string for the non-refundable dialog, with trailing zeros stripped.
     */
    private String unRefundAmount;
    /**
     * Built lazily on first use and reused on every later tap.
     */
    private TipCommonDialog tipDialog;

    @Override
    public void initView() {
        // Order matters: views must be looked up before initPopupAndData writes the operator name
        // and before initListeners attaches handlers to them.
        applyStatusBarStyle();
        hideTitleBar();
        initViews();
        initPopupAndData();
        initListeners();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Both responses arrive through these observers, and each handler dismisses the loading
        // indicator shown by the matching request method.
        viewModel.getWalletRefundInfoResult().observe(this, this::onRefundInfoLoaded);
        viewModel.getApplyWalletRefundResult().observe(this, this::onApplyRefundResult);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_refund_v1;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        operatorNameView = findViewById(R.id.tv_operator_name);
        balanceView = findViewById(R.id.tv_balance);
        rechargeBalanceLayout = findViewById(R.id.ll_recharge_balance);
        rechargeBalanceView = findViewById(R.id.tv_recharge_balance);
        activityBalanceView = findViewById(R.id.tv_activity_balance);
        freezeBalanceView = findViewById(R.id.tv_freeze_balance);
        captionLayout = findViewById(R.id.ll_caption);
        historyLayout = findViewById(R.id.ll_history);
        withdrawButton = findViewById(R.id.btn_withdraw);
    }

    private void initPopupAndData() {
        captionPopup = new XPopup.Builder(this).asCustom(new RefundCaptionCenterPopup(this));
        walletId = getIntent().getStringExtra("walletId");
        operatorName = getIntent().getStringExtra("operatorName");
        operatorId = getIntent().getStringExtra("operatorId");
        refundType = getIntent().getStringExtra("type");
        operatorNameView.setText(operatorName);
        // Fired at the end of setup, after the intent extras it sends have been read.
        requestRefundInfo();
    }

    private void initListeners() {
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                finish();
            }
        });
        rechargeBalanceLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // The recharge balance row opens the dialog that explains which amounts cannot be
                // refunded.
                showNoRefundDialog();
            }
        });
        captionLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                captionPopup.show();
            }
        });
        historyLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                bundle.putString("walletId",walletId);
                bundle.putString("operatorName",operatorName);
                bundle.putString("operatorId",operatorId);
                openActivity(WalletRefundActivity.class,bundle);

            }
        });
        withdrawButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (refundInfo == null) {
                    return;
                }
                // Both server flags are compared as exact strings. allowRefund must be the literal
                // "false" to block, and beforeThreeMonthAmount must be the literal "0" to skip the
                // replenish dialog, so a value such as "0.00" still takes the dialog path.
                if (refundInfo.getAllowRefund().equals("false")){
                    // Blocks the request and shows the server's reason inside a retry message.
                    ToastKt.showToast(RefundV1Activity.this,"由于" + refundInfo.getRefundMessage() + "，请稍后重试");
                    return;
                }
                if (!refundInfo.getBeforeThreeMonthAmount().equals("0")) {
                    showReplenishDialog();
                } else {
                    requestApplyRefund();
                }
            }
        });
    }

    private void onRefundInfoLoaded(WalletRefundInfoBean info) {
        dismissLoading();
        // A non-success code or missing data leaves the earlier fields and views untouched, and
        // refundInfo stays null if nothing was ever loaded.
        if (info.getCode() == ResultCode.SUCCESS.getCode()) {
            if (info.getData() != null) {
                refundInfo = info.getData();
                // BigDecimal adds the two decimal strings exactly before converting to double. For
                // example, "12.30" and "5.20" give 17.5, which formatMoney displays and
                // requestApplyRefund later sends as "17.5".
                applyRefundAmount = new BigDecimal(refundInfo.getActualAmount()).add(new BigDecimal(refundInfo.getBeforeThreeMonthAmount())).doubleValue();
                balanceView.setText(MoneyFormatter.formatMoney(applyRefundAmount));

                // The offline amount is counted into the recharge figure, so "10.00" plus "2.50"
                // is shown as 12.5 formatted.
                double rechargeBalance = Double.parseDouble(refundInfo.getRechargeBalance()) + Double.parseDouble(refundInfo.getUnderLineAmount());
                rechargeBalanceView.setText(MoneyFormatter.formatMoney(rechargeBalance));
                activityBalanceView.setText(MoneyFormatter.formatMoney(Double.parseDouble(refundInfo.getNonRechargeBalance())));
                freezeBalanceView.setText(MoneyFormatter.formatMoney(Double.parseDouble(refundInfo.getUsingAmount())));
                // Kept for the non-refundable dialog. If that dialog was already built, the new
                // value does not reach it, because the builder received the earlier string.
                unRefundAmount = TextFormatUtils.stripTrailingZeros(refundInfo.getUnRefundAmount());
            }
        }
    }

    private void onApplyRefundResult(BaseResBean baseResBean) {
        dismissLoading();
        if (baseResBean.getCode() == ResultCode.SUCCESS.getCode()) {
            ToastKt.showToast(this,"申请退款成功");
            Bundle bundle = new Bundle();
            bundle.putString("walletId",walletId);
            bundle.putString("operatorName",operatorName);
            bundle.putString("operatorId",operatorId);
            // On success the history screen opens with the same extras the history row uses, and
            // this screen stays open beneath it.
            openActivity(WalletRefundActivity.class,bundle);
        } else {
            // On failure the user stays here, with the server message wrapped in a retry hint.
            ToastKt.showToast(this,"由于" + baseResBean.getMsg() + "，请稍后重试");
        }
    }

    private void requestApplyRefund() {
        showLoading();
        // Sends the combined amount as its String.valueOf text, a fixed reason text, "app" as the
        // source, the current user's id and the type taken from the intent.
        ApplyWalletRefundWeiReq req = new ApplyWalletRefundWeiReq(walletId,String.valueOf(applyRefundAmount),"充值退款", UserSession.Companion.getInstance().getUserId(),operatorId,"app",refundType);
        viewModel.applyWalletRefund(req);
    }

    /**
     * 展示不可退余额弹窗
     */
    private void showNoRefundDialog() {
        // Content is bound when the dialog is built, so whatever unRefundAmount held at the first
        // tap (null before the info response) is what the dialog shows for the rest of this
        // screen's life.
        if (tipDialog == null) {
            tipDialog = new TipCommonDialog.Builder()
                    .setContext(this).setTitle("不可退余额")
                    .setContentBold(unRefundAmount)
                    .setIconContentRes(R.drawable.icon_refund_hint)
                    .setContent("充值超过3个月的、线下充值、平台赠送及冻结的金额不可退款")
                    .setGravity(Gravity.LEFT)
                    .setPosText("我知道了").setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {

                        }
                        @Override
                        public void onNegativeClick() {
                        }
                    }).build();
        }
        tipDialog.showDialog();
    }

    private void showReplenishDialog() {
        // A new dialog is created on each withdraw tap, unlike tipDialog, which is cached.
        ReplenishTipsDialog replenishDialog = new ReplenishTipsDialog(this);
        replenishDialog.setISelectListen(new ReplenishTipsDialog.ISelectListen() {
            @Override
            public void replenish() {
                Bundle bundle = new Bundle();
                bundle.putString("walletId", walletId);
                bundle.putString("operatorName", operatorName);
                bundle.putString("operatorId", operatorId);
                // The replenish screen receives both the full refund amount and the part older
                // than three months, as strings.
                bundle.putString("applyRefundAmount", String.valueOf(applyRefundAmount));
                bundle.putString("beforeThreeMonthAmount", refundInfo.getBeforeThreeMonthAmount());
                openActivity(ReplenishActivity.class, bundle);
                // This handler dismisses the dialog only on the replenish choice; other ways of
                // closing it are left to the dialog itself.
                replenishDialog.dismissDialog();
            }
        });
        replenishDialog.showDialog();
    }

    private void requestRefundInfo() {
        showLoading();
        // Uses the same identifiers as the apply request, so the shown amounts and the submitted
        // refund refer to the same wallet and type.
        WalletRefundInfoReq req = new WalletRefundInfoReq(walletId, UserSession.Companion.getInstance().getUserId(), operatorId, "app", refundType);
        viewModel.requestWalletRefundInfo(req);
    }
}
