/*
 * Shows an operator's preferential recharge offers and pays for the chosen one through WeChat or
 * Alipay. Setup reads the operator, wallet and type from the host intent. It asks the view model
 * for offers, payment channels and, when no wallet id was passed, the user's wallet details, and
 * it observes each answer. The user picks one offer, which sets chargeAmount and the coupon list,
 * and one channel. The pay button then creates a recharge order; the data that order returns goes
 * into a second request for channel payment info, and that answer launches the WeChat or Alipay
 * SDK. Alipay runs on a worker thread and reports back through payHandler, and both channels end
 * in the same success dialog.
 */
package com.lanrivia.chargingpile.ui.home.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchFragment;
import com.lanrivia.chargingpile.bean.PaymentPayReq;
import com.lanrivia.chargingpile.bean.WalletActivityRechargeReq;
import com.lanrivia.chargingpile.bean.modle.DetailsBean;
import com.lanrivia.chargingpile.bean.modle.PaymentDataBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoAlipayBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean;
import com.lanrivia.chargingpile.bean.modle.PaymentTypeInfoBean;
import com.lanrivia.chargingpile.bean.modle.PreferentialRechargeBean;
import com.lanrivia.chargingpile.bean.modle.WalletRechargeBean;
import com.lanrivia.chargingpile.ui.home.WalletRechargeActivity;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.BleMessages;
import unnamed.ClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.disposables.Disposable;
import unnamed.EventBus;
import unnamed.MoneyFormatter;
import androidx.annotation.NonNull;
import unnamed.PayResult;
import com.lanrivia.chargingpile.payment.base.IPaymentCallback;
import com.lanrivia.chargingpile.payment.PaymentFactory;
import com.lanrivia.chargingpile.payment.method.WechatPay;
import androidx.core.content.ContextCompat;
import unnamed.ResultCode;
import unnamed.SelectModePaymentAdapter;
import com.lanrivia.chargingpile.utils.AnimUtils;
import unnamed.TextFormatUtils;
import unnamed.ToastKt;
import unnamed.UserSession;
import com.lanrivia.chargingpile.ui.home.vm.WalletRechargeViewModel;

/**
 * Assumes its host is a WalletRechargeActivity, since it casts to it to toggle the preferential
 * tab and to launch WeChat pay.
 */
public class PreferentialRechargeFragment extends ArchFragment<WalletRechargeViewModel> {

    /**
     * Heading above couponRecycler, visible only while the selected offer gives coupons.
     */
    private TextView couponLabel;

    private RecyclerView activityRecycler, couponRecycler, paymentRecycler;
    private SelectModePaymentAdapter paymentAdapter;
    /**
     * Channel rows shown in the payment list; selectPaymentType keeps at most one of them flagged,
     * and the pay button takes payCode from the flagged row.
     */
    private List<PaymentDataBean> paymentList = new ArrayList<>();
    private List<PaymentTypeInfoBean.DataBean> paymentTypes = new ArrayList<>();

    /**
     * Backing list of activityAdapter. Handlers change it in place and then notify the adapter, so
     * it has to remain the same list object.
     */
    private List<PreferentialRechargeBean.DataBean.RechargeGiveawayActivityConfigBean> activityList;
    private BaseQuickAdapter<PreferentialRechargeBean.DataBean.RechargeGiveawayActivityConfigBean, BaseViewHolder> activityAdapter;

    /**
     * Coupons of the currently selected offer, cleared and refilled on every selection and shown
     * by couponAdapter.
     */
    private List<PreferentialRechargeBean.DataBean.RechargeGiveawayActivityConfigBean.CouponConfigBean> couponList;
    private BaseQuickAdapter<PreferentialRechargeBean.DataBean.RechargeGiveawayActivityConfigBean.CouponConfigBean, BaseViewHolder> couponAdapter;

    private TextView payButton;

