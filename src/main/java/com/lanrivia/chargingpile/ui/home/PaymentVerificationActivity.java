/*
 * Runs a payment verification for one operator. It loads the operator's payment types into a
 * single-choice list and, when the pay button is tapped, creates a verification order. It then
 * requests payment data for the selected type (WeChat, WeChat pay score or Alipay) and hands it to
 * the matching SDK. Each step is driven by a MainVM LiveData observed in onCreate, and the steps
 * share operatorId, chargeOrderNo, payType, selectedPosition and the paying flag. Every result
 * ends on PaymentVerificationProgressActivity, with a "failure_reason" added on errors.
 */
package com.lanrivia.chargingpile.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.CreateServiceReq;
import com.lanrivia.chargingpile.bean.GetPaymentVerificationMessageReq;
import com.lanrivia.chargingpile.bean.PaymentPayReq;
import com.lanrivia.chargingpile.bean.modle.CreateServiceOrderBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoAlipayBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean;
import com.lanrivia.chargingpile.bean.modle.PaymentVerificationBean;
import com.lanrivia.chargingpile.bean.modle.PaymentVerificationInfoBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ClickListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MainVM;
import androidx.annotation.NonNull;
import unnamed.PayResult;
import com.lanrivia.chargingpile.payment.method.WechatCreditPointsPay;
import com.lanrivia.chargingpile.payment.base.IPaymentCallback;
import com.lanrivia.chargingpile.payment.PaymentFactory;
import com.lanrivia.chargingpile.payment.method.WechatPay;
import unnamed.ResultCode;
import unnamed.ToastKt;

public class PaymentVerificationActivity extends ArchActivity<MainVM> {

    /**
     * Read from the intent. It is sent with the payment-type query and with every verification and
     * payment request.
     */
    private String operatorId;

    /**
     * Index into paymentTypes. It is reset to 0 on each successful type load, changed by item
     * taps, and read when the verification order returns.
     */
    private int selectedPosition;

    private RecyclerView paymentMethodList;

    private BaseQuickAdapter<PaymentVerificationBean.DataBean.PaymentTypesBean, BaseViewHolder> paymentMethodAdapter;

    /**
     * Backing list shared with paymentMethodAdapter. showPaymentVerification appends to it and
     * nothing here clears it.
     */
    private ArrayList<PaymentVerificationBean.DataBean.PaymentTypesBean> paymentTypes = new ArrayList<>();

    private Button payButton;

    /**
     * Set from the selected entry's code just before the payment request, and forwarded to the
     * progress page.
     */
    private String payType;

    /**
     * Null until a verification order succeeds. After that it identifies the order in the pay
     * requests, the pay-score confirmation and the progress page bundle.
     */
    private String chargeOrderNo;

    private PaymentFactory paymentRouter = new PaymentFactory();

    public static boolean isPaying(PaymentVerificationActivity context) {
        return context.paying;
    }

    public static boolean setPaying(PaymentVerificationActivity context, boolean paying) {
        context.paying = paying;
        return paying;
    }

    public static Handler getAlipayHandler(PaymentVerificationActivity context) {
        return context.alipayHandler;
    }

    private TextView beneficiaryText;

    /**
     * Guards the pay-score confirmation. It is set true before confirmPayScoreOrder and cleared in
     * onPayResult, so repeated success callbacks trigger only one confirmation while one is
     * outstanding.
     */
    private boolean paying;

    private TextView operatorNameText;

