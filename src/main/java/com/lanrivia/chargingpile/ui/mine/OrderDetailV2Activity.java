/*
 * Shows the details of one charging order, chosen by the "orderNo" intent extra, and offers
 * follow-up actions: settle, apply for a refund, restart charging on the same gun, hasten a
 * pending receipt and raise a ground lock. initData reads the order number. It then either polls
 * every 3 seconds (when the "source" extra names OrderEndingActivity) or sends a single details
 * query. Each view-model response arrives through an observer registered in onCreate and goes to
 * the matching handle method. handleOrderDetails fills the layout sections by order state and
 * decides when polling stops. Fields such as gunCode, restartOrder, pileCode and servicePhone
 * carry values from a response handler to actions the user takes later.
 */
package com.lanrivia.chargingpile.ui.mine;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.GroundLockUpData;
import com.lanrivia.chargingpile.bean.QueryAppointRecordData;
import com.lanrivia.chargingpile.bean.RequestBeanReq;
import com.lanrivia.chargingpile.bean.modle.AgreementIsConfirmBean;
import com.lanrivia.chargingpile.bean.modle.CheckOrderExistBean;
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean;
import com.lanrivia.chargingpile.bean.modle.OrderDetailsBean;
import com.lanrivia.chargingpile.bean.modle.PileShareDetailBean;
import com.lanrivia.chargingpile.bean.modle.QueryAppointRecordBean;
import com.lanrivia.chargingpile.bean.modle.QueryRealTimeBean;
import com.lanrivia.chargingpile.bean.modle.RequestBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.ui.home.AppointmentDetailsActivity;
import com.lanrivia.chargingpile.ui.home.ChargeModeActivity;
import com.lanrivia.chargingpile.ui.home.ChargeV2Activity;
import com.lanrivia.chargingpile.ui.home.DepositPaymentActivity;
import com.lanrivia.chargingpile.ui.home.ParkingFeeSettlementActivity;
import com.lanrivia.chargingpile.ui.home.PlaceholderSettleAccountsActivity;
import com.lanrivia.chargingpile.ui.pile.AddDeviceActivity;
import com.lanrivia.chargingpile.ui.pile.PileChargeV4Activity;
import com.lanrivia.chargingpile.widget.dialog.CloseAccountCountDownDialog;
import com.lanrivia.chargingpile.widget.dialog.DepositPaymentSucceedDialog;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.lanrivia.chargingpile.widget.dialog.TipDisclaimerDialog;
import com.lanrivia.chargingpile.widget.dialog.TipPlaceholderDialog;
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityStack;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ClickListener;
import unnamed.DateUtils;
import unnamed.MineVM;
import unnamed.MoneyFormatter;
import androidx.annotation.NonNull;
import io.reactivex.Observable;
import unnamed.PileBleManager;
import androidx.core.content.ContextCompat;
import unnamed.ResultCode;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.TextFormatUtils;
import unnamed.ToastKt;
import unnamed.UserSession;

/**
 * Every query or command this screen sends goes through the inherited viewModel field, typed by
 * the MineVM parameter.
 */
public class OrderDetailV2Activity extends ArchActivity<MineVM> {
    private static final String TAG = "OrderDetailV2Activity";

    /**
     * Holds the poll subscription. It is created in initData and disposed by onPollTick,
     * handleOrderDetails and onDestroy. A disposed CompositeDisposable stays disposed and disposes
     * anything added later, so polling cannot start again in the same instance.
     */
    private CompositeDisposable timerDisposable;

    /**
     * Order number from the intent. It is reused for every details query, settlement, urgent
     * request, ground lock request and self-restart on this screen.
     */
    private String orderNo;
    /**
     * Starts as an empty string so the equals and contains calls on it work before the first
     * details response. handleOrderDetails then replaces it with the order's gun code.
     */
    private String gunCode = "";
    /**
     * Only a details response that marks the order as restartable sets this to true. While it is
     * false, the reboot button shows a wait toast instead of starting a charge.
     */
    private boolean restartOrder; //是否重新拉起充电
    private LinearLayout orderInfoLayout; //订单信息
    private LinearLayout getBillLayout; //待取票
    private LinearLayout siteNameLayout; //充电站名称
    private LinearLayout gunCodeLayout; //枪编码
    private LinearLayout startTimeLayout; //开始时间
    private TextView siteNameUnusualText; //待取票-充电站名称
    private TextView begTimeText; //待取票-开始时间
    private LinearLayout notSettledLayout; //待结算
    private LinearLayout finishLayout; //已完成（已结算）
    private TextView orderStateText; //订单状态
    private TextView refundStateText; //退款状态
    private TextView orderStateDescText; //订单状态描述
    private LinearLayout billInfoLayout; //账单信息
    private TextView actualPayText; //实付金额
    private TextView chargeFeeText; //充电费用
    private TextView serveFeeText; //服务费用
    private TextView prepaymentText; //预付金额
    private TextView preferentialAmountText; //优惠金额
    private TextView amountRefundText; //退款金额
    private TextView paymentMethodsText; //支付方式
    private TextView chargingMethodText; //充电方式、充电模式
    private LinearLayout endInfoLayout; //充电结束信息
    private TextView endMethodText; //停止方式
    private TextView startDateText; //开始日期
    private TextView startTimeText; //开始时间
    private TextView chargingTimeText; //充电时长
    private TextView chargeElectricityText; //充电电量
    private TextView endDateText; //结束日期
    private TextView endTimeText; //结束时间
    private TextView insuranceFeeText; //保险费用
    private LinearLayout insuranceFeeLayout; //保险费用LL
    private LinearLayout chargingFeeLayout; //充电费用LL
    private LinearLayout serviceFeeLayout; //服务费用LL
    private TextView shareDescText;
    private LinearLayout siteInfoLayout; //充电站信息
    private TextView siteNameText; //充电站名称
    private TextView parkingSpacesText; //充电站停车位信息
    private TextView orderNoText; //订单编号
    private TextView gunCodeText; //充电枪编号
    private TextView siteGunCodeText; //站点枪编码
    private ConstraintLayout getBillHintLayout; //取票提示
    private LinearLayout bottomHintLayout; //待取票底部提示
    private ConstraintLayout bottomLayout; //底部控件
    private ConstraintLayout leftControlLayout; //左侧控件
    private TextView leftRebootText; //左侧立即重启
    private TextView urgentButton; //加急按钮
    private ImageView urgentImage; //加急图标
    private TextView urgentText; //加急文字
    private View maskView; //加急遮罩
    private TextView groundLockUpButton; //升地锁按钮
    private TextView backButton; //返回按钮