    /**
     * rechargeId is the activity id from the offers response and goes into the recharge order.
     * payCode is the chosen channel code, "weixin" or "alipay", and stays empty until the pay
     * button finds a checked row. payData is the data returned by the order request and passed on
     * in the payment info request.
     */
    private String rechargeId, payCode = "", payData;
    private String rechargeType;
    private TipCommonDialog tipDialog;
    private TextView rulesText;
    /**
     * Amount of the selected offer. Empty means no offer is chosen, and requestRecharge then
     * shakes the offer grid instead of ordering.
     */
    private String chargeAmount = "";
    /**
     * Whether the selected offer gives coupons; it picks the wording of the success dialog.
     */
    private boolean giveCoupon;
    /**
     * Wallet to credit, taken from the intent or, when the intent gives none, filled in by
     * onWalletDetailsLoaded.
     */
    private String walletId = "";
    /**
     * Tag that marks the Alipay result message posted to payHandler.
     */
    private final int payResultWhat = 11;
    private String operatorId;
    private Disposable disposable;
    /**
     * Builds the channel implementation used for WeChat pay.
     */
    private final PaymentFactory payManager = new PaymentFactory();
    /**
     * Receives the Alipay result that the worker thread in onAlipayInfoLoaded posts, so the dialog
     * and toast are shown on the handler's looper rather than on that thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages tagged with payResultWhat carry the Alipay result map in msg.obj. A
            // result that comes once the fragment is detached (its activity finished or recreated)
            // is dropped, event included, as WeChat's result listener also ends with the activity.
            if (msg.what == payResultWhat && isAdded()) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();

                // resultStatus 9000则代表支付成功
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    showRechargeSuccess();
                    // The WeChat success callback posts the same event, so listeners see one event
                    // per successful recharge on an open page whichever channel was used.
                    EventBus.INSTANCE.post(new BleMessages.RechargeSuccessEvent());
                } else {
                    ToastKt.showToast(getContext(), getString(R.string.pay_failed));
                }
            }
        }
    };
    private LinearLayout emptyLayout;
    private NestedScrollView scrollView;
    private LinearLayout contentLayout;

    @Override
    public void initView(@NonNull View rootView) {
        activityRecycler = rootView.findViewById(R.id.rv_activity);
        couponLabel = rootView.findViewById(R.id.tv_coupon);
        couponRecycler = rootView.findViewById(R.id.rv_coupons);
        paymentRecycler = rootView.findViewById(R.id.rv_mode_payment);
        rulesText = rootView.findViewById(R.id.tv_deposit_rules);
        payButton = rootView.findViewById(R.id.tv_control);
        emptyLayout = rootView.findViewById(R.id.layout_empty);
        scrollView = rootView.findViewById(R.id.scroll_view);
        contentLayout = rootView.findViewById(R.id.ll_content);
        // initData needs every view found above, because it may switch scrollView, contentLayout
        // and emptyLayout at once.
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preferential_recharge;
    }

    public void initData() {
        // The host intent has to carry extras; a missing operatorId, walletId or type comes back
        // as null.
        operatorId = getActivity().getIntent().getExtras().getString("operatorId");
        walletId = getActivity().getIntent().getExtras().getString("walletId");
        // Without a wallet id, the user's wallet details are fetched and onWalletDetailsLoaded
        // looks up the wallet for this operator. Until that answer comes, walletId keeps the value
        // read from the intent.
        if (TextUtils.isEmpty(walletId)) {
            viewModel.requestDetails(UserSession.Companion.getInstance().getUserId());
        }
        rechargeType = getActivity().getIntent().getExtras().getString("type");

        // GROUP recharges have no offers: the tab is hidden, the empty layout is shown, and
        // neither offers nor channels are requested.
        if (rechargeType != null && rechargeType.equals("GROUP")) {
            ((WalletRechargeActivity) getActivity()).setPreferentialVisible(false);
            scrollView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            viewModel.requestPaymentTypeInfo(operatorId);
            viewModel.requestPreferentialRecharge(operatorId);
        }


        activityList = new ArrayList<>();
        activityAdapter = new BaseQuickAdapter<PreferentialRechargeBean.DataBean.RechargeGiveawayActivityConfigBean, BaseViewHolder>(
                R.layout.item_preferential_recharge_amount, activityList) {
            @Override
            public void convert(
                    @NonNull BaseViewHolder baseViewHolder,
                    PreferentialRechargeBean.DataBean.RechargeGiveawayActivityConfigBean entry) {
                TextView chargeAmount = baseViewHolder.getView(R.id.tv_amount);
                TextView giveAmount = baseViewHolder.getView(R.id.tv_give_amount);
                ConstraintLayout amountBackground = baseViewHolder.getView(R.id.layout_amount);
                // Each offer cell shows the amount, adds the gift line only when isPrice is "1",
                // and gets the blue stroke when the offer is checked. The check comes from
                // selectActivity, or by default on the first offer.
                chargeAmount.setText("¥" + entry.getChargeAmount());
                if (entry.getIsPrice().equals("1")) {
                    giveAmount.setText("赠送" + entry.getGiveawayAmount() + "元");
                    giveAmount.setVisibility(View.VISIBLE);
                } else {
                    giveAmount.setVisibility(View.GONE);
                }
                if (entry.isChecked()) {
                    amountBackground.setBackground(ContextCompat
                            .getDrawable(getContext(), R.drawable.bg_shape_rounded4_gray_stroke_blue));
                } else {
                    amountBackground.setBackground(ContextCompat
                            .getDrawable(getContext(), R.drawable.bg_shape_rounded4_gray));
                }
            }
        };
        activityRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        activityRecycler.setAdapter(activityAdapter);

        activityAdapter.setOnItemClickListener((adapter, view1, position) ->
                selectActivity(adapter, view1, position));

        couponList = new ArrayList<>();
        couponAdapter = new BaseQuickAdapter<PreferentialRechargeBean.DataBean.RechargeGiveawayActivityConfigBean.CouponConfigBean, BaseViewHolder>(
                R.layout.item_preferential_recharge_coupon, couponList) {
            @Override
            public void convert(
                    @NonNull BaseViewHolder baseViewHolder,
                    PreferentialRechargeBean.DataBean.RechargeGiveawayActivityConfigBean.CouponConfigBean entry) {
                TextView quantity = baseViewHolder.getView(R.id.tv_quantity);
                TextView condition = baseViewHolder.getView(R.id.tv_condition);
                TextView type = baseViewHolder.getView(R.id.tv_type);
                // Builds the condition text from fields that onPreferentialLoaded fills in.
                // discountType 1 means a fixed amount off and any other value a rate, while
                // discountAmountType 2 puts the condition on the service fee. For example, type 1,
                // amount type 2, condition 50 and discount 10 read "服务费满50元减10元"; type 2, amount
                // type 1, condition 100 and discount 8 read "满100元打8折".
                quantity.setText(String.valueOf(entry.getReceivePerCount()));
                type.setText(entry.getDiscountType() == 1 ? "满减券" : "折扣券");
                StringBuilder load = new StringBuilder(entry.getDiscountAmountType() == 2 ? "服务费满" : "满");
                load.append(entry.getConditionAmount()).append("元");
                if (entry.getDiscountType() == 1) {
                    load.append("减").append(entry.getDiscountAmount()).append("元");
                } else {
                    load.append("打").append(entry.getDiscountAmount()).append("折");
                }
                condition.setText(load.toString());
            }
        };
        couponRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        couponRecycler.setAdapter(couponAdapter);

        // 初始化支付方式
        List<PaymentDataBean> source = new ArrayList<>();
        // The adapter starts empty. onPaymentTypesLoaded hands it paymentList once channels
        // arrive, and a tap on a row goes to selectPaymentType.
        paymentAdapter = new SelectModePaymentAdapter(source);
        paymentAdapter.setIDiseaseListen(data -> selectPaymentType(data));
        paymentRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        paymentRecycler.setAdapter(paymentAdapter);

        // Each response stream is handled by exactly one of the methods below.
        viewModel.getPreferentialRecharge().observe(this, entry -> onPreferentialLoaded(entry));
        viewModel.getPaymentTypeInfo().observe(this, entry -> onPaymentTypesLoaded(entry));
        viewModel.getWalletActivityRecharge().observe(this, entry -> onPaymentOrderCreated(entry));
        viewModel.getPaymentInfo().observe(this, body -> onPaymentInfoLoaded(body));
        viewModel.getAlipayPaymentInfo().observe(this, body -> onAlipayInfoLoaded(body));
        viewModel.getDetails().observe(this, entry -> onWalletDetailsLoaded(entry));

        // The last checked row wins, and selectPaymentType keeps at most one row checked. If no
        // row is checked, payCode keeps what it held before, which is empty on first use, and the
        // user is asked to choose a channel.
        payButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                for (PaymentDataBean paymentDataBean : paymentList) {
                    if (paymentDataBean.isTrue()) {
                        payCode = paymentDataBean.getPayCode();
                    }
                }
                if (TextUtils.isEmpty(payCode)) {
                    ToastKt.showToast(getContext(), "请选择支付方式");
                } else {
                    requestRecharge();
                }
            }
        });
    }

    /**
     * 申请充值
     */
    private void requestRecharge() {
        // An empty amount means no offer is selected, for example when offers failed to load, so
        // the grid shakes instead of an order being placed.
        if (TextUtils.isEmpty(chargeAmount)) {
            activityRecycler.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
        } else {
            WalletActivityRechargeReq req;
            // The order carries the activity id, the wallet and the amount twice, plus fixed
            // source values. The loading indicator stays up until onPaymentOrderCreated dismisses
            // it.
            req = new WalletActivityRechargeReq(rechargeId, walletId, chargeAmount,
                    "MOBILE", "app", chargeAmount);
            showLoading();
            viewModel.requestWalletActivityRecharge(req);
        }
    }

