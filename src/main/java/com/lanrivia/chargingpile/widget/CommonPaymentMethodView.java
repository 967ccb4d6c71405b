/*
 * Builds a payment-method chooser. setPaymentData stores wallet ids and balances, shows one row
 * per recognised entry in payTypes and checks the first visible row. After that the seven
 * checkboxes act as one single-choice group through onCheckedChanged. Each choice sets payType,
 * moves the shared amount input under the chosen row and reports the type to
 * PaymentMethodListener. Amount edits are reported too and kept in step with the preset labels.
 * validate checks the amount and the operator wallet balance against payType before payment.
 */
package com.lanrivia.chargingpile.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.ui.home.WalletRechargeActivity;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.ClickListener;
import androidx.annotation.NonNull;
import com.lanrivia.chargingpile.utils.AnimUtils;
import unnamed.MoneyFormatter;
import unnamed.ToastKt;

/**
 * Registers itself as the checked-change listener of all seven checkboxes, so every selection
 * change is routed through onCheckedChanged.
 */
public class CommonPaymentMethodView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    private Context context;
    private CheckBox wxCheckBox;                          //微信分
    private CheckBox zhimaCheckBox;                       //芝麻分
    private CheckBox uniteBalanceCheckBox;                //先进后付
    private CheckBox balanceCheckBox;                     //账户余额
    private CheckBox prepaidCheckBox;                     //预存
    private CheckBox companyCheckBox;                     //企业账号
    private CheckBox companyWalletCheckBox;               //集团钱包
    private LinearLayout companyWalletRechargeLayout;
    private TextView companyWalletBalanceText;
    private LinearLayout wxLayout;                        //微信分
    private LinearLayout zhimaLayout;                     //芝麻分
    private LinearLayout uniteBalanceLayout;              //先进后付
    private TextView uniteBalanceText;                    //先进后付余额
    private LinearLayout rechargeUniteLayout;             //先进后付余额加号
    private LinearLayout balanceLayout;                   //余额
    private LinearLayout balanceRechargeLayout;
    private TextView balanceText;                         //余额
    private LinearLayout subsistLayout;                   //预存
    /**
     * One input row that showInputIn re-parents under whichever row is selected, so it sits under
     * at most one row at a time.
     */
    private LinearLayout inputLayout;                     //输入充电金额
    private LinearLayout companyLayout;                   //企业余额
    private TextView companyTextView;
    private LinearLayout companyWalletLayout;             //集团钱包
    private ImageView activityIcon;
    /**
     * Holds the payment type string set in onCheckedChanged, or "" after the checked box is
     * unchecked. It stays null until a box is first checked.
     */
    private String payType;
    private AppCompatEditText amountInput;
    private PaymentMethodListener paymentMethodListener;
    //默认金额选项
    private LabelsView amountLabels;
    /**
     * Built once from the constructor and shown by validate when the operator wallet cannot cover
     * the amount.
     */
    private TipCommonDialog insufficientBalanceDialog;
    private String walletId;
    private String uniteWalletId;
    private String operatorId;            //运营商id
    private String uniteOperatorId;       //先进后付车辆的运营商id
    private String groupWalletId;
    /**
     * Operator wallet balance, kept for the comparison in validate; the other balances passed to
     * setPaymentData are only displayed.
     */
    private double walletNum;
    /**
     * Decides whether the operator wallet row, its recharge button and the activity icon are
     * hidden, and which ids the dialog's recharge action sends.
     */
    private boolean hasUniteWallet;       //是否有先进后付功能
    //是否能够显示金额输入框
    private boolean canShowInput = true;

    /**
     * initViews must run first, because the three steps after it dereference the views it looks
     * up.
     */
    public CommonPaymentMethodView(Context context, PaymentMethodListener onPaymentMethodListener) {
        super(context);
        this.context = new WeakReference<>(context).get();
        this.paymentMethodListener = onPaymentMethodListener;
        initViews();
        setListeners();
        initDefaultLabels();
        initInsufficientDialog();
    }

    /**
     * Called only with a box that has just been checked. Setting the others false fires
     * onCheckedChanged for any box that was checked, which is how the group stays single-choice.
     */
    private void uncheckOthers(CompoundButton selectedCheckBox) {
        if (selectedCheckBox != wxCheckBox) {
            wxCheckBox.setChecked(false);
        }
        if (selectedCheckBox != zhimaCheckBox) {
            zhimaCheckBox.setChecked(false);
        }
        if (selectedCheckBox != uniteBalanceCheckBox) {
            uniteBalanceCheckBox.setChecked(false);
        }
        if (selectedCheckBox != balanceCheckBox) {
            balanceCheckBox.setChecked(false);
        }
        if (selectedCheckBox != prepaidCheckBox) {
            prepaidCheckBox.setChecked(false);
        }
        if (selectedCheckBox != companyCheckBox) {
            companyCheckBox.setChecked(false);
        }
        if (selectedCheckBox != companyWalletCheckBox) {
            companyWalletCheckBox.setChecked(false);
        }
    }

    private void showInputIn(ViewGroup layoutToShow) {
        // When input is disabled, nothing is moved or made visible.
        if (!canShowInput) {
            return;
        }

        // A view can have only one parent, and addView throws if it already has one, so the input
        // is detached from the previously selected row first.
        if (inputLayout.getParent() != null) {
            ((ViewGroup) inputLayout.getParent()).removeView(inputLayout);
        }

        layoutToShow.addView(inputLayout);
        inputLayout.setVisibility(VISIBLE);
    }

    private void setListeners() {
        // Each row's click is forwarded to its checkbox through performClick, which toggles it.
        // Clicking the row of an already checked box therefore unchecks it and leaves payType
        // empty.
        wxLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                wxCheckBox.performClick();
            }
        });

        zhimaLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                zhimaCheckBox.performClick();
            }
        });

        uniteBalanceLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                uniteBalanceCheckBox.performClick();
            }
        });

        balanceLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                balanceCheckBox.performClick();
            }
        });

        subsistLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                prepaidCheckBox.performClick();
            }
        });

        companyLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                companyCheckBox.performClick();
            }
        });

        companyWalletLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                companyWalletCheckBox.performClick();
            }
        });

        // All seven boxes share this view's onCheckedChanged, which keeps at most one of them
        // checked.
        wxCheckBox.setOnCheckedChangeListener(this);
        zhimaCheckBox.setOnCheckedChangeListener(this);
        prepaidCheckBox.setOnCheckedChangeListener(this);
        balanceCheckBox.setOnCheckedChangeListener(this);
        uniteBalanceCheckBox.setOnCheckedChangeListener(this);
        companyCheckBox.setOnCheckedChangeListener(this);
        companyWalletCheckBox.setOnCheckedChangeListener(this);

        //账户余额充值
        balanceRechargeLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                // The id only exists after setPaymentData. Until then a tap shows a toast instead
                // of opening the recharge screen.
                if (TextUtils.isEmpty(walletId)) {
                    ToastKt.showToast(context,"数据未加载完成，请稍候再试");
                    return;
                }
                // Operator wallet recharge sends walletId, operatorId and type "OPERATOR".
                Intent intent = new Intent(context, WalletRechargeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("walletId", walletId);
                bundle.putString("operatorId", operatorId);
                bundle.putString("type", "OPERATOR");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        //先进后付充值
        rechargeUniteLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                if (TextUtils.isEmpty(uniteWalletId)) {
                    ToastKt.showToast(context,"数据未加载完成，请稍候再试");
                    return;
                }
                // Same flow for the unite wallet, with its own wallet id, its own operator id and
                // type "RUNCD".
                Intent intent = new Intent(context, WalletRechargeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("walletId", uniteWalletId);
                bundle.putString("operatorId", uniteOperatorId);
                bundle.putString("type", "RUNCD");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        //集团钱包充值
        companyWalletRechargeLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                if (TextUtils.isEmpty(groupWalletId)) {
                    ToastKt.showToast(context,"数据未加载完成，请稍候再试");
                    return;
                }
                // Group wallet recharge pairs groupWalletId with the ordinary operatorId and type
                // "GROUP".
                Intent intent = new Intent(context,WalletRechargeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("walletId",groupWalletId);
                bundle.putString("operatorId",operatorId);
                bundle.putString("type","GROUP");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses an exact string match against the labels. Typing "30" marks label index 1
                // of the default set as selected, while "30.0" or "" matches none and clears the
                // selection.
                boolean found = false;
                List<String> labels = amountLabels.getLabels();
                for (int i = 0; i < labels.size(); i++) {
                    if (amountInput.getText().toString().equals(labels.get(i))) {
                        amountLabels.setSelects(new int[]{i});
                        found = true;
                    }
                }

                if (!found) {
                    amountLabels.clearSelects();
                }

                // Fires on every edit, including text copied in from a label by
                // onLabelSelectChanged.
                if (paymentMethodListener!= null) {
                    paymentMethodListener.onAmountChanged(amountInput.getText().toString());
                }
            }
        });

        amountLabels.setOnLabelSelectChangeListener((view,data,isSelect,position) -> onLabelSelectChanged(view,data,isSelect,position));
    }

    private void initDefaultLabels() {
        List<String> labelList = new ArrayList<String>() {{
                add("10");
                add("30");
                add("50");
                add("100");
        }};

        amountLabels.setLabels(labelList);
        // Preselects the last label, index size-1 = 3, which is "100" in this default list.
        amountLabels.setSelects(new int[]{amountLabels.getLabels().size()-1});
    }

    private void initInsufficientDialog() {
        // The null check keeps a single dialog per view.
        if (insufficientBalanceDialog == null) {
            insufficientBalanceDialog = new TipCommonDialog.Builder()
                    .setContext(context)
                    .setTitle("温馨提示")
                    .setContent("当前余额不足，赶快去充值吧～")
                    .setNegText("取消")
                    .setPosText("马上充值")
                    .setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent(context, WalletRechargeActivity.class);
                            Bundle bundle = new Bundle();
                            // validate only shows this dialog when hasUniteWallet is false, so
                            // from there the operator wallet's ids are the ones sent.
                            bundle.putString("walletId",hasUniteWallet ? uniteWalletId : walletId);
                            bundle.putString("operatorId",hasUniteWallet ? uniteOperatorId : operatorId);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    }).build();
        }
    }

    private void initViews() {
        // Inflates into this view itself, so every findViewById below searches the payment layout.
        LayoutInflater.from(context).inflate(R.layout.layout_pay_mode, this);
        wxLayout = findViewById(R.id.ll_wxfen);
        wxCheckBox = findViewById(R.id.cb_wxfen);
        zhimaLayout = findViewById(R.id.ll_zhimafen);
        zhimaCheckBox = findViewById(R.id.cb_zhimafen);
        uniteBalanceLayout = findViewById(R.id.ll_account_balance_unite);
        uniteBalanceText = findViewById(R.id.tv_account_balance_unite);
        rechargeUniteLayout = findViewById(R.id.ll_recharge_unite);
        uniteBalanceCheckBox = findViewById(R.id.cb_balance_unite);
        balanceLayout = findViewById(R.id.ll_account_balance);
        balanceText = findViewById(R.id.tv_account_balance);
        balanceRechargeLayout = findViewById(R.id.ll_balance_recharge);
        balanceCheckBox = findViewById(R.id.cb_balance);
        subsistLayout = findViewById(R.id.ll_subsist);
        prepaidCheckBox = findViewById(R.id.cb_prepaid);
        companyLayout = findViewById(R.id.ll_company);
        companyCheckBox = findViewById(R.id.cb_company);
        companyTextView = findViewById(R.id.tv_company);
        companyWalletLayout = findViewById(R.id.ll_company_wallet);
        companyWalletRechargeLayout = findViewById(R.id.ll_company_wallet_recharge);
        companyWalletBalanceText = findViewById(R.id.tv_company_wallet_balance);
        companyWalletCheckBox = findViewById(R.id.cb_company_wallet);
        inputLayout = findViewById(R.id.ll_input);
        amountInput = findViewById(R.id.et_amount);
        amountLabels = findViewById(R.id.labels_sum);
        activityIcon = findViewById(R.id.iv_activity_icon);
    }

    private void onLabelSelectChanged(TextView label, Object data, boolean isSelect, int position) {
        // Only a newly selected label copies its text into the input; a deselection leaves the
        // typed amount alone. The copy passes through the TextWatcher, which reports the amount to
        // the listener.
        if (isSelect) {
            amountInput.setText(label.getText());

            if (amountInput.hasFocus()) {
                //保证光标始终在末尾
                amountInput.setSelection(amountInput.getText().length());
            }
        }
    }

    public void setPaymentData(double walletNum, String walletId, double uniteWalletNum,
                               String uniteWalletId, boolean hasUniteWallet, String operatorId,
                               String uniteOperatorId, List<String> payTypes, boolean attendActivity,
                               double corporateBalance,String groupWalletId,double groupWalletBalance) {
        // Stores the ids and balances and writes the four balance captions, then shows the rows
        // named in payTypes.
        this.walletNum = walletNum;
        this.walletId = walletId;
        this.uniteWalletId = uniteWalletId;
        this.operatorId = operatorId;
        this.uniteOperatorId = uniteOperatorId;
        this.hasUniteWallet = hasUniteWallet;
        this.groupWalletId = groupWalletId;
        balanceText.setText("运营商钱包（¥" + MoneyFormatter.format(Double.toString(walletNum)) + "）");
        uniteBalanceText.setText("极速通余额（¥" + MoneyFormatter.format(Double.toString(uniteWalletNum)) + "）");
        companyTextView.setText("企业账号（¥"+ corporateBalance +"）");
        companyWalletBalanceText.setText("集团钱包（¥"+MoneyFormatter.format(Double.toString(groupWalletBalance))+"）");

        // The loop only ever sets rows VISIBLE, except balanceLayout, so a row shown by an earlier
        // call stays shown. Example: ["wallet", "alipay"] with hasUniteWallet false shows
        // balanceLayout and subsistLayout.
        for (int i = 0; i < payTypes.size(); i++) {
            // Several type strings lead to the same prepaid row; any one of them is enough to show
            // it.
            if (payTypes.get(i).equals("weixin") || payTypes.get(i).equals("pal")
                    || payTypes.get(i).equals("abcCustom") || payTypes.get(i).equals("baoFu_wechat")
                    || payTypes.get(i).equals("yop_wechat")) {
                subsistLayout.setVisibility(VISIBLE);
            }

            if (payTypes.get(i).equals("alipay") || payTypes.get(i).equals("baoFu_ali")
                    || payTypes.get(i).equals("yop_ali")) {
                subsistLayout.setVisibility(VISIBLE);
            }

            if (payTypes.get(i).equals("payScore")) {
                wxLayout.setVisibility(VISIBLE);
            }

            if (payTypes.get(i).equals("aliZhiMaScore")) {
                zhimaLayout.setVisibility(VISIBLE);
            }
            if (payTypes.get(i).equals("credit")) {
                companyLayout.setVisibility(VISIBLE);
            }

            if (payTypes.get(i).equals("group_wallet")) {
                companyWalletLayout.setVisibility(VISIBLE);
            }

            if (payTypes.get(i).equals("wallet")) {
                // Example: hasUniteWallet true with walletNum 0 hides the operator wallet row,
                // while walletNum 12.5 keeps it.
                if (hasUniteWallet && walletNum <= 0) {
                    //有先进后付时且运营商钱包没钱时 不显示 运营商钱包
                    balanceLayout.setVisibility(GONE);
                } else {
                    balanceLayout.setVisibility(VISIBLE);
                }

                //有先进后付则不显示活动图标
                if (attendActivity && !hasUniteWallet) {
                    activityIcon.setVisibility(VISIBLE);
                } else {
                    activityIcon.setVisibility(GONE);
                }
            }

            if (payTypes.get(i).equals("uniteWallet")) {
                uniteBalanceLayout.setVisibility(VISIBLE);
            }
        }

        if (hasUniteWallet) {
            //如果是先进后付，则不显示运营商钱包右边充值按钮
            balanceRechargeLayout.setVisibility(GONE);
        } else {
            balanceRechargeLayout.setVisibility(VISIBLE);
        }

        // Checks the first visible row in the fixed order wx, zhima, unite, balance, prepaid,
        // company, company wallet. setChecked fires onCheckedChanged, which sets payType, places
        // the input and notifies the listener.
        if (wxLayout.getVisibility() == VISIBLE) {
            wxCheckBox.setChecked(true);
        } else if (zhimaLayout.getVisibility() == VISIBLE) {
            zhimaCheckBox.setChecked(true);
        } else if (uniteBalanceLayout.getVisibility() == VISIBLE) {
            uniteBalanceCheckBox.setChecked(true);
        } else if (balanceLayout.getVisibility() == VISIBLE) {
            balanceCheckBox.setChecked(true);
        } else if (subsistLayout.getVisibility() == VISIBLE) {
            prepaidCheckBox.setChecked(true);
        } else if (companyLayout.getVisibility() == VISIBLE) {
            companyCheckBox.setChecked(true);
        } else if (companyWalletLayout.getVisibility() == VISIBLE) {
            companyWalletCheckBox.setChecked(true);
        }
    }

    //替换默认金额选项
    public void initRechargeLabels() {
        // Replaces the labels and preselects the last one, "10".
        List<String> labelList = new ArrayList<String>() {{
            add("2");
            add("5");
            add("8");
            add("10");
        }};

        amountLabels.setLabels(labelList);
        amountLabels.setSelects(new int[]{amountLabels.getLabels().size() - 1});
    }

    public void setActivityIconVisible(boolean attendActivity) {
        //无先进后付时才显示
        if (attendActivity && !hasUniteWallet) {
            activityIcon.setVisibility(VISIBLE);
        } else {
            activityIcon.setVisibility(GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            uncheckOthers(buttonView);

            // Matches the box by view id. The two score types do not call showInputIn.
            if (buttonView.getId() == wxCheckBox.getId()) {
                payType = "payScore";
            } else if (buttonView.getId() == zhimaCheckBox.getId()){
                payType = "aliZhiMaScore";
            } else if (buttonView.getId() == uniteBalanceCheckBox.getId()){
                payType = "uniteWallet";
                showInputIn(uniteBalanceLayout);
            } else if (buttonView.getId() == balanceCheckBox.getId()){
                payType = "wallet";
                showInputIn(balanceLayout);
            } else if(buttonView.getId() == prepaidCheckBox.getId()){
                payType = "prepayment";
                showInputIn(subsistLayout);
            } else if (buttonView.getId() == companyCheckBox.getId()) {
                payType = "credit";
                showInputIn(companyLayout);
            } else if (buttonView.getId() == companyWalletCheckBox.getId()) {
                payType = "group_wallet";
                showInputIn(companyWalletLayout);
            }
        } else {
            // Reached when a box is unchecked, either by the user or by uncheckOthers.
            payType = "";
        }

        if (paymentMethodListener != null) {
            paymentMethodListener.onPayTypeChanged(payType);
        }
    }

    public boolean validate() {
        // The amount rules apply only to these three types; credit, group_wallet and the score
        // types skip them. Example: "3" parses to 3.0, which is below 5 and fails, while "5"
        // passes.
        if (payType.equals("uniteWallet") || payType.equals("wallet") || payType.equals("prepayment")) {
            if (TextUtils.isEmpty(amountInput.getText())) {
                ToastKt.showToast(context,"请选择或输入充电金额");
                amountInput.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                return false;
            } else if (Double.parseDouble(amountInput.getText().toString()) < 5) {
                ToastKt.showToast(context,"最小充电金额为5元");
                amountInput.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                return false;
            }
        }

        // Only the operator wallet balance is compared. Example: walletNum 20 with amount "30"
        // fails, showing a toast if hasUniteWallet is true and the recharge dialog otherwise.
        if (payType.equals("wallet")) {
            if (walletNum < Double.parseDouble(amountInput.getText().toString())) {
                //如果有先进后付，提示功能的用户去先进后付支付方式支付，否则弹出充值提示框
                if (hasUniteWallet) {
                    ToastKt.showToast(context,"运营商钱包余额不足,请选择其他支付方式");
                } else {
                    insufficientBalanceDialog.showDialog();
                }
                return false;
            }
        }
        return true;
    }

    public void setInputEnabled(boolean enable) {
        // Only affects later selections; an input that is already placed stays visible.
        canShowInput = enable;
    }

    /**
     * Both callbacks come from checkbox and text-change events on the UI thread. payType is ""
     * when nothing is checked.
     */
    public interface PaymentMethodListener {
        void onPayTypeChanged(String payType);
        void onAmountChanged(String amount);
    }
}
