/*
 * Runs the recharge screen for one wallet. It reads the wallet, operator and type from the host
 * activity's intent, shows the balance and a grid of preset amounts, and lists the payment methods
 * the view model returns. The recharge button checks the chosen method and amount, then
 * submitRecharge asks the view model to create a wallet recharge. That result, observed through
 * the view model, leads to a WeChat or Alipay payment request, and its answer starts the matching
 * payment. The amount field and preset chips are kept in step by a text watcher, and static
 * accessors let other code read or change the fragment's private state.
 */
package com.lanrivia.chargingpile.ui.home.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchFragment;
import com.lanrivia.chargingpile.bean.MoneyBean;
import com.lanrivia.chargingpile.bean.PaymentPayReq;
import com.lanrivia.chargingpile.bean.WalletRechargeReq;
import com.lanrivia.chargingpile.bean.modle.ActivityParametersBean;
import com.lanrivia.chargingpile.bean.modle.DetailsBean;
import com.lanrivia.chargingpile.bean.modle.PaymentDataBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoAlipayBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean;
import com.lanrivia.chargingpile.bean.modle.PaymentTypeInfoBean;
import com.lanrivia.chargingpile.bean.modle.WalletRechargeBean;
import com.lanrivia.chargingpile.ui.home.WalletRechargeActivity;
import com.lanrivia.chargingpile.widget.FixedEditText;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.BleMessages;
import unnamed.ClickListener;
import io.reactivex.disposables.Disposable;
import unnamed.EventBus;
import unnamed.MoneyFormatter;
import androidx.annotation.NonNull;
import com.lanrivia.chargingpile.payment.base.IPaymentCallback;
import com.lanrivia.chargingpile.payment.PaymentFactory;
import com.lanrivia.chargingpile.payment.method.WechatPay;
import com.lanrivia.chargingpile.widget.dialog.PaymentTypeDialog;
import unnamed.PayResult;
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity;
import unnamed.ResultCode;
import unnamed.SelectModePaymentAdapter;
import unnamed.SelectMoneyAdapter;
import com.lanrivia.chargingpile.utils.AnimUtils;
import unnamed.ToastKt;
import unnamed.UserSession;
import com.lanrivia.chargingpile.ui.home.vm.WalletRechargeViewModel;

/**
 * Recharge screen for one wallet. The user picks a preset or typed amount and a payment method.
 * The wallet recharge is submitted first, and its result then drives either the WeChat flow
 * through PaymentFactory or the Alipay SDK flow. A successful payment posts a RefreshEvent, which
 * reloads the balance.
 */
public class NormalRechargeFragment extends ArchFragment<WalletRechargeViewModel> {

    private FixedEditText amountInput;
    private TextView balanceText;
    private RecyclerView moneyRecycler;
    private RecyclerView paymentRecycler;
    private MaterialCardView rechargeButton;

    private SelectMoneyAdapter moneyAdapter;

    /**
     * Preset amounts shown as chips; the selected chip is the one whose amount equals the field's
     * text or the one last tapped.
     */
    private List<MoneyBean> moneyList = new ArrayList<>();
    private List<ActivityParametersBean.DataBean> activityList = null;
    private List<CommonTabEntity> rechargeOptions = new ArrayList<>();

    /**
     * One factory for the fragment's life; launchPayment asks it for a WechatPay on each payment.
     */
    private final PaymentFactory paymentManager = new PaymentFactory();

    private Disposable disposable;
    private TextView tvModePayment;
    private LinearLayout layoutNoData;
    private TextView tvTime;

    private PaymentTypeDialog loadingDialog;

    @Override
    public void bindViews(@NonNull View view) {
        // initView uses every view found here, so binding must come first.
        amountInput = view.findViewById(R.id.et_amount);
        balanceText = view.findViewById(R.id.tv_balance);
        moneyRecycler = view.findViewById(R.id.rv_money);
        paymentRecycler = view.findViewById(R.id.rv_mode_payment);
        rechargeButton = view.findViewById(R.id.btn_recharge);
        tvModePayment = view.findViewById(R.id.tv_mode_payment);
        layoutNoData = view.findViewById(R.id.layout_no_data);
        tvTime = view.findViewById(R.id.tv_time);
    }