    /**
     * 拉起微信支付
     */
    private void payWithWechat(PaymentInfoBean wxAppPayBean) {
        // Casts the host to WalletRechargeActivity for the SDK call. Each outcome comes back
        // through the callback: failure and cancel toast the message, and success shows the
        // dialog.
        payManager.createPayment(WechatPay.class)
                .executePay((WalletRechargeActivity) getActivity(), wxAppPayBean, new IPaymentCallback() {
            @Override
            public void onPaymentFailed(@NonNull String errorMessage, int errorCode) {
                ToastKt.showToast(getContext(), errorMessage);
            }

            @Override
            public void onPaymentSuccess(@NonNull String message) {
                showRechargeSuccess();
                EventBus.INSTANCE.post(new BleMessages.RechargeSuccessEvent());
            }

            @Override
            public void onPaymentCanceled(@NonNull String message) {
                ToastKt.showToast(getContext(), message);
            }
        });
    }

    /**
     * 充值成功弹窗
     */
    private void showRechargeSuccess() {
        // The wording follows giveCoupon of the offer selected at pay time: either coupons were
        // given or the bonus was credited to the balance.
        String message = giveCoupon ?
                "充值成功，优惠券已赠送，您可以在[我的->优惠券]中查看。"
                : "充值成功，赠送金额已到账，请查看您的账户余额。";
        tipDialog = new TipCommonDialog.Builder()
                .setContext(getContext())
                .setTitle("温馨提示")
                .setContent(message)
                .setPosText("知道了")
                .setListener(new TipCommonDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick() {
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                }).build();
        tipDialog.showDialog();
    }

