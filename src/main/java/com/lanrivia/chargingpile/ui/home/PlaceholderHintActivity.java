/*
 * Shows the occupied-space hint for one charge order in one of two modes chosen by the server: a
 * countdown of the free time left, or a count-up of the time already over. onResume requests both
 * the settle detail and the order list. onSettleResult picks the mode, starts the matching timer
 * and writes the fee rule text, while onDoChargeResult shows the fee of the entry whose order
 * number matches orderNo. Both timers feed updateCountdown, which also requests the order list
 * again on each whole-minute value. When the countdown reaches zero, the settle detail is
 * requested again so the server can report the new mode. onPause disposes both timers.
 */
package com.lanrivia.chargingpile.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.DoChargeOrderReq;
import com.lanrivia.chargingpile.bean.modle.DoChargeOrderBean;
import com.lanrivia.chargingpile.bean.modle.PlaceholderSettleBean;
import com.lanrivia.chargingpile.widget.dialog.TipCommonVerticallyDialog;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityStack;
import unnamed.ClickListener;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MainVM;
import androidx.annotation.NonNull;
import unnamed.ResultCode;
import unnamed.TextFormatUtils;
import unnamed.ToastKt;
import unnamed.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

/**
 * 占位提示页。对应 activity_placeholder_hint.xml 的正常倒计时态和超时正计时态。
 */
public class PlaceholderHintActivity extends ArchActivity<MainVM> {

    private static final String TAG = "PlaceholderHintActivity";

    private Group normalGroup;
    private Group timeoutGroup;
    private TextView ruleText;
    private TextView hourText;
    private TextView minuteText;
    private TextView secondText;
    private TextView timeoutRuleText;
    private TextView overtimeFeeText;
    private TextView timeoutHourText;
    private TextView timeoutMinuteText;
    private TextView timeoutSecondText;
    private Button actionButton;

