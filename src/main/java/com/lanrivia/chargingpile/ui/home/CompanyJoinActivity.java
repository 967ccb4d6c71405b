/*
 * Runs the flow for joining a group given by a groupId intent extra, with a wallet top-up step
 * when the group requires payment first. initArgs binds the views and builds the site-range popup.
 * initViews attaches listeners to those fields, so it depends on initArgs having run first.
 * initData routes five LiveData streams to handlers, and initListeners reads the extras and
 * requests the join info. Depending on that info, the screen shows either a status panel (join
 * button or refusal reason) or a recharge form. Submitting the form requests a recharge order. Its
 * orderId, together with the operatorId from the join info, drives a WeChat or Alipay payment.
 * Success refreshes the join info so the screen moves to its next state.
 */
package com.lanrivia.chargingpile.ui.home;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.alipay.sdk.app.PayTask;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;
import com.lanrivia.chargingpile.bean.GroupJoinInfoReq;
import com.lanrivia.chargingpile.bean.GroupWalletRechargeReq;
import com.lanrivia.chargingpile.bean.PaymentPayReq;
import com.lanrivia.chargingpile.bean.modle.GroupJoinInfoBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoAlipayBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean;
import com.lanrivia.chargingpile.bean.modle.WalletRechargeBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.lanrivia.chargingpile.widget.popup.WalletRangeBottomPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ClickListener;
import unnamed.MainVM;
import androidx.annotation.NonNull;
import unnamed.PayResult;
import com.lanrivia.chargingpile.payment.base.IPaymentCallback;
import com.lanrivia.chargingpile.payment.PaymentFactory;
import com.lanrivia.chargingpile.payment.method.WechatPay;
import com.lxj.xpopup.XPopup;
import unnamed.ResultCode;
import unnamed.ScreenUtils;
import unnamed.UserSession;

public class CompanyJoinActivity extends BaseActivity<MainVM> {

    /**
     * The what code that the Alipay worker thread puts on its result message and that payHandler
     * switches on.
     */
    private static final int MSG_PAY_RESULT = 10;

    //控件
    private LinearLayout backLayout;
    private View topBgView;
    private NestedScrollView contentScroll;
    private View statusView;
    private TextView joinHintText;
    private TextView joinButton;

    private LinearLayout siteRangeLayout;
    private AppCompatEditText amountEdit;
    private AppCompatEditText nicknameEdit;
    private LabelsView amountLabels;
    private LinearLayout wxPayLayout;
    private LinearLayout aliPayLayout;
    private CheckBox wxPayCheck;
    private CheckBox aliPayCheck;
    private TextView submitText;

    private BasePopupView rangePopup;

    /**
     * Used only to create the WeChat payment in startPayment. Alipay goes through PayTask
     * directly.
     */
    private final PaymentFactory payHelper = new PaymentFactory();
    /**
     * groupId, willExpire and qrCodeId come from the intent extras and are sent with every
     * join-info request. operatorId and walletAmount come from the join info, and orderId comes
     * from the recharge response.
     */
    private String groupId;
    private String operatorId;
    private String orderId;
    private int walletAmount;
    private boolean willExpire;
    private String qrCodeId;

    /**
     * Hands the server-issued WeChat payment info to the payment implementation. Only success
     * refreshes the join info, while failure and cancel just show the message.
     */
    private void startPayment(PaymentInfoBean info){
        payHelper.createPayment(WechatPay.class)
                .executePay(this, info, new IPaymentCallback() {
                    @Override
                    public void onPaymentFailed(@NonNull String message, int code) {
                        showToast(message);
                    }

                    @Override
                    public void onPaymentSuccess(@NonNull String message) {
                        showToast(message);
                        requestJoinInfo();
                    }

                    @Override
                    public void onPaymentCanceled(@NonNull String message) {
                        showToast(message);
                    }
                });
    }

    /**
     * The response arrives in onJoinInfoLoaded through the group-join-info LiveData. "app" is sent
     * as a fixed channel value.
     */
    private void requestJoinInfo() {
        GroupJoinInfoReq req = new GroupJoinInfoReq(
                groupId,
                UserSession.Companion.getInstance().getUserId(),
                "app",
                willExpire,
                qrCodeId
        );
        getViewModel().getGroupJoinInfo(req);
    }