    /**
     * 选择充值优惠活动
     */
    private void selectActivity(BaseQuickAdapter adapter, View view, int position) {
        // Keeps a single selection: every offer is unchecked, then the tapped one is checked and
        // the grid redrawn.
        for (int i = 0; i < activityList.size(); i++) {
            activityList.get(i).setChecked(false);
        }
        activityList.get(position).setChecked(true);
        activityAdapter.notifyDataSetChanged();
        // Here the amount goes through MoneyFormatter, while the default first offer in
        // onPreferentialLoaded stores the raw server value.
        chargeAmount = MoneyFormatter.formatAmount(activityList.get(position).getChargeAmount());
        // Coupons of the previous offer are always dropped. They are refilled only when the new
        // offer has isCoupon "1", which also sets giveCoupon for the success dialog.
        couponList.clear();
        if (activityList.get(position).getIsCoupon().equals("1")) {
            couponLabel.setVisibility(View.VISIBLE);
            couponRecycler.setVisibility(View.VISIBLE);
            couponList.addAll(activityList.get(position).getCouponConfig());
            giveCoupon = true;
        } else {
            couponLabel.setVisibility(View.GONE);
            couponRecycler.setVisibility(View.GONE);
            giveCoupon = false;
        }
        couponAdapter.notifyDataSetChanged();
    }

