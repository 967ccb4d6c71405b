/*
 * Shows a staged preparation screen while a charge order starts. A counter climbs from 0 to 100
 * through five stages of 20 ticks, each stage timed from a table of seconds. At the same time a
 * one-second poll counts down the delay before the end button is enabled and queries the order
 * state every fifth tick. The polled state decides what happens next: finished states open the
 * ending screen, and a first charging report switches the remaining stages to 100 ms ticks.
 * Reaching 100 opens the charging screen, and onResume retries that move if it was skipped. Both
 * Rx streams live in one CompositeDisposable, which requestEndCharge clears and onDestroy
 * disposes.
 */
package com.lanrivia.chargingpile.ui.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrivia.chargingpile.App;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;
import com.lanrivia.chargingpile.bean.EndchargeRequestReq;
import com.lanrivia.chargingpile.bean.OrderStateReq;
import com.lanrivia.chargingpile.bean.modle.EndChargeRequestBean;
import com.lanrivia.chargingpile.bean.modle.OrderStateBean;
import com.lanrivia.chargingpile.ui.mine.OrderEndingActivity;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;

import java.util.concurrent.TimeUnit;

import java.util.Arrays;
import unnamed.ClickListener;
import io.reactivex.disposables.CompositeDisposable;
import androidx.core.content.ContextCompat;
import io.reactivex.disposables.Disposable;
import androidx.annotation.NonNull;
import unnamed.RechargeReadyVM;
import io.reactivex.Observable;
import unnamed.ResultCode;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ScreenUtils;
import unnamed.UserSession;

/**
 * 开始充电activity
 */
