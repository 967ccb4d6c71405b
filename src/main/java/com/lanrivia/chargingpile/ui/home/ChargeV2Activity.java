/*
 * Runs the screen where a user confirms and pays for a charging session on one gun, from loading
 * the gun's request data through to the charging or appointment screen. init binds views and fires
 * the first requests, and onCreate subscribes every ChargeViewModel stream to a handler, so each
 * server reply arrives through an on...Loaded or on...Result method that updates fields and views
 * and often fires the next request. Pressing tvControl runs a chain of checks, then
 * submitChargeRequest creates an order, and onChargeRequestResult routes by payType to a wallet
 * start, a payment SDK, a polled third-party payment or a credit-score order. Payment paths that
 * succeed lead to startChargingRequest or submitAppointmentRequest, chosen by rbAtOnce; failed or
 * cancelled ones fall back to checkGunStatus. Fields such as payType, chargeOrderNo, payAmount and
 * the polling flags are written by one callback and read by another, so the order of replies
 * matters.
 */
package com.lanrivia.chargingpile.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alipay.sdk.app.PayTask;
import com.lanrivia.chargingpile.App;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.AppointData;
import com.lanrivia.chargingpile.bean.AvailableCouponsData;
import com.lanrivia.chargingpile.bean.ChargeRequestReq;
import com.lanrivia.chargingpile.bean.CreateServiceReq;
import com.lanrivia.chargingpile.bean.CreateSureZhiMaOrderReq;
import com.lanrivia.chargingpile.bean.ElectPriceDetailBeanReq;
import com.lanrivia.chargingpile.bean.ElectricityFeeReq;
import com.lanrivia.chargingpile.bean.GetCarsReq;
import com.lanrivia.chargingpile.bean.GetCarsReqTReq;
import com.lanrivia.chargingpile.bean.GunsStateBeanReq;
import com.lanrivia.chargingpile.bean.InsuranceChargeRequestReq;
import com.lanrivia.chargingpile.bean.OpenchargeRequestReq;
import com.lanrivia.chargingpile.bean.PaymentPayReq;
import com.lanrivia.chargingpile.bean.RequestBeanReq;
import com.lanrivia.chargingpile.bean.RequestV1BeanReq;
import com.lanrivia.chargingpile.bean.SaveOrUpdateCarReq;
import com.lanrivia.chargingpile.bean.TerminalDetailRatesDataV1;
import com.lanrivia.chargingpile.bean.WalletPwdValidateReq;
import com.lanrivia.chargingpile.bean.modle.AppointDataBean;
import com.lanrivia.chargingpile.bean.modle.AvailableCouponBean;
import com.lanrivia.chargingpile.bean.modle.ChargeRequestBean;
import com.lanrivia.chargingpile.bean.modle.CreateServiceOrderBean;
import com.lanrivia.chargingpile.bean.modle.CreateSureZhiMaOrderBean;
import com.lanrivia.chargingpile.bean.modle.DatasBean;
import com.lanrivia.chargingpile.bean.modle.ElectPriceDetailBean;
import com.lanrivia.chargingpile.bean.modle.ElectricityFeeBean;
import com.lanrivia.chargingpile.bean.modle.GetCarsBean;
import com.lanrivia.chargingpile.bean.modle.GunsStateBean;
import com.lanrivia.chargingpile.bean.modle.PayResultBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoAlipayBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean;
import com.lanrivia.chargingpile.bean.modle.PreferentialRechargeBean;
import com.lanrivia.chargingpile.bean.modle.QueryZhiMaOrderBean;
import com.lanrivia.chargingpile.bean.modle.RequestBean;
import com.lanrivia.chargingpile.bean.modle.SiteAnnouncementBean;
import com.lanrivia.chargingpile.bean.modle.StringDataBean;
import com.lanrivia.chargingpile.bean.modle.TerminalDetailRatesBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.ui.login.WebViewActivity;
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity;
import com.lanrivia.chargingpile.ui.mine.MyVehicleActivity;
import com.lanrivia.chargingpile.ui.mine.payment.SetPayPasswordActivity;
import com.lanrivia.chargingpile.widget.CommonPaymentMethodView;
import com.lanrivia.chargingpile.widget.dialog.SafetyTipsDialog;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.lanrivia.chargingpile.widget.popup.BindVehicleBottomPopup;
import com.lanrivia.chargingpile.widget.popup.CouponBottomPopup;
import com.lanrivia.chargingpile.widget.popup.DisclaimerCenterPopup;
import com.lanrivia.chargingpile.widget.popup.FeeDetailBottomPopup;
import com.lanrivia.chargingpile.widget.popup.InsuranceBottomPopup;
import com.lanrivia.chargingpile.widget.popup.NewcomerPromotionPopup;
import com.lanrivia.chargingpile.widget.popup.PayTypeBottomPopup;
import com.lanrivia.chargingpile.widget.popup.PaymentBottomPopup;
import com.lanrivia.chargingpile.widget.popup.VehicleSelectionBottomPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityStack;
import io.reactivex.schedulers.Schedulers;
import unnamed.BleMessages;
import com.lanrivia.chargingpile.ui.home.vm.ChargeViewModel;
import unnamed.ClickListener;
import unnamed.DateUtil;
import unnamed.ScreenUtils;
import io.reactivex.disposables.Disposable;
import unnamed.EventBus;
import unnamed.HtmlUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MoneyFormatter;
import androidx.annotation.NonNull;
import unnamed.PayResult;
import com.lanrivia.chargingpile.payment.method.WechatCreditPointsPay;
import com.lanrivia.chargingpile.payment.base.IPaymentCallback;
import com.lanrivia.chargingpile.payment.PaymentFactory;
import com.lanrivia.chargingpile.payment.method.WechatPay;
import com.lxj.xpopup.XPopup;
import io.reactivex.Observable;
import androidx.core.content.ContextCompat;
import unnamed.ResultCode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.lanrivia.chargingpile.utils.AnimUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import unnamed.TextFormatUtils;
import com.lanrivia.chargingpile.utils.PayUtil;
import unnamed.ToastKt;
import unnamed.UserSession;

/**
 * The base class supplies viewModel and getViewModel(), loading indicators, navigate helpers,
 * addDisposable and the LifecycleOwner-style hooks overridden below; every network reply reaches
 * this class only through the observers registered in onCreate.
 */
public class ChargeV2Activity extends ArchActivity<ChargeViewModel> {

    private static final String TAG = "ChargeV2Activity";

    /**
     * Marks the message that carries the PayTask result from startAlipaySdk to the handler.
     */
    private static final int MSG_PAY_RESULT = 1;

    // ── View绑定 ──

    private ConstraintLayout clContent;
    private ImageView ivBack;
    private LinearLayout llAnnouncement;
    private TextView tvAnnouncement;
    private ImageView ivAnnouncementClose;

    /**
     * Visible only when stationDiscount is true, and hidden again while group_wallet or credit is
     * the chosen payment type.
     */
    private Group groupVip;
    /**
     * Its checked state feeds customerVip and decides whether the fee queries send currentRateId
     * or rateId.
     */
    private Switch switchOpenVip;
    private LinearLayout llVip;
    private ConstraintLayout clElectricityFee;
    private TextView tvUnitPrice;
    private TextView tvStationName;
    private ImageView ivSpeedType;
    private TextView tvGun;
    private TextView tvGunCode;
    private TextView tvElectricityFee;
    private LinearLayout llFeeDetail;
    private TextView tvCurrentElectricityFee;
    private TextView tvCurrentServiceFee;
    private TextView tvCurrentTimeSection;

    private ConstraintLayout clYfcVip;
    private TextView tvYfcPoints;

    private TextView tvExplanationIntroduce;
    private LinearLayout llParkingRules;
    private TextView tvParkingRules;

    private LinearLayout llParkingDescribe;
    private TextView tvParkingDescribe;

    /**
     * Holds either the chosen plate, formatted with a middle dot, or the first half of a prompt;
     * submitChargeRequest strips the dot and sends this text as the plate.
     */
    private TextView tvBindLicensePlate1;
    /**
     * Carries the second half of the prompt and is shown only when the user has no bound car.
     */
    private TextView tvBindLicensePlate2;

    private LinearLayout llSeatFee;
    private TextView tvDisclaimer;
    /**
     * Checked only through onDisclaimerAgreed or by restoring the stored agreement; tvControl
     * refuses to continue while the seat-fee row is visible and this is unchecked.
     */
    private CheckBox cbxSeatFee;

    /**
     * Receives exactly one CommonPaymentMethodView; its child count is the guard that stops a
     * reload from adding a second one.
     */
    private FrameLayout flPaymentContainer;

    private LinearLayout llInsurance;
    private ImageView ivSafeHint;
    private TextView tvSafePrice;
    /**
     * Its checked state is sent with the insurance charge request and decides whether insureFee is
     * added to payAmount after the order is created.
     */
    private CheckBox cbxInsurance;
    private TextView tvSafeAgreement;
    private LinearLayout llSafePayHint;

    /**
     * After every successful payment this button decides whether charging starts now or an
     * appointment is booked with the chosen slot.
     */
    private RadioButton rbAtOnce;
    private RadioButton rbReserve;
    private RelativeLayout rlAppointmentTime;
    private TextView tvAppointmentSelectTime;
    private LinearLayout llCoupons;
    private TextView tvCoupon;

    private TextView tvCustomerService;
    private TextView tvControl;
    private LinearLayout llRefresh;
    private ImageView ivRefresh;

    // ── Popups / Dialogs ──

    private BasePopupView feeDetailPopup;
    /**
     * Created on first use and reused; its callback saves the typed plate through saveVehicle.
     */
    private BasePopupView bindVehiclePopup;
    /**
     * Created the first time cars load and reused afterwards; later loads only replace its data.
     */
    private BasePopupView vehicleSelectionPopup;
    /**
     * Built once in initData; before each show it receives payTypeList, and a pick is handled by
     * onPayTypeSelected.
     */
    private BasePopupView payTypePopup;
    /**
     * Rebuilt on each password-protected payment; onPaymentPasswordChecked casts it back to clear
     * the input after a failed check.
     */
    private BasePopupView paymentPopup;
    private BasePopupView disclaimerPopup;
    private TipCommonDialog announcementDialog;
    private TipCommonDialog parkingDisclaimerDialog;
    private CommonPaymentMethodView paymentMethodView;
    private SkeletonScreen skeletonScreen;
    /**
     * Created once and shared by every insurance popup, so its flag updates apply whichever entry
     * point opened the popup.
     */
    private InsuranceBottomPopup.OnSafeClickListener insuranceListener;

    // ── 列表 / 数据 ──

    private List<RequestBean.DataBean.PaymentTypeListBean> paymentTypes;
    /**
     * Holds at most one WeChat-family and one Alipay-family entry; when several codes of one
     * family are offered, the entry carries the last code seen.
     */
    private ArrayList<PayTypeBottomPopup.PayType> payTypeList = new ArrayList<>();
    private ArrayList<PayTypeBottomPopup.PayType> payTypeOptions = new ArrayList<>();
    /**
     * Pairs a slot label with its start time, in the same order as appointTimeLabels; both lists
     * are rebuilt together by buildAppointTimeSlots.
     */
    private ArrayList<DatasBean> appointTimes = new ArrayList<>();
    private List<String> appointTimeLabels = new ArrayList<>();
    /**
     * Null until the first successful car list reply, then rebuilt on each one.
     */
    private List<String> plateNumbers;
    /**
     * Contains only coupons whose available flag is 1; the list object is kept and cleared on each
     * reload.
     */
    private List<AvailableCouponBean.DataBean> coupons;

    // ── 轮询任务 ──

    private Disposable timerDisposable;
    /**
     * Repeating two-second poll of the credit-score order; disposed by the first query reply or in
     * onDestroy.
     */
    private Disposable liveSocketDisposable;

    // ── 请求参数 / 状态标志 ──