    /**
     * 选择支付方式
     */
    private void selectPaymentType(PaymentDataBean data) {
        // A tap on the row that is already checked changes nothing. Otherwise every row is cleared
        // and only the tapped one is checked, so one channel stays selected.
        if (!data.isTrue()) {
            for (PaymentDataBean s : paymentList) {
                s.setTrue(false);
            }
            data.setTrue(true);
            paymentAdapter.notifyDataSetChanged();
        }
    }

    private void onPreferentialLoaded(PreferentialRechargeBean it) {
        // An answer with a non-success code is ignored and leaves the page as it is.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                rechargeId = it.getData().getId();
                List<PreferentialRechargeBean.DataBean.RechargeGiveawayActivityConfigBean> activ =
                        it.getData().getRechargeGiveawayActivityConfig();
                // With at least one offer the content is shown. With no offers, or with no data at
                // all, the tab is hidden and the empty layout is shown instead.
                if (activ != null && activ.size() > 0) {
                    ((WalletRechargeActivity) getActivity()).setPreferentialVisible(true);
                    scrollView.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    List<PreferentialRechargeBean.DataBean.CouponsBean> coupons = it.getData().getCoupons();
                    // 配置优惠券具体信息
                    for (PreferentialRechargeBean.DataBean.RechargeGiveawayActivityConfigBean activity : activ) {
                        if (activity.getIsCoupon().equals("1")) {
                            for (int i = 0; i < activity.getCouponConfig().size(); i++) {
                                PreferentialRechargeBean.DataBean.RechargeGiveawayActivityConfigBean.CouponConfigBean mCoupon =
                                        activity.getCouponConfig().get(i);
                                for (PreferentialRechargeBean.DataBean.CouponsBean data : coupons) {
                                    if (Objects.equals(data.getCouponId(), mCoupon.getCouponId())) {
                                        mCoupon.setDiscountType(data.getDiscountType());
                                        mCoupon.setDiscountAmountType(data.getDiscountAmountType());
                                        mCoupon.setConditionAmount(
                                                TextFormatUtils.stripTrailingZeros(data.getConditionAmount()));
                                        mCoupon.setDiscountAmount(
                                                TextFormatUtils.stripTrailingZeros(data.getDiscountAmount()));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    rulesText.setText(it.getData().getRemark());
                    // The first offer is selected by default, so paying works without a tap, and
                    // its coupons are shown as if it had been tapped.
                    activityList.addAll(it.getData().getRechargeGiveawayActivityConfig());
                    if (activityList.get(0) != null) {
                        chargeAmount = activityList.get(0).getChargeAmount();
                        activityList.get(0).setChecked(true);
                        if (activityList.get(0).getIsCoupon().equals("1")) {
                            couponLabel.setVisibility(View.VISIBLE);
                            couponRecycler.setVisibility(View.VISIBLE);
                            couponList.addAll(activityList.get(0).getCouponConfig());
                            giveCoupon = true;
                            couponAdapter.notifyDataSetChanged();
                        }
                    }
                    activityAdapter.notifyDataSetChanged();
                } else {
                    ((WalletRechargeActivity) getActivity()).setPreferentialVisible(false);
                    scrollView.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);

                }
            } else {
                ((WalletRechargeActivity) getActivity()).setPreferentialVisible(false);
                scrollView.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onPaymentTypesLoaded(PaymentTypeInfoBean it) {
        // Only a success answer with data rebuilds the channel list; an empty channel list clears
        // paymentList but does not hand it to the adapter.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                paymentTypes = it.getData();
                paymentList.clear();
                if (!it.getData().isEmpty()) {
                    // With a single channel, it is checked and its server code becomes payCode,
                    // "ali" stored as "alipay", so "weixin" and "alipay" lead on in
                    // onPaymentOrderCreated.
                    if (it.getData().size() <= 1) {
                        paymentList.add(new PaymentDataBean(it.getData().get(0).getName(), true
                                , "ali".equals(it.getData().get(0).getCode()) ? "alipay" : it.getData().get(0).getCode()));
                    } else {
                        // With several channels only "weixin" and "ali" are kept, WeChat checked
                        // and Alipay not. For a server order of ali then weixin, the rows are
                        // Alipay unchecked, then WeChat checked. Other codes are dropped, and
                        // without a weixin entry no row starts checked.
                        for (PaymentTypeInfoBean.DataBean data : it.getData()) {
                            if ("weixin".equals(data.getCode())) {
                                paymentList.add(new PaymentDataBean(data.getName(), true
                                        , "weixin"));
                            } else if ("ali".equals(data.getCode())) {
                                paymentList.add(new PaymentDataBean(data.getName(), false
                                        , "alipay"));
                            }
                        }
                    }
                    paymentAdapter.setList(paymentList);
                }
            }
        }
    }

    private void onPaymentOrderCreated(WalletRechargeBean it) {
        // The loading indicator shown by requestRecharge ends here, whatever the outcome.
        dismissLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            payData = it.getData();
            // payData, the data returned with the order, is sent on with the channel request. A
            // payCode other than the two known codes does nothing further.
            if (Objects.equals(payCode, "weixin")) {
                requestWechatPay();
            } else if (Objects.equals(payCode, "alipay")) {
                requestAlipayPay();
            }
        } else {
            ToastKt.showToast(getContext(), it.getMsg());
        }
    }

    private void onPaymentInfoLoaded(PaymentInfoBean it) {
        // Both tabs share the screen's view model, so only the tab on show (the one the user paid
        // on) acts on the answer.
        if (!isResumed()) return;
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            payWithWechat(it);
        } else {
            ToastKt.showToast(getContext(), it.getMsg());
        }
    }

    private void onAlipayInfoLoaded(PaymentInfoAlipayBean entry) {
        if (!isResumed()) return; // only the tab on show pays, as in onPaymentInfoLoaded
        if (entry.getCode() == ResultCode.SUCCESS.getCode()) {
            // payV2 blocks until Alipay finishes, so it runs on a new thread. Its result map goes
            // back to payHandler as a message tagged payResultWhat.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(entry.getData().getBody(), true);
                    Message msg = new Message();
                    msg.what = payResultWhat;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            ToastKt.showToast(getContext(), entry.getMsg());
        }
    }

    private void onWalletDetailsLoaded(DetailsBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                // Takes the wallet whose operator id equals the one from the intent. If several
                // match, the last one wins; with no match, walletId stays as it was.
                for (DetailsBean.DataBean.WalletInfoBean list : it.getData().getWalletInfo()) {
                    if (list.getOperator().getId().equals(operatorId)) {
                        walletId = list.getWalletId();
                    }
                }
            }
        }
    }

    /**
     * Sends the order data, amount and operator as an Alipay payment request; the answer arrives
     * in onAlipayInfoLoaded.
     */
    private void requestAlipayPay() {
        PaymentPayReq req = new PaymentPayReq(operatorId, chargeAmount, payData,
                "alipay", "app",
                "wallet", "JSAPI");
        viewModel.requestAlipayPaymentInfo(req);
    }

    /**
     * Same request built for WeChat; its answer arrives in onPaymentInfoLoaded.
     */
    private void requestWechatPay() {
        PaymentPayReq req = new PaymentPayReq(operatorId, chargeAmount, payData, "weixin",
                "app", "wallet", "JSAPI");
        viewModel.requestPaymentInfo(req);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Disposes the subscription held in disposable, if one was set, when the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void initListener() {

    }
}
