/*
 * Shows the totals for a finished charging session and lets the user close the screen. For
 * Bluetooth sessions, the energy and duration come straight from the launching Intent. For other
 * sessions, a one-second timer sends the first order request and then starts polling, which
 * requests the order again every three seconds. Each order response reaches handleOrderResult
 * through the LiveData observer registered in readIntentExtras. The timer and the polling
 * subscription are kept in fields so that onPause and onDestroy can stop them.
 */
package com.lanrivia.chargingpile.ui.pile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.modle.PersonalPileOrderBean;
import com.google.android.material.card.MaterialCardView;

import java.util.concurrent.TimeUnit;

import unnamed.ClickListener;
import unnamed.DateUtils;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import unnamed.PileViewModel;
import io.reactivex.Observable;
import unnamed.ResultCode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ToastKt;
import io.reactivex.schedulers.Schedulers;

public class PileChargeCompleteActivity extends ArchActivity<PileViewModel> {
    private static final String TAG = "PileChargeCompleteActivity";
    private MaterialCardView finishCard;
    private TextView chargeCountView, totalTimeView;
    private String chargeOrderNo, staType, pileCode, master;
    /**
     * Created only on the non-Bluetooth path, so it stays null for Bluetooth sessions; the null
     * checks below depend on that.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Null until the timer's onFinish runs; it is disposed in both onPause and onDestroy.
     */
    private Disposable pollingDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_charging_complete_layout;
    }

    @Override
    public void initView() {
        setupWindow();
        setupToolbar();
        setTitleText("充电");
        // Must run before readIntentExtras, because the Bluetooth branch writes into these text
        // views at once.
        bindViews();
        readIntentExtras();
        setupClickListeners();
    }

    private void bindViews() {
        chargeCountView = findViewById(R.id.tv_charge_count);
        totalTimeView = findViewById(R.id.tv_charge_total_time);
        finishCard = findViewById(R.id.finish_card);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // 本次充电订单号，用于查询充电订单详情
        chargeOrderNo = intent.getStringExtra("chargeOrderNo");
        staType = intent.getStringExtra("staType");
        pileCode = intent.getStringExtra("pileCode");
        master = intent.getStringExtra("master");
        // 蓝牙充电：直接显示传入的电量和时长
        if (staType.equals("bluetooth")) {
            String electricity = intent.getStringExtra("electricity");
            // Defaults to 0 when the extra is absent, and 0 is passed on to formatDuration
            // unchanged.
            int currentTime = intent.getIntExtra("current", 0);
            chargeCountView.setText(electricity);
            totalTimeView.setText(DateUtils.formatDuration(currentTime));
        } else {
            // 网络充电：显示加载并在倒计时结束后开始查询订单
            showLoading();
            startCountDown();
        }
        // The observer is registered on both paths, but only the network path sends requests from
        // this screen.
        viewModel.getPersonalPileOrderData().observe(this, it -> {
            handleOrderResult(it);
        });
    }

    private void setupClickListeners() {
        finishCard.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClicked(@NonNull View view) {
                finish();
            }
        });
    }

    private void startCountDown() {
        // millisInFuture is 1000 and the interval is 2000, so no tick fits before the end:
        // onFinish runs once after about a second and onTick stays empty.
        countDownTimer = new CountDownTimer(1000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                fetchPersonalPileOrder(chargeOrderNo);
                // The first request is sent just above; polling adds another one second later and
                // then one every three seconds.
                startPolling();
            }
        };
        countDownTimer.start();
    }

    @SuppressLint("LongLogTag")
    private void fetchPersonalPileOrder(String chargeOrderNo) {
        viewModel.getPersonalPileOrder(chargeOrderNo);
    }

    private void startPolling() {
        // interval(1, 3, SECONDS) emits 0, 1, 2 and so on, starting one second after subscription
        // and then every three seconds. Each emission is moved to the main thread before
        // onPollTick calls the view model. An error reaches the empty handler and ends the stream.
        pollingDisposable = Observable.interval(1, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onPollTick,
                        throwable -> {
                        }
                );
    }

    private void onPollTick(Long tick) throws Exception {
        fetchPersonalPileOrder(chargeOrderNo);
    }


    private void handleOrderResult(PersonalPileOrderBean it) {
        // A non-success code only shows the server message, and the views keep their previous
        // text.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            String startTime = DateUtils.toUnixSeconds(it.getData().getChargeBegTime(), null);
            String endTime = DateUtils.toUnixSeconds(it.getData().getChargeEndTime(), null);
            // Example: converted start "1000" and end "4600" give time 3600, which is formatted
            // directly. If either value is empty or the difference is not positive, the server's
            // chargeTimeLength is shown instead.
            long time = 0;
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                time = Long.parseLong(endTime) - Long.parseLong(startTime); //结束时间戳-开始时间戳=充电时长
            }
            if (time > 0) {
                totalTimeView.setText(DateUtils.formatDuration((int) time));
            } else {
                // chargeTimeLength must parse as an integer here; a blank or non-numeric value
                // throws NumberFormatException.
                totalTimeView.setText(DateUtils.formatDuration(Integer.parseInt(it.getData().getChargeTimeLength())));
            }

            // Loading is hidden only once a positive duration exists, so a zero-length response
            // keeps it showing while polling goes on.
            if (time > 0 || Integer.parseInt(it.getData().getChargeTimeLength()) > 0) {
                hideLoading();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
            if (it.getData().getChargeTotalElectricity() != null) {
                // The reported figure is divided by 1000 before display, so "12500" becomes
                // "12.5". When the field is null, the previous text stays.
                double power = Double.parseDouble(it.getData().getChargeTotalElectricity()) / 1000;
                chargeCountView.setText(String.valueOf(power));
            }
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both guards are needed because either object may never have been created, as on the
        // Bluetooth path.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (pollingDisposable != null) {
            pollingDisposable.dispose();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        super.onPause(owner);
        // 主动取消轮询
        if (pollingDisposable != null) {
            pollingDisposable.dispose();
        }
    }

    /**
     * This hook and onCreate are left empty; setup happens in initView.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }
}
