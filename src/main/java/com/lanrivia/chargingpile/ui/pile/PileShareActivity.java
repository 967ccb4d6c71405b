/*
 * Shows a home charging pile's share earnings and lets the owner toggle sharing, withdraw earnings
 * and reach the bank, info, record and protocol screens. Startup binds views, reads the pile code
 * from the intent, shows loading and asks the view model whether the share agreement was
 * confirmed; every resume then requests the share info for that pile. Results come back through
 * LiveData observers registered in onCreate, and the handle methods copy them into fields such as
 * withdrawAmount, hasBankCard and shareEnabled that the click listeners later read. The listeners
 * reach these fields and actions through the static helpers at the end of the class.
 */
package com.lanrivia.chargingpile.ui.pile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.AgreementIsConfirmReq;
import com.lanrivia.chargingpile.bean.GetPileShareInfoReq;
import com.lanrivia.chargingpile.bean.OpenPileShareReq;
import com.lanrivia.chargingpile.bean.WithdrawalReq;
import com.lanrivia.chargingpile.bean.modle.AgreementIsConfirmBean;
import com.lanrivia.chargingpile.bean.modle.PileShareInfoBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.ui.login.WebViewActivity;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.lanrivia.chargingpile.widget.dialog.WithdrawDialog;
import com.tencent.mmkv.MMKV;

import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import unnamed.PileViewModel;
import androidx.core.content.ContextCompat;
import unnamed.ClickListener;
import unnamed.ToastKt;
import unnamed.ResultCode;
import unnamed.TextFormatUtils;

/**
 * 家庭桩分享详情界面，支持开关、提现、信息填写等
 */
public class PileShareActivity extends ArchActivity<PileViewModel> {
   private static final String TAG = "PileShareActivity";
   /**
    * Inclusive lower bound in yuan for a withdrawal: the withdraw button compares the parsed
    * withdrawAmount against it, so 5.00 passes and 4.99 gets the too-small toast.
    */
   private static final int MIN_WITHDRAW_AMOUNT = 5;