    @Override
    public void initView() {
        // Only sets visibility, so it can run before the adapters exist.
        showPaymentViews();
        // Fills moneyList before setList below hands it to the adapter, so 100 starts out
        // selected.
        initMoneyOptions();
        amountInput.setFixedText(getString(R.string.rmb_compliance));
        // type decides which branch onWalletDetailsResult takes, and walletId goes into the
        // recharge request.
        walletId = getActivity().getIntent().getExtras().getString("walletId");
        walletBalance = getActivity().getIntent().getExtras().getString("walletBalance");
        operatorId = getActivity().getIntent().getExtras().getString("operatorId");
        type = getActivity().getIntent().getExtras().getString("type");
        // The answer comes back through the getDetails observer registered further down, which
        // reads type and walletId set just above.
        viewModel.requestDetails(operatorId);
        // A balance passed in the intent is shown at once; an empty one is fetched, and the text
        // is set when the details arrive.
        if (TextUtils.isEmpty(walletBalance)){
            loadWalletBalance();
        }else {
            balanceText.setText(MoneyFormatter.format(walletBalance));
        }

        List<MoneyBean> moneyItems = new ArrayList<>();
        moneyAdapter = new SelectMoneyAdapter(moneyItems);
        moneyAdapter.setIDiseaseListen(this::onMoneySelected);
        moneyAdapter.setList(moneyList);
        // Three columns, so the six presets fill two rows.
        moneyRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        moneyRecycler.setAdapter(moneyAdapter);

        List<PaymentDataBean> paymentItems = new ArrayList<>();
        paymentAdapter = new SelectModePaymentAdapter(paymentItems);
        paymentAdapter.setIDiseaseListen(this::onPaymentSelected);
        paymentRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        paymentRecycler.setAdapter(paymentAdapter);
        rechargeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View view) {
                // The last selected method wins. payType is only overwritten when a method is
                // selected, so otherwise it keeps the value from an earlier click or from
                // setPayType.
                for (PaymentDataBean pm : paymentDataList) {
                    if (pm.isTrue()) {
                        payType = pm.getPayCode();
                    }
                }
                if (TextUtils.isEmpty(payType)){
                    ToastKt.showToast(getContext(),"请选择支付方式");
                    return;
                }
                // An empty field stops here with a toast and a shake, before any parsing.
                if (TextUtils.isEmpty(amountInput.getText().toString())){
                    ToastKt.showToast(getContext(),"请输入充值金额");
                    amountInput.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                    return;
                }
                // The text is compared as a number, so "0", "0.0" and "00" are all refused, while
                // "0.01" passes.
                if (Double.parseDouble(amountInput.getText().toString())==0){
                    ToastKt.showToast(getContext(),"充值金额需大于0");
                    amountInput.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                    return;
                }
                // submitRecharge itself checks only for an empty field, so the method and zero
                // checks live here.
                submitRecharge();
            }
        });
        // A RefreshEvent, posted after either payment path succeeds, reloads the balance through
        // onRefreshEvent.
        addDisposable(
                EventBus.instance
                        .toObservable(BleMessages.RefreshEvent.class)
                        .subscribe(e -> onRefreshEvent(e))
        );
        // Each step has its own observer: the recharge result leads to a payment-info request,
        // whose answer starts WeChat or Alipay.
        viewModel.getWalletRecharge().observe(this, result -> onWalletRechargeResult(result));
        viewModel.getPaymentInfo().observe(this, result -> onPaymentInfoResult(result));
        viewModel.getAlipayPaymentInfo().observe(this, result -> startAlipayPay(result));
        viewModel.getDetails().observe(this, result -> onWalletDetailsResult(result));
        viewModel.getPaymentTypeInfo().observe(this, result -> onPaymentTypesResult(result));


        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Plain string equality: typing "200" marks the 200 chip, while "250" or "200.0"
                // clears every chip.
                for (MoneyBean moneyBean : moneyList) {
                    moneyBean.setSelect(moneyBean.getMoney().equals(amountInput.getText().toString()));
                }
                // Redraws the whole grid, as any number of chips may have changed.
                moneyAdapter.notifyDataSetChanged();
            }
        });


    }

    @SuppressLint("HandlerLeak")
    private final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A result that comes once the fragment is detached (its activity finished or
            // recreated) is dropped, as its strings and toasts need the fragment's context.
            if (!isAdded()) return;
            switch (msg.what) {
                case PAY_MESSAGE_WHAT:
                    // msg.obj is the map that PayTask.payV2 returned in startAlipayPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parse();
                    String resultStatus = payResult.getResultStatus();
                    // Only status "9000" counts as success; any other status, including a missing
                    // one, shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        ToastKt.showToast(getContext(), getString(R.string.pay_success));
                        // Picked up by onRefreshEvent, which reloads the balance.
                        EventBus.instance.post(new BleMessages.RefreshEvent());
                    } else {
                        // 支付失败
                        ToastKt.showToast(getContext(), getString(R.string.pay_failed));
                    }

                    break;
            }
        }
    };

    /**
     * Exposes the private handler to other code.
     */
    public static Handler getPayHandler(NormalRechargeFragment normalRechargeFragment) {
        return normalRechargeFragment.payHandler;
    }

    /**
     * The host activity must be a WalletRechargeActivity, or the cast throws. Only onPaymentSuccess posts
     * a RefreshEvent.
     */
    private void launchPayment(PaymentInfoBean result) {
        // Each callback shows the message text it receives as a toast.
        paymentManager
                .createPayment(WechatPay.class)
                .executePay(
                        (WalletRechargeActivity) getActivity(),
                        result,
                        new IPaymentCallback() {
                            @Override
                            public void onPaymentFailed(@NonNull String data, int code) {
                                ToastKt.showToast(getContext(), data);
                            }

                            @Override
                            public void onPaymentSuccess(@NonNull String data) {
                                ToastKt.showToast(getContext(), data);
                                EventBus.instance.post(new BleMessages.RefreshEvent());
                            }

                            @Override
                            public void onPaymentCanceled(@NonNull String data) {
                                ToastKt.showToast(getContext(), data);
                            }
                        }
                );
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_normal_recharge;
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void onLazyInit() {

    }

    @Override
    public void onResume() {

        super.onResume();


    }

    /**
     * Filled from the intent in initView. The default branch of onWalletDetailsResult can also
     * replace walletId.
     */
    private String walletId = "";
    private String walletBalance = "";
    private String operatorId = "";
    private String type = "";
    /**
     * The data field of a successful wallet recharge, sent as the third argument of both payment
     * requests.
     */
    private String payData;

    /**
     * The event carries nothing used here; any RefreshEvent triggers a reload.
     */
    private void onRefreshEvent(BleMessages.RefreshEvent e) throws Exception {
        loadWalletBalance();
    }

    private void loadWalletBalance() {
        // The answer arrives through the same getDetails observer as the first request in
        // initView.
        String userId = UserSession.ConfigInstance.getInstance().getUserId();
        viewModel.requestDetails(userId);
    }

    private void initMoneyOptions() {
        // Amounts are strings so they can be compared directly with the field's text.
        moneyList.add(new MoneyBean("100", true));
        moneyList.add(new MoneyBean("200", false));
        moneyList.add(new MoneyBean("300", false));
        moneyList.add(new MoneyBean("500", false));
        moneyList.add(new MoneyBean("800", false));
        moneyList.add(new MoneyBean("1000", false));
    }

    private void showPaymentViews() {
        // Shows the amount and payment controls and hides the no-data layout.
        tvModePayment.setVisibility(View.VISIBLE);
        paymentRecycler.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
        amountInput.setVisibility(View.VISIBLE);
        moneyRecycler.setVisibility(View.VISIBLE);
        rechargeButton.setVisibility(View.VISIBLE);
    }

    private void onMoneySelected(MoneyBean item) {
        // Tapping the already-selected chip does nothing once the field holds its amount. setText
        // re-enters the text watcher,
        // which reaches the same selection. The cursor goes to the end, e.g. index 4 for "1000".
        if (!item.getSelect() || !item.getMoney().equals(amountInput.getText().toString())) {
            for (MoneyBean moneyItem : moneyList) {
                moneyItem.setSelect(false);
            }
            item.setSelect(true);
            amountInput.setText(item.getMoney());
            amountInput.setSelection(item.getMoney().length());
            moneyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each balance is recharge plus non-recharge plus under-line amount minus using amount, e.g.
     * 50 + 10 + 5 - 15 = 50. A failed code or null data leaves the shown balance unchanged.
     */
    private void onWalletDetailsResult(DetailsBean result) {
        if (result.getCode() == ResultCode.SUCCESS.getCode() && result.getData() != null) {
            // RUNCD reads the single unite wallet, GROUP searches groupWalletInfo, and any other
            // type searches walletInfo.
            if (type.equalsIgnoreCase("RUNCD")) {
                double rechargeBalance = Double.parseDouble(result.getData().getUniteWallet().getRechargeBalance()) + Double.parseDouble(result.getData().getUniteWallet().getNonRechargeBalance()) + Double.parseDouble(result.getData().getUniteWallet().getUnderLineAmount()) - Double.parseDouble(result.getData().getUniteWallet().getUsingAmount());
                balanceText.setText(MoneyFormatter.format(String.valueOf(rechargeBalance)));
            } else if (type.equalsIgnoreCase("GROUP")) {
                for (DetailsBean.DataBean.WalletInfoBean walletInfoBean : result.getData().getGroupWalletInfo()) {
                    // A wallet matches by wallet id or by operator id. If several match, the
                    // balance of the last one stays shown.
                    if (walletInfoBean.getWalletId().equals(walletId) || walletInfoBean.getOperator().getId().equals(operatorId)) {
                        double rechargeBalance = Double.parseDouble(walletInfoBean.getRechargeBalance()) + Double.parseDouble(walletInfoBean.getNonRechargeBalance()) + Double.parseDouble(walletInfoBean.getUnderLineAmount()) - Double.parseDouble(walletInfoBean.getUsingAmount());
                        balanceText.setText(MoneyFormatter.format(String.valueOf(rechargeBalance)));
                    }
                }
            } else {
                for (DetailsBean.DataBean.WalletInfoBean walletInfoBean : result.getData().getWalletInfo()) {
                    if (walletInfoBean.getWalletId().equals(walletId) || walletInfoBean.getOperator().getId().equals(operatorId)) {
                        // Only this branch takes over the matched wallet's id, which
                        // submitRecharge then sends.
                        walletId = walletInfoBean.getWalletId();
                        double rechargeBalance = Double.parseDouble(walletInfoBean.getRechargeBalance()) + Double.parseDouble(walletInfoBean.getNonRechargeBalance()) + Double.parseDouble(walletInfoBean.getUnderLineAmount()) - Double.parseDouble(walletInfoBean.getUsingAmount());
                        balanceText.setText(MoneyFormatter.format(String.valueOf(rechargeBalance)));
                    }
                }
            }
        }
    }

    private SelectModePaymentAdapter paymentAdapter;
    private List<PaymentDataBean> paymentDataList = new ArrayList<>();
    private List<PaymentTypeInfoBean.DataBean> paymentTypes = new ArrayList<>();
    /**
     * Holds the code of the chosen method at click time; only "weixin" or "alipay" lead to a
     * payment.
     */
    private String payType = "";

    /**
     * Single choice: selecting a method clears the others, and tapping the selected one changes
     * nothing.
     */
    private void onPaymentSelected(PaymentDataBean item) {
        if (!item.isTrue()) {
            for (PaymentDataBean paymentItem : paymentDataList) {
                paymentItem.setTrue(false);
            }
            item.setTrue(true);
            paymentAdapter.notifyDataSetChanged();
        }
    }

    private void onPaymentTypesResult(PaymentTypeInfoBean result) {
        if (result.getCode() == ResultCode.SUCCESS.getCode() && result.getData() != null) {
            paymentTypes = result.getData();
            // An empty answer returns before setList, so the adapter is not handed the cleared
            // list.
            paymentDataList.clear();
            if (result.getData().isEmpty()) {
                return;
            }
            // A single method is preselected, and its code is kept as the server sent it, except
            // that "ali" is mapped to "alipay". onWalletRechargeResult acts only on "weixin" or "alipay".
            if (result.getData().size() <= 1) {
                paymentDataList.add(new PaymentDataBean(result.getData().get(0).getName(), true, "ali".equals(result.getData().get(0).getCode()) ? "alipay" : result.getData().get(0).getCode()));
            } else {
                // With several methods only "weixin" (preselected) and "ali" (as "alipay") are
                // kept. For example, codes ali, weixin and another give alipay unselected and then
                // weixin selected, and the third is dropped.
                for (PaymentTypeInfoBean.DataBean item : result.getData()) {
                    if ("weixin".equals(item.getCode())) {
                        paymentDataList.add(new PaymentDataBean(item.getName(), true, "weixin"));
                    } else if ("ali".equals(item.getCode())) {
                        paymentDataList.add(new PaymentDataBean(item.getName(), false, "alipay"));
                    }
                }
            }
            paymentAdapter.setList(paymentDataList);
        }
    }

    private void onWalletRechargeResult(WalletRechargeBean result) {
        // Pairs with showLoading in submitRecharge and runs for every result, success or not.
        hideLoading();
        if (result.getCode() == ResultCode.SUCCESS.getCode()) {
            // payType is read when the result arrives, so it is the method chosen on the last
            // click.
            if (payType.equals("weixin")) {
                payData = result.getData();
                requestWechatPay();
            } else if (payType.equals("alipay")){
                payData = result.getData();
                requestAlipayPay();
            }
        } else {
            ToastKt.showToast(getContext(), result.getMsg());
        }
    }

    private void requestWechatPay(){
        // Operator, amount and recharge data go with fixed fields; only the method code differs
        // from requestAlipayPay.
        PaymentPayReq req = new PaymentPayReq(
                operatorId,
                amountInput.getText().toString(),
                payData,
                "weixin",
                "app",
                "wallet",
                "JSAPI"
        );
        // The answer reaches onPaymentInfoResult through the getPaymentInfo observer.
        viewModel.requestPaymentInfo(req);
    }

    private void requestAlipayPay(){
        PaymentPayReq req = new PaymentPayReq(
                operatorId,
                amountInput.getText().toString(),
                payData,
                "alipay",
                "app",
                "wallet",
                "JSAPI"
        );
        // The answer reaches startAlipayPay through the getAlipayPaymentInfo observer.
        viewModel.requestAlipayPaymentInfo(req);
    }

    /**
     * Tags the Alipay result message so payHandler's switch handles it.
     */
    private static final int PAY_MESSAGE_WHAT = 10;
    private void startAlipayPay(PaymentInfoAlipayBean result) {
        // Both tabs share the screen's view model, so only the tab on show (the one the user paid
        // on) acts on the answer.
        if (!isResumed()) return;
        if (result.getCode() == ResultCode.SUCCESS.getCode()) {
            // The Alipay SDK call blocks, so it runs off the main thread and reports back through payHandler
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(getActivity());
                    // Blocks this worker thread until the SDK returns its result map.
                    Map<String, String> payResultMap = alipay.payV2(result.getData().getBody(), true);

                    Message msg = new Message();
                    msg.what = PAY_MESSAGE_WHAT;
                    msg.obj = payResultMap;
                    // Hands the map to payHandler, since the toast and refresh happen there and
                    // not on this worker thread.
                    payHandler.sendMessage(msg);
                }
            };

            // A new thread for each payment, and the fragment keeps no reference to it.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            ToastKt.showToast(getContext(), result.getMsg());
        }
    }

    private void onPaymentInfoResult(PaymentInfoBean result) {
        if (!isResumed()) return; // only the tab on show pays, as in startAlipayPay
        if (result.getCode() == ResultCode.SUCCESS.getCode()) {
            launchPayment(result);
        } else {
            ToastKt.showToast(getContext(), result.getMsg());
        }
    }

    private void submitRecharge() {
        // This check repeats the click handler's, so a direct call through triggerSubmit still
        // stops on an empty field.
        if (TextUtils.isEmpty(amountInput.getText())) {
            amountInput.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
            return;
        }

        // Sends the amount, a fixed "MOBILE" value and walletId.
        WalletRechargeReq request = new WalletRechargeReq(
                amountInput.getText().toString(), "MOBILE", walletId);
        // The loading view stays up until onWalletRechargeResult hides it.
        showLoading();

        viewModel.requestWalletRecharge(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a disposable that was never set.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Returns the fragment's own list, so changes made through it appear once the adapter is
     * notified.
     */
    public static List getMoneyList(NormalRechargeFragment middleFragment) {
        return middleFragment.moneyList;
    }

    public static SelectMoneyAdapter getMoneyAdapter(NormalRechargeFragment middleFragment) {
        return middleFragment.moneyAdapter;
    }

    public static List getPaymentDataList(NormalRechargeFragment middleFragment) {
        return middleFragment.paymentDataList;
    }


    /**
     * Skips the click handler's method and zero checks and runs only submitRecharge's empty check.
     */
    public static void triggerSubmit(NormalRechargeFragment normalRechargeFragment) {
        normalRechargeFragment.submitRecharge();
    }

    public static String getPayType(NormalRechargeFragment middleFragment) {
        return middleFragment.payType;
    }

    /**
     * Returns the code it stores; a later click overwrites it when a method is selected.
     */
    public static String setPayType(NormalRechargeFragment middleFragment, String payCode) {
        middleFragment.payType = payCode;
        return payCode;
    }

    /**
     * Returns the fragment's own field, so text set through it also passes through the text
     * watcher.
     */
    public static FixedEditText getAmountInput(NormalRechargeFragment middleFragment) {
        return middleFragment.amountInput;
    }
}