    private void initPopup() {
        // Built once. onJoinInfoLoaded casts it back to WalletRangeBottomPopup to give it the
        // station list, so the custom view passed here must stay that type.
        rangePopup = new XPopup.Builder(this).asCustom(new WalletRangeBottomPopup(this));

    }

    /**
     * Copies a selected label into the amount field with the "￥" removed, so "￥200" becomes "200".
     * That setText fires the amount TextWatcher, which selects the same label again. The cursor is
     * moved to the end only when the field has focus.
     */
    private void onLabelSelected(TextView textView, Object object, boolean isSelect, int position) {
        if (isSelect) {
            amountEdit.setText(textView.getText().toString().replaceAll("￥", ""));
            if (amountEdit.hasFocus()) {
                amountEdit.setSelection(amountEdit.getText().length());
            }
        }
    }

    /**
     * Created without a Looper argument, so it binds to the thread that constructs the activity.
     * This is how the Alipay result, produced on a worker thread, gets back to where the toasts
     * and requests are made.
     */
    @SuppressLint("HandlerLeak")
    private final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the status "9000" is treated as success and triggers a join-info
                    // refresh. Any other status, including a missing one, shows the failure
                    // message.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        requestJoinInfo();
                        showToast(getString(R.string.pay_success));

                    } else {
                        showToast(getString(R.string.pay_failed));
                    }
                    break;
            }
        }
    };

    /**
     * A failure code only shows a toast. Joinable groups that are credit groups (flag "Y", any
     * case) or need no payment show the join button. Other joinable groups show the recharge form.
     * Non-joinable groups show the reason and hide the button.
     */
    private void onJoinInfoLoaded(GroupJoinInfoBean data) {
        dismissLoading();
        if (data.getCode() == ResultCode.SUCCESS.getCode()) {
            if (data.getData() != null) {
                if (data.getData().isJoinAble()) {
                    if (data.getData().getCreditGroupFlag().equalsIgnoreCase("Y") || !data.getData().isNeedPay()) {
                        statusView.setVisibility(View.VISIBLE);
                        joinHintText.setVisibility(View.GONE);
                        joinButton.setVisibility(View.VISIBLE);
                    } else {
                        statusView.setVisibility(View.GONE);
                        topBgView.setVisibility(View.VISIBLE);
                        contentScroll.setVisibility(View.VISIBLE);

                        operatorId = data.getData().getOperatorId();

                        WalletRangeBottomPopup popup = (WalletRangeBottomPopup) rangePopup;
                        popup.setDate(data.getData().getStationVOS());

                        // walletAmount is both the minimum the submit check enforces and the base
                        // for the quick-pick labels. For example, 100 gives "￥100", "￥200" and
                        // "￥300", and the field is prefilled with "100".
                        walletAmount = data.getData().getWalletAmount();

                        amountEdit.setText(String.valueOf(walletAmount));

                        List<String> labels = new ArrayList<String>() {{
                            add("￥" + String.valueOf(data.getData().getWalletAmount()));
                            add("￥" + String.valueOf(data.getData().getWalletAmount() * 2));
                            add("￥" + String.valueOf(data.getData().getWalletAmount() * 3));
                        }};
                        amountLabels.setLabels(labels);
                    }
                } else {
                    statusView.setVisibility(View.VISIBLE);
                    joinHintText.setVisibility(View.VISIBLE);
                    joinButton.setVisibility(View.GONE);
                    joinHintText.setText(data.getData().getReason());
                }
            }
        } else {
            showToast(data.getMsg());
        }
    }

    /**
     * A success code refreshes the join info so the status panel reflects membership. On failure,
     * the server message goes into the hint and a toast.
     */
    private void onJoinResult(BaseResBean data) {
        dismissLoading();
        if (data.getCode() == ResultCode.SUCCESS.getCode()) {
            requestJoinInfo();
        } else {
            joinHintText.setText(data.getMsg());
            showToast(data.getMsg());
        }
        requestJoinInfo();
    }

    /**
     * The server order id is kept for the payment request. WeChat wins if both boxes are checked,
     * and if neither is checked no payment starts.
     */
    private void onRechargeOrder(WalletRechargeBean data) {
        dismissLoading();
        if (data.getCode() == ResultCode.SUCCESS.getCode()) {
            orderId = data.getData();
            if (wxPayCheck.isChecked()) {
                payWithWechat();
            } else if (aliPayCheck.isChecked()) {
                payWithAlipay();
            }
        } else {
            showToast(data.getMsg());
        }
    }

    /**
     * Unlike the other handlers, this one does not dismiss the loading indicator.
     */
    private void onPaymentInfo(PaymentInfoBean data) {
        if (data.getCode() == ResultCode.SUCCESS.getCode()) {
            startPayment(data);
        } else {
            showToast(data.getMsg());
        }
    }

    /**
     * payV2 blocks until the Alipay flow finishes, so it runs on a new thread. Its result map is
     * posted to payHandler as MSG_PAY_RESULT for handling on the handler's thread.
     */
    private void onAlipayInfo(PaymentInfoAlipayBean data) {
        if (data.getCode() == ResultCode.SUCCESS.getCode()) {
            Runnable alipayRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(CompanyJoinActivity.this);
                    Map<String, String> result = alipay.payV2(data.getData().getBody(), true);

                    Message msg = new Message();
                    msg.what = MSG_PAY_RESULT;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(alipayRunnable);
            payThread.start();
        } else {
            showToast(data.getMsg());
        }
    }


    /**
     * Sends the amount exactly as typed, not the parsed BigDecimal. Only the channel value differs
     * from payWithAlipay. The result is delivered to onPaymentInfo.
     */
    private void payWithWechat() {
        PaymentPayReq req = new PaymentPayReq(
                operatorId,
                amountEdit.getText().toString(),
                orderId,
                "weixin",
                "app",
                "GroupWallet",
                "JSAPI"
        );
        getViewModel().requestWechatPayment(req);
    }

    private void payWithAlipay() {
        PaymentPayReq req = new PaymentPayReq(
                operatorId,
                amountEdit.getText().toString(),
                orderId,
                "alipay",
                "app",
                "GroupWallet",
                "JSAPI"
        );
        // The result is delivered to onAlipayInfo.
        getViewModel().requestAlipayPayment(req);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_join;
    }

    @Override
    public void initViews() {
        backLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                onBackPressed();
            }
        });
        siteRangeLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                rangePopup.show();
            }
        });

        // Keeps the label selection in step with the typed amount. With labels "￥100", "￥200" and
        // "￥300", typing "200" selects index 1, and typing "150" clears every selection. Each
        // match replaces the previous selection, so if labels repeat (walletAmount 0 gives three
        // "￥0"), the last one stays selected.
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean hasAmount = false;
                List<String> labels = amountLabels.getLabels();
                for (int i = 0; i < labels.size(); i++) {
                    if (("￥" + amountEdit.getText().toString()).equals(labels.get(i))) {
                        amountLabels.setSelects(new int[]{i});
                        hasAmount = true;
                    }
                }
                if (!hasAmount) {
                    amountLabels.clearAllSelect();
                }
            }
        });
        amountLabels.setOnLabelSelectChangeListener((label, data, isSelect, position) -> onLabelSelected(label, data, isSelect, position));
        // The two rows act as a radio pair. Tapping a checkbox directly only clears the other one,
        // and a checked box can be tapped off, leaving neither chosen. The submit check covers
        // that case.
        wxPayLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                wxPayCheck.setChecked(true);
                aliPayCheck.setChecked(false);
            }
        });
        aliPayLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                wxPayCheck.setChecked(false);
                aliPayCheck.setChecked(true);
            }
        });
        wxPayCheck.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                aliPayCheck.setChecked(false);
            }
        });
        aliPayCheck.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                wxPayCheck.setChecked(false);
            }
        });
        // Checks run in order: the amount is present, it parses as a BigDecimal ("abc" fails,
        // "50.5" passes), it is not below walletAmount (with 100, "99.99" is rejected), a nickname
        // is present, and a payment method is chosen. Only then is the recharge order requested.
        // The result goes to onRechargeOrder.
        submitText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (TextUtils.isEmpty(amountEdit.getText())) {
                    showToast("请输入充值金额");
                    return;
                }
                BigDecimal amount;
                try {
                    amount = new BigDecimal(amountEdit.getText().toString());
                } catch (NumberFormatException e) {
                    showToast("请输入充值金额");
                    return;
                }
                if (amount.compareTo(BigDecimal.valueOf(walletAmount)) < 0) {
                    showToast("最低充值金额为" + walletAmount);
                    return;
                }
                if (TextUtils.isEmpty(nicknameEdit.getText())) {
                    showToast("请输入您的昵称");
                    return;
                }
                if (!wxPayCheck.isChecked() && !aliPayCheck.isChecked()) {
                    showToast("请选择支付方式");
                    return;
                }
                showLoading();
                getViewModel().rechargeGroupWallet(new GroupWalletRechargeReq(
                        amountEdit.getText().toString(),
                        groupId,
                        UserSession.Companion.getInstance().getUserId()
                ));
            }
        });

        joinButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                showLoading();
                getViewModel().joinGroup(groupId, UserSession.Companion.getInstance().getUserId());
            }
        });

        // The nickname is fixed to the session user name, so the submit nickname check fails only
        // when that name is empty.
        nicknameEdit.setText(UserSession.Companion.getInstance().getUserName());
        nicknameEdit.setEnabled(false);

        // Runs the WeChat row's listener so WeChat is the preselected payment method.
        wxPayLayout.performClick();

    }

    @Override
    public void initData() {
        getViewModel().getGroupJoinInfoLiveData().observe(this, bean -> onJoinInfoLoaded(bean));
        getViewModel().getJoinGroupLiveData().observe(this, data -> onJoinResult(data));
        getViewModel().getWalletRechargeLiveData().observe(this, data -> onRechargeOrder(data));
        getViewModel().getWechatPaymentLiveData().observe(this, data -> onPaymentInfo(data));
        getViewModel().getAlipayPaymentLiveData().observe(this, data -> onAlipayInfo(data));

    }

    @Override
    public void initListeners() {
        // Without a groupId, no request is made and the screen stays in its layout's initial
        // state.
        groupId = getIntent().getStringExtra("groupId");
        willExpire = getIntent().getBooleanExtra("willExpire", false);
        qrCodeId = getIntent().getStringExtra("qrCodeId");

        if (!TextUtils.isEmpty(groupId)) {
            showLoading();
            requestJoinInfo();
        }
    }

    @Override
    public void initArgs() {
        // Sizes the placeholder view to the status bar height so the content below starts under
        // the status bar.
        View v = findViewById(R.id.view_status_bar);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.height = ScreenUtils.getStatusBarHeight(this);
        v.setLayoutParams(lp);

        backLayout = findViewById(R.id.ll_back_view);
        topBgView = findViewById(R.id.view_top_bg);
        contentScroll = findViewById(R.id.scroll_content);
        statusView = findViewById(R.id.include_status);
        joinHintText = findViewById(R.id.tv_join_hint);
        joinButton = findViewById(R.id.tv_join);

        siteRangeLayout = findViewById(R.id.ll_site_range);
        amountEdit = findViewById(R.id.edit_amount);
        amountLabels = findViewById(R.id.labels_sum);
        nicknameEdit = findViewById(R.id.edit_nickname);
        wxPayLayout = findViewById(R.id.ll_wx_pay);
        aliPayLayout = findViewById(R.id.ll_ali_pay);
        wxPayCheck = findViewById(R.id.cb_wx);
        aliPayCheck = findViewById(R.id.cb_ali);
        submitText = findViewById(R.id.tv_control);

        // Must come after the views are bound, because initViews opens this popup from the
        // site-range row.
        initPopup();

    }
}