    private LinearLayout helpLayout;
    private TextView moneyText;
    private TextView freezeText;
    private LinearLayout addBankLayout;
    private ImageView bankBackIcon;
    private TextView bankNameText;
    private ImageView bankNextIcon;
    /**
     * True only after a successful share-info response carried a bank account; it stays false
     * before the first load, which sends the withdraw button to the bind-bank dialog.
     */
    private boolean hasBankCard;
    /**
     * Masked form of withdrawAmount from TextFormatUtils; moneyText shows it after each load and
     * whenever the eye icon hides the amount.
     */
    private String maskedAmount;
    private ImageView eyeIcon;
    /**
     * Pending withdrawal amount with trailing zeros stripped, kept as a string; it is both the
     * plain text the eye icon reveals and the sum sent in the withdrawal request, and it is null
     * until share info loads.
     */
    private String withdrawAmount;
   @SuppressLint("UseSwitchCompatOrMaterialCode")
   private Switch shareSwitch;
    /**
     * Set only from server responses; the switch click reads this rather than the switch's checked
     * state, which the widget flips by itself on every click.
     */
    private boolean shareEnabled;
    /**
     * Pile identifier from the launching intent's "pileCode" extra; sent with share-info and share
     * requests and passed on to the protocol, info and record screens.
     */
    private String pileCode;
    private RelativeLayout infoLayout;
    private RelativeLayout recordLayout;
    private RelativeLayout protocolLayout;
   /**
    * Default MMKV store; the customer id is read from it for each request and the agreement flag
    * is written to it.
    */
   private MMKV mmkv;
    /**
     * Built lazily by showBindBankDialog and reused on later clicks; the audit and fill-info
     * dialogs below follow the same pattern.
     */
    private TipCommonDialog bindBankDialog;
   private TextView withdrawButton;
    private TipCommonDialog withdrawTipDialog;
   private TipCommonDialog fillInfoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pile_share;
    }

    @Override
    public void initialize() {
        setupWindow();
        setupToolbar();
        setTitle("家庭桩共享");
        // Views must be bound before setListeners attaches handlers to them.
        bindViews();
        initData();
        setListeners();
    }

    private void bindViews() {
        helpLayout = findViewById(R.id.ll_help);
        withdrawButton = findViewById(R.id.tv_withdraw);
        moneyText = findViewById(R.id.tv_money);
        freezeText = findViewById(R.id.tv_freeze);
        eyeIcon = findViewById(R.id.iv_display_method);
        addBankLayout = findViewById(R.id.ll_add);
        bankBackIcon = findViewById(R.id.iv_back_icon);
        bankNameText = findViewById(R.id.tv_bank_name);
        bankNextIcon = findViewById(R.id.iv_next);
        shareSwitch = findViewById(R.id.switch_open_share);
        infoLayout = findViewById(R.id.rl_info);
        recordLayout = findViewById(R.id.rl_withdrawals_record);
        protocolLayout = findViewById(R.id.rl_protocol);
    }

    private void initData() {
        mmkv = MMKV.defaultMMKV();
        pileCode = getIntent().getStringExtra("pileCode");
        // This indicator is not dismissed when the agreement result arrives; at startup it is
        // cleared by the share-info response requested from onResume.
        showLoading();
        loadAgreementStatus();
    }

    private void setListeners() {
        helpLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                ToastKt.showToast(PileShareActivity.this,
                    "将提现出当前所有订单收益，约3-5个工作日审核，通过审核后直接转账到您的银行卡，转账的服务费，由桩主承担。");
            }
        });

        withdrawButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // A bound card is required first; with one, the amount must reach
                // MIN_WITHDRAW_AMOUNT before the confirm dialog opens, so "12.5" parses to 12.5
                // and opens it while "3" shows the too-small toast.
                if (isBankBound(PileShareActivity.this)) {
                    if (Double.parseDouble(getWithdrawAmount(PileShareActivity.this))
                        >= PileShareActivity.MIN_WITHDRAW_AMOUNT) {
                        showWithdrawConfirm(PileShareActivity.this);
                    } else {
                        ToastKt.showToast(PileShareActivity.this, "可提现金额少于5元，无法提现");
                    }
                } else {
                    showBindBankDialogFor(PileShareActivity.this);
                }
            }
        });

        eyeIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Toggles by comparing what moneyText currently shows with withdrawAmount: on a
                // match the masked string and the not-viewable icon are shown, otherwise the plain
                // amount and the viewable icon.
                if (getMoneyText(PileShareActivity.this)
                    .getText()
                    .equals(getWithdrawAmount(PileShareActivity.this))) {
                    getMoneyText(PileShareActivity.this).setText(getMaskedAmount(PileShareActivity.this));
                    getEyeIcon(PileShareActivity.this).setImageDrawable(ContextCompat.getDrawable(PileShareActivity.this, R.drawable.icon_pile_share_notviewable));
                } else {
                    getMoneyText(PileShareActivity.this).setText(getWithdrawAmount(PileShareActivity.this));
                    getEyeIcon(PileShareActivity.this).setImageDrawable(ContextCompat.getDrawable(PileShareActivity.this, R.drawable.icon_pile_share_viewable));
                }
            }
        });

        addBankLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                startActivityNoExtras(PileShareActivity.this, PileShareBindBankActivity.class);
            }
        });

        shareSwitch.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                refreshPileData(PileShareActivity.this);
                // Branches on shareEnabled, the last server-confirmed state: when true an
                // enable-share request goes out through the view model, when false the protocol
                // screen opens for this pile.
                if (isShareEnabled(PileShareActivity.this)) {
                    callEnableShare(PileShareActivity.this);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("pileCode", getPileCode(PileShareActivity.this));
                    startProtocolActivity(PileShareActivity.this, PileShareProtocolActivity.class, bundle);
                }
            }
        });

        infoLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                bundle.putString("pileCode", getPileCode(PileShareActivity.this));
                startInfoInputActivity(PileShareActivity.this, PileShareInfoInputActivity.class, bundle);
            }
        });

        recordLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                bundle.putString("pileCode", getPileCode(PileShareActivity.this));
                startWithdrawalsRecordActivity(PileShareActivity.this, WithdrawalsRecordActivity.class, bundle);
            }
        });

        protocolLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewType", "PILE_SHARE_PROTOCOL");
                startWebViewActivity(PileShareActivity.this, WebViewActivity.class, bundle);
            }
        });
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Each LiveData feeds exactly one handle method below, and the observers are bound to this
        // activity's lifecycle.
        vm.pileShareInfoData().observe(this, it -> handleShareInfo(it));
        vm.agreementConfirmData().observe(this, it -> handleAgreementResult(it));
        vm.openShareData().observe(this, it -> handleOpenShareResult(it));
        vm.closeShareData().observe(this, it -> handleCloseShareResult(it));
        vm.withdrawData().observe(this, it -> handleWithdrawResult(it));
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        // Share info is requested on every resume, so amounts, bank card and switch state are
        // fetched again after returning from the bind-bank, info-input, protocol or record
        // screens.
        loadShareInfo();
    }

    private void loadShareInfo() {
        // The customer id is read from MMKV on every request, so each call uses the value stored
        // at that moment.
        vm.getPileShareInfo(new GetPileShareInfoReq(mmkv.decodeString("chargingpile_customerId"),
            pileCode));
    }

    private void loadAgreementStatus() {
        vm.checkAgreement(new AgreementIsConfirmReq(mmkv.decodeString("chargingpile_customerId"),
            "PERSONAL_PILE_SHARE"));
    }

    private void handleShareInfo(PileShareInfoBean it) {
        dismissLoading();
        // Only a success code with non-null data updates state; success without data changes
        // nothing, and any other code just toasts the server message.
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            if (it.getData() != null){
                withdrawAmount = TextFormatUtils.stripTrailingZeros(it.getData().getPendingWithdrawAmount());
                maskedAmount = TextFormatUtils.maskCharacters(withdrawAmount);
                moneyText.setText(maskedAmount);
                freezeText.setText("冻结金额" + TextFormatUtils.stripTrailingZeros(it.getData().getFrozenAmount()) + "元");
                // The switch and shareEnabled both take the server's status so the two stay in
                // step.
                shareSwitch.setChecked(it.getData().isShareEnabledStatus());
                shareEnabled = it.getData().isShareEnabledStatus();

                if (it.getData().getCustomerBankAccountResp() != null) {
                    hasBankCard = true;
                    bankBackIcon.setVisibility(View.GONE);
                    bankNextIcon.setVisibility(View.VISIBLE);
                    String accountNo = it.getData().getCustomerBankAccountResp().getAccountNo();
                    // Label is the bank name plus the last four characters of the account number,
                    // e.g. "1234567890" (length 10) gives substring(6) = "7890", so it reads
                    // name(7890); numbers of four characters or fewer are shown whole.
                    bankNameText.setText(it.getData().getCustomerBankAccountResp().getBankName() +
                        "(" + (accountNo.length() > 4 ? accountNo.substring(accountNo.length() - 4) : accountNo) + ")");
                } else {
                    // Without an account the back icon shows and the label invites adding one;
                    // hasBankCard false routes the withdraw button to the bind-bank dialog.
                    hasBankCard = false;
                    bankBackIcon.setVisibility(View.VISIBLE);
                    bankNextIcon.setVisibility(View.GONE);
                    bankNameText.setText("添加新账户");
                }
            }
        } else {
            ToastKt.showToast(PileShareActivity.this, it.getMsg());
        }
    }

    private void handleAgreementResult(AgreementIsConfirmBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            // Only a success response writes the flag, so a failed check leaves whatever value
            // MMKV already holds under that key.
            mmkv.encode("AGREEMENT_PILE_SHARE_IS_AGREE", it.isData());
        }
    }

    private void handleOpenShareResult(BaseResBean it) {
        dismissLoading();
        // This first block sets the switch and shareEnabled from success alone; the chain below
        // then picks the follow-up for each failure code.
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            shareSwitch.setChecked(true);
            shareEnabled = true;
        } else {
            shareSwitch.setChecked(false);
            shareEnabled = false;
        }
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            shareSwitch.setChecked(true);
            shareEnabled = true;
        } else if (it.getCode() == 18001001) {
            Bundle bundle = new Bundle();
            bundle.putString("pileCode", pileCode);
            startActivityWithBundle(PileShareProtocolActivity.class, bundle);
        } else if (it.getCode() == 18001003) {
            showFillInfoDialog();
        } else {
            ToastKt.showToast(PileShareActivity.this, it.getMsg());
        }
    }

    private void handleCloseShareResult(BaseResBean it) {
        dismissLoading();
        // Success unchecks the switch and clears shareEnabled; on failure both keep their values
        // and only the message is shown.
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            shareSwitch.setChecked(false);
            shareEnabled = false;
        } else {
            ToastKt.showToast(PileShareActivity.this, it.getMsg());
        }
    }

    private void handleWithdrawResult(BaseResBean it) {
        dismissLoading();
        // After a successful withdrawal the audit notice appears and share info is fetched again
        // so the shown amounts are reloaded.
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            showAuditDialog();
            loadShareInfo();
        } else {
            ToastKt.showToast(PileShareActivity.this, it.getMsg());
        }
    }

    private void showBindBankDialog() {
        if (bindBankDialog == null) {
            bindBankDialog = new TipCommonDialog.Builder()
                .setContext(PileShareActivity.this)
                .setTitle("温馨提示")
                .setContent("提现需要绑定银行卡，是否绑定？")
                .setNegText("否")
                .setPosText("是")
                .setListener(new TipCommonDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick() {
                        // Reuses the add-bank row's click handler, which opens the bind-bank
                        // screen without extras.
                        getAddBankLayout(PileShareActivity.this).performClick();
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                }).build();
        }
        bindBankDialog.showDialog();
    }

    private void showWithdrawDialog() {
        // Built anew on every call rather than cached, so setSum picks up the current
        // withdrawAmount.
        new WithdrawDialog.Builder()
            .setContext(PileShareActivity.this)
            .setTitle("提现")
            .setSum(withdrawAmount)
            .setNegText("取消")
            .setPosText("提现")
            .setListener(new WithdrawDialog.ButtonListener() {
                @Override
                public void onPositiveClick() {
                    submitWithdraw(PileShareActivity.this);
                }

                @Override
                public void onNegativeClick() {
                }
            })
            .build()
            .showDialog();
    }

    private void showAuditDialog() {
        if (withdrawTipDialog == null) {
            withdrawTipDialog = new TipCommonDialog.Builder()
                .setContext(PileShareActivity.this)
                .setTitle("温馨提示")
                .setContent("已发起提现，请等待审核")
                .setPosText("知道了")
                .setListener(new TipCommonDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick() {
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                }).build();
        }
        withdrawTipDialog.showDialog();
    }

    private void requestEnableShare() {
        // Called from the switch click through callEnableShare when shareEnabled is true.
        vm.enableShare(new OpenPileShareReq(
            mmkv.decodeString("chargingpile_customerId"),
            pileCode));
    }

    private void requestOpenShare() {
        vm.openPileShare(new OpenPileShareReq(
            mmkv.decodeString("chargingpile_customerId"),
            pileCode));
    }

    private void requestWithdraw() {
        // The whole withdrawAmount string is sent as the sum, under the customer id currently
        // stored in MMKV.
        vm.withdraw(new WithdrawalReq(
            mmkv.decodeString("chargingpile_customerId"),
            withdrawAmount));
    }

    private void showFillInfoDialog() {
        if (fillInfoDialog == null) {
            // Shown when opening sharing fails with the fill-info code; its positive button opens
            // the info input screen for this pile.
            fillInfoDialog = new TipCommonDialog.Builder()
                .setContext(PileShareActivity.this)
                .setTitle("温馨提示")
                .setContent("请填写共享桩信息后开启共享")
                .setNegText("算了")
                .setPosText("填写")
                .setListener(new TipCommonDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("pileCode", getPileCode(PileShareActivity.this));
                        startInfoInputActivityForFill(PileShareActivity.this, PileShareInfoInputActivity.class, bundle);
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                }).build();
        }
        fillInfoDialog.showDialog();
    }

    /**
     * The static helpers from here on take the activity explicitly and are what the anonymous
     * listeners and dialog callbacks call; each only reads a field or forwards to an instance
     * method.
     */
    public static boolean isBankBound(PileShareActivity activity) {
        return activity.hasBankCard;
    }

    public static String getWithdrawAmount(PileShareActivity activity) {
        return activity.withdrawAmount;
    }

    public static void callEnableShare(PileShareActivity activity) {
        activity.requestEnableShare();
    }

    public static String getPileCode(PileShareActivity activity) {
        return activity.pileCode;
    }

    public static void startProtocolActivity(PileShareActivity activity, Class clazz, Bundle bundle) {
        activity.startActivityWithBundle(clazz, bundle);
    }

    public static void startInfoInputActivity(PileShareActivity activity, Class clazz, Bundle bundle) {
        activity.startActivityWithBundle(clazz, bundle);
    }

    public static void startWithdrawalsRecordActivity(PileShareActivity activity, Class clazz, Bundle bundle) {
        activity.startActivityWithBundle(clazz, bundle);
    }

    public static void startWebViewActivity(PileShareActivity activity, Class clazz, Bundle bundle) {
        activity.startActivityWithBundle(clazz, bundle);
    }

    public static void submitWithdraw(PileShareActivity activity) {
        activity.requestWithdraw();
    }

    public static void startInfoInputActivityForFill(PileShareActivity activity, Class clazz, Bundle bundle) {
        activity.startActivityWithBundle(clazz, bundle);
    }

    public static LinearLayout getAddBankLayout(PileShareActivity activity) {
        return activity.addBankLayout;
    }

    public static void showWithdrawConfirm(PileShareActivity activity) {
        activity.showWithdrawDialog();
    }

    public static void showBindBankDialogFor(PileShareActivity activity) {
        activity.showBindBankDialog();
    }

    public static TextView getMoneyText(PileShareActivity activity) {
        return activity.moneyText;
    }

    public static String getMaskedAmount(PileShareActivity activity) {
        return activity.maskedAmount;
    }

    public static ImageView getEyeIcon(PileShareActivity activity) {
        return activity.eyeIcon;
    }

    public static void startActivityNoExtras(PileShareActivity activity, Class clazz) {
        activity.startActivityWithoutBundle(clazz);
    }

    /**
     * Only shows the loading indicator; it sends no request itself.
     */
    public static void refreshPileData(PileShareActivity activity) {
        activity.showLoading();
    }

    public static boolean isShareEnabled(PileShareActivity activity) {
        return activity.shareEnabled;
    }
}