    private LinearLayout amountPaidHintLayout; //实付金额提示布局
    private ImageView amountPaidHintIcon; //实付金额提示
    private LinearLayout actualAmountPaidLayout; //实付金额布局
    private LinearLayout shareActualAmountLayout; //共享实付金额布局
    private TextView shareActualAmountText; //共享实付金额
    private LinearLayout shareEndMethodLayout; //共享结束方式布局
    private TextView chargingEndMethodText; //共享结束方式
    private TextView operateText; //结算操作
    private TextView customerServiceText; //客服
    private TextView copyOrderNoText; //复制订单号
    private TextView copyGunCodeText; //复制充电枪编号
    private TextView copySiteGunCodeText; //复制站点枪编码
    private LinearLayout insuranceInfoLayout; //保险信息
    private LinearLayout insuranceOrderNoLayout; //保险订单号布局
    private TextView insuranceOrderNoText; //保险订单号
    private TextView insurancePhoneText; //保险电话号
    private ImageView insurancePhoneIcon; //保险电话拨打
    private String insurancePdfUrl;

    private ObjectAnimator urgentAnimator; //加急动画
    private String servicePhone = "";  //桩主电话

    /**
     * Caps the poll. The first tick fires at 0 s and then one every 3 s. Ticks 0 to 19 each send a
     * query (20 queries, the last at 57 s), and the tick at 60 s disposes the timer.
     */
    private int maxPollCount = 20;
    private int pollCount = 0;
    private TipCommonDialog unpaidOrderDialog;//有未支付订单弹窗
    private TipDisclaimerDialog disclaimerDialog;//免责声明弹窗
    private TipPlaceholderDialog placeholderDialog;//占位提示弹窗
    private TipCommonDialog emergencyStopDialog;//急停tips
    private TipCommonDialog amountTipDialog;
    private TipServiceDialog serviceDialog;
    /**
     * Pile code saved from a personal-pile charge check; handleMyPileList compares each listed
     * pile against it.
     */
    private String pileCode;
    /**
     * Starts true and is cleared after the first ground lock order query. Repeated poll responses
     * therefore send that query only once per screen instance.
     */
    private boolean groundLockNotified = true;

    /**
     * Builds a new dialog on every call, unlike the cached dialogs below. The positive button
     * opens the placeholder settlement screen for the given unpaid charge order; the negative
     * handler is empty.
     */
    private void showUnpaidOrderDialog(String orderNo) {
        unpaidOrderDialog = new TipCommonDialog.Builder().setContext(this).setTitle("温馨提示").setContent("您当前有一个待支付订单，为了不影响您的后续使用，请您及时处理！").setNegText("取消").setPosText("去支付").setListener(new TipCommonDialog.ButtonListener() {
            @Override
            public void onPositiveClick() {
                Bundle bundle = new Bundle();
                bundle.putString("chargeOrderNo", orderNo);
                openActivityWithBundle(PlaceholderSettleAccountsActivity.class, bundle);
            }

            @Override
            public void onNegativeClick() {

            }
        }).build();
        unpaidOrderDialog.showDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_v2;
    }

    /**
     * bindViews must run before bindListeners, which attaches click handlers to the view fields
     * bindViews fills.
     */
    @Override
    public void initView() {

        initStatusBar();
        initToolbar();
        setToolbarTitle("订单详情");
        bindViews();

        initData();
        bindListeners();

    }

    /**
     * Registers one observer per view-model stream, with this activity as lifecycle owner, so
     * delivery follows the activity's lifecycle. Each handler below deals with exactly one
     * response type.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

        viewModel.getOrderDetailsLiveData().observe(this, this::handleOrderDetails);
        viewModel.getChargeCheckLiveData().observe(this, this::handleChargeCheck);
        viewModel.getPileListLiveData().observe(this, this::handleMyPileList);
        viewModel.getRealTimeLiveData().observe(this, this::handleRealTimeRule);
        viewModel.getSettleFeeLiveData().observe(this, this::handleSettleFeeResult);
        viewModel.getPileShareLiveData().observe(this, this::handlePileShareDetail);
        viewModel.getAppointRecordLiveData().observe(this, this::handleAppointRecord);
        viewModel.getUrgentLiveData().observe(this, this::handleUrgentResult);
        viewModel.getSettleLiveData().observe(this, this::handleSettleResult);
        viewModel.getApplyLiveData().observe(this, this::handleApplyResult);
        viewModel.getCheckOrderLiveData().observe(this, this::handleCheckOrderExist);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        
    }

    /**
     * Stops any running poll first, so no more detail queries are issued once the activity is
     * going away.
     */
    @Override
    public void onDestroy() {

        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

        super.onDestroy();
    }

    private void initData() {

        // The composite must exist before startPolling, which adds the timer to it. onPollTick and
        // handleOrderDetails also dispose it.
        timerDisposable = new CompositeDisposable();
        Intent intent = getIntent();
        // A missing extra leaves orderNo null, and that null is what the queries below receive.
        orderNo = intent.getStringExtra("orderNo");
        startPolling();
    }