    private String groupId = "";
    private String gunCode;
    private String stationCode;
    /**
     * Payment type code that drives almost all routing; empty blocks tvControl, and "prepayment"
     * is sent as "weixin" to the rate and coupon queries.
     */
    private String payType = "";
    /**
     * Rate id from the request data; the fee queries use it while the VIP switch is off.
     */
    private String rateId;
    /**
     * Rate id returned by the terminal rate query; the fee queries use it while the VIP switch is
     * on.
     */
    private String currentRateId;
    /**
     * Starts as rateId and is replaced by currentRateId after each rate reply; it is sent with the
     * order, and the refresh button does nothing while it is empty.
     */
    private String selectedRateId;
    /**
     * -1 means no row is preselected when the slot list opens.
     */
    private int selectedAppointIndex = -1;
    /**
     * Label of the chosen slot; submitAppointmentRequest matches it against appointTimes to find
     * the start time.
     */
    private String appointCategory = "";
    /**
     * Filled from the password popup or the verification event, sent with the charge request, and
     * reset to empty after a failed check.
     */
    private String paymentPassword = "";
    /**
     * "24" only when the auxiliary source code is "2", otherwise "12"; sent with every charge
     * request.
     */
    private String chargeHours = "12";
    /**
     * Set by a manual coupon pick or by auto-selection of a redeemed coupon; empty sends no
     * coupon.
     */
    private String selectedCouponId = "";
    private String stationId;
    /**
     * Creates the WeChat and WeChat credit-points payment handlers used by payWithChannel and
     * startPayScoreSign.
     */
    private PaymentFactory payChannelFactory = new PaymentFactory();
    private String operatorId;
    /**
     * Set by a successful charge request; every later payment, start, appointment and poll call
     * uses it.
     */
    private String chargeOrderNo;
    private String walletId;
    /**
     * Kept in sync by the payment view's onAmountChanged; the insurance fee may be added to it
     * once the order exists.
     */
    private String payAmount;
    /**
     * Must parse as a number; the initial "0" keeps insurance hidden until request data brings a
     * positive fee.
     */
    private String insureFee = "0";
    private String insureProductAgreementUrl;
    private String insureServiceAgreementUrl;
    /**
     * Lets the vehicle selection popup open only on the first tvControl press; its onSelected
     * presses tvControl again, and this flag lets that press continue.
     */
    private boolean bindingVehicle;
    /**
     * Sent as "Y" or "N"; set from request data and by the insurance popup, and cleared when the
     * user abstains.
     */
    private boolean continueInsure;
    /**
     * Sent as "Y" or "N"; while true, tvControl skips the insurance prompt.
     */
    private boolean notHintInsure;
    /**
     * Set once payment info or a pay-score service order arrives; onResume then checks the gun
     * while no payment success is recorded.
     */
    private boolean orderCreated;
    /**
     * Set after any successful payment path, so onResume no longer runs checkGunStatus.
     */
    private boolean paymentSuccess;
    /**
     * Lets only the first pay-score success callback call stopCharge; onPayStepResult clears it.
     */
    private boolean paying;
    /**
     * Holds PayUtil's return value for the third-party channels; while true, onResume schedules a
     * payment result query.
     */
    private boolean payPolling;
    /**
     * Set when the credit-score sign page is launched; onResume then starts polling, and the first
     * query reply clears it.
     */
    private boolean zhiMaPending;
    /**
     * Set by the insurance popup's abstain choice; while true, tvControl skips the insurance
     * prompt.
     */
    private boolean insuranceAbstain;
    /**
     * One-shot pass set by the insurance popup so the re-pressed tvControl skips the prompt;
     * tvControl clears it right after the check.
     */
    private boolean insuranceConfirmed;
    /**
     * Each balance is recharge plus non-recharge plus offline amount minus the amount in use,
     * computed in onRequestBeanLoaded.
     */
    private double walletBalance;
    private double groupBalance;
    private double groupWalletBalance;
    private String groupWalletId;
    private double uniteWalletBalance;
    private String uniteWalletId;
    private String payChannelId;
    private String plateNumber;
    private boolean customerVip;
    /**
     * True only when the user has a VIP id and the station reports discount "Y"; it controls the
     * VIP group and hides the points card.
     */
    private boolean stationDiscount;
    /**
     * Set once a recharge giveaway activity exists; it is passed to the payment view only if the
     * reply arrives before that view is built.
     */
    private boolean rechargeGiveaway;
    private boolean havingUniteWallet;
    /**
     * "Y" opens the bind dialog as soon as data loads; "N" with known plates makes tvControl show
     * vehicle selection first.
     */
    private String bindLicenseFlag;
    /**
     * Multipliers applied to each time section's fees; 1.0 means no station discount, and a zero
     * from the server keeps the previous value.
     */
    private double electricityFeeDiscount = 1.0;
    private double serviceFeeDiscount = 1.0;
    private double maxPrice;
    /**
     * 1 for limited free parking, 0 for parking charged without a discount, 2 for free parking; 0
     * changes the wording of the no-car prompt.
     */
    private int parkingFreeType = 0;
    private String insureNotHintFlag;
    /** 积分兑换得到的优惠券Id **/
    private String yfcRedeemCouponId;

    // ── 支付宝支付结果处理 ──