    private String orderNo;
    /**
     * Set from each successful settle result. Both the button handler and updateCountdown read it
     * to choose the action and which set of timer views to write.
     */
    private boolean overtime;
    /**
     * Built on first use and reused for later clicks.
     */
    private TipCommonVerticallyDialog tipDialog;
    /**
     * Counts down free time. It is disposed and nulled before being replaced and in onPause.
     */
    private Disposable countdownDisposable;
    /**
     * Counts up overtime. It follows the same dispose-and-null pattern as countdownDisposable.
     */
    private Disposable timerDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_placeholder_hint;
    }

    @Override
    public void initView() {
        initStatusBar();
        initToolbar();
        setToolbarTitle("占位提示");
        bindViews();
        readIntentExtras();
        setupActionButton();
    }

    /**
     * 一次性绑定正常/超时两套 UI。Group 只负责显隐，计时数字写在各自的 TextView 上。
     */
    private void bindViews() {
        normalGroup = findViewById(R.id.group_normal);
        timeoutGroup = findViewById(R.id.group_time_out);
        overtimeFeeText = findViewById(R.id.tv_overtime_fee);
        timeoutRuleText = findViewById(R.id.tv_rule_time_out);
        ruleText = findViewById(R.id.tv_rule);
        hourText = findViewById(R.id.tv_time_hour);
        minuteText = findViewById(R.id.tv_time_minute);
        secondText = findViewById(R.id.tv_time_second);
        timeoutHourText = findViewById(R.id.tv_time_hour_time_out);
        timeoutMinuteText = findViewById(R.id.tv_time_minute_time_out);
        timeoutSecondText = findViewById(R.id.tv_time_second_time_out);
        actionButton = findViewById(R.id.btn_finish);
    }

    /** 读取入口透传的订单号，后续请求都用它。 */
    private void readIntentExtras() {
        orderNo = getIntent().getStringExtra("chargeOrderNo");
        // The loading state is cleared only in onSettleResult. If orderNo is empty, onResume sends
        // no request, so it stays shown.
        showLoading();
    }

    private void loadOrderDetail() {
        viewModel.queryPlaceholderSettle(orderNo);
    }

    private void doChargeOrder() {
        // Builds the request from the session's user id and token plus two empty strings. The
        // response is matched against orderNo in onDoChargeResult.
        DoChargeOrderReq req = new DoChargeOrderReq(UserSession.ConfigInstance.getInstance().getUserId(), "", "", UserSession.ConfigInstance.getInstance().getToken());
        viewModel.queryDoChargeOrder(req);
    }

    /** 超时态弹出离场提示，离场后通过 Bundle 把 orderNo 交给结算页；正常态直接关闭页面。 */
    private void setupActionButton() {
        actionButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // In overtime, the button opens the leave prompt; in normal mode it just closes
                // the page.
                if (overtime) {
                    showLeaveDialog();
                } else {
                    finish();
                }
            }
        });
    }

    private void showLeaveDialog() {
        if (tipDialog == null) {
            tipDialog = new TipCommonVerticallyDialog.Builder()
                    .setContext(this)
                    .setTitle("温馨提示")
                    .setContent("请您先离场，离场后再进行相关占位订单的结算与支付等操作，谢谢配合。")
                    .setNegText("回到首页")
                    .setPosText("我已离场")
                    .setListener(new TipCommonVerticallyDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            // Passes orderNo under the same chargeOrderNo key this page reads,
                            // then finishes this page so it is not left under the settle page.
                            Bundle bundle = new Bundle();
                            bundle.putString("chargeOrderNo", orderNo);
                            launchActivity(PlaceholderSettleAccountsActivity.class, bundle);
                            finish();
                        }

                        @Override
                        public void onNegativeClick() {
                            // Delegates to ActivityStack and leaves this page's state untouched.
                            ActivityStack.getInstance().backToHome();
                        }
                    }).build();
        }
        tipDialog.showDialog();
    }

    /**
     * 正常态倒计时只管理一个本页 Disposable；超时态再额外起一个正计时 Disposable。
     * 切换状态前会释放旧 Disposable，避免两个计时同时刷新界面。
     */
    private void startCountdown(long totalSeconds) {
        // Disposing first stops repeated settle results from running two countdowns that write the
        // same views.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        // take(totalSeconds + 1) emits ticks 0 through totalSeconds, mapped to totalSeconds down
        // to 0. For example, 120 yields 120, 119, … 0, then completion calls onCountdownFinished.
        // With a total of 0, a single 0 is emitted.
        countdownDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(totalSeconds + 1)
                .map(aLong -> totalSeconds - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(leftTime -> {
                            updateCountdown(leftTime);
                        },
                        throwable -> {
                            String message = "startCountdown throwable: " + throwable.getMessage();
                        },
                        () -> {
                            onCountdownFinished();
                        });
    }

    /** 把秒数拆成时/分/秒，显示到当前状态对应的计时控件上。 */
    private void updateCountdown(long leftTime) {
        // The overtime flag picks the view set. Both the countdown and the overtime timer pass
        // through here.
        if (overtime) {
            // Hours are not wrapped. For 3725 s: 3725/3600 = 1 hour, 3725/60 = 62 and 62 % 60 = 2
            // minutes, 3725 % 60 = 5 seconds. 90000 s shows 25 hours.
            timeoutHourText.setText(TextFormatUtils.formatTwoDigits((int) (leftTime / 3600L)));
            timeoutMinuteText.setText(TextFormatUtils.formatTwoDigits((int) (leftTime / 60L % 60L)));
            timeoutSecondText.setText(TextFormatUtils.formatTwoDigits((int) (leftTime % 60L)));
        } else {
            hourText.setText(TextFormatUtils.formatTwoDigits((int) (leftTime / 3600L)));
            minuteText.setText(TextFormatUtils.formatTwoDigits((int) (leftTime / 60L % 60L)));
            secondText.setText(TextFormatUtils.formatTwoDigits((int) (leftTime % 60L)));
        }

        // True for every multiple of 60, including 0 at the end of the countdown. In the count-up,
        // a base of 58 plus tick 2 reaches 60 and triggers a refresh.
        if (leftTime % 60 == 0) {
            // 每到整分钟刷新一次占位费用。
            doChargeOrder();
        }
    }

    /**
     * Asks for the settle detail again after the countdown completes. The new result may set
     * overtime and switch to the count-up.
     */
    private void onCountdownFinished() throws Exception {
        loadOrderDetail();
    }

    /**
     * 超时态从后端返回的已超时秒数开始，每秒正计时一次。
     */
    private void startOvertimeTimer(long overtimeSec) {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // An initial delay of 1 with +1 makes the first value 1 after one second. A base of 100
        // therefore shows 101, 102 and so on, and the views keep their previous text until then.
        timerDisposable = Observable
                .interval(1, 1, TimeUnit.SECONDS)
                .map(aLong -> aLong + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onTimerTick(overtimeSec, tick),
                        throwable -> {
                            String message = "startTimer throwable: " + throwable.getMessage();
                        });
    }

    /**
     * currentTime is the overtimeSec captured when the timer started, and aLong is the elapsed
     * seconds added to it.
     */
    private void onTimerTick(final long currentTime, Long aLong) throws Exception {
        updateCountdown(currentTime + aLong);
    }

    private void onSettleResult(PlaceholderSettleBean data) {
        hideLoading();
        if (data.getCode() == ResultCode.SUCCESS.getCode()) {
            PlaceholderSettleBean.DataBeanX.DataBean dataBean = data.getData().getData();
            // Returns early with no view changes when the data or its rule is missing. The loading
            // state has already been hidden above.
            if (dataBean == null || dataBean.gettOccupiedRule() == null) {
                return;
            }
            overtime = dataBean.isOvertime();
            if (overtime) {
                // 超时态隐藏正常倒计时，从已超时秒数开始正计时。
                normalGroup.setVisibility(View.GONE);
                timeoutGroup.setVisibility(View.VISIBLE);
                actionButton.setText("去结算");
                startOvertimeTimer(dataBean.getOvertimeSec());
            } else {
                // 正常态倒计时秒数 = 免费分钟数 × 60 − overtimeSec。
                normalGroup.setVisibility(View.VISIBLE);
                timeoutGroup.setVisibility(View.GONE);
                actionButton.setText("好的，去挪车");
                // For example, a free time of 15 minutes and an overtimeSec of 300 give 900 − 300
                // = 600 s, shown as 0 hours, 10 minutes, 0 seconds.
                long totalSec = dataBean.gettOccupiedRule().getFreeTime() * 60 - dataBean.getOvertimeSec();
                startCountdown(totalSec);
            }
            String text = "";
            // Rule types 1, 2 and 3 each pick a builder; any other value writes an empty string.
            // The same text goes to both rule views, so whichever group is visible shows it.
            if (dataBean.gettOccupiedRule().getRuleType().equals("1")) {
                text = buildSimpleRuleText(dataBean);
            } else if (dataBean.gettOccupiedRule().getRuleType().equals("2")) {
                text = buildClassFeeRuleText(dataBean);
            } else if (dataBean.gettOccupiedRule().getRuleType().equals("3")) {
                text = buildPeriodRuleText(dataBean);
            }
            ruleText.setText(text);
            timeoutRuleText.setText(text);
        } else {
            // Shows the server's message as a toast and leaves the current mode and timers
            // unchanged.
            ToastKt.showToast(this, data.getMsg());
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // These two observers route the responses of queryPlaceholderSettle and queryDoChargeOrder
        // to their handlers for this activity's lifecycle.
        viewModel.getPlaceholderSettle().observe(this, this::onSettleResult);
        viewModel.getDoChargeOrder().observe(this, this::onDoChargeResult);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    private void onDoChargeResult(DoChargeOrderBean dataBean) {
        // Only a success response with a non-null list is used. If several entries share orderNo,
        // the last one's amount stays, shown with 元 appended.
        if (dataBean.getCode() == ResultCode.SUCCESS.getCode()) {
            if (dataBean.getData() != null) {
                for (DoChargeOrderBean.DataBean bean : dataBean.getData()) {
                    // 按订单号找到当前订单，显示它的占位费。
                    if (bean.getChargeOrderNo().equals(orderNo)) {
                        overtimeFeeText.setText(bean.getTakePileAmount() + "元");
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both timers stop here. They are recreated only when the reload sent from onResume
        // returns a new settle result.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming always requests fresh data rather than resuming old timers, because the
        // remaining time is recomputed from the server's overtimeSec.
        if (!TextUtils.isEmpty(orderNo)) {
            loadOrderDetail();
            doChargeOrder();
        }
    }

// 规则文案区：根据后端 ruleType 把结构化规则转成用户可读文字。

    private String buildSimpleRuleText(PlaceholderSettleBean.DataBeanX.DataBean data) {
        // With a free time of 15, a fee of 1.0, 30 minutes and a cap of 50.0, this yields three
        // numbered lines. The doubles print in Java's default form, such as 1.0.
        int freeTime = data.gettOccupiedRule().getFreeTime();
        double exceedFee = data.gettOccupiedRule().getExceedFee();
        int exceedMinute = data.gettOccupiedRule().getExceedMinute();
        double feeQuota = data.gettOccupiedRule().getFeeQuota();
        String rule = "";
        String freeTimeRule = "1．充电完成" + freeTime + "分钟内，驶离车位不产生费用；\n";
        String fee = "2．超过" + freeTime + "分钟，按" + exceedFee + "元/" + exceedMinute + "分钟收取；\n";
        String endRule = "3．单次费用上限为" + feeQuota + "元。";
        rule = "超时占位费计算规则：\n" + freeTimeRule + fee + endRule;
        return rule;
    }

    private String buildClassFeeRuleText(PlaceholderSettleBean.DataBeanX.DataBean data) {
        String classFee = data.gettOccupiedRule().getClassFee();
        int freeTime = data.gettOccupiedRule().getFreeTime();
        double feeQuota = data.gettOccupiedRule().getFeeQuota();
        StringBuilder ruleText = new StringBuilder();
        ruleText.append("超时占位费计算规则：\n");
        String freeTimeRule = "1．充电完成" + freeTime + "分钟内，驶离车位不产生费用；\n";
        ruleText.append(freeTimeRule);
        Gson gson = new Gson();
        // classFee is parsed as a JSON array of tiers, whose steps are numbered from 2 after the
        // free-time line. Every tier except the last gets the range minOne~minTwo, and the last is
        // open-ended as minOne分钟以上. With two tiers, the cap line becomes number 4.
        PlaceholderSettleBean.DataItem[] items = gson.fromJson(classFee, PlaceholderSettleBean.DataItem[].class);
        for (int i = 0; i < items.length; i++) {
            String min = items[i].min;
            String money = items[i].money;
            String minOne = items[i].minOne;
            String minTwo = items[i].minTwo;
            if (i == items.length - 1) {
                ruleText.append((i + 2) + "．" + minOne + "分钟以上，按照" + money + "元/" + min + "分钟收取；\n");
            } else {
                ruleText.append((i + 2) + "．" + minOne + "~" + minTwo + "分钟，按照" + money + "元/" + min + "分钟收取；\n");
            }
        }
        ruleText.append((items.length + 2) + "．单次费用上限为" + feeQuota + "元。");
        return ruleText.toString();
    }

    private String buildPeriodRuleText(PlaceholderSettleBean.DataBeanX.DataBean data) {
        int freeTime = data.gettOccupiedRule().getFreeTime();
        int exceedMinute = data.gettOccupiedRule().getExceedMinute();
        double exceedFee = data.gettOccupiedRule().getExceedFee();
        double feeQuota = data.gettOccupiedRule().getFeeQuota();
        String rule = "";
        String freeTimeRule = "1．充电完成" + freeTime + "分钟内，驶离车位不产生费用；\n";
        // periodFee is flattened by removing brackets and double quotes and turning commas into 、.
        // For example, ["08:00-10:00","18:00-20:00"] becomes 08:00-10:00、18:00-20:00.
        String fee = "2．超过" + freeTime + "分钟，以下时段" +
                data.gettOccupiedRule().getPeriodFee()
                        .replaceAll("\\[", "")
                        .replaceAll("\\]", "")
                        .replaceAll("\"", "")
                        .replaceAll(",", "、") +
                "，按" + exceedFee + "元/" + exceedMinute + "分钟收取。\n";
        String endRule = "3．单次费用上限为" + feeQuota + "元。";
        rule = "超时占位费计算规则：\n" + freeTimeRule + fee + endRule;
        return rule;
    }

}