    /**
     * Attaches all click handlers once. The customer-service handler set here is replaced later by
     * handlePileShareDetail when a shared-pile order's owner phone arrives.
     */
    private void bindListeners() {
        operateText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                showProgress();
                // The button's current label picks the request. A label equal to the
                // apply-for-settlement text sends applySettlement with flag "1". Any other label,
                // including the refund label that handleOrderDetails sets for state "8", sends
                // settleAccounts.
                if (TextUtils.equals(operateText.getText(), "申请结算")) {
                    viewModel.applySettlement(orderNo, "1");
                } else {
                    viewModel.settleAccounts(orderNo);
                }
            }
        });
        copyOrderNoText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Copies the text currently shown in the view, not a field, so it copies whatever
                // the last rendered response put there.
                TextFormatUtils.copyToClipboard(orderNoText.getText().toString(), OrderDetailV2Activity.this);
                ToastKt.showToast(OrderDetailV2Activity.this, "复制成功");

            }
        });

        copyGunCodeText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                TextFormatUtils.copyToClipboard(gunCodeText.getText().toString(), OrderDetailV2Activity.this);
                ToastKt.showToast(OrderDetailV2Activity.this, "复制成功");
            }
        });
        copySiteGunCodeText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                TextFormatUtils.copyToClipboard(siteGunCodeText.getText().toString(), OrderDetailV2Activity.this);
                ToastKt.showToast(OrderDetailV2Activity.this, "复制成功");
            }
        });

        amountPaidHintIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                showRealPayTip();
            }
        });
        insurancePhoneIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // ACTION_DIAL only opens the dialler pre-filled with the displayed insurance
                // number; the user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + insurancePhoneText.getText().toString()));
                startActivity(intent);
            }
        });

        customerServiceText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                openActivity(CSCenterActivity.class);
            }
        });
        leftRebootText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // restartOrder is armed by handleOrderDetails. The button can be visible while
                // unarmed (the gun state 2 case), and then a tap only shows the wait toast.
                if (restartOrder) {
                    startChargeByGunCode(gunCode);
                } else {
                    ToastKt.showToast(OrderDetailV2Activity.this, "充电枪状态尚未更新完成，请稍候再试");
                }
            }
        });
        urgentButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                startUrgentRequest();
            }
        });
        groundLockUpButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Raising the ground lock first asks the user to confirm nothing is above it. The
                // dialog's confirm then calls sendGroundLockUp.
                showDepositPaymentSucceed("请确认上方无车");
            }
        });
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Closes through the shared ActivityStack rather than calling finish() directly.
                ActivityStack.getInstance().finishCurrentActivity();
            }
        });
    }

    /**
     * Built on the first call and reused; later calls only show it again.
     */
    private void showEmergencyStopDialog() {
        if (emergencyStopDialog == null) {
            emergencyStopDialog = new TipCommonDialog.Builder().setContext(this).setTitle("温馨提示").setImageRes(R.drawable.img_site_detail_fault).setContent("急停按钮已被按下，\n手动“旋转复位”后方可启动充电，\n如操作后无法使用，请选择其他充电桩。").setPosText("知道了").setListener(new TipCommonDialog.ButtonListener() {
                @Override
                public void onPositiveClick() {
                }

                @Override
                public void onNegativeClick() {
                }
            }).build();
        }
        emergencyStopDialog.showDialog();
    }

    /**
     * Created once, so setTipInfo receives servicePhone as it was at the first call.
     * dialServicePhone reads the field again when confirm is tapped.
     */
    private void openServiceDialog() {
        if (serviceDialog == null) {
            serviceDialog = new TipServiceDialog(this);
            serviceDialog.setTipInfo(servicePhone);
            serviceDialog.setRole("桩主电话：");
            serviceDialog.setTipVisibility(View.GONE);
            serviceDialog.setIListen(new TipServiceDialog.IListen() {

                @Override
                public void confirm() {
                    dialServicePhone();
                }
            });
        }
        serviceDialog.showDialog();
    }

    /**
     * Looks up every view once. Sections keep their layout visibility until handleOrderDetails
     * changes them.
     */
    private void bindViews() {
        //订单信息
        orderInfoLayout = findViewById(R.id.ll_order_info);
        //待取票
        getBillLayout = findViewById(R.id.ll_get_bill);
        siteNameLayout = findViewById(R.id.ll_site_name);
        siteNameUnusualText = findViewById(R.id.tv_site_name_unusual);
        gunCodeLayout = findViewById(R.id.ll_gun_code);
        startTimeLayout = findViewById(R.id.ll_start_time);
        begTimeText = findViewById(R.id.tv_beg_time);

        //待结算
        notSettledLayout = findViewById(R.id.ll_not_settled);
        operateText = findViewById(R.id.tv_operate);
        refundStateText = findViewById(R.id.tv_refund_state);
        //已完成（已结算）
        finishLayout = findViewById(R.id.ll_finish);
        orderStateText = findViewById(R.id.tv_order_state);
        orderStateDescText = findViewById(R.id.tv_order_state_desc);
        orderNoText = findViewById(R.id.tv_order_no);
        copyOrderNoText = findViewById(R.id.tv_copy_order_no);
        copySiteGunCodeText = findViewById(R.id.tv_copy_site_gun_code);
        prepaymentText = findViewById(R.id.tv_prepayment);

        //已完成-账单信息
        billInfoLayout = findViewById(R.id.ll_bill_info);
        amountPaidHintIcon = findViewById(R.id.iv_amount_paid_hint);
        actualAmountPaidLayout = findViewById(R.id.ll_actual_amount_paid);
        amountPaidHintLayout = findViewById(R.id.ll_amount_paid_hint);
        actualPayText = findViewById(R.id.tv_actual_pay);
        chargingFeeLayout = findViewById(R.id.ll_charging_fee);
        chargeFeeText = findViewById(R.id.tv_charge_fee);
        serviceFeeLayout = findViewById(R.id.ll_service_fee);
        serveFeeText = findViewById(R.id.tv_serve_fee);
        insuranceFeeLayout = findViewById(R.id.ll_insurance_fee);
        insuranceFeeText = findViewById(R.id.tv_insurance_fee);
        preferentialAmountText = findViewById(R.id.tv_preferential_amount);
        amountRefundText = findViewById(R.id.tv_amount_refund);
        paymentMethodsText = findViewById(R.id.tv_payment_methods);
        chargingMethodText = findViewById(R.id.tv_charging_method);
        shareActualAmountLayout = findViewById(R.id.ll_share_actual_amount_paid);
        shareActualAmountText = findViewById(R.id.tv_share_actual_amount_paid);
        shareEndMethodLayout = findViewById(R.id.ll_share_end_method);
        chargingEndMethodText = findViewById(R.id.tv_charging_end_method);

        //保险信息
        insuranceInfoLayout = findViewById(R.id.ll_insurance_info);
        insuranceOrderNoLayout = findViewById(R.id.ll_insurance_order_no);
        insuranceOrderNoText = findViewById(R.id.tv_insurance_order_no);
        insurancePhoneText = findViewById(R.id.tv_insurance_phone);
        insurancePhoneIcon = findViewById(R.id.iv_insurance_phone);
        //充电结束信息
        endInfoLayout = findViewById(R.id.ll_end_info);
        endMethodText = findViewById(R.id.tv_end_method);
        startDateText = findViewById(R.id.tv_start_date);
        startTimeText = findViewById(R.id.tv_start_time);
        chargingTimeText = findViewById(R.id.tv_charging_time);
        chargeElectricityText = findViewById(R.id.tv_charge_electricity);
        endDateText = findViewById(R.id.tv_end_date);
        endTimeText = findViewById(R.id.tv_end_time);
        //充电站信息
        siteInfoLayout = findViewById(R.id.ll_site_info);
        shareDescText = findViewById(R.id.tv_share_desc);
        siteNameText = findViewById(R.id.tv_site_name);
        parkingSpacesText = findViewById(R.id.tv_site_parking_spaces);
        gunCodeText = findViewById(R.id.tv_gun_code);
        copyGunCodeText = findViewById(R.id.tv_copy_gun_code);
        siteGunCodeText = findViewById(R.id.tv_site_gun_code);


        //取票提示
        getBillHintLayout = findViewById(R.id.cl_get_bill_hint);
        //待取票底部提示
        bottomHintLayout = findViewById(R.id.ll_bottom_hint);
        //底部控件
        bottomLayout = findViewById(R.id.cl_bottom);
        //客服
        customerServiceText = findViewById(R.id.tv_customer_service);
        //左侧控件
        leftControlLayout = findViewById(R.id.cl_left_control);
        //左侧立即重启
        leftRebootText = findViewById(R.id.tv_left_reboot);
        //加急按钮
        urgentButton = findViewById(R.id.btn_urgent);
        urgentImage = findViewById(R.id.iv_urgent);
        urgentText = findViewById(R.id.tv_urgent);
        maskView = findViewById(R.id.view_mask);
        //升地锁按钮
        groundLockUpButton = findViewById(R.id.btn_ground_lock_up);
        //返回按钮
        backButton = findViewById(R.id.btn_back);


    }

    /**
     * Polls only when the "source" extra equals OrderEndingActivity's simple name. Any other
     * launch sends a single details query, including the self-restart whose source is
     * "OrderDetailV2Activity".
     */
    private void startPolling() {
        showProgress();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("source")) && getIntent().getStringExtra("source").equals(OrderEndingActivity.class.getSimpleName())) {
            // 创建定时任务：每 3 秒执行一次
            Disposable disposable = Observable.interval(0, 3, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onPollTick, throwable -> {
                        String message = "openTimer: " + throwable.getMessage();
                    });
            // Keeping the timer in the composite lets onPollTick, handleOrderDetails and onDestroy
            // all stop it through one handle.
            timerDisposable.add(disposable);
        } else {
            viewModel.queryOrderDetails(orderNo);
        }
    }

    /**
     * Runs on the main thread because of observeOn. It counts queries sent, not responses
     * received, so slow replies do not extend the 20-query limit.
     */
    private void onPollTick(Long tick) throws Exception {
        if (pollCount >= maxPollCount) {
            timerDisposable.dispose();
            return;
        }
        pollCount++;
        viewModel.queryOrderDetails(orderNo);
    }

    /**
     * Renders one details response. During polling it runs for every reply, so each step must
     * tolerate running again, which is why the ground lock query is guarded by a flag. A
     * non-success code or null data only hides the progress indicator and leaves the screen as it
     * was.
     */
    private void handleOrderDetails(OrderDetailsBean it) {
        hideProgress();
        if (it.getCode() == ResultCode.SUCCESS.getValue() && it.getData() != null) {
            orderInfoLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            if (it.getData().getGroundLock().equals("Y")) {
                // Only the first response that carries a ground lock order number triggers the
                // lookup; the flag is cleared right after.
                if (!TextUtils.isEmpty(it.getData().getGroundLockOrder()) && groundLockNotified) {
                    viewModel.queryGroundLockOrder(it.getData().getGroundLockOrder());
                    groundLockNotified = false;
                }
            }
            if (it.getData().getOrderDetail() != null && it.getData().getOrderDetail().getState() != null) {
                OrderDetailsBean.DataBean.OrderDetailBean orderDetail = it.getData().getOrderDetail();
                String state = orderDetail.getState().getCode();
                // An order opened from the "RechargeV1Activity" source whose state is not "6"
                // relaunches this screen through restartSelf and stops rendering here. The
                // relaunch carries a different source, so the new instance cannot enter this
                // branch again.
                if (!state.equals("6") && !TextUtils.isEmpty(getIntent().getStringExtra("source")) && getIntent().getStringExtra("source").equals("RechargeV1Activity")) {
                    restartSelf();
                    return;
                }
                // The else below pairs with the inner code-3 check, because the outer if has no
                // braces. For type 3, the fee rows, hint icon and electricity text show only when
                // the charge type is "0006002". Any other non-null type shows the fee rows and
                // hint icon. A null type leaves their visibility untouched.
                if (it.getData().getPileCurrentTypeEnum() != null)
                    if (it.getData().getPileCurrentTypeEnum().getCode() == 3) {
                        if (it.getData().getOrderDetail().getChargeType() != null && it.getData().getOrderDetail().getChargeType().getCode().equals("0006002")) {
                            chargingFeeLayout.setVisibility(View.VISIBLE);
                            serviceFeeLayout.setVisibility(View.VISIBLE);
                            insuranceFeeLayout.setVisibility(View.VISIBLE);
                            amountPaidHintIcon.setVisibility(View.VISIBLE);
                            chargeElectricityText.setVisibility(View.VISIBLE);
                        } else {
                            chargingFeeLayout.setVisibility(View.GONE);
                            serviceFeeLayout.setVisibility(View.GONE);
                            insuranceFeeLayout.setVisibility(View.GONE);
                            amountPaidHintIcon.setVisibility(View.GONE);
                            chargeElectricityText.setVisibility(View.GONE);
                        }
                    } else {
                        chargingFeeLayout.setVisibility(View.VISIBLE);
                        serviceFeeLayout.setVisibility(View.VISIBLE);
                        insuranceFeeLayout.setVisibility(View.VISIBLE);
                        amountPaidHintIcon.setVisibility(View.VISIBLE);
                    }
                // Shows the order number from the intent, not one taken from the response.
                orderNoText.setText(orderNo);
                prepaymentText.setText("¥" + MoneyFormatter.format(orderDetail.getBeforeAmount()));
                //待取票
                if (orderDetail.getIsUnusual().equals("Y")) {
                    // An unusual order ("Y") shows the pending-receipt section; its start time
                    // falls back to the request time when there is no charge begin time. The early
                    // return below skips the bill, end, insurance and site sections and the
                    // poll-stop logic at the end, so polling runs on until its limit.
                    getBillLayout.setVisibility(View.VISIBLE);
                    siteNameLayout.setVisibility(View.VISIBLE);
                    siteNameUnusualText.setText(orderDetail.getStationName());
                    gunCodeLayout.setVisibility(View.VISIBLE);
                    gunCodeText.setText(orderDetail.getGunCode());
                    startTimeLayout.setVisibility(View.VISIBLE);
                    begTimeText.setText(TextUtils.isEmpty(orderDetail.getChargeBegTime()) ? orderDetail.getRequestTime() : orderDetail.getChargeBegTime());
                    getBillHintLayout.setVisibility(View.VISIBLE);
                    bottomHintLayout.setVisibility(View.VISIBLE);
                    leftControlLayout.setVisibility(View.VISIBLE);
                    // Reapplies the hastened state reported by the server, so a reopened screen
                    // matches what handleUrgentResult sets after a successful urgent request.
                    if (it.getData().getIsUrgent().equals("Y")) {
                        urgentImage.setVisibility(View.GONE);
                        urgentText.setText("已加急");
                        maskView.setVisibility(View.VISIBLE);
                        // The empty listener makes the mask clickable, so it absorbs taps instead
                        // of letting them reach the views beneath it.
                        maskView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    }
                    return;
                }
                // State "9" gets a fixed completed title. Every other state prefixes the server's
                // state message with the order prefix text.
                if (orderDetail.getState().getCode().equals("9")) {
                    orderStateText.setText("订单已完成");
                } else {
                    orderStateText.setText("订单" + orderDetail.getState().getMessage());
                }
                billInfoLayout.setVisibility(View.VISIBLE);
                // Actual paid and refund amounts start as the calculating placeholder. Only the
                // final else branch below replaces them, so states "7" and "8" keep showing it.
                // The dialog behind the hint icon explains this placeholder.
                actualPayText.setText("¥计算中");
                chargeFeeText.setText("¥" + MoneyFormatter.format(orderDetail.getElectricityFee()));
                serveFeeText.setText("¥" + MoneyFormatter.format(orderDetail.getServiceFee()));
                insuranceFeeText.setText("¥" + MoneyFormatter.format(orderDetail.getInsureFee()));
                preferentialAmountText.setText("¥" + MoneyFormatter.formatAmount(orderDetail.getDiscountAmount()));
                amountRefundText.setText("¥计算中");
                paymentMethodsText.setText(orderDetail.getPayType().getMessage());
                if (orderDetail.getChargeType() != null) {
                    chargingMethodText.setText(orderDetail.getChargeType().getMessage());
                }
                // State "7" shows the not-settled block and leaves the operate button's label as
                // the layout set it. State "8" also shows the block, but relabels the button and
                // the refund state.
                if (state.equals("7")) {
                    notSettledLayout.setVisibility(View.VISIBLE);

                } else if (state.equals("8")) {
                    notSettledLayout.setVisibility(View.VISIBLE);
                    refundStateText.setText("订单未退款");
                    operateText.setText("申请退款");
                } else {
                    // Any state other than "7" or "8" gets the finished layout.
                    notSettledLayout.setVisibility(View.GONE);
                    finishLayout.setVisibility(View.VISIBLE);
                    // Charge type "0006014" switches to the shared-pile view. The service entry
                    // becomes the pile owner, the owner lookup starts, and the shared paid amount
                    // replaces the normal paid row.
                    if (orderDetail.getChargeType() != null && orderDetail.getChargeType().getCode().equals("0006014")) {
                        customerServiceText.setText("桩主");
                        queryPileMaster(orderDetail.getPileCode());

                        orderStateDescText.setText("感谢使用星联电能家庭桩共享，期待再次充电");
                        shareDescText.setVisibility(View.VISIBLE);

                        shareActualAmountLayout.setVisibility(View.VISIBLE);
                        actualAmountPaidLayout.setVisibility(View.GONE);
                        shareActualAmountText.setText("¥" + MoneyFormatter.formatAmount(orderDetail.getFee()));
                    }
                    actualPayText.setText("¥" + MoneyFormatter.formatAmount(orderDetail.getFee()));
                    // Chooses the refund amount in this order: a non-zero afterAmount as given,
                    // then a non-zero refund order fee, then beforeAmount minus fee. Example:
                    // afterAmount "0" with no refund order, beforeAmount "50" and fee "32.5" gives
                    // formatAmount("17.5"). Only the exact string "0" counts as zero here.
                    if (orderDetail.getAfterAmount() == null || orderDetail.getAfterAmount().equals("0")) {
                        if (it.getData().getRefundOrder() == null || it.getData().getRefundOrder().getRefundFee().equals("0")) {
                            amountRefundText.setText("¥" + MoneyFormatter.formatAmount("" + (Double.parseDouble(orderDetail.getBeforeAmount()) - Double.parseDouble(orderDetail.getFee()))));
                        } else {
                            amountRefundText.setText("¥" + MoneyFormatter.formatAmount(it.getData().getRefundOrder().getRefundFee()));
                        }
                    } else {
                        amountRefundText.setText("¥" + MoneyFormatter.formatAmount(orderDetail.getAfterAmount()));
                    }
                }
                //充电结束信息
                if (!TextUtils.isEmpty(orderDetail.getChargeBegTime()) && !TextUtils.isEmpty(orderDetail.getChargeEndTime())) {
                    // Runs only when both begin and end times are non-empty. Each value is split
                    // on a space, so a value shaped "<date> <time>" puts the first part in the
                    // date view and the second in the time view.
                    endInfoLayout.setVisibility(View.VISIBLE);
                    endMethodText.setText(orderDetail.getChargeEndReasonMsg());
                    String[] startDateTime = orderDetail.getChargeBegTime().split(" ");
                    startDateText.setText(startDateTime[0]);
                    startTimeText.setText(startDateTime[1]);
                    String[] endDateTime = orderDetail.getChargeEndTime().split(" ");
                    endDateText.setText(endDateTime[0]);
                    endTimeText.setText(endDateTime[1]);
                    // The duration string is parsed as an int and formatted by DateUtils. The
                    // electricity total is divided by 1000 before formatting; for example "12500"
                    // reaches formatKwh as "12.5".
                    chargingTimeText.setText("充电" + DateUtils.formatDuration(Integer.parseInt(orderDetail.getChargeTimeLength())));
                    chargeElectricityText.setText("充电" + MoneyFormatter.formatKwh("" + Double.parseDouble(orderDetail.getChargeTotalElectricity()) / 1000) + "度");
                } else {
                    endInfoLayout.setVisibility(View.GONE);
                }

                // With no insurance order number, both the insurance section and the insurance fee
                // row are hidden. This overrides any fee-row visibility set by the current-type
                // check above.
                if (TextUtils.isEmpty(orderDetail.getInsureOrderNo())) {
                    insuranceInfoLayout.setVisibility(View.GONE);
                    insuranceFeeLayout.setVisibility(View.GONE);
                } else {
                    //保险信息
                    insuranceInfoLayout.setVisibility(View.VISIBLE);
                    insuranceOrderNoText.setText(orderDetail.getInsureOrderNo());
                    insurancePdfUrl = orderDetail.getInsurePdfUrl();
                }
                //充电站信息
                siteInfoLayout.setVisibility(View.VISIBLE);
                siteNameText.setText(orderDetail.getStationName());
                // The parking label uses only the last character of the gun code. Gun "AB12" shows
                // "#2枪" with no park number, or "P5#2枪" with park number "P5". An empty gun code
                // leaves the label unchanged.
                if (TextUtils.isEmpty(orderDetail.getParkNum())) {
                    if (!TextUtils.isEmpty(orderDetail.getGunCode()))
                        parkingSpacesText.setText("#" + orderDetail.getGunCode().substring(orderDetail.getGunCode().length() - 1) + "枪");
                } else if (!TextUtils.isEmpty(orderDetail.getGunCode()))
                    parkingSpacesText.setText(orderDetail.getParkNum() + "#" + orderDetail.getGunCode().substring(orderDetail.getGunCode().length() - 1) + "枪");
                // The cached gunCode feeds the reboot, appointment and deposit flows. The same
                // value is shown as the site gun code, which sendGroundLockUp later reads back
                // from the view.
                gunCode = orderDetail.getGunCode();
                siteGunCodeText.setText(orderDetail.getGunCode());
                // There are three outcomes. A restartable order shows the reboot button, arms it
                // and stops polling. A launch from OrderEndingActivity with gun state code 2 shows
                // the button unarmed and keeps polling, so a later response can arm it. Anything
                // else hides the button and stops polling.
                if (orderDetail.isRestartOrder()) {
                    leftRebootText.setVisibility(View.VISIBLE);
                    restartOrder = true;
                    if (timerDisposable != null) {
                        timerDisposable.dispose();
                    }
                } else if (orderDetail.getGunCurrentStateEnum() != null && orderDetail.getGunCurrentStateEnum().getCode() == 2 && !TextUtils.isEmpty(getIntent().getStringExtra("source")) && getIntent().getStringExtra("source").equals(OrderEndingActivity.class.getSimpleName())) {
                    leftRebootText.setVisibility(View.VISIBLE);
                    restartOrder = false;
                } else {
                    leftRebootText.setVisibility(View.GONE);
                    if (timerDisposable != null) {
                        timerDisposable.dispose();
                    }
                }
            }
        }

    }

    /**
     * Cancels first so the icon stops spinning whatever the result. Success with a true payload
     * marks the order hastened and puts the tap-absorbing mask on. Any other result restores the
     * normal icon and resets the rotation to 0, because cancel leaves the view at whatever angle
     * it had reached.
     */
    private void handleUrgentResult(AgreementIsConfirmBean it) {
        if (urgentAnimator != null) urgentAnimator.cancel();
        if (it.getCode() == ResultCode.SUCCESS.getValue() && it.isData()) {
            urgentImage.setVisibility(View.GONE);
            urgentText.setText("已加急");
            maskView.setVisibility(View.VISIBLE);
            maskView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            urgentImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_get_bill_urgent));
            urgentImage.setRotation(0f);
        }
    }

    /**
     * A successful settlement shows a toast and closes this screen. A failure shows the server
     * message and keeps the screen open.
     */
    private void handleSettleResult(BaseResBean it) {
        hideProgress();
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            ToastKt.showToast(this, getString(R.string.order_settled));
            finish();
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    /**
     * Follows the same pattern as handleSettleResult, but for the apply-for-settlement request.
     */
    private void handleApplyResult(BaseResBean it) {
        hideProgress();
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            ToastKt.showToast(this, "申请提交成功");
            finish();
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }


    /**
     * When data is true, an existing lock order leads to the placeholder dialog for that lock
     * order number. Otherwise, including null data, the deposit payment screen opens for the
     * cached gunCode. A non-success code does nothing.
     */
    private void handleCheckOrderExist(CheckOrderExistBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            if (it.getData() != null && it.getData().isTrue()) {
                showPlaceholderDialog(it.getData().getLockOrderNo());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("gunCode", gunCode);
                openActivityWithBundle(DepositPaymentActivity.class, bundle);
            }
        }
    }

    /**
     * Routes a charge-check response. On success, the personal flag picks the path; when it is
     * null, ChargeV2Activity opens with the gun code and the whole response serialised by Gson as
     * "request". Listed error codes open their own flows, and any other code shows the server
     * message.
     */
    private void handleChargeCheck(RequestBean it) {
        hideProgress();
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            if (it.getData().getPersonal() != null) {
                // A personal pile ("Y") saves the returned pile code for handleMyPileList and
                // requests the user's piles by customer id.
                if (it.getData().getPersonal().getCode().equals("Y")) {
                    showProgress();
                    pileCode = it.getData().getPileCode();
                    viewModel.checkPersonalPile(UserSession.Companion.getInstance().getCustomerId());
                } else if (it.getData().getGroundLockStatusEnum().getCode().equals("1") && it.getData().getIsGroundLock().equalsIgnoreCase("Y")) {
                    // Ground lock status "1" on a gun with a ground lock asks for disclaimer
                    // consent. Agreeing calls agreeDisclaimer through onDisclaimerAgreed.
                    showDisclaimerDialog();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("gunCode", gunCode);
                    bundle.putString("request", new Gson().toJson(it));
                    openActivityWithBundle(ChargeV2Activity.class, bundle);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("gunCode", gunCode);
                bundle.putString("request", new Gson().toJson(it));
                openActivityWithBundle(ChargeV2Activity.class, bundle);
            }
        } else if (it.getCode() == 17000001) {
            // Code 17000001 offers to pay the returned unpaid charge order. 1400001 looks up the
            // user's appointment for this gun. 900107 shows the emergency-stop dialog.
            showUnpaidOrderDialog(it.getData().getChargeOrderNo());
        } else if (it.getCode() == 1400001) {
            requestAppointRecord(gunCode);
        } else if (it.getCode() == 900107) {
            showEmergencyStopDialog();
        } else {
            ToastKt.showToast(this, it.getMsg());
        }

    }

    /**
     * Explains the calculating placeholder that handleOrderDetails puts in the paid and refund
     * amounts. The dialog is built once and reused.
     */
    private void showRealPayTip() {
        if (amountTipDialog == null) {
            amountTipDialog = new TipCommonDialog.Builder().setContext(this).setTitle("实付金额").setContent("当实付金额，显示“计算中”表示账单还在计算中，暂无法进行扣款，敬请谅解").setPosText("我知道了").setListener(new TipCommonDialog.ButtonListener() {
                @Override
                public void onPositiveClick() {

                }

                @Override
                public void onNegativeClick() {

                }
            }).build();
        }
        amountTipDialog.showDialog();
    }

    /**
     * A missing or empty list sends the user to add a device. Otherwise the list goes to
     * PileBleManager and the pile whose code equals pileCode is opened. If several piles share
     * that code the last one wins, and if none match the first pile is used.
     */
    private void handleMyPileList(ListMyPileBean listMyPileBean) {
        hideProgress();
        if (listMyPileBean.getCode() == ResultCode.SUCCESS.getValue()) {
            List<ListMyPileBean.DataBean> pileList = listMyPileBean.getData();
            if (pileList == null || pileList.isEmpty()) {
                openActivity(AddDeviceActivity.class);
                return;
            }
            PileBleManager.getInstance().setPileList(pileList);
            ListMyPileBean.DataBean list = null;
            for (ListMyPileBean.DataBean pile: pileList) {
                if (pile.getPileCode().equals(pileCode)) {
                    list = pile;
                }
            }
            if (list == null) {
                list = pileList.get(0);
            }
            openPileCharge(list);
        } else {
            ToastKt.showToast(this, listMyPileBean.getMsg());
        }
    }

    private void queryPileMaster(String pileCode) {
        viewModel.queryPileMaster(pileCode);
    }

    /**
     * Replaces the customer-service handler set in bindListeners. Once the owner's phone is known,
     * that entry opens the owner-phone dialog instead of the service centre. A failed lookup keeps
     * the service-centre handler.
     */
    private void handlePileShareDetail(PileShareDetailBean it) {

        if (it.getCode() == ResultCode.SUCCESS.getValue() && it.getData() != null) {
            servicePhone = it.getData().getPhone();
            customerServiceText.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(@NonNull View v) {
                    openServiceDialog();
                }
            });
        }
    }

    /**
     * Shows the left controls and the ground lock button, then opens a countdown dialog with the
     * rule's free end time, occupancy time and occupancy price.
     */
    private void handleRealTimeRule(QueryRealTimeBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getValue() && it.getData() != null) {
            leftControlLayout.setVisibility(View.VISIBLE);
            groundLockUpButton.setVisibility(View.VISIBLE);
            QueryRealTimeBean.DataBean.RuleBean rule = it.getData().getRule();
            showCloseAccountCountdown(rule.getEndTimeFree(), rule.getOccupyTime(), rule.getOccupyPrice());
        }
    }

    /**
     * Success opens parking fee settlement for this order. Code 1 reopens the confirm dialog with
     * the car-detected message, and its confirm sends the ground lock request again, so each
     * confirmation is a retry.
     */
    private void handleSettleFeeResult(BaseResBean it) {
        hideProgress();
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            Bundle bundle = new Bundle();
            bundle.putString("chargeOrderNo", orderNo);
            openActivityWithBundle(ParkingFeeSettlementActivity.class, bundle);

        } else if (it.getCode() == 1) {
            //地锁上方有车
            hideProgress();
            showDepositPaymentSucceed("升锁失败！地锁检测到上方有车");
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    /**
     * Opens appointment details only when the returned appointment is for the cached gun; a record
     * for another gun is ignored.
     */
    private void handleAppointRecord(QueryAppointRecordBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getValue() && it.getData() != null) {
            if (gunCode.equals(it.getData().getGunCode())) {
                Bundle bundle = new Bundle();
                bundle.putString("gunCode", gunCode);
                bundle.putString("chargeOrderNo", it.getData().getOrderNo());
                openActivityWithBundle(AppointmentDetailsActivity.class, bundle);
            }
        }
    }

    /**
     * Swaps in the loading icon and spins it one turn per second, with no end, until
     * handleUrgentResult cancels it. Any earlier animator is cancelled first, so two never rotate
     * the same view.
     */
    private void startUrgentRequest() {
        urgentImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_get_bill_urgent_loading));
        if (urgentAnimator != null) urgentAnimator.cancel();
        urgentAnimator = ObjectAnimator.ofFloat(urgentImage, "rotation", 0.0f, 360.0f);
        urgentAnimator.setDuration(1000);
        urgentAnimator.setRepeatCount(ValueAnimator.INFINITE);
        urgentAnimator.start();
        viewModel.requestUrgent(orderNo);

    }

    /**
     * The lookup key is this gun plus the signed-in user's phone from UserSession.
     */
    private void requestAppointRecord(String gunCode) {
        QueryAppointRecordData data = new QueryAppointRecordData(gunCode, UserSession.Companion.getInstance().getPhone());
        viewModel.queryAppointRecord(data);
    }


    /**
     * Relaunches this screen for the same order with source "OrderDetailV2Activity". The new
     * instance therefore sends one query instead of polling and cannot re-enter the
     * RechargeV1Activity branch. The zero transition hides the swap.
     */
    private void restartSelf() {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putString("source", "OrderDetailV2Activity");
        openActivityWithBundle(OrderDetailV2Activity.class, bundle);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * The full string, comma included, is stored in gunCode. A comma sends the part before the
     * first comma to ChargeModeActivity in scan mode, so "G1,G2" opens it with "G1". A plain code
     * sends a charge check with the session's user id, phone, "app" and token.
     */
    private void startChargeByGunCode(String gunCode) {
        this.gunCode = gunCode;
        if (gunCode.contains(",")) {
            Bundle bundle = new Bundle();
            bundle.putString("gunCode", gunCode.substring(0, gunCode.indexOf(',')));
            bundle.putString("ChargeModeType", "scan");
            openActivityWithBundle(ChargeModeActivity.class, bundle);
        } else {
            showProgress();
            RequestBeanReq req = new RequestBeanReq(gunCode, UserSession.Companion.getInstance().getUserId(), UserSession.Companion.getInstance().getPhone(), "app", UserSession.Companion.getInstance().getToken());
            viewModel.checkCharge(req);
        }


    }

    /**
     * Builds a new countdown dialog on every call, so each rule response shows a fresh one.
     */
    private void showCloseAccountCountdown(String endTimeFree, String occupyTime, String occupyPrice) {
        CloseAccountCountDownDialog dialog = new CloseAccountCountDownDialog(this);
        dialog.setData(endTimeFree, occupyTime, occupyPrice);
        dialog.showDialog();
    }

    /**
     * Builds a new dialog per call with the given message. Its confirm always sends the ground
     * lock request, both for the first attempt and for the retry after a car was detected.
     */
    private void showDepositPaymentSucceed(String content) {
        DepositPaymentSucceedDialog dialog = new DepositPaymentSucceedDialog(this, content);
        dialog.setIIListen(new DepositPaymentSucceedDialog.IListen() {

            @Override
            public void confirm() {
                sendGroundLockUp();
            }
        });
        dialog.showDialog();
    }

    /**
     * Sends orderNo together with the gun code as currently displayed in the site gun code view.
     */
    private void sendGroundLockUp() {
        showProgress();
        GroundLockUpData groundLockUpData = new GroundLockUpData(orderNo, siteGunCodeText.getText().toString());
        viewModel.groundLockUp(groundLockUpData);
    }

    /**
     * Built on the first call; confirm records the user's agreement through onDisclaimerAgreed.
     */
    private void showDisclaimerDialog() {
        if (disclaimerDialog == null) {
            disclaimerDialog = new TipDisclaimerDialog(this);
            disclaimerDialog.setIIListen(new TipDisclaimerDialog.IListen() {
                @Override
                public void confirm() {
                    onDisclaimerAgreed();
                }
            });
        }
        disclaimerDialog.showDialog();
    }

    private void onDisclaimerAgreed() {
        viewModel.agreeDisclaimer();
    }

    private void showPlaceholderDialog(String orderNo) {
        if (placeholderDialog == null) {
            placeholderDialog = new TipPlaceholderDialog(this);
        }
        // The dialog is built on the first call only. The listener is set on every call so that
        // it uses the latest lock order number.
        placeholderDialog.setIListen(() -> {
            openSettleAccounts(orderNo);
        });
        placeholderDialog.showDialog();
    }

    /**
     * Opens the same screen as a successful ground lock request, but for the lock order number
     * passed in rather than this screen's order.
     */
    private void openSettleAccounts(String orderNo) {
        Bundle bundle = new Bundle();
        bundle.putString("chargeOrderNo", orderNo);
        openActivityWithBundle(ParkingFeeSettlementActivity.class, bundle);
    }

    /**
     * Reads servicePhone at tap time and only opens the dialler; no call is placed automatically.
     */
    private void dialServicePhone() {
        Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone));
        startActivity(it);
    }

    /**
     * Passes the chosen pile's code, name, connection state, state, master code and charge order
     * number to the pile charging screen.
     */
    private void openPileCharge(ListMyPileBean.DataBean list) {
        Bundle bundle = new Bundle();
        bundle.putString("pileCode", list.getPileCode());
        bundle.putString("pileName", list.getName());
        bundle.putString("connectionState", list.getConnectionState());
        bundle.putString("state", list.getState());
        bundle.putString("master", list.getMaster().getCode());
        bundle.putString("chargeOrderNo", list.getChargeOrderNo());
        openActivityWithBundle(PileChargeV4Activity.class, bundle);
    }

}
