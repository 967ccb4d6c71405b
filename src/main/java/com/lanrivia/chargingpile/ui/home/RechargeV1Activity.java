/*
 * Shows a live charging session for one order and keeps it in sync with the server. initData reads
 * the order number and gun code from the intent, starts a 10-second order-state poll through
 * RechargeViewModel and resets a local chronometer. The LiveData observers registered in onCreate
 * send each result to a handler: order state fills the gauges, car lookup fills the bound-car row,
 * and end-charge handles the stop request. A successful end-charge request, or an order status
 * from 5 to 10, opens OrderEndingActivity with the order number and finishes this screen.
 */
package com.lanrivia.chargingpile.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.CarsByOrderReq;
import com.lanrivia.chargingpile.bean.EndchargeRequestReq;
import com.lanrivia.chargingpile.bean.OrderStateReq;
import com.lanrivia.chargingpile.bean.modle.CarsByOrderBean;
import com.lanrivia.chargingpile.bean.modle.EndChargeRequestBean;
import com.lanrivia.chargingpile.bean.modle.OrderStateBean;
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity;
import com.lanrivia.chargingpile.ui.mine.OrderEndingActivity;
import com.lanrivia.chargingpile.ui.mine.VehicleCertificationV1Activity;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import unnamed.ClickListener;
import java.util.Arrays;
import unnamed.MoneyFormatter;
import com.lanrivia.chargingpile.ui.home.vm.RechargeViewModel;
import io.reactivex.Observable;
import unnamed.ResultCode;
import unnamed.TextFormatUtils;
import unnamed.TimeFormatter;
import unnamed.ToastKt;
import unnamed.UserSession;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RechargeV1Activity extends ArchActivity<RechargeViewModel> {
    private static final String TAG = "RechargeV1Activity";

    private TextView tvGunCode;
    private TextView tvStatus;
    private TextView tvProgress;
    private TextView tvLeftoverTime;
    private Group dcGroup;
    private Chronometer chronometer;
    private TextView tvChargingDegree;
    private TextView tvTotalAmount;
    private TextView tvVoltage;
    private TextView tvElectricCurrent;
    private TextView tvPower;
    private TextView bindCarHint;
    private TextView carLicense;
    private TextView bindCarButton;
    private TextView stopCodeText;
    private ImageView stopHelpIcon;
    private TextView customerServiceText;
    private MaterialCardView endChargeCard;


    /**
     * Replaced in initData by the "chargeOrderNo" extra. getStringExtra returns null when that
     * extra is absent, so the empty default does not survive that case.
     */
    private String orderNo = "";
    private String gunCode = "";
    /**
     * Created in initData and holding only the polling subscription. onDestroy disposes it without
     * a null check, so initData must have run before the activity is destroyed.
     */
    private CompositeDisposable disposables;
    /**
     * Seconds shown by the chronometer. Each tick adds one, and every in-progress order-state
     * result resets it from the server's charging start time.
     */
    private int elapsedSeconds = 0;
    /**
     * Both dialogs are built on first use and then reused, so their text and listeners are fixed
     * after the first show.
     */
    private TipCommonDialog stopCodeDialog;
    private TipCommonDialog endChargeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_v1;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    /**
     * 停机码说明弹窗
     */
    private void showStopCodeDialog() {
        // The builder runs only when no dialog exists yet. Later calls just show the cached
        // instance again.
        if (stopCodeDialog == null) {
            stopCodeDialog = new TipCommonDialog.Builder()
                    .setContext(this)
                    .setTitle("停机码说明")
                    .setContent("停机码为充电桩电子屏中\n结束充电时的密码")
                    .setPosText("知道了")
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
        stopCodeDialog.showDialog();
    }


    /**
     * 结束充电弹窗
     */
    private void showEndChargeDialog() {
        if (endChargeDialog == null) {
            endChargeDialog = new TipCommonDialog.Builder()
                    .setContext(this)
                    .setGravity(Gravity.CENTER)
                    .setTitle("温馨提示")
                    .setContent("确定要结束充电吗？")
                    .setNegText("否")
                    .setPosText("是")
                    .setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            // Only the positive button triggers the stop request. The negative
                            // handler is empty.
                            requestEndCharge();
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    })
                    .build();
        }
        endChargeDialog.showDialog();
    }

    /**
     * 发送结束充电请求
     */
    private void requestEndCharge() {
        // This loading indicator is hidden in handleEndCharge once the view model publishes a
        // result to getEndCharge.
        showLoadingText(getString(R.string.loading_stop_charging_tip));
        // The request carries the order number, the gun code, the current session's user id and
        // the literal "app".
        EndchargeRequestReq req = new EndchargeRequestReq(this.orderNo, gunCode,
                UserSession.Companion.getInstance().getUserId(), "app");
        viewModel.loadEndCharge(req);
    }

    /**
     * 处理请求响应
     */
    private void handleEndCharge(EndChargeRequestBean it) {
        hideLoading();
        // On success the flow moves to the ending screen. Any other code leaves this screen open
        // and shows the server's message as a toast.
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", orderNo);
            startActivityWithBundle(OrderEndingActivity.class, bundle);
            // Finishing removes this screen from the back stack, and onDestroy then stops polling.
            finish();
        }else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    /**
     * This must run before initData and bindClickListeners, because both dereference these views.
     * initPage keeps that order.
     */
    private void bindViews() {
        tvGunCode = findViewById(R.id.tv_gun_code);
        tvStatus = findViewById(R.id.tv_status);
        tvProgress = findViewById(R.id.tv_progress);
        tvLeftoverTime = findViewById(R.id.tv_leftover_time);
        dcGroup = findViewById(R.id.group_dc);
        chronometer = findViewById(R.id.chronometer);
        tvChargingDegree = findViewById(R.id.tv_charging_degree);
        tvTotalAmount = findViewById(R.id.tv_total_amount);
        tvVoltage = findViewById(R.id.tv_voltage);
        tvElectricCurrent = findViewById(R.id.tv_electric_current);
        tvPower = findViewById(R.id.tv_power);
        bindCarHint = findViewById(R.id.tv_bind_car_hint);
        bindCarButton = findViewById(R.id.tv_bind_car);
        carLicense = findViewById(R.id.tv_car_license);
        stopCodeText = findViewById(R.id.tv_stop_code);
        stopHelpIcon = findViewById(R.id.iv_stop_help);
        customerServiceText = findViewById(R.id.tv_customer_service);
        endChargeCard = findViewById(R.id.end_charge_request);
    }


    /**
     * Called from onResume, so the car row refreshes each time the screen returns to the
     * foreground, for example after the vehicle certification screen closes.
     */
    private void requestCarsByOrder() {
        CarsByOrderReq mRequestReq =
                new CarsByOrderReq(orderNo, UserSession.Companion.getInstance().getToken());
        viewModel.loadCarsByOrder(mRequestReq);
    }

    private void handleCarsByOrder(CarsByOrderBean it) {
        // A success code with null data leaves the row unchanged. Any non-success code switches
        // the row back to the bind-car prompt.
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            if (it.getData() != null) {
                bindCarHint.setText("当前车辆");
                bindCarButton.setVisibility(View.GONE);
                carLicense.setVisibility(View.VISIBLE);
                carLicense.setText(TextFormatUtils.formatWithMiddleDot(it.getData().getLicense()));
            }
        } else {
            bindCarHint.setText("绑定车牌，以便享受停车优惠");
            bindCarButton.setVisibility(View.VISIBLE);
            carLicense.setVisibility(View.GONE);
        }
    }

    private void startOrderPolling() {

        final OrderStateReq req = new OrderStateReq(orderNo);
        // interval(0, 10, SECONDS) emits 0 immediately, then 1 at 10 s, 2 at 20 s, and so on.
        // Because of observeOn(io), loadOrderState is called on an IO thread, not the main thread.
        Disposable mv = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(time -> {
                    requestOrderState(req, time);
                }, throwable -> {
                    // 轮询出错时忽略

                });
        // Registering the subscription here lets onDestroy's dispose() stop the interval.
        disposables.add(mv);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // LiveData delivers to these observers on the main thread while this activity is at least
        // started, so the handlers can touch views directly.
        viewModel.getOrderState().observe(this, bean -> handleOrderState(bean));
        viewModel.getCarsByOrder().observe(this, bean -> handleCarsByOrder(bean));
        viewModel.getEndCharge().observe(this, bean -> handleEndCharge(bean));
    }

    private void initChronometer() {
        // The base does not drive what is shown. The tick listener overwrites the text with
        // elapsedSeconds on every tick, and "%s" passes the text through unchanged.
        chronometer.setBase(0);
        elapsedSeconds = 0;
        chronometer.setOnChronometerTickListener(chronometer -> onChronometerTick(chronometer));
        chronometer.setFormat("%s");
        // This shows the zero duration before the first tick or poll result.
        chronometer.setText(TimeFormatter.formatDuration(elapsedSeconds));
    }

    private void initData() {
        disposables = new CompositeDisposable();
        // The intent extras are read by key. Polling below captures orderNo at the moment it
        // starts.
        gunCode = getIntent().getStringExtra("gunCode");
        this.orderNo = getIntent().getStringExtra("chargeOrderNo");
        initImmersion();
        startOrderPolling();
        initChronometer();
    }

    private void bindClickListeners() {
        /**
         * 点击绑定车辆按钮
         */
        bindCarButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                bundle.putString("VehicleCertificationType", "insert");
                // The vehicle screen receives the type "insert" and this activity's order number
                // under "chargeOrderNo".
                bundle.putString("chargeOrderNo", getOrderNo(RechargeV1Activity.this));
                launchWithBundle(RechargeV1Activity.this, VehicleCertificationV1Activity.class, bundle);
            }
        });

        /**
         * 点击停机码提示
         */
        stopHelpIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                openStopCodeDialog(RechargeV1Activity.this);
            }
        });
        stopCodeText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // A tap on the stop-code text forwards to the help icon, so both open the same
                // dialog.
                getStopHelpIcon(RechargeV1Activity.this).performClick();
            }
        });

        /**
         * 点击联系客服
         */
        customerServiceText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                launchActivity(RechargeV1Activity.this, CSCenterActivity.class);
            }
        });

        /**
         * 结束充电请求
         */
        endChargeCard.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                openEndChargeDialog(RechargeV1Activity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing stops the 10-second poll. Without it, the interval would keep calling the view
        // model after the screen is gone.
        disposables.dispose();
        super.onDestroy();
    }


    /**
     * The tick count is not used. Each call sends the same request object built once in
     * startOrderPolling.
     */
    private void requestOrderState(final OrderStateReq req, Long aLong) throws Exception {
        viewModel.loadOrderState(req);
    }

    private void onChronometerTick(Chronometer chronometer) {
        // The pre-increment advances the count before formatting, so a tick at 59 shows 60.
        chronometer.setText(TimeFormatter.formatDuration(++elapsedSeconds));
    }

    private void handleOrderState(OrderStateBean it) {
        // The content loader is hidden for every result, including failures. A non-success code
        // changes nothing else.
        hideContentLoading();
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            setTitle(it.getStationName());
            if (it.getStatus() != null) {
                // Status codes "5" through "10" are treated as finished. For example, "7" opens
                // OrderEndingActivity and closes this screen.
                if (Arrays.asList("5", "6", "7", "8", "9", "10").contains(it.getStatus().getCode())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    startActivityWithBundle(OrderEndingActivity.class, bundle);
                    finish();
                } else {
                    tvGunCode.setText("枪编号：" + it.getGunCode());
                    if (it.getGunType() != null) {
                        // Gun types "1", "5" and "7" show the SOC and remaining-time group and use
                        // a status text size of 18. Other types hide the group and use 22. A null
                        // gun type leaves both unchanged.
                        if (Arrays.asList("1", "5", "7").contains(it.getGunType())) {
                            dcGroup.setVisibility(View.VISIBLE);
                            tvProgress.setText(it.getSoc());
                            tvLeftoverTime.setText(it.getRestTime());
                            tvStatus.setTextSize(18);
                        } else {
                            dcGroup.setVisibility(View.GONE);
                            tvStatus.setTextSize(22);
                        }
                    }

                    // 充电时间
                    if (it.getChargingBegTime() != null && !TextUtils.isEmpty(it.getChargingBegTime())) {
                        // Resyncing on every poll corrects the local per-second counting roughly
                        // every 10 seconds. A null or empty start time resets the count to 0.
                        elapsedSeconds = (int) viewModel.getElapsedSeconds(it.getChargingBegTime());
                    } else {
                        elapsedSeconds = 0;
                    }
                    // start() is called on every in-progress result, not only the first one.
                    chronometer.start();
                    DecimalFormat df = new DecimalFormat("0.00");
                    // totalPower must be numeric text when present. null or empty leaves the previous
                    // text; other non-numeric text throws here. For example, "12.5" is shown as "12.50".
                    if (!TextUtils.isEmpty(it.getTotalPower())) {
                        tvChargingDegree.setText(df.format(Double.parseDouble(it.getTotalPower())));
                    }
                    // The voltage, current and power are shown as received, with the units "V",
                    // "A" and "kW" appended.
                    tvTotalAmount.setText(MoneyFormatter.formatAmount(it.getTotalAmount()));
                    tvVoltage.setText(it.getVoltage() + "V");
                    tvElectricCurrent.setText(it.getCurrent() + "A");
                    tvPower.setText(it.getPower() + "kW");

                    stopCodeText.setText("无法结束充电，可以在充电桩输入停机码：" + it.getStopCode());
                }
            }

        }
    }

    /**
     * These static forwarders let the anonymous click listeners reach private members and
     * inherited methods through an explicit activity reference.
     */
    public static void openEndChargeDialog(RechargeV1Activity rechargeV1Activity) {
        rechargeV1Activity.showEndChargeDialog();
    }
    public static void endCharge(RechargeV1Activity rechargeV1Activity) {
        rechargeV1Activity.requestEndCharge();
    }

    public static void launchActivity(RechargeV1Activity rechargeV1Activity, Class activityClass) {
        rechargeV1Activity.openActivity(activityClass);
    }

    public static ImageView getStopHelpIcon(RechargeV1Activity rechargeV1Activity) {
        return rechargeV1Activity.stopHelpIcon;
    }

    public static void openStopCodeDialog(RechargeV1Activity rechargeV1Activity) {
        rechargeV1Activity.showStopCodeDialog();
    }

    public static void launchWithBundle(RechargeV1Activity rechargeV1Activity, Class activityClass, Bundle bundle) {
        rechargeV1Activity.startActivityWithBundle(activityClass, bundle);
    }

    public static String getOrderNo(RechargeV1Activity rechargeV1Activity) {
        return rechargeV1Activity.orderNo;
    }

    @Override
    public void onResume() {
        // The car lookup runs after super.onResume on every resume, not only on first launch.
        super.onResume();
        requestCarsByOrder();
    }

    @Override
    public void initPage() {
        initStatusBar();
        initTitleBar();
        setTitle("");

        bindViews();
        initData();
        bindClickListeners();
    }
}