public class RechargeReadyActivity extends BaseActivity<RechargeReadyVM> {
    /**
     * Holds the stage stream and the poll stream. Removing a stream from it also disposes that
     * stream.
     */
    private CompositeDisposable disposables;
    private TextView statusView, progressView, endButton;
    /**
     * charging turns true at most once, on the first charging report, after which stage ticks come
     * every 100 ms. readyToRecharge is set when progress reaches 100, so that onResume can retry
     * navigation.
     */
    private boolean charging, readyToRecharge;
    /**
     * Counts poll ticks, one per second. Restarting the poll after a failed end request does not
     * reset it, so the countdown never repeats.
     */
    private int queryCount = 0;
    private ImageView loadingIcon, loadingImageView;
    private Group loadingGroup;
    private LottieAnimationView carAnimationView;
    private Disposable stateSubscription, stepSubscription;
    private ObjectAnimator rotationAnimator;
    private String chargeOrderNo, gunCode;
    /**
     * Number of one-second poll ticks before the end button is enabled.
     */
    private final static int COUNT_DOWN = 10;
    /**
     * Raised by one on each stage tick, from 0 to 100. Dividing it by 20 gives the current stage
     * index.
     */
    private int progress = 0;
    /**
     * Seconds per stage for the five stages 0 to 4. Each stage has 20 ticks, so the tick period is
     * arr[idx] × 50 ms: 5 gives 250 ms and 12 gives 600 ms, for 42 s in all when no charging
     * report arrives.
     */
    private static final double[] arr = {5D, 12D, 8D, 15D, 2D};
    private TipCommonDialog endDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_ready;
    }

    @Override
    public void initArgs() {
        // 显示标题栏
        showTitleBar();
        // 标题设置
        titleText.setText("准备充电 ");

        // 更新状态栏
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        // Sizes the placeholder view to the real status bar height.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(layoutParams);

        statusView = findViewById(R.id.tv_status);
        progressView = findViewById(R.id.tv_progress);
        loadingIcon = findViewById(R.id.iv_loading);
        loadingImageView = findViewById(R.id.iv_loading_img);
        loadingGroup = findViewById(R.id.group_loading);
        carAnimationView = findViewById(R.id.lottie_bg_car);
        ViewFlipper viewFlipper = findViewById(R.id.flipper_hint);
        viewFlipper.startFlipping();
        endButton = findViewById(R.id.tv_end);

    }

    @Override
    public void initListeners() {
        // Created here, before any stream is added to it. requestEndCharge clears it and onDestroy
        // disposes it.
        disposables = new CompositeDisposable();
        // Either extra may be missing. A missing value is passed on as null to the state query and
        // the end-charge request.
        gunCode = getIntent().getStringExtra("gunCode");
        chargeOrderNo = getIntent().getStringExtra("chargeOrderNo");

        // These three calls add to disposables, so they must come after it is created above.
        startRotation();
        pollOrderState();
        scheduleStep(0);
    }

    @Override
    public void initViews() {
        endButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // The button is enabled by onStatePoll once COUNT_DOWN poll ticks have passed.
                showEndDialog();
            }
        });
    }

    @Override
    public void initData() {
        // Only the result of queryOrderState reaches onOrderStateLoaded, and only the result of
        // endCharge reaches onEndChargeResult.
        getViewModel().getOrderStateLiveData().observe(this, this::onOrderStateLoaded);
        getViewModel().getEndChargeLiveData().observe(this, this::onEndChargeResult);
    }

    private void requestEndCharge() {
        showLoading();
        // Disposes both the stage and poll streams, so the counter and the polling freeze while
        // the request is in flight. onEndChargeResult restarts them if it fails.
        disposables.clear();
        EndchargeRequestReq endchargeRequestReq = new EndchargeRequestReq(chargeOrderNo, gunCode, UserSession.Companion.getInstance().getToken(),"app");
        getViewModel().endCharge(endchargeRequestReq);
    }

    private void scheduleStep(int idx) {
        // Tick period for stage idx in ms. For example, idx 3 gives 15 / 20 × 1000 = 750 ms.
        double stepDuration = arr[idx] / 20.0D * 1000.0D;
        // The first tick comes after 500 ms. stepSubscription always holds the newest stage
        // stream, which onStepTick and onOrderStateLoaded remove by this field.
        stepSubscription = Observable.interval(500L, charging ? 100 : (long) stepDuration, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onStepTick(idx, aLong), throwable -> {
                });

        disposables.add(stepSubscription);
    }

    private void pollOrderState() {
        OrderStateReq orderStateReq = new OrderStateReq(chargeOrderNo);
        // The first tick fires at once and then one follows every second. The same request object
        // is reused on every query.
        stateSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onStatePoll(orderStateReq, aLong), throwable -> {
                });

        disposables.add(stateSubscription);
    }

    private void startRotation() {
        // One linear turn every 3 s, repeated until progress reaches 80 or the activity is
        // destroyed.
        rotationAnimator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0f, 360f);
        rotationAnimator.setDuration(3000);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.start();
    }


    private void navigateToRechargeV1() {
        // Navigation happens only when App reports a positive activity count. Otherwise nothing
        // happens here, and readyToRecharge lets onResume try again.
        if (App.Companion.getInstance().getActivityCount() > 0) {
            Bundle b = new Bundle();
            b.putString("gunCode", gunCode);
            b.putString("chargeOrderNo", chargeOrderNo);
            navigateToWithBundle(RechargeV1Activity.class, b);
            finish();
        }
    }

    private void onStepTick(final int idx, Long aLong) throws Exception {
        // At 20, 40, 60 and 80 the current stream is dropped and stage idx + 1 is started, so
        // ticks 21 to 40 run at arr[1]'s period, and so on.
        if (++progress == 20) {
            disposables.remove(stepSubscription);
            statusView.setText("充电设备安全自检...");
            loadingImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_recharge_ready_20_40));
            scheduleStep(idx + 1);
        }
        if (progress == 40) {
            disposables.remove(stepSubscription);
            statusView.setText("车辆电池安全检查...");
            loadingImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_recharge_ready_40_60));
            scheduleStep(idx + 1);
        }
        if (progress == 60) {
            disposables.remove(stepSubscription);
            statusView.setText("车桩匹配中...");
            loadingImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_recharge_ready_60_80));
            scheduleStep(idx + 1);
        }
        if (progress == 80) {
            disposables.remove(stepSubscription);
            statusView.setText("即将开始充电");
            scheduleStep(idx + 1);
            // From 80 on, the spinner is stopped and the loading group is replaced by the car
            // animation for the last stage.
            if (rotationAnimator != null) {
                rotationAnimator.cancel();
                rotationAnimator = null;
            }
            loadingGroup.setVisibility(View.INVISIBLE);
            carAnimationView.setVisibility(View.VISIBLE);
        }
        // At 100 the last stream is dropped without a new one, so no further tick arrives.
        if (progress == 100) {
            readyToRecharge = true;
            disposables.remove(stepSubscription);
            navigateToRechargeV1();
        }
        if (progress <= 100) {
            progressView.setText(String.valueOf(progress));
        }
    }

    private void onStatePoll(final OrderStateReq orderStateReq, Long aLong) throws Exception {
        // Ticks 1 to 9 show the remaining seconds, from "结束充电9s" down to "结束充电1s". Tick 10 enables
        // the button with the plain label.
        if (++queryCount < COUNT_DOWN) {
            endButton.setText("结束充电" + (COUNT_DOWN - queryCount) + "s");
        }
        if (queryCount == COUNT_DOWN) {
            endButton.setEnabled(true);
            endButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_rounded20_blue));
            endButton.setText("结束充电");
        }

        // 每5秒查询一次
        if (queryCount % 5 == 0) {
            getViewModel().queryOrderState(orderStateReq);
        }
    }

    private void onOrderStateLoaded(OrderStateBean resultBean) {
        // A success reply with a null status is ignored.
        if (resultBean.getCode() == ResultCode.SUCCESS.getCode() && resultBean.getStatus() != null) {
            // 结束
            if (Arrays.asList("5", "6", "7", "8", "9", "10").contains(resultBean.getStatus().getCode())) {
                Bundle b = new Bundle();
                b.putString("orderNo", chargeOrderNo);
                navigateToWithBundle(OrderEndingActivity.class, b);
                finish();
            }
            // 充电中
            else if (resultBean.isCharging() && !charging) {
                // Switches stage timing to the 100 ms period by replacing the running stage stream.
                charging = true;
                disposables.remove(stepSubscription);
                // At 100 the navigation has already begun, so no stream is restarted. Below that,
                // the current stage restarts with the 100 ms period.
                if (progress < 100) {
                    scheduleStep(progress / 20);
                }
            }
        }
    }

    private void onEndChargeResult(EndChargeRequestBean resultBean) {
        dismissLoading();
        // Only success leaves for the ending screen. A failure restarts polling and progress.
        if (resultBean.getCode() == ResultCode.SUCCESS.getCode()) {
            Bundle b = new Bundle();
            b.putString("orderNo", chargeOrderNo);
            navigateToWithBundle(OrderEndingActivity.class, b);
            finish();
        } else {
            // The poll resumes with the old queryCount, so the button stays enabled. The stage
            // stream resumes at the current stage unless 100 was already reached.
            pollOrderState();
            if (progress < 100) {
                scheduleStep(progress / 20);
            }
        }
    }

    private void showEndDialog() {
        // Built on first use and reused. Only "是" acts, by sending the end-charge request.
        if (endDialog == null) {
            endDialog = new TipCommonDialog.Builder()
                    .setContext(RechargeReadyActivity.this)
                    .setGravity(Gravity.CENTER)
                    .setTitle("温馨提示")
                    .setContent("确定要结束充电吗？")
                    .setNegText("否")
                    .setPosText("是")
                    .setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            requestEndCharge();
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    })
                    .build();
        }
        endDialog.showDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every stream still held, and any stream added after this point is disposed at
        // once.
        disposables.dispose();
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If progress reached 100 but the earlier navigation was skipped, coming back to the
        // foreground tries again.
        if (readyToRecharge) {
            navigateToRechargeV1();
        }
    }
}
