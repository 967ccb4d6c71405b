/*
 * Shows a waiting screen after an order ends. A one-second RxJava interval drives a seconds label
 * and polls the order details on every fifth tick, while an hourglass Lottie animation pauses and
 * resumes with the activity. The order number comes from the "orderNo" intent extra. When a polled
 * state code is "5" or "9", the activity opens OrderDetailV2Activity with the order number and
 * this class's tag, then finishes. The button leads to OrderV2Activity instead. The timer
 * subscription lives in a CompositeDisposable that is disposed in onDestroy.
 */
package com.lanrivia.chargingpile.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.modle.OrderDetailsBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ClickListener;
import java.util.Arrays;
import unnamed.MineVM;
import unnamed.ResultCode;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import androidx.annotation.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OrderEndingActivity extends ArchActivity<MineVM> {

    private static final String TAG = "OrderEndingActivity";
    private LottieAnimationView hourglassAnimation;

    private LinearLayout hintLayout;
    private TextView countdownText;
    private Button goOrderButton;
    private CompositeDisposable compositeDisposable;
    private String orderNo;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_ending;
    }

    @Override
    public void initialize() {
        initTitleBar();
        initStatusBar();
        setTitleText("");

        initViews();
        // initData must run after initViews, because it starts the timer whose ticks write to
        // countdownText and hintLayout.
        initData();
        bindListeners();
    }


    private void initViews() {
        countdownText = findViewById(R.id.tv_time);
        hintLayout = findViewById(R.id.ll_go_order);
        goOrderButton = findViewById(R.id.btn_go_order);
        hourglassAnimation = findViewById(R.id.ani_hourglass);
    }

    private void initData() {
        // Must exist before startTimer adds to it and before onDestroy disposes it.
        compositeDisposable = new CompositeDisposable();
        orderNo = getIntent().getStringExtra("orderNo");
        startTimer();
    }

    private void startTimer() {
        // Emits 0, 1, 2 and so on once per second, with the first tick one second after
        // subscribing; ticks arrive on the main thread so updateCountdown can touch views.
        Disposable disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> updateCountdown(time), throwable -> {
                    String message = "openTimer: " + throwable.getMessage();
                });
        compositeDisposable.add(disposable);
    }

    private void bindListeners() {
        goOrderButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                OrderEndingActivity.this.navigateToOrderList();
            }
        });
    }

    private void updateCountdown(Long time) throws Exception {
        // The label counts elapsed ticks up and is capped at 30. Tick 12 shows "12"; from tick 31
        // on it stays at "30" and the hint with the order-list button appears.
        if (time > 30) {
            countdownText.setText("30");
            hintLayout.setVisibility(View.VISIBLE);
        } else {
            countdownText.setText(String.valueOf(time));
        }
        // 每5秒刷新一次订单详情
        if (time % 5 == 0) {
            viewModel.requestOrderDetails(orderNo);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The observer is bound to this activity's lifecycle, and every polled response goes
        // through handleOrderDetails.
        viewModel.getOrderDetailsLiveData().observe(this, bean -> handleOrderDetails(bean));
    }

    private void handleOrderDetails(OrderDetailsBean it) {

        // Each guard returns early, so a failed response or any missing level of the bean leaves
        // the screen unchanged while polling goes on.
        if (it.getCode() != ResultCode.SUCCESS.getCode()) {
            return;
        }
        if (it.getData() == null) {
            return;
        }
        if (it.getData().getOrderDetail() == null) {
            return;
        }
        if (it.getData().getOrderDetail().getState() == null) {
            return;
        }

        OrderDetailsBean.DataBean.OrderDetailBean bean = it.getData().getOrderDetail();

        setTitleText(bean.getStationName());

        String state = bean.getState().getCode();

        String message = "订单状态为 " + state;
        List<String> stateList = Arrays.asList("5", "9");
        // 订单状态为5,9时，不在更新订单详情
        if (stateList.contains(state)) {
            Bundle orderBundle = new Bundle();
            orderBundle.putString("orderNo", orderNo);
            orderBundle.putString("source", TAG);
            openActivityWithExtras(OrderDetailV2Activity.class, orderBundle);
            finish();
        }
    }

    private void navigateToOrderList() {
        openActivity(OrderV2Activity.class);
        finish();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        super.onPause(owner);
        hourglassAnimation.pauseAnimation();
    }

    @Override
    public void onDestroy() {
        // Disposing first stops the interval, so no tick can request details or update views after
        // teardown.
        compositeDisposable.dispose();
        hourglassAnimation.cancelAnimation();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        hourglassAnimation.resumeAnimation();
    }
}