    private Handler handler = new Handler(new Handler.Callback() {
        // The Handler is created while the activity is constructed on the main thread, so it binds
        // to the main looper and this callback may touch views, although startAlipaySdk posts from
        // a worker thread.
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The message object is the map returned by payV2; PayResult reads the status out of
            // it.
            if (msg.what == MSG_PAY_RESULT) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                payResult.getMemo();
                String resultStatus = payResult.getResultStatus();

                // Only the status "9000" leads to starting or booking; any other status, including
                // a cancel, makes the screen query the gun operation instead.
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (rbAtOnce.isChecked()) {
                        startChargingRequest();
                    } else {
                        submitAppointmentRequest();
                    }
                    // Recording success stops onResume from running checkGunStatus when the user
                    // comes back.
                    paymentSuccess = true;
                } else {
                    checkGunStatus();
                }
            }
            // Returning false lets Handler.handleMessage run as well; the Handler isn't
            // subclassed, so nothing more happens.
            return false;
        }
    });

    // ── 常量 ──

    private static final String MMKV_PAYMENT_IS_SET = "payment_password_is_set";
    /**
     * Both flags are written from the app info reply in onCreate and read by tvControl to decide
     * between direct submission, the password popup and password setup.
     */
    private static final String MMKV_PAY_FREE = "enable_password_free_payment";

    /**
     * MMKV key for the stored disclaimer agreement; onDisclaimerAgreed writes it and the seat-fee
     * checkbox reads it.
     */
    private static final String agreeDisclaimer = "agree_disclaimer";

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_v2;
    }

    /**
     * bindViews must run before initData, which uses clContent for the skeleton and
     * tvSafeAgreement for the agreement spans; bindListeners runs last so every listener attaches
     * to a bound view.
     */
    @Override
    public void init() {
        showSafetyTips();
        initStatusBar();
        initToolbar();
        bindViews();
        initData();
        bindListeners();
    }

    /**
     * Registers one handler per ViewModel stream; LiveData delivers on the main thread, so each
     * handler may update views directly.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        viewModel.getRequest().observe(this, it -> onRequestBeanLoaded(it));

        viewModel.getYfcPoints().observe(this, it -> onPointsLoaded(it));

        viewModel.getPreferentialRecharge().observe(this, it -> onPreferentialRechargeLoaded(it));

        viewModel.getOperatorResult().observe(this, it -> onNewcomerPromotion(it));

        viewModel.getSiteAnnouncement().observe(this, it -> onAnnouncementLoaded(it));

        viewModel.getGunsState().observe(this, it -> onGunStateLoaded(it));

        viewModel.getCars().observe(this, it -> onCarsLoaded(it));

        viewModel.getElectricityFee().observe(this, it -> onElectricityFeeLoaded(it));

        viewModel.getElectPriceDetail().observe(this, it -> onElectPriceDetailLoaded(it));

        viewModel.getTerminalRates().observe(this, it -> onTerminalRatesLoaded(it));

        viewModel.getAvailableCoupon().observe(this, it -> onCouponsLoaded(it));

        viewModel.getChargeRequest().observe(this, it -> onChargeRequestResult(it));

        viewModel.getPayResult().observe(this, it -> onPayResult(it));

        viewModel.getGunOperation().observe(this, it -> onPaymentCancelled(it));

        viewModel.getPaymentInfo().observe(this, it -> onPaymentInfoLoaded(it));

        viewModel.getCreateServiceOrder().observe(this, it -> onCreateServiceOrderResult(it));

        viewModel.getChargeStopResult().observe(this, it -> onPayStepResult(it));

        viewModel.getZhiMaOrder().observe(this, it -> onZhiMaOrderCreated(it));

        viewModel.getZhiMaOrderQuery().observe(this, it -> onZhiMaQueryResult(it));

        viewModel.getPaymentInfoAlipay().observe(this, it -> startAlipaySdk(it));

        viewModel.getOpenChargeResult().observe(this, it -> onOpenChargeResult(it));

        viewModel.getAppoint().observe(this, it -> onAppointResult(it));

        viewModel.getResult().observe(this, it -> onPaymentPasswordChecked(it));

        viewModel.getSaveCarResult().observe(this, it -> onAddVehicleResult(it));

        // Caches whether a payment password exists and whether password-free payment is on;
        // Boolean.parseBoolean turns any value other than "true", ignoring case, into false.
        viewModel.getAppInfo().observe(this, it -> {
            if (it.getCode() == ResultCode.SUCCESS.getCode() && it.getData() != null) {
                MMKV.defaultMMKV().encode(MMKV_PAYMENT_IS_SET, Boolean.parseBoolean(it.getData().getHasSetPassword()));
                MMKV.defaultMMKV().encode(MMKV_PAY_FREE, Boolean.parseBoolean(it.getData().getPasswordFree()));
            }
        });

        // EventBus 事件订阅
        EventBus eventBus = EventBus.INSTANCE;

        // 积分兑换优惠券事件
        addDisposable(eventBus.toObservable(BleMessages.YfcRedeemEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onYfcRedeemed(it)));

        // A reset event reloads the request data, which runs onRequestBeanLoaded again with the
        // new operatorId.
        addDisposable(eventBus.toObservable(BleMessages.ResetSuccessfulEvent.class)
                .subscribe(it -> onResetSuccess(it)));

        // Giving an error consumer stops RxJava from treating a stream error as unhandled; the
        // message is read and dropped.
        addDisposable(eventBus.toObservable(BleMessages.AddCarLicenseEvent.class)
                .subscribe(it -> onAddCarLicense(it), throwable -> throwable.getMessage()));

        addDisposable(eventBus.toObservable(BleMessages.PaymentPwdVerifySuccessEvent.class)
                .subscribe(it -> onPaymentPasswordVerified(it), throwable -> throwable.getMessage()));
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    /**
     * Disposes both pollers so no queries or callbacks fire after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放rxjava2
        Disposable disposable = liveSocketDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        Disposable d = timerDisposable;
        if (d != null) {
            d.dispose();
        }
    }

    /**
     * Runs again on return from a payment app or another screen: an order with no recorded success
     * triggers a gun check, a pending third-party payment schedules a result query, and a pending
     * credit-score sign starts the two-second poll.
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        if (orderCreated && !paymentSuccess) {
            checkGunStatus();
        }
        if (payPolling) {
            startPaymentPolling();
        }
        if (zhiMaPending) {
            showLoading();
            startLiveSocket();
        }
    }

    // ── View Helpers ──

    private void showSafetyTips() {
        // Compares the stored flag as a string, so any value other than "true" shows the safety
        // dialog again.
        if (UserSession.Companion.getInstance().getSafetyTipsShown().equals("true")) {
            return;
        }
        new SafetyTipsDialog(this).showDialog();
    }

    protected void bindViews() {
        clContent = findViewById(R.id.cl_content);
        ivBack = findViewById(R.id.iv_back);
        llAnnouncement = findViewById(R.id.ll_announcement);
        tvAnnouncement = findViewById(R.id.tv_announcement);
        ivAnnouncementClose = findViewById(R.id.iv_announcement_close);

        groupVip = findViewById(R.id.group_vip);
        switchOpenVip = findViewById(R.id.switch_open_vip);
        llVip = findViewById(R.id.ll_vip);
        clElectricityFee = findViewById(R.id.cl_electricity_fee);
        tvUnitPrice = findViewById(R.id.tv_unit_price);
        tvStationName = findViewById(R.id.tv_station_name);
        ivSpeedType = findViewById(R.id.iv_speed_type);
        tvGun = findViewById(R.id.tv_gun);
        tvGunCode = findViewById(R.id.tv_gun_code);
        tvElectricityFee = findViewById(R.id.tv_electricity_fee);
        llFeeDetail = findViewById(R.id.ll_fee_detail);
        tvCurrentElectricityFee = findViewById(R.id.tv_current_electricity_fee);
        tvCurrentServiceFee = findViewById(R.id.tv_current_service_fee);
        tvCurrentTimeSection = findViewById(R.id.tv_current_time_section);

        clYfcVip = findViewById(R.id.cl_yfc_vip);
        tvYfcPoints = findViewById(R.id.tv_yfc_points);

        tvExplanationIntroduce = findViewById(R.id.tv_explanation_introduce);
        llParkingRules = findViewById(R.id.ll_parking_rules);
        tvParkingRules = findViewById(R.id.tv_parking_rules);

        llParkingDescribe = findViewById(R.id.ll_parking_describe);
        tvParkingDescribe = findViewById(R.id.tv_parking_describe);

        tvBindLicensePlate1 = findViewById(R.id.tv_bind_license_plate_1);
        tvBindLicensePlate2 = findViewById(R.id.tv_bind_license_plate_2);

        llSeatFee = findViewById(R.id.ll_seat_fee);
        tvDisclaimer = findViewById(R.id.tv_disclaimer);
        cbxSeatFee = findViewById(R.id.cbx_seat_fee);

        flPaymentContainer = findViewById(R.id.fl_payment_container);

        llInsurance = findViewById(R.id.ll_insurance);
        ivSafeHint = findViewById(R.id.iv_safe_hint);
        tvSafePrice = findViewById(R.id.tv_safe_price);
        cbxInsurance = findViewById(R.id.cbx_insurance);
        tvSafeAgreement = findViewById(R.id.tv_safe_agreement);
        llSafePayHint = findViewById(R.id.ll_safe_pay_hint);

        rbAtOnce = findViewById(R.id.rb_atOnce);
        rbReserve = findViewById(R.id.rb_reserve);
        rlAppointmentTime = findViewById(R.id.rl_appointment_time);
        tvAppointmentSelectTime = findViewById(R.id.tv_appointment_select_time);
        llCoupons = findViewById(R.id.ll_coupons);
        tvCoupon = findViewById(R.id.tv_coupon);

        tvCustomerService = findViewById(R.id.tv_customer_service);
        tvControl = findViewById(R.id.tv_control);
        llRefresh = findViewById(R.id.ll_refresh);
        ivRefresh = findViewById(R.id.iv_refresh);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // The gun code must be read first, because loadRequestData, requestGunState and later
        // calls all send it.
        gunCode = getIntent().getStringExtra("gunCode");

        // 初始化Popup
        initFeeDetailPopup();
        initTypePopup();

        // 初始化协议内容
        initAgreementText();

        String request = getIntent().getStringExtra("request");

        // 骨架屏
        skeletonScreen = Skeleton.bind(clContent)
                .color(R.color.gray_1aC0C1C2)
                .load(R.layout.activity_charge_v2_skeleton)
                .show();

        // Request JSON passed by the caller is parsed with Gson and pushed into the same LiveData,
        // so onRequestBeanLoaded handles it exactly like a fetched reply.
        if (!TextUtils.isEmpty(request)) {
            RequestBean data = new Gson().fromJson(request, RequestBean.class);
            viewModel.getRequest().setValue(data);
        } else {
            loadRequestData();
        }

        requestGunState();

        // 查询支付密码设置情况
        viewModel.fetchAppInfo("app");
    }

    private void bindListeners() {
        ivBack.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                ChargeV2Activity.this.finish();
            }
        });
        llAnnouncement.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (announcementDialog != null) {
                    announcementDialog.showDialog();
                }
            }
        });
        ivAnnouncementClose.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                llAnnouncement.setVisibility(View.GONE);
            }
        });
        // Each toggle stores the new VIP state and re-fetches terminal rates, which may fall back
        // to fee queries that pick their rate id by this switch.
        switchOpenVip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                customerVip = switchOpenVip.isChecked();
                requestTerminalRates();
            }
        });
        llFeeDetail.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                feeDetailPopup.show();
            }
        });
        clYfcVip.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewType", "interior_web");
                bundle.putString("h5_url", "https://h5.charging.example/report-2022/#/marketing/exchange");
                bundle.putString("webViewTitle", "积分兑换");
                // The page gets the station code as a JSON parameter plus the session token; the
                // points reply and the redeem event later refresh this screen.
                bundle.putString("webView_parameter",
                        "data={\"stationCode\":\"" + stationCode + "\"}&token="
                        + UserSession.Companion.getInstance().getToken());
                navigateWithExtras(WebViewActivity.class, bundle);
            }
        });
        tvBindLicensePlate1.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                navigate(AddCarActivity.class);
            }
        });
        tvExplanationIntroduce.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                showParkingFeeDialog();
            }
        });
        tvBindLicensePlate1.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                navigate(MyVehicleActivity.class);
            }
        });
        llSeatFee.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                showDisclaimerDialog();
            }
        });
        // A tap always unchecks the box and, without a stored agreement, opens the disclaimer;
        // only an agreement in that popup checks it again, and the stored flag is reset to false
        // here.
        cbxSeatFee.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                cbxSeatFee.setChecked(false);
                if (!MMKV.defaultMMKV().decodeBool(agreeDisclaimer)) {
                    llSeatFee.performClick();
                }
                MMKV.defaultMMKV().encode(agreeDisclaimer, false);
            }
        });
        ivSafeHint.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                openAgreementPage(0);
            }
        });
        // Unchecking is intercepted: the box is set back to checked and the insurance popup opens
        // with type 1, and the popup's listener decides the final state.
        cbxInsurance.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (!cbxInsurance.isChecked()) {
                    cbxInsurance.setChecked(true);
                    showInsuranceDialog(1);
                }
            }
        });
        rbAtOnce.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                tvControl.setText("开启充电");
                rlAppointmentTime.setVisibility(View.GONE);
            }
        });
        rbReserve.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                tvControl.setText("预约充电");
                rlAppointmentTime.setVisibility(View.VISIBLE);
            }
        });
        // The list shows appointTimeLabels; a pick stores its index for the next opening and its
        // label in appointCategory for lookup in appointTimes.
        rlAppointmentTime.setOnClickListener(new ClickListener() {
            private void onTimeSelected(int position, String text) {
                selectedAppointIndex = position;
                tvAppointmentSelectTime.setText(text);
                appointCategory = text;
            }

            @Override
            public void onSingleClick(@NonNull View v) {
                new XPopup.Builder(ChargeV2Activity.this).maxHeight(800)
                        .asBottomList("启动时间",
                                appointTimeLabels.toArray(new String[0]), null,
                                selectedAppointIndex, (position, text) -> onTimeSelected(position, text))
                        .show();
            }
        });
        tvCoupon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                showCouponList();
            }
        });
        tvCustomerService.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                navigate(CSCenterActivity.class);
            }
        });
        // Does nothing until request data has set selectedRateId; otherwise it spins the icon once
        // and re-fetches both rates and coupons.
        llRefresh.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (!TextUtils.isEmpty(selectedRateId)) {
                    ivRefresh.animate().rotationBy(360.0F).setDuration(500L).start();
                    requestTerminalRates();
                    requestAvailableCoupons();
                }
            }
        });
        // Checks run in a fixed order and each failed one returns, so the first unmet requirement
        // is the only one the user sees reported.
        tvControl.setOnClickListener(new ClickListener() {
            private void onPasswordInput(String text) {
                paymentPassword = text;
                validatePaymentPassword(text);
            }

            @Override
            public void onSingleClick(@NonNull View v) {
                // The first press with bind flag "N" and known plates opens vehicle selection; its
                // onSelected presses tvControl again, and bindingVehicle lets that press skip this
                // step.
                if (!TextUtils.isEmpty(bindLicenseFlag)
                        && bindLicenseFlag.equals("N")
                        && !bindingVehicle
                        && !plateNumbers.isEmpty()) {
                    bindingVehicle = true;
                    vehicleSelectionPopup.show();
                    return;
                }
                if (llSeatFee.getVisibility() == View.VISIBLE && !cbxSeatFee.isChecked()) {
                    ToastKt.showToast(ChargeV2Activity.this, "您需要同意《免责声明》才可进行操作，请进行勾选");
                    return;
                }
                if (TextUtils.isEmpty(payType)) {
                    ToastKt.showToast(ChargeV2Activity.this, "请选择支付方式");
                    return;
                }
                if (rbReserve.isChecked() && TextUtils.isEmpty(appointCategory)) {
                    ToastKt.showToast(ChargeV2Activity.this, "请选择预约启动时间");
                    rlAppointmentTime.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                    return;
                }
                // paymentMethodView exists only after request data has loaded, and its validate()
                // decides whether the chosen method can be used.
                if (paymentMethodView == null) {
                    return;
                }
                if (!paymentMethodView.validate()) {
                    return;
                }
                if (payType.equals("credit") && TextUtils.isEmpty(groupId)) {
                    ToastKt.showToast(ChargeV2Activity.this, "您不是企业用户，请选择其他的支付方式");
                    return;
                }
                // The prompt appears when insurance is offered for this payType, isn't ticked, and
                // the user hasn't disabled hints, abstained or just confirmed; the popup's
                // onControlClick presses tvControl again.
                if (updateInsuranceVisibility()
                        && !cbxInsurance.isChecked()
                        && !notHintInsure && !insuranceAbstain
                        && !insuranceConfirmed) {
                    showInsuranceDialog(0);
                    return;
                }
                // Cleared right after the check, so a confirmation in the popup lets through only
                // the press it triggered.
                insuranceConfirmed = false;
                // For the listed app-payment codes the pay type popup opens and onPayTypeSelected
                // submits the order; every other code goes to the branch below.
                if (!payType.equals("prepayment")
                        && !payType.equals("weixin")
                        && !payType.equals("alipay")
                        && !payType.equals("pal")
                        && !payType.equals("abcCustom")
                        && !payType.equals("baoFu_ali")
                        && !payType.equals("baoFu_wechat")
                        && !payType.equals("yop_wechat")
                        && !payType.equals("yop_ali")) {
                    // Wallet codes need a payment password unless password-free payment is on; any
                    // other non-app code, such as credit, payScore or aliZhiMaScore, submits at
                    // once.
                    if (!payType.equals("wallet")
                            && !payType.equals("uniteWallet")
                            && !payType.equals("group_wallet")) {
                        submitChargeRequest();
                    } else if (MMKV.defaultMMKV().decodeBool(MMKV_PAYMENT_IS_SET)) {
                        if (MMKV.defaultMMKV().decodeBool(MMKV_PAY_FREE)) {
                            submitChargeRequest();
                        } else {
                            paymentPopup = new XPopup.Builder(ChargeV2Activity.this)
                                    .asCustom(new PaymentBottomPopup(ChargeV2Activity.this, password -> onPasswordInput(password)));
                            ((PaymentBottomPopup) paymentPopup)
                                    .setSiteInfo(tvStationName.getText().toString(), payAmount);
                            paymentPopup.show();
                        }
                    } else {
                        // With no password set, the set-password screen opens, tagged with this
                        // class as its entry source; the PaymentPwdVerifySuccessEvent subscription
                        // submits the order when a password arrives by event.
                        Bundle bundle = new Bundle();
                        bundle.putString("entrance_source", ChargeV2Activity.class.getSimpleName());
                        navigateWithExtras(SetPayPasswordActivity.class, bundle);
                    }
                } else {
                    ((PayTypeBottomPopup) payTypePopup).setDate(payTypeList);
                    payTypePopup.show();
                }
            }
        });
    }

    private void initAgreementText() {
        // The spans below use character offsets into this literal, so any change to the text needs
        // new offsets.
        SpannableString spannableString = new SpannableString("购买表示同意《安心充服务产品说明》《安心充持续服务使用协议》");
        ClickableSpan productSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openAgreementPage(0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link color but removes the underline drawn by default.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan serviceSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openAgreementPage(1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // LinkMovementMethod below is required for the spans to receive clicks.
        spannableString.setSpan(productSpan, 6, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first span covers chars 6 to 17, the first bracketed title after the six leading
        // characters; this one covers 17 to 30, the second title, which ends at the string's
        // length of 30.
        spannableString.setSpan(serviceSpan, 17, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSafeAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight avoids a colored box flashing on a tapped link.
        tvSafeAgreement.setHighlightColor(Color.TRANSPARENT);
        tvSafeAgreement.setHintTextColor(ContextCompat.getColor(this, R.color.transparent));
        tvSafeAgreement.setText(spannableString);
    }

    private void checkGunStatus() {
        // Queries the gun operation after a failed or cancelled payment; onPaymentCancelled shows
        // the cancel toast when the reply succeeds.
        viewModel.fetchGunOperation(gunCode);
    }

    /**
     * 加载充电请求数据
     */
    private void loadRequestData() {

        // Without a protocol extra the plain request is fetched, otherwise the V1 request carrying
        // the protocol; on the first call operatorId is still null, because only
        // onRequestBeanLoaded sets it.
        String protocol = getIntent().getStringExtra("protocol");
        if (TextUtils.isEmpty(protocol)) {
            viewModel.fetchRequest(new RequestBeanReq(gunCode,
                    operatorId,
                    UserSession.Companion.getInstance().getCustomerId(),
                    "app",
                    UserSession.Companion.getInstance().getAreaCode()));
        } else {
            viewModel.fetchRequestV1(new RequestV1BeanReq(gunCode,
                    operatorId,
                    UserSession.Companion.getInstance().getCustomerId(),
                    "app",
                    UserSession.Companion.getInstance().getAreaCode(),
                    "", "",
                    getIntent().getStringExtra("protocol")));
        }
    }

    /**
     * 查询枪头状态
     */
    private void requestGunState() {

        viewModel.fetchGunsState(new GunsStateBeanReq(gunCode));
    }

    /**
     * 查询当前电费
     */
    private void requestElectricityFee(String stationId) {

        // The VIP switch picks the rate id: on sends currentRateId from the rate reply, off sends
        // rateId from the request data.
        viewModel.fetchElectricityFee(new ElectricityFeeReq(stationId, switchOpenVip.isChecked() ? currentRateId : rateId));
    }

    /**
     * 查询不同时段电费
     */
    private void requestElectPriceDetail(String stationId) {

        ElectPriceDetailBeanReq request = new ElectPriceDetailBeanReq(stationId, switchOpenVip.isChecked() ? currentRateId : rateId);
        viewModel.fetchElectPriceDetail(request);
    }

    /**
     * 查询已绑定车辆列表
     */
    private void requestCarList() {

        GetCarsReq request = new GetCarsReq("1", "50", new GetCarsReqTReq(UserSession.Companion.getInstance().getCustomerId()));
        viewModel.fetchCars(request);
    }

    /**
     * 查询终端费率
     */
    private void requestTerminalRates() {
        // "prepayment" is queried as "weixin"; every other code is sent as it is, together with
        // the current VIP flag and gun code.
        TerminalDetailRatesDataV1 data = payType.equals("prepayment")
                ? new TerminalDetailRatesDataV1(rateId, operatorId, stationId, UserSession.Companion.getInstance().getCustomerId(), customerVip, "weixin", gunCode)
                : new TerminalDetailRatesDataV1(rateId, operatorId, stationId, UserSession.Companion.getInstance().getCustomerId(), customerVip, payType, gunCode);
        viewModel.fetchTerminalRates(data);
    }

    /**
     * 查询可用优惠券
     */
    private void requestAvailableCoupons() {
        AvailableCouponsData data = payType.equals("prepayment")
                ? new AvailableCouponsData(operatorId, stationId, UserSession.Companion.getInstance().getUserId(), "weixin")
                : new AvailableCouponsData(operatorId, stationId, UserSession.Companion.getInstance().getUserId(), payType);
        viewModel.fetchAvailableCoupons(data);
    }

    /**
     * 生成预约时间列表（每半小时一个）
     */
    private void buildAppointTimeSlots(int maxCount) {
        DateUtil dateUtil = DateUtil.INSTANCE;

        // Rounds the current time down to the half hour and adds 30 minutes per slot, so the first
        // slot is the next half hour. At 14:10 with maxCount 2, the base is 14:00 and the slots
        // are 14:30, 15:00, 15:30 and 16:00.
        String now = dateUtil.getCurrentDate();
        int hourOfDay = Integer.parseInt(dateUtil.getCurrentHour());
        int minute = Integer.parseInt(dateUtil.getCurrentMinute());

        String startTime = hourOfDay >= 23 ? minute < 30 ? now + " " + "00:00:00" : now + " " + "00:30:00" : minute < 30 ? now + " " + hourOfDay + ":00:00" : now + " " + hourOfDay + ":30:00";

        long timeMillis = dateUtil.dateToStamp(startTime);
        appointTimes.clear();
        appointTimeLabels.clear();
        // Builds maxCount * 2 slots, one every 1,800,000 ms (30 minutes); each label is also the
        // key that appointCategory is matched against.
        for (int i = 1; i <= maxCount * 2; i++) {
            timeMillis += 1800000L;
            Date date = new Date(timeMillis);
            appointTimes.add(new DatasBean(dateUtil.formatTime(date), dateUtil.formatDateTime(date)));
            appointTimeLabels.add(dateUtil.formatTime(date));
        }
    }

    /**
     * EventBus 积分兑换优惠券事件
     */
    private void onYfcRedeemed(BleMessages.YfcRedeemEvent event) throws Exception {
        // The coupon id is stored before the coupon request goes out, so onCouponsLoaded can find
        // and auto-select the redeemed coupon; the loading indicator is hidden by onPointsLoaded.
        showLoading();
        getViewModel().queryYfcPoints();
        yfcRedeemCouponId = event.getCouponId();
        requestAvailableCoupons();
    }

    /**
     * EventBus 重置成功事件
     */
    private void onResetSuccess(BleMessages.ResetSuccessfulEvent event) throws Exception {
        loadRequestData();
    }

    /**
     * EventBus 添加车牌成功事件
     */
    private void onAddCarLicense(BleMessages.AddCarLicenseEvent event) throws Exception {
        requestCarList();
    }

    /**
     * EventBus 密码验证事件
     */
    private void onPaymentPasswordVerified(BleMessages.PaymentPwdVerifySuccessEvent event) throws Exception {
        // The password carried by the event is kept and submitted, the same as a password typed
        // into the popup.
        paymentPassword = event.getPassword();
        submitChargeRequest();
    }

    /**
     * 轮询芝麻信用订单状态
     */
    private void startLiveSocket() {
        // Queries every 2 seconds, starting after 2 seconds, on the main thread; the first query
        // reply disposes it.
        liveSocketDisposable = Observable.interval(2L, 2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> pollOrderStatus(it), throwable -> {
                    String message = "initLiveSocket: " + throwable.getMessage();
                });
    }

    /**
     * 查询芝麻信用订单状态
     */
    private void pollOrderStatus(Long it) throws Exception {
        viewModel.fetchZhiMaOrderQuery(chargeOrderNo);
    }

    /**
     * 3秒后查询支付结果
     */
    private void startPaymentPolling() {
        // Fires one payment result query 3 seconds later; the loading indicator stays up until
        // onPayResult receives a success code.
        showLoading();
        timerDisposable = Observable.timer(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> pollPayResult(it), throwable -> {
                });
    }

    private void pollPayResult(Long it) throws Exception {
        // Queries only while App counts at least one activity, so a tick that fires with no screen
        // open is dropped.
        if (App.Companion.getInstance().getActivityCount() > 0) {
            viewModel.fetchPayResult(chargeOrderNo);
        }
    }

    // ── Popups / Dialogs ──

    private void initFeeDetailPopup() {
        feeDetailPopup = new XPopup.Builder(this).asCustom(new FeeDetailBottomPopup(this));
    }

    /**
     * 初始化支付方式弹窗
     */
    private void initTypePopup() {
        payTypePopup = new XPopup.Builder(this)
                .asCustom(new PayTypeBottomPopup(this, position -> onPayTypeSelected(position)));
    }

    private void onPayTypeSelected(int position) {
        // The position indexes payTypeList, which tvControl handed to the popup before showing it;
        // the chosen code replaces payType before the order is sent.
        payType = payTypeList.get(position).getCode();
        submitChargeRequest();
    }

    /**
     * 绑定车牌弹窗
     */
    private void showBindVehicleDialog() {
        // Setting the flag here also lets the next tvControl press skip vehicle selection.
        bindingVehicle = true;
        if (bindVehiclePopup == null) {
            bindVehiclePopup = new XPopup.Builder(this)
                    .asCustom(new BindVehicleBottomPopup(this, plantNum -> saveVehicle(plantNum)));
        }
        bindVehiclePopup.show();
    }

    private void showVehicleSelection(List<GetCarsBean.DataBean.RecordsBean> records) {
        if (vehicleSelectionPopup == null) {
            // Touching outside can't dismiss the popup; a selected plate is shown and tvControl
            // pressed again, which passes the bind step because bindingVehicle is already set.
            vehicleSelectionPopup = new XPopup.Builder(this).dismissOnTouchOutside(false)
                    .asCustom(new VehicleSelectionBottomPopup(this, new VehicleSelectionBottomPopup.OnVehicleSelectListener() {
                        @Override
                        public void onSelected(String license) {
                            tvBindLicensePlate1.setText(TextFormatUtils.formatWithMiddleDot(license));
                            tvControl.performClick();
                        }

                        @Override
                        public void onAddVehicle() {
                            showBindVehicleDialog();
                        }
                    }));
        }
        ((VehicleSelectionBottomPopup) vehicleSelectionPopup).setData(records.get(0).getLicense(), records);
    }

    /**
     * 保存车辆信息
     */
    private void saveVehicle(String plantNum) {

        // The plate is kept so onAddVehicleResult can show it and add it to the selection popup.
        plateNumber = plantNum;

        showLoading();

        SaveOrUpdateCarReq saveOrUpdateCarReq = new SaveOrUpdateCarReq(
                "",
                "", "",
                plantNum,
                "", "", "N",
                UserSession.Companion.getInstance().getCustomerId(),
                UserSession.Companion.getInstance().getUserId(),
                "", "", "", "");

        viewModel.saveCar(saveOrUpdateCarReq);
    }

    /**
     * 显示当前优惠券列表
     */
    private void showCouponList() {
        // A null list means coupons haven't loaded yet, which gets the same toast as no usable
        // coupons.
        if (coupons == null || coupons.isEmpty()) {
            ToastKt.showToast(this, "暂无可用优惠劵");
            return;
        }
        new XPopup.Builder(this)
                .asCustom(new CouponBottomPopup(this, coupons,
                        (id, label) -> onCouponSelected(id, label)))
                .show();
    }

    /**
     * 选中优惠券回调
     */
    private void onCouponSelected(String id, String label) {
        // Clearing the redeemed id stops a later coupon reload from overriding the user's own
        // pick.
        tvCoupon.setText(label);
        selectedCouponId = id;
        yfcRedeemCouponId = "";
    }

    private void createZhiMaOrder() {
        // Sent for aliZhiMaScore after the order exists; the reply reaches onZhiMaOrderCreated,
        // which opens the sign page.
        CreateSureZhiMaOrderReq queryZhiMaOrder = new CreateSureZhiMaOrderReq(operatorId, "300", chargeOrderNo, "alipay", "app", "aliZhiMaScore", "APP");
        viewModel.fetchCreateZhiMaOrder(queryZhiMaOrder);
    }

    private void onZhiMaQueryResult(QueryZhiMaOrderBean it) {
        // The first reply of any kind stops the poll and clears the pending flag, so each sign
        // attempt is checked only once after the user comes back.
        hideLoading();
        Disposable d = liveSocketDisposable;
        if (d != null) {
            d.dispose();
        }
        zhiMaPending = false;
        // Success starts or books; code 1 shows the server message; any other code is silent.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (rbAtOnce.isChecked()) {
                startChargingRequest();
            } else {
                submitAppointmentRequest();
            }
            paymentSuccess = true;
        } else if (it.getCode() == 1) {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    /**
     * payV2 blocks until the user leaves the payment page, so it runs on a new thread. The result
     * map comes back through the handler as message MSG_PAY_RESULT.
     */
    private void startAlipaySdk(PaymentInfoAlipayBean payInfoAlipay) {
        // Only a success code launches the SDK; any other reply is dropped without a message.
        if (payInfoAlipay.getCode() == ResultCode.SUCCESS.getCode()) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ChargeV2Activity.this);
                    Map<String, String> result = alipay.payV2(payInfoAlipay.getData().getBody(), true);
                    Message msg = new Message();
                    msg.what = MSG_PAY_RESULT;
                    msg.obj = result;
                    // The message reaches the main-thread handler, which reads the status and
                    // either continues the order or checks the gun.
                    handler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    // ── Payment ──

    private void payWeixin() {
        // The reply goes to onPaymentInfoLoaded, which records that an order exists and runs the
        // WeChat SDK through payWithChannel.
        PaymentPayReq paymentPayReq = new PaymentPayReq(operatorId, payAmount, chargeOrderNo, "weixin", "app", "electric", "JSAPI");
        viewModel.payPaymentInfo(paymentPayReq);
    }

    private void payAlipay() {
        // The reply is delivered through the Alipay payment info stream that onCreate sends to
        // startAlipaySdk.
        PaymentPayReq paymentPayReq = new PaymentPayReq(operatorId, payAmount, chargeOrderNo, "alipay", "app", "electric", "JSAPI");
        viewModel.payAlipay(paymentPayReq);
    }

    /**
     * 创建微信支付分订单
     */
    private void createPayScoreOrder() {
        // The fixed "200" matches the amount submitChargeRequest sends for payScore; the reply
        // goes to onCreateServiceOrderResult and then startPayScoreSign.
        CreateServiceReq createServiceReq = new CreateServiceReq(operatorId, "200", chargeOrderNo, "weixin", "app", "payScore", "APP");
        viewModel.fetchCreateServiceOrder(createServiceReq);
    }

    private void payWithChannel(PaymentInfoBean paymentInfoBean) {
        // Success starts or books and records paymentSuccess; failure and cancel both query the
        // gun operation.
        payChannelFactory.createPayment(WechatPay.class).executePay(this, paymentInfoBean, new IPaymentCallback() {

            // 支付失败
            @Override
            public void onPaymentFailed(@NonNull String msg, int code) {
                checkGunStatus();
            }

            // 支付成功
            @Override
            public void onPaymentSuccess(@NonNull String msg) {
                ToastKt.showToast(ChargeV2Activity.this, msg);
                if (rbAtOnce.isChecked()) {
                    startChargingRequest();
                } else {
                    submitAppointmentRequest();
                }
                paymentSuccess = true;
            }

            // 取消支付
            @Override
            public void onPaymentCanceled(@NonNull String msg) {
                checkGunStatus();
            }
        });
    }

    private void startPayScoreSign(CreateServiceOrderBean.DataBean paymentPayBean) {
        // The app sign from the service order is used both as the payment data and as its query.
        PaymentInfoBean paymentInfoBean = new PaymentInfoBean(new PaymentInfoBean.DataBean(paymentPayBean.getPayScoreSignInfo().getAppSign()));
        paymentInfoBean.getData().setQuery(paymentPayBean.getPayScoreSignInfo().getAppSign());
        payChannelFactory.createPayment(WechatCreditPointsPay.class).executePay(this, paymentInfoBean, new IPaymentCallback() {
            @Override
            public void onPaymentSuccess(@NonNull String msg) {
                // Only the first success callback goes on; it calls stopCharge, whose reply
                // reaches onPayStepResult, and that clears paying and starts or books. Failure and
                // cancel callbacks do nothing.
                if (!paying) {
                    paying = true;
                    paymentSuccess = true;
                    viewModel.stopCharge(chargeOrderNo);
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

    // ── Business Logic ──

    private void submitAppointmentRequest() {
        // Scans every slot and keeps the last one whose label matches appointCategory; with no
        // match the user gets a toast and no request is sent. The reply reaches onAppointResult.
        String time = "";
        for (DatasBean mdp : appointTimes) {
            if (appointCategory.equals(mdp.getCategoryName())) {
                time = mdp.getAppointStartTime();
            }
        }

        if (TextUtils.isEmpty(time)) {
            ToastKt.showToast(this, "未选择预约开启时间");
            return;
        }
        AppointData appointData = new AppointData(chargeOrderNo,
                time, customerVip);
        viewModel.fetchAppoint(appointData);
    }

    private void submitChargeRequest() {
        String pyd = "";
        if (paymentTypes != null) {
            // Takes the first channel id of the payment type whose code matches payType; if none
            // matches, payChannelId keeps its previous value.
            for (RequestBean.DataBean.PaymentTypeListBean b : paymentTypes) {
                if (b.getCode().equals(payType)) {
                    List<RequestBean.DataBean.PaymentTypeListBean.PayChannelListBean> channels = b.getPayChannelList();
                    if (channels != null && !channels.isEmpty()) {
                        payChannelId = channels.get(0).getId();
                    }
                }
            }
        }
        // Immediate charging sends "0006002" and a reservation "0006010".
        String aty = rbAtOnce.isChecked() ? "0006002" : "0006010";
        // payScore and aliZhiMaScore send the fixed "200" instead of payAmount, and the same value
        // fills both price fields.
        String totalPrice = payType.equals("payScore") || payType.equals("aliZhiMaScore") ? "200" : payAmount;
        // When insurance is offered for this payType, the insurance variant is sent with the
        // checkbox state, the continue and no-hint flags and insureFee; otherwise the plain
        // request below.
        if (updateInsuranceVisibility()) {
            InsuranceChargeRequestReq insuranceChargeRequest = new InsuranceChargeRequestReq(gunCode,
                    aty,
                    totalPrice,
                    UserSession.Companion.getInstance().getCustomerId(),
                    chargeHours,
                    payType,
                    operatorId,
                    selectedRateId,
                    selectedCouponId,
                    groupId,
                    "app",
                    totalPrice,
                    payChannelId,
                    tvBindLicensePlate1.getText().toString().replace("·", ""),
                    customerVip,
                    paymentPassword,
                    cbxInsurance.isChecked(),
                    continueInsure ? "Y" : "N",
                    notHintInsure ? "Y" : "N",
                    insureFee);
            showLoading();
            viewModel.insuranceChargeRequest(insuranceChargeRequest);
        } else {
            ChargeRequestReq chargeRequest =
                    new ChargeRequestReq(gunCode,
                            aty,
                            totalPrice,
                            UserSession.Companion.getInstance().getCustomerId(),
                            chargeHours,
                            payType,
                            operatorId,
                            selectedRateId,
                            selectedCouponId, groupId,
                            "app",
                            totalPrice,
                            payChannelId,
                            tvBindLicensePlate1.getText().toString().replace("·", ""),
                            customerVip, paymentPassword);
            // When another activity is on top and it is one of the two password success screens,
            // the request isn't sent from here: it is posted as a ChargeRequestEvent with the
            // slot's start time for a subscriber elsewhere.
            if (!ActivityStack.getInstance().currentActivity().getLocalClassName().equals(getLocalClassName())) {
                if (ActivityStack.getInstance().currentActivity().getLocalClassName().contains("OpenFreePayPasswordSuccessActivity") || ActivityStack.getInstance().currentActivity().getLocalClassName().contains("SetPayPasswordSuccessActivity")) {
                    for (DatasBean mdp : appointTimes) {
                        if (appointCategory.equals(mdp.getCategoryName())) {
                            pyd = mdp.getAppointStartTime();
                        }
                    }
                    EventBus.INSTANCE.post(new BleMessages.ChargeRequestEvent(chargeRequest, pyd));
                } else {
                    showLoading();
                    viewModel.fetchChargeRequest(chargeRequest);
                }
            } else {
                showLoading();
                viewModel.fetchChargeRequest(chargeRequest);
            }
        }
    }

    /**
     * 开启充电请求
     */
    private void startChargingRequest() {
        // The reply reaches onOpenChargeResult, which finishes this screen whatever the outcome.
        showLoadingTip(getString(R.string.loading_start_charging_tip));
        OpenchargeRequestReq openchargeRequestReq = new OpenchargeRequestReq(chargeOrderNo, gunCode);
        viewModel.fetchOpenCharge(openchargeRequestReq);
    }

    private void validatePaymentPassword(String text) {
        showLoading();
        // The customer id comes from MMKV rather than UserSession; the reply reaches
        // onPaymentPasswordChecked, which submits the order on success.
        viewModel.validateWalletPwd(new WalletPwdValidateReq(MMKV.defaultMMKV().decodeString("chargingpile_customerId"), text));
    }

    /**
     * 免责声明弹窗
     */
    private void showDisclaimerDialog() {
        if (disclaimerPopup == null) {
            disclaimerPopup = new XPopup.Builder(this)
                    .asCustom(new DisclaimerCenterPopup(this, agree -> onDisclaimerAgreed(agree)));
        }
        disclaimerPopup.show();
    }

    private void onDisclaimerAgreed(boolean agreed) {
        // The answer is stored either way, and declining unchecks the box and exits the whole app
        // through ActivityStack.
        MMKV.defaultMMKV().encode(agreeDisclaimer, agreed);
        if (agreed) {
            cbxSeatFee.setChecked(true);
        } else {
            cbxSeatFee.setChecked(false);
            ActivityStack.getInstance().exitApp();
        }
    }

    /**
     * 停车费及减免说明弹窗
     */
    private void showParkingFeeDialog() {
        // Built on first use and reused; both buttons only close the dialog.
        if (parkingDisclaimerDialog == null) {
            parkingDisclaimerDialog = new TipCommonDialog.Builder()
                    .setContext(this)
                    .setTitle("停车费及减免说明")
                    .setContent("停车费按场地标准收费，在您出场时由场地道闸自动推送，并非星途充电收取，具体减免规则及收费规则请以场地具体收费规则为准。若对费用有疑问，请联系场地运营人员。")
                    .setPosText("我知道了")
                    .setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    })
                    .build();

        }
        parkingDisclaimerDialog.showDialog();
    }

    /**
     * 显示保险弹窗
     */
    private void showInsuranceDialog(int type) {

        // The listener is created once; the type passed to the popup is 0 when opened from
        // tvControl and 1 when opened from the checkbox.
        if (insuranceListener == null) {
            insuranceListener = new InsuranceBottomPopup.OnSafeClickListener() {
                @Override
                public void onAgreementClick(int type) {
                    openAgreementPage(type);
                }

                @Override
                public void onControlClick(int type, boolean hint) {
                    // Types 1 and 2 tick insurance and type 2 also turns on continuing cover; any
                    // other type unticks it.
                    if (type == 1 || type == 2) {
                        cbxInsurance.setChecked(true);
                    } else {
                        cbxInsurance.setChecked(false);
                    }
                    continueInsure = type == 2;
                    notHintInsure = hint;
                    insuranceConfirmed = true;

                    // Because insuranceConfirmed is now true, the re-pressed tvControl skips the
                    // insurance prompt and continues to payment.
                    tvControl.performClick();
                }

                @Override
                public void onAbstainChoice(boolean flag) {
                    // Abstaining unticks insurance and clears continuing cover; undoing it ticks
                    // the box again.
                    cbxInsurance.setChecked(!flag);
                    insuranceAbstain = flag;
                    if (flag) {
                        continueInsure = false;
                    }
                }
            };
        }
        new XPopup.Builder(this).asCustom(new InsuranceBottomPopup(this, type, insureFee, insuranceListener)).show();
    }

    private void openAgreementPage(int type) {
        // Type 0 opens the product description and any other type the service agreement, using
        // URLs set from request data, which stay null before a positive insurance fee has loaded.
        Bundle bundle = new Bundle();
        bundle.putString("webViewType", "rich_text");
        if (type == 0) {
            bundle.putString("h5_url", insureProductAgreementUrl);
            bundle.putString("webViewTitle", "安心充服务产品说明");
        } else {
            bundle.putString("h5_url", insureServiceAgreementUrl);
            bundle.putString("webViewTitle", "安心充持续服务使用协议");
        }
        navigateWithExtras(WebViewActivity.class, bundle);
    }

    /**
     * 开启充电按钮状态
     */
    private void setChargeButtonState(boolean boo) {
        // The disabled state tells the user to refresh prices; any successful rate or price reply
        // enables the button again.
        tvControl.setEnabled(boo);
        if (boo) {
            tvControl.setText("开启充电");
            tvControl.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvControl.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_rounded25_blue_right));
        } else {
            tvControl.setText("请刷新价格");
            tvControl.setTextColor(ContextCompat.getColor(this, R.color.gray_98));
            tvControl.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_rounded25_gray_right));
        }
    }

    /**
     * 更新保险选项的显示，返回是否可购买保险
     */
    private boolean updateInsuranceVisibility() {
        // Has a side effect as well as an answer: it shows or hides the insurance rows each time
        // it is called.
        boolean isNonWalletPayment = !payType.equals("wallet") && !payType.equals("uniteWallet") && !payType.equals("credit") && !payType.equals("group_wallet");
        // Requires insureFee to parse as a number; with "3.5" and payType weixin the rows show and
        // true is returned, while with wallet or a fee of "0" they hide and false is returned.
        boolean isInsureValid = Double.parseDouble(insureFee) > 0;
        if (isNonWalletPayment && isInsureValid) {
            llInsurance.setVisibility(View.VISIBLE);
            llSafePayHint.setVisibility(View.VISIBLE);
            return true;
        } else {
            llInsurance.setVisibility(View.GONE);
            llSafePayHint.setVisibility(View.GONE);
        }
        return false;
    }

    // ── Callbacks / View Handlers ──

    private void onRequestBeanLoaded(RequestBean it) {
        // A failed code closes the screen; a success code with null data leaves it unchanged.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                RequestBean.DataBean data = it.getData();

                tvStationName.setText(data.getStationName());
                // Shows the last character of the gun code followed by the gun suffix, so a code
                // ending in 2 gives the label for gun 2.
                tvGun.setText(data.getGunCode().substring(data.getGunCode().length() - 1) + "枪");
                tvGunCode.setText("枪编号：" + data.getGunCode());
                // An occupied gun shows the seat-fee row, and the checkbox starts from the stored
                // disclaimer agreement, defaulting to unchecked.
                if (data.isOccupiedStatus()) {
                    llSeatFee.setVisibility(View.VISIBLE);
                    cbxSeatFee.setChecked(MMKV.defaultMMKV().decodeBool(agreeDisclaimer, false));
                } else {
                    llSeatFee.setVisibility(View.GONE);
                }

                // Example: recharge 50 + non-recharge 10 + offline 5 − in use 15 gives 50; group
                // and united wallets are computed the same way below.
                walletBalance = Double.parseDouble(data.getWalletInfo().getRechargeBalance()) +
                        Double.parseDouble(data.getWalletInfo().getNonRechargeBalance()) +
                        Double.parseDouble(data.getWalletInfo().getUnderLineAmount()) -
                        Double.parseDouble(data.getWalletInfo().getUsingAmount());
                walletId = data.getWalletInfo().getWalletId();

                if (data.getGroupWalletInfo() != null) {
                    groupWalletBalance = Double.parseDouble(data.getGroupWalletInfo().getRechargeBalance()) +
                            Double.parseDouble(data.getGroupWalletInfo().getNonRechargeBalance()) +
                            Double.parseDouble(data.getGroupWalletInfo().getUnderLineAmount()) -
                            Double.parseDouble(data.getGroupWalletInfo().getUsingAmount());
                    groupWalletId = data.getGroupWalletInfo().getWalletId();
                }
                if (data.getUniteWalletInfo() != null) {
                    uniteWalletBalance = Double.parseDouble(data.getUniteWalletInfo().getRechargeBalance()) +
                            Double.parseDouble(data.getUniteWalletInfo().getNonRechargeBalance()) +
                            Double.parseDouble(data.getUniteWalletInfo().getUnderLineAmount()) -
                            Double.parseDouble(data.getUniteWalletInfo().getUsingAmount());
                    uniteWalletId = data.getUniteWalletInfo().getWalletId();
                }
                havingUniteWallet = data.isHavingUniteWallet();

                // groupId is set only when group info is present; while it stays empty, tvControl
                // rejects credit payment.
                if (data.getGroupInfo() != null) {
                    groupBalance = Double.parseDouble(data.getGroupInfo().getWalletBalance());
                    groupId = data.getGroupInfo().getGroupId();
                }

                this.stationCode = data.getStationCode();
                this.operatorId = data.getOperatorId();
                this.stationId = data.getStationId();
                this.rateId = data.getRateId();
                // The order uses the request's rate id until the terminal rate reply replaces it.
                this.selectedRateId = data.getRateId();
                this.customerVip = !TextUtils.isEmpty(data.getCustomerVipId());
                // Only new customers trigger the operator query, whose success opens the newcomer
                // popup.
                if (data.getIsNewCustomer().equalsIgnoreCase("Y")) {
                    viewModel.fetchOperatorResult(operatorId);
                }
                // A source code of "2" sets 24 hours; any other code, or no source, sets 12.
                if (data.getAuxiliarySourceType() != null) {
                    if (data.getAuxiliarySourceType().getCode().equals("2")) {
                        chargeHours = "24";
                    } else {
                        chargeHours = "12";
                    }
                } else {
                    chargeHours = "12";
                }

                viewModel.fetchSiteAnnouncement(data.getStationCode());
                viewModel.fetchPreferentialRecharge(operatorId);
                viewModel.loadOperatorConfig(operatorId);

                // An empty value hides the reservation option; "3" shows it and builds 6 half-hour
                // slots.
                if (!TextUtils.isEmpty(data.getAppointMaxTime())) {
                    rbReserve.setVisibility(View.VISIBLE);
                    buildAppointTimeSlots(Integer.parseInt(data.getAppointMaxTime()));
                } else {
                    rbReserve.setVisibility(View.GONE);
                }
                List<String> paymentTypeList = new ArrayList<>();
                // An empty list leaves payType, paymentTypes and payTypeList as they were.
                if (!data.getPaymentTypeList().isEmpty()) {
                    paymentTypes = data.getPaymentTypeList();

                    payTypeList.clear();
                    for (RequestBean.DataBean.PaymentTypeListBean bean : data.getPaymentTypeList()) {
                        paymentTypeList.add(bean.getCode());
                        // WeChat-family codes share one entry found by its icon, so a second such
                        // code overwrites the entry's code; the Alipay family below works the same
                        // way.
                        if (bean.getCode().equals("weixin") || bean.getCode().equals("abcCustom") || bean.getCode().equals("pal") || bean.getCode().equals("baoFu_wechat") || bean.getCode().equals("yop_wechat")) {
                            boolean exist = false;
                            for (PayTypeBottomPopup.PayType e : payTypeList) {
                                if (e.getIconRes() == R.drawable.icon_pay_wx) {
                                    e.setCode(bean.getCode());
                                    exist = true;
                                    break;
                                }
                            }
                            if (!exist) {
                                payTypeList.add(new PayTypeBottomPopup.PayType(R.drawable.icon_pay_wx, "微信支付", bean.getCode()));
                            }
                        }
                        if (bean.getCode().equals("alipay") || bean.getCode().equals("baoFu_ali") || bean.getCode().equals("yop_ali")) {
                            boolean exist = false;
                            for (PayTypeBottomPopup.PayType e : payTypeList) {
                                if (e.getIconRes() == R.drawable.icon_pay_ali) {
                                    e.setCode(bean.getCode());
                                    exist = true;
                                    break;
                                }
                            }
                            if (!exist) {
                                payTypeList.add(new PayTypeBottomPopup.PayType(R.drawable.icon_pay_ali,
                                        "支付宝支付", bean.getCode()));
                            }
                        }
                    }
                    // The first listed code becomes the default, e.g. ["wallet", "weixin"] selects
                    // wallet.
                    payType = paymentTypeList.get(0);
                }
                // Built only once; a later reload doesn't rebuild it or pass it new balances.
                if (flPaymentContainer.getChildCount() == 0) {
                    paymentMethodView = new CommonPaymentMethodView(this, new CommonPaymentMethodView.PaymentMethodListener() {
                        @Override
                        public void onAmountChanged(String payAmount) {
                            ChargeV2Activity.this.payAmount = payAmount;
                        }

                        @Override
                        public void onPayTypeChanged(String typeName) {
                            payType = typeName;
                            if (!TextUtils.isEmpty(payType)) {
                                requestAvailableCoupons();
                                requestTerminalRates();
                            }
                            if (stationDiscount) {
                                if (typeName.equals("group_wallet") || typeName.equals("credit")) {
                                    groupVip.setVisibility(View.GONE);
                                } else {
                                    groupVip.setVisibility(View.VISIBLE);
                                }
                            }
                            updateInsuranceVisibility();
                        }
                    });
                    // rechargeGiveaway may still be false here if that reply is late;
                    // onPreferentialRechargeLoaded then shows the activity icon directly.
                    paymentMethodView.setPaymentData(walletBalance,
                            walletId,
                            uniteWalletBalance,
                            uniteWalletId,
                            havingUniteWallet,
                            operatorId,
                            data.getUniteWalletInfo() != null ? data.getUniteWalletInfo().getOperatorId() : null,
                            paymentTypeList, rechargeGiveaway, groupBalance, groupWalletId, groupWalletBalance);
                    flPaymentContainer.addView(paymentMethodView);
                }
                // "Y" opens the bind dialog at once; "N" is handled when tvControl is pressed.
                bindLicenseFlag = data.getIsBindLicense();
                if (bindLicenseFlag.equals("Y")) {
                    showBindVehicleDialog();
                }

                // With a station discount, llVip is pulled up by a negative 8 dp top margin;
                // otherwise the margin is 0.
                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) llVip.getLayoutParams();
                if (!TextUtils.isEmpty(data.getCustomerVipId()) && data.getIsStationDiscount().equalsIgnoreCase("Y")) {
                    stationDiscount = true;
                } else {
                    stationDiscount = false;
                }
                if (stationDiscount) {
                    groupVip.setVisibility(View.VISIBLE);
                    int margin = -ScreenUtils.dp2px(this, 8.0F);
                    params.setMargins(params.getMarginStart(), margin, params.getMarginEnd(), 0);
                } else {
                    groupVip.setVisibility(View.GONE);
                    params.setMargins(params.getMarginStart(), 0, params.getMarginEnd(), 0);
                }
                llVip.setLayoutParams(params);

                // The points card and its query apply only to YFC VIPs without a station discount.
                if (data.isYfcVip() && !stationDiscount) {
                    clYfcVip.setVisibility(View.VISIBLE);
                    getViewModel().queryYfcPoints();
                } else {
                    clYfcVip.setVisibility(View.GONE);
                }
                // Limited free parking "Y" gives type 1; otherwise parking fee "Y" gives 0; both
                // "N" gives 2; any other combination keeps the previous type and text.
                if (data.getLimitedFreePark().getCodeX().equalsIgnoreCase("Y")) {
                    parkingFreeType = 1;
                    tvParkingRules.setText("减免规则：充电享限时停车减免");
                } else {
                    if (data.getIsParkingFee().getCodeX().equalsIgnoreCase("Y")) {
                        parkingFreeType = 0;
                        tvParkingRules.setText("减免规则：本场站暂无停车费减免");
                    } else {
                        if (data.getIsParkingFee().getCodeX().equalsIgnoreCase("N") &&
                                data.getLimitedFreePark().getCodeX().equalsIgnoreCase("N")) {
                            parkingFreeType = 2;
                            tvParkingRules.setText("减免规则：充电享免费停车");
                        }
                    }
                }
                // An empty notice overrides whichever rule text was set above and hides the
                // description row.
                if (TextUtils.isEmpty(data.getParkingNotice())) {
                    tvParkingRules.setText("减免规则：场站暂未配置减免规则");
                    llParkingDescribe.setVisibility(View.GONE);
                } else {
                    llParkingDescribe.setVisibility(View.VISIBLE);
                    tvParkingDescribe.setText(data.getParkingNotice());
                }

                // Agreement URLs and insurance flags change only when the fee is positive; a zero
                // fee keeps the previous values.
                insureFee = data.getInsureFee();
                if (Double.parseDouble(insureFee) > 0) {
                    tvSafePrice.setText("¥" + insureFee);
                    insureProductAgreementUrl = data.getInsureProductAgreement();
                    insureServiceAgreementUrl = data.getInsureServiceAgreement();
                    continueInsure = data.getIsContinueInsure().equalsIgnoreCase("Y");
                    cbxInsurance.setChecked(continueInsure);
                    notHintInsure = data.getIsNotHintInsure().equalsIgnoreCase("Y");
                }

                // These run last because they read payType, stationId, operatorId, rateId and
                // insureFee set above; the car list also needs parkingFreeType for its prompt.
                updateInsuranceVisibility();
                viewModel.fetchSiteAnnouncement(data.getStationCode());
                requestTerminalRates();
                requestAvailableCoupons();
                requestCarList();
            }
        } else {
            // A failed load shows the message and closes the screen.
            ToastKt.showToast(this, it.getMsg());
            finish();
        }
    }

    private void onPointsLoaded(StringDataBean it) {
        // Also hides the loading indicator shown by onYfcRedeemed, whatever the result.
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            tvYfcPoints.setText(it.getData() + "积分");
        }
    }

    private void onPreferentialRechargeLoaded(PreferentialRechargeBean it) {
        // Any non-empty giveaway list sets the flag and, if the payment view exists, shows its
        // activity icon.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                List<PreferentialRechargeBean.DataBean.RechargeGiveawayActivityConfigBean> info = it.getData().getRechargeGiveawayActivityConfig();
                if (info != null && info.size() > 0) {
                    rechargeGiveaway = true;
                    if (paymentMethodView != null) {
                        paymentMethodView.setActivityIconVisible(true);
                    }
                }
            }
        }
    }

    private void onNewcomerPromotion(BaseResBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            new XPopup.Builder(this).asCustom(new NewcomerPromotionPopup(this)).show();
        }
    }

    private void onAnnouncementLoaded(SiteAnnouncementBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null && !TextUtils.isEmpty(it.getData().getNotifyContent())) {
                llAnnouncement.setVisibility(View.VISIBLE);
                tvAnnouncement.setText(HtmlUtils.fromHtml(it.getData().getNotifyContent()));
                // Selecting the TextView is what lets a marquee text scroll.
                tvAnnouncement.setSelected(true);

                // Rebuilt on each reply; content longer than 60 characters passes background 1,
                // shorter content 0.
                announcementDialog = new TipCommonDialog.Builder()
                        .setContext(this)
                        .setTitle(it.getData().getNotifyTitle())
                        .setBackgroundRes(it.getData().getNotifyContent().length() > 60 ? 1 : 0)
                        .setGravity(Gravity.LEFT)
                        .setContent(HtmlUtils.fromHtml(it.getData().getNotifyContent()).toString())
                        .setPosText("我知道了")
                        .setListener(new TipCommonDialog.ButtonListener() {
                            @Override
                            public void onPositiveClick() {
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        })
                        .build();
            } else {
                llAnnouncement.setVisibility(View.GONE);
            }
        }
    }

    private void onGunStateLoaded(GunsStateBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                // Code "F" shows the quick-charge icon; anything else shows the slow one.
                if (it.getData().getFastOrSlow().getCode().equals("F")) {
                    ivSpeedType.setImageResource(R.drawable.icon_site_detail_quick);
                } else {
                    ivSpeedType.setImageResource(R.drawable.icon_site_detail_slow);
                }
            }
        }
    }

    private void onCarsLoaded(GetCarsBean it) {

        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            // Rebuilt on each success, so the bind check in tvControl sees only the latest list.
            plateNumbers = new ArrayList<>();
            if (it.getData() != null && it.getData().getRecords() != null && !it.getData().getRecords().isEmpty()) {
                List<GetCarsBean.DataBean.RecordsBean> data = it.getData().getRecords();
                showVehicleSelection(it.getData().getRecords());
                // Shows the first record, then the loop replaces it with the first default plate
                // and stops there; plateNumbers therefore holds plates up to and including that
                // default.
                tvBindLicensePlate1.setText(TextFormatUtils.formatWithMiddleDot(data.get(0).getLicense()));
                for (int i = 0; i < data.size(); i++) {
                    plateNumbers.add(data.get(i).getLicense());

                    if (data.get(i).getIsDefault().getCode()
                            .equals("Y")) {
                        tvBindLicensePlate1.setText(TextFormatUtils.formatWithMiddleDot(data.get(i).getLicense()));
                        break;
                    }
                }

                tvBindLicensePlate2.setVisibility(View.GONE);
            } else {
                tvBindLicensePlate2.setVisibility(View.VISIBLE);
                // Type 0 asks the user to add a car for recommendations; types 1 and 2 promise
                // parking relief after charging.
                if (parkingFreeType == 0) {
                    tvBindLicensePlate1.setText("添加车辆信息");
                    tvBindLicensePlate2.setText("，获得更多优惠场站推荐");
                } else {
                    tvBindLicensePlate1.setText("绑定爱车");
                    tvBindLicensePlate2.setText("，充电后可享停车减免");
                }
            }
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    private void onElectricityFeeLoaded(ElectricityFeeBean it) {
        // Used only when the terminal rate reply had no fee sections; shows the current fee and
        // time section.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            ElectricityFeeBean.DataBean datas = it.getData();
            if (datas != null) {
                tvElectricityFee.setText(TextFormatUtils.stripTrailingZeros(datas.getCurrentElectricityFee()));
                tvCurrentTimeSection.setText(datas.getCurrentCalcTimeSection());
            }
        }
    }

    private void onElectPriceDetailLoaded(ElectPriceDetailBean it) {
        // Hides the skeleton on any reply; failure shows the message and disables the charge
        // button.
        skeletonScreen.hide();

        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                setChargeButtonState(true);
                List<ElectPriceDetailBean.DataBean> data = it.getData();
                List<TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean> feeList = new ArrayList<>();
                double currentPrice = 0.0;
                for (ElectPriceDetailBean.DataBean datas : data) {
                    if (Double.parseDouble(datas.getElectricityPrice()) > currentPrice) {
                        currentPrice = Double.parseDouble(datas.getElectricityPrice());
                    }
                }

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                Date currentDate = null;
                try {
                    // The time is built without zero padding, e.g. 9:05 becomes "9:5", which the
                    // lenient HH:mm parse still reads as 09:05.
                    currentDate = simpleDateFormat.parse(hour + ":" + minute);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < data.size(); i++) {
                    ElectPriceDetailBean.DataBean datas = data.get(i);
                    TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean bean = new TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean();
                    // Each section must have the form start-end split by "-"; the parts are
                    // trimmed and re-joined with spaces for display.
                    String time1 = datas.getTimeSection().split("-")[0].trim();
                    String time2 = datas.getTimeSection().split("-")[1].trim();
                    bean.setTime(time1 + " - " + time2);
                    bean.setElectricityFee(datas.getElectricityFee());
                    bean.setServiceFee(datas.getServiceFee());
                    bean.setTotalFee(datas.getElectricityPrice());
                    try {
                        Date date1 = simpleDateFormat.parse(time1);
                        Date date2 = simpleDateFormat.parse(time2);
                        // Bounds are strict: at 09:30 the section 08:00-12:00 is marked current
                        // and its fees are shown, but at exactly 08:00 no section matches.
                        if (currentDate.getTime() > date1.getTime() && currentDate.getTime() < date2.getTime()) {
                            tvCurrentElectricityFee.setText("¥" + TextFormatUtils.stripTrailingZeros(datas.getElectricityFee()));
                            tvCurrentServiceFee.setText("¥" + TextFormatUtils.stripTrailingZeros(datas.getServiceFee()));
                            bean.setCurrentTimePeriod(true);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    feeList.add(bean);
                }
                ((FeeDetailBottomPopup) feeDetailPopup).setDate(feeList);
            }
        } else {
            ToastKt.showToast(this, it.getMsg());
            setChargeButtonState(false);
        }
    }

    private void onTerminalRatesLoaded(TerminalDetailRatesBean it) {
        // Main pricing path; an empty fee list falls back to the station fee and price detail
        // queries.
        skeletonScreen.hide();

        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null && (it.getData().getRateMultiInfo() != null && it.getData().getRateMultiInfo().getFees() != null)) {
                // The returned rate id becomes both the VIP-mode rate and the rate sent with the
                // order.
                currentRateId = it.getData().getRateMultiInfo().getRateId();
                selectedRateId = currentRateId;
                if (it.getData().getStationDiscountRateVO() != null) {
                    // A zero discount keeps the previous multiplier, while a missing discount
                    // object resets both to 1.
                    if (it.getData().getStationDiscountRateVO().getElectricityFeeDiscount() != 0) {
                        electricityFeeDiscount = it.getData().getStationDiscountRateVO().getElectricityFeeDiscount();
                    }
                    if (it.getData().getStationDiscountRateVO().getServiceFeeDiscount() != 0) {
                        serviceFeeDiscount = it.getData().getStationDiscountRateVO().getServiceFeeDiscount();
                    }
                } else {
                    electricityFeeDiscount = 1;
                    serviceFeeDiscount = 1;
                }

                // Any station discount on either fee hides the coupon row.
                if (electricityFeeDiscount != 1 || serviceFeeDiscount != 1) {
                    llCoupons.setVisibility(View.GONE);
                } else {
                    llCoupons.setVisibility(View.VISIBLE);
                }
                List<TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean> feeList = it.getData().getRateMultiInfo().getFees();
                if (!feeList.isEmpty()) {
                    setChargeButtonState(true);
                    int index = it.getData().getRateMultiInfo().getCurrentIndex();
                    double currentPrice = 0.0;
                    for (int i = 0; i < feeList.size(); i++) {
                        TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean bean = feeList.get(i);
                        // Per-section discounted prices are used whenever either discount string
                        // is non-empty.
                        boolean useDiscountItemPrice = true;
                        if (bean.getElectricityFeeDiscount().isEmpty() && bean.getServiceFeeDiscount().isEmpty()) {
                            useDiscountItemPrice = false;
                        }
                        String start = bean.getStartTimeHour() + ":" + bean.getStartTimeMinute();
                        String end = bean.getEndTimeHour() + ":" + bean.getEndTimeMinute();
                        bean.setTime(start + " - " + end);
                        // Captures the server total before the fees are overwritten; it is shown
                        // as the original unit price when a discount applies.
                        String total = TextFormatUtils.stripTrailingZeros(bean.getTotalFee());
                        // The discount goes through String.valueOf so that 0.8 multiplies as
                        // exactly 0.8. Example: 0.8 × 1.2 = 0.96 electricity, 1.0 × 0.5 = 0.5
                        // service, total 1.46; the section's fields are overwritten in place.
                        BigDecimal electricityFee = new BigDecimal(String.valueOf(electricityFeeDiscount)).multiply(new BigDecimal(bean.getElectricityFee()));
                        bean.setElectricityFee(electricityFee.stripTrailingZeros().toPlainString());
                        BigDecimal serviceFee = new BigDecimal(String.valueOf(serviceFeeDiscount)).multiply(new BigDecimal(bean.getServiceFee()));
                        bean.setServiceFee(serviceFee.stripTrailingZeros().toPlainString());
                        BigDecimal totalFee = electricityFee.add(serviceFee);
                        if (useDiscountItemPrice) {
                            BigDecimal electricityFeeDiscounted = new BigDecimal(bean.getElectricityFeeDiscount());
                            BigDecimal serviceFeeDiscounted = new BigDecimal(bean.getServiceFeeDiscount());
                            totalFee = electricityFeeDiscounted.add(serviceFeeDiscounted);
                        }
                        bean.setTotalFee(totalFee.stripTrailingZeros().toPlainString());
                        if (totalFee.compareTo(new BigDecimal(String.valueOf(currentPrice))) > 0) {
                            currentPrice = totalFee.doubleValue();
                        }
                        // The server's currentIndex alone marks the current section; no local time
                        // check is made here.
                        bean.setCurrentTimePeriod(i == index);
                        if (i == index) {
                            if (useDiscountItemPrice) {
                                tvCurrentElectricityFee.setText("¥" + TextFormatUtils.stripTrailingZeros(bean.getElectricityFeeDiscount()));
                                tvCurrentServiceFee.setText("¥" + TextFormatUtils.stripTrailingZeros(bean.getServiceFeeDiscount()));
                            } else {
                                tvCurrentElectricityFee.setText("¥" + TextFormatUtils.stripTrailingZeros(bean.getElectricityFee()));
                                tvCurrentServiceFee.setText("¥" + TextFormatUtils.stripTrailingZeros(bean.getServiceFee()));
                            }
                            tvCurrentTimeSection.setText(bean.getTime());
                            // && binds tighter than ||, so the discount view shows when either
                            // multiplier lies strictly between 0 and 1, or when section prices are
                            // used.
                            if (electricityFeeDiscount > 0 && electricityFeeDiscount < 1 || serviceFeeDiscount > 0 && serviceFeeDiscount < 1 || useDiscountItemPrice) {
                                tvUnitPrice.setText("¥" + total + "" + "元/度");
                                tvElectricityFee.setText(TextFormatUtils.stripTrailingZeros(String.valueOf(totalFee)));
                                clElectricityFee.setVisibility(View.VISIBLE);
                            } else {
                                clElectricityFee.setVisibility(View.GONE);
                                tvElectricityFee.setText(total);
                            }
                        }
                    }
                    ((FeeDetailBottomPopup) feeDetailPopup).setDate(feeList);
                } else {
                    // No sections: the price card hides and the two fallback queries fill the fee
                    // display instead.
                    clElectricityFee.setVisibility(View.GONE);
                    requestElectricityFee(stationId);
                    requestElectPriceDetail(stationId);
                }
            }
        } else {
            ToastKt.showToast(this, it.getMsg());
            // A failed rate query disables the charge button until a refresh succeeds.
            setChargeButtonState(false);
        }
    }

    private void onCouponsLoaded(AvailableCouponBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                if (coupons == null) {
                    coupons = new ArrayList<>();
                } else {
                    coupons.clear();
                }
                for (AvailableCouponBean.DataBean bean : it.getData()) {
                    // Only coupons with available 1 are kept, and their count is shown in red;
                    // zero shows grey "none available".
                    if (bean.getAvailable() == 1) {
                        coupons.add(bean);
                    }
                }
                if (coupons.size() == 0) {
                    tvCoupon.setText("暂无可用");
                    tvCoupon.setTextColor(getResources().getColor(R.color.gray_98));
                } else {
                    tvCoupon.setText(coupons.size() + "张可用");
                    tvCoupon.setTextColor(getResources().getColor(R.color.red_eb));
                }

                // 积分兑换后自动选中对应优惠券
                if (!TextUtils.isEmpty(yfcRedeemCouponId)) {
                    // Matches the redeemed couponId but selects the coupon's id. Discount type 2
                    // is shown as a rate, any other type as an amount. The redeemed id isn't
                    // cleared here, so every later reload reselects it until the user picks one.
                    for (AvailableCouponBean.DataBean bean : coupons) {
                        if (bean.getCouponId().equals(yfcRedeemCouponId)) {
                            selectedCouponId = bean.getId();
                            String label;
                            if (bean.getDiscountType() == 1) {
                                label = "优惠" + MoneyFormatter.format(bean.getDiscountAmount());
                            } else if (bean.getDiscountType() == 2) {
                                label = MoneyFormatter.format(bean.getDiscountAmount()) + "折";
                            } else {
                                label = "优惠" + MoneyFormatter.format(bean.getDiscountAmount());
                            }
                            tvCoupon.setText(label);
                            break;
                        }
                    }
                }
            }
        }
    }

    private void onChargeRequestResult(ChargeRequestBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            // The order number set here is what every later payment, start, appointment and poll
            // uses.
            chargeOrderNo = it.getData().getChargeOrderNo();
            if (updateInsuranceVisibility() && cbxInsurance.isChecked()) {
                // Adds the fee after the order exists; payAmount must be an integer string, e.g.
                // "50" plus "3" gives "53.0".
                payAmount = String.valueOf(Integer.parseInt(payAmount) + Double.parseDouble(insureFee));
            }
            // Wallet-type and credit payments were settled with the order, so charging starts or
            // the appointment is booked at once.
            if (payType.equals("wallet") || payType.equals("uniteWallet") || payType.equals("credit") || payType.equals("group_wallet")) {
                if (rbAtOnce.isChecked()) {
                    startChargingRequest();
                } else {
                    submitAppointmentRequest();
                }
            } else if (payType.equals("weixin") || payType.equals("pal") || payType.equals("abcCustom")) {
                payWeixin();
            } else if (payType.equals("yop_wechat")) {
                // PayUtil's return value sets payPolling, and onResume then schedules the result
                // query when the user comes back.
                payPolling = PayUtil.wxPay(this, chargeOrderNo, payAmount, operatorId, "electric");
            } else if (payType.equals("yop_ali")) {
                payPolling = PayUtil.aliPay(this, chargeOrderNo, payAmount, operatorId, "electric");
            } else if (payType.equals("baoFu_wechat")) {
                payPolling = PayUtil.wxPay(this, chargeOrderNo, payAmount, operatorId, "electric");
            } else if (payType.equals("baoFu_ali")) {
                payPolling = PayUtil.aliPay(this, chargeOrderNo, payAmount, operatorId, "electric");
            } else if (payType.equals("alipay")) {
                payAlipay();
            } else if (payType.equals("payScore")) {
                createPayScoreOrder();
            } else if (payType.equals("aliZhiMaScore")) {
                createZhiMaOrder();
            }
        } else if (it.getCode() == ResultCode.UNABLE_TO_USE_WALLET.getCode()) {
            // This code has its own message about a pending wallet refund; other failures show the
            // server message.
            ToastKt.showToast(this, "您的钱包有退款正在进行中，暂时无法使用钱包充电");
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    private void onZhiMaOrderCreated(CreateSureZhiMaOrderBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            // Set before the sign page opens, so onResume starts polling when the user returns.
            zhiMaPending = true;
            String sign = it.getData().getSignStr();
            try {
                Intent intent = viewModel.buildAlipayIntent(sign);
                startActivity(intent);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    private void onOpenChargeResult(BaseResBean it) {
        hideLoadingTip();
        // Success moves on to the ready screen; in both cases this screen finishes.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            Bundle bundle = new Bundle();
            bundle.putString("gunCode", gunCode);
            bundle.putString("chargeOrderNo", chargeOrderNo);
            navigateWithExtras(RechargeReadyActivity.class, bundle);
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
        finish();
    }

    private void onAppointResult(AppointDataBean it) {
        hideLoading();
        // Only success navigates and finishes; a failure keeps the screen open for another try.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            Bundle bundle = new Bundle();
            bundle.putString("gunCode", gunCode);
            bundle.putString("chargeOrderNo", chargeOrderNo);
            navigateWithExtras(AppointmentDetailsActivity.class, bundle);
            finish();
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    private void onPaymentPasswordChecked(BaseResBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            submitChargeRequest();
        } else {
            // A wrong password is cleared both here and in the popup so the user can type it
            // again.
            paymentPassword = "";
            ((PaymentBottomPopup) paymentPopup).clearPasswordInput();
            ToastKt.showToast(this, it.getMsg());
        }
    }

    private void onAddVehicleResult(BaseResBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            ToastKt.showToast(this, "车辆已成功添加到车库");
            tvBindLicensePlate1.setText(TextFormatUtils.formatWithMiddleDot(plateNumber));
            BasePopupView popup = vehicleSelectionPopup;
            if (popup != null) {
                ((VehicleSelectionBottomPopup) popup).addLicense(plateNumber);
            }
            // With no plates before this save, the add-car event is posted; this activity's own
            // subscription then reloads the car list.
            if (plateNumbers.isEmpty()) {
                EventBus.INSTANCE.post(new BleMessages.AddCarLicenseEvent());
            }
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    private void onPaymentInfoLoaded(PaymentInfoBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            // Recording the order lets onResume check the gun if the user returns without a
            // recorded success.
            orderCreated = true;
            payWithChannel(it);
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    private void onCreateServiceOrderResult(CreateServiceOrderBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            // Opens the WeChat credit-points sign flow with the service order's app sign.
            orderCreated = true;
            startPayScoreSign(it.getData());
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    private void onPayResult(PayResultBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            hideLoading();
            // Polling stops only when the reply carries a state; SUCCESS, ignoring case, starts or
            // books, and any other state checks the gun.
            if (it.getData() != null && it.getData().getState() != null) {
                payPolling = false;
                if (it.getData().getState().getCodeX().equalsIgnoreCase("SUCCESS")) {
                    Disposable d = timerDisposable;
                    if (d != null) {
                        d.dispose();
                    }
                    ToastKt.showToast(this, "支付成功");
                    if (rbAtOnce.isChecked()) {
                        startChargingRequest();
                    } else {
                        submitAppointmentRequest();
                    }
                    paymentSuccess = true;
                } else {
                    checkGunStatus();
                }
            }
        }
    }

    private void onPayStepResult(BaseResBean it) {
        // Reply to stopCharge in the pay-score flow; clearing paying allows a later success
        // callback to try again.
        paying = false;
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (rbAtOnce.isChecked()) {
                startChargingRequest();
            } else {
                submitAppointmentRequest();
            }
        } else {
            checkGunStatus();
            ToastKt.showToast(this, it.getMsg());
        }
    }

    private void onPaymentCancelled(BaseResBean it) {
        // Reply to checkGunStatus; a success only tells the user that the payment was cancelled.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            ToastKt.showToast(this, "支付已取消");
        }
    }

}