    /**
     * The fixed amount string sent with the WeChat, Alipay and pay-score requests.
     */
    private static final String AMOUNT = "0.01";

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_verification;
    }

    @Override
    public void init() {
        initTitleBar();
        showBackButton();
        setTitleText("支付验证");
        setupViews();
        readIntentAndLoad();
        bindClickListeners();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        (viewModel).getPaymentTypesData().observe(this, bean -> {
            showPaymentVerification(bean);
        });
        (viewModel).getVerificationOrderData().observe(this, bean -> {
            startPayByType(bean);
        });
        (viewModel).getWechatPayInfoData().observe(this, bean -> {
            onPaymentInfo(bean);
        });
        (viewModel).getAlipayInfoData().observe(this, bean -> {
            startAlipayPay(bean);
        });

        (viewModel).getServiceOrderData().observe(this, bean -> {
            handleCreateServiceOrder(bean);
        });
        (viewModel).getPayScoreConfirmData().observe(this, bean -> {
            onPayResult(bean);
        });
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    /**
     * 开始支付
     */
    private void onPaymentInfo(PaymentInfoBean it) {
        // On success the payment info goes straight to the WeChat SDK. Otherwise the server
        // message becomes the failure reason.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            launchPaymentSdk(it);
        } else {
            openFailurePage(it.getMsg());
        }
    }

    /**
     * 开启支付宝支付
     *
     * @param alipayInfo 支付宝支付信息
     */
    private void startAlipayPay(PaymentInfoAlipayBean alipayInfo) {
        // PayTask.payV2 blocks until the user finishes, so it runs on a new thread. Its result map
        // returns to the UI thread through alipayHandler as message 1.
        if (alipayInfo.getCode() == ResultCode.SUCCESS.getCode()) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(PaymentVerificationActivity.this);
                    // The second argument asks the Alipay SDK to show its own loading indicator.
                    Map<String, String> result = alipay.payV2(alipayInfo.getData().getBody(), true);

                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    getAlipayHandler(PaymentVerificationActivity.this).sendMessage(msg);
                }
            };

            // 在子线程中发起支付宝支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            openFailurePage(alipayInfo.getMsg());
        }
    }


    /**
     * This Handler is created during construction on the main thread, so handleMessage runs there
     * and may navigate. Only a resultStatus of "9000" opens the progress page. Any other status
     * leaves the user on this page with no failure page.
     */
    private Handler alipayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    payResult.getMemo();
                    boolean success = TextUtils.equals(payResult.getResultStatus(), "9000");
                    if (success) {
                        navigateToProgress(PaymentVerificationActivity.this);
                    }
                    break;
                }
            }
            return false;
        }
    });

    /**
     * 创建服务单
     */
    private void handleCreateServiceOrder(CreateServiceOrderBean it) {
        // A created service order carries the pay-score sign info needed to open the WeChat
        // pay-score flow.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            startPayScoreSign(it.getData());
        } else {
            openFailurePage(it.getMsg());
        }
    }

    /**
     * 支付结果
     */
    private void onPayResult(BaseResBean it) {
        // Clears loading and the paying flag before branching, so a later pay-score success can
        // confirm again.
        hideLoading();
        paying = false;
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            openProgressPage();
        } else {
            openFailurePage(it.getMsg());
        }
    }


    /**
     * 微信支付
     */
    private void requestWechatPay() {
        // The WeChat and Alipay requests differ only in the payment-method code. The pay-score
        // request uses CreateServiceReq with "APP" in the last position instead of "JSAPI".
        PaymentPayReq req = new PaymentPayReq(operatorId, AMOUNT, chargeOrderNo, "weixin", "app", "paymentVerification", "JSAPI");
        viewModel.payByWechat(req);

    }

    /**
     * 支付宝支付
     */
    private void requestAlipayPay() {
        PaymentPayReq req = new PaymentPayReq(operatorId, AMOUNT, chargeOrderNo, "alipay", "app", "paymentVerification", "JSAPI");
        viewModel.payByAlipay(req);
    }

    private void startPayScoreSign(CreateServiceOrderBean.DataBean payScoreSignInfo) {
        // The same appSign is passed both as the constructor data and as the query.
        PaymentInfoBean bean = new PaymentInfoBean(new PaymentInfoBean.DataBean(payScoreSignInfo.getPayScoreSignInfo().getAppSign()));
        bean.getData().setQuery(payScoreSignInfo.getPayScoreSignInfo().getAppSign());
        paymentRouter.createPayment(WechatCreditPointsPay.class).executePay(this, bean, new IPaymentCallback() {
            @Override
            public void onPaymentSuccess(@NonNull String msg) {
                // Shows loading, which onPayResult later clears, then confirms with the server at
                // most once while a confirmation is pending. Failure and cancel are ignored, so
                // the user stays on this page.
                reloadAfterPay(PaymentVerificationActivity.this);
                if (!isPaying(PaymentVerificationActivity.this)) {
                    setPaying(PaymentVerificationActivity.this, true);
                    viewModel.confirmPayScoreOrder(getChargeOrderNo(PaymentVerificationActivity.this));
                }
            }

            @Override
            public void onPaymentFailed(@NonNull String msg, int code) {

            }

            @Override
            public void onPaymentCanceled(@NonNull String msg) {

            }
        });
    }

    private void launchPaymentSdk(PaymentInfoBean paymentInfo) {
        paymentRouter.createPayment(WechatPay.class).executePay(this, paymentInfo, new IPaymentCallback() {
            @Override
            public void onPaymentSuccess(@NonNull String msg) {
                // A WeChat success goes straight to the progress page, with no server confirmation
                // step.
                navigateToProgress(PaymentVerificationActivity.this);
            }

            @Override
            public void onPaymentFailed(@NonNull String msg, int code) {

            }

            @Override
            public void onPaymentCanceled(@NonNull String msg) {

            }
        });
    }

    public static void reloadAfterPay(PaymentVerificationActivity context) {
        context.showLoading();
    }

    /**
     * 服务分支付
     */
    private void requestPayScorePay() {
        CreateServiceReq req = new CreateServiceReq(operatorId, AMOUNT, chargeOrderNo, "weixin", "app", "paymentVerification", "APP");
        viewModel.createServiceOrder(req);
    }

    public static void navigateToProgress(PaymentVerificationActivity context) {
        context.openProgressPage();
    }

    private void setupViews() {
        operatorNameText = findViewById(R.id.tv_operator_name);
        beneficiaryText = findViewById(R.id.tv_beneficiary);
        paymentMethodList = findViewById(R.id.rcv_list);
        payButton = findViewById(R.id.btn_pay);
        // Each row's icon, name and checkbox come from its PaymentTypesBean, so selection changes
        // only need the bean flags updated and the adapter notified.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        paymentMethodList.setLayoutManager(manager);
        (paymentMethodAdapter = new BaseQuickAdapter<PaymentVerificationBean.DataBean.PaymentTypesBean, BaseViewHolder>(R.layout.item_payment_method, paymentTypes) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, PaymentVerificationBean.DataBean.PaymentTypesBean payType) {
                ImageView icon = baseViewHolder.getView(R.id.iv_pay_type);
                icon.setImageResource(payType.getIconRes());
                baseViewHolder.setText(R.id.tv_payment_method, payType.getName());
                CheckBox checkBox = baseViewHolder.getView(R.id.checkbox_payment_method);
                checkBox.setChecked(payType.isChecked());
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            onPaymentMethodSelected(adapter, view, position);
        });
        paymentMethodList.setAdapter(paymentMethodAdapter);
    }

    private void loadPaymentTypes() {
        showLoading();
        viewModel.fetchPaymentTypes(operatorId, "app");
    }


    private void readIntentAndLoad() {
        operatorId = getIntent().getStringExtra("operatorId");
        loadPaymentTypes();
    }

    private void bindClickListeners() {
        payButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                refreshVerificationMessage(PaymentVerificationActivity.this);
            }
        });
    }

    public static void refreshVerificationMessage(PaymentVerificationActivity context) {
        context.fetchVerificationMessage();
    }

    private void fetchVerificationMessage() {
        showLoading();
        // The customer id and phone are whatever values are stored under these two keys in the
        // default MMKV instance.
        GetPaymentVerificationMessageReq req = new GetPaymentVerificationMessageReq(MMKV.defaultMMKV().decodeString("chargingpile_customerId"), operatorId, MMKV.defaultMMKV().decodeString("chargingpile_phone"));

        viewModel.createVerificationOrder(req);
    }

    private void openProgressPage() {
        Bundle bundle = new Bundle();
        bundle.putString("chargeOrderNo", chargeOrderNo);
        bundle.putString("payType", payType);
        // The operator passed on is the name currently shown, filled from the payment-types
        // response.
        bundle.putString("operator", operatorNameText.getText().toString());
        openActivity(PaymentVerificationProgressActivity.class, bundle);
    }

    private void openFailurePage(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("chargeOrderNo", chargeOrderNo);
        bundle.putString("payType", payType);
        bundle.putString("operator", operatorNameText.getText().toString());
        bundle.putString("failure_reason", message);
        // Failures open the same progress activity. The extra "failure_reason" tells it which
        // outcome to show.
        openActivity(PaymentVerificationProgressActivity.class, bundle);
    }

    private void onPaymentMethodSelected(BaseQuickAdapter adapter, View view, int position) {
        // Unchecks every entry, then checks the tapped one, so exactly one entry is checked.
        // notifyDataSetChanged redraws every row's checkbox.
        for (int i = 0; i < paymentTypes.size(); i++) {
            paymentTypes.get(i).setChecked(false);
        }
        paymentTypes.get(position).setChecked(true);
        selectedPosition = position;
        paymentMethodAdapter.notifyDataSetChanged();
    }

    private void showPaymentVerification(PaymentVerificationBean bean) {
        hideLoading();
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
            operatorNameText.setText(bean.getData().getOperatorName());
            beneficiaryText.setText(bean.getData().getMerchantId());
            List<PaymentVerificationBean.DataBean.PaymentTypesBean> paymentTypeBeans = bean.getData().getPaymentTypes();
            for (PaymentVerificationBean.DataBean.PaymentTypesBean paymentTypesBean : paymentTypeBeans) {
                // Codes other than these three are still listed, but without an icon set here.
                if (paymentTypesBean.getCodeX().equals("weixin")) {
                    paymentTypesBean.setIconRes(R.drawable.icon_pay_wx);
                } else if (paymentTypesBean.getCodeX().equals("payScore")) {
                    paymentTypesBean.setIconRes(R.drawable.icon_pay_wxfen);
                } else if (paymentTypesBean.getCodeX().equals("alipay")) {
                    paymentTypesBean.setIconRes(R.drawable.icon_pay_ali);
                }
                paymentTypes.add(paymentTypesBean);
            }
            // The first entry becomes the default choice, matching selectedPosition = 0.
            if (!paymentTypes.isEmpty()) {
                paymentTypes.get(0).setChecked(true);
            }
            selectedPosition = 0;
            paymentMethodAdapter.notifyDataSetChanged();
        } else {
            ToastKt.showToast(this, bean.getMsg());
        }
    }

    private void startPayByType(PaymentVerificationInfoBean bean) {
        hideLoading();
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
            chargeOrderNo = bean.getData().getOrderNo();
            // With no payment types the new order number is kept but no payment is requested;
            // loading has already been hidden.
            if (paymentTypes.isEmpty()) {
                return;
            }
            // The code at the selected index decides the request. For example, with types [weixin,
            // alipay] and a tap on index 1, payType is "alipay" and requestAlipayPay runs. An
            // unrecognised code requests nothing.
            payType = paymentTypes.get(selectedPosition).getCodeX();
            if (payType.equals("weixin")) {
                requestWechatPay();
            } else if (payType.equals("payScore")) {
                requestPayScorePay();
            } else if (payType.equals("alipay")) {
                requestAlipayPay();
            }

        } else {
            ToastKt.showToast(this, bean.getMsg());
        }
    }

    public static String getChargeOrderNo(PaymentVerificationActivity context) {
        return context.chargeOrderNo;
    }
}
