/*
 * Shows the verification progress of one charge order. The intent extras set the title and decide
 * between showing a failure result at once or polling. While polling, every ten seconds the view
 * model is asked for the result, which comes back through the observer registered in onCreate and
 * is drawn by renderResult. progressItems is the list shared by readIntentExtras, renderResult and
 * the adapter, and each change to it is followed by notifyDataSetChanged. pollDisposable holds the
 * running poll: onPause disposes it, and onResume restarts it only when no failure reason was
 * passed in.
 */
package com.lanrivia.chargingpile.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.modle.VerificationResultBean;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.ClickListener;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MainVM;
import androidx.annotation.NonNull;
import unnamed.ResultCode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.Observable;

/**
 * 支付验证进度页：轮询验证结果，并按支付方式展示支付/退款步骤和验证结果。
 */
public class PaymentVerificationProgressActivity extends ArchActivity<MainVM> {

    private LinearLayout progressLayout;      // 进度态容器 ll_progress。
    private RecyclerView progressList;        // 步骤列表 rcv_list，item 布局为 item_payment_progress。
    private TextView operatorTitle;           // “某运营商 + 支付方式”标题。
    private TextView statusText;              // 验证成功/失败状态。
    private TextView reasonText;              // 验证失败原因。
    private Button finishButton;              // 关闭页面按钮。

    private LinearLayout resultLayout;        // 结果容器 ll_result。
    private String orderNo;                  // 入口透传的订单号 chargeOrderNo。
    private String payType;                  // 支付方式：weixin / payScore / alipay。
    private String operator;                 // 运营商名称，用于标题。
    private String failureReason;            // 入口透传的失败原因；非空时直接显示失败结果，不再轮询。
    /**
     * Changed in place with add and clear, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<StepItem> progressItems = new ArrayList<>();  // 进度列表。
    private BaseQuickAdapter<StepItem, BaseViewHolder> progressAdapter;
    /**
     * Also serves as the running flag: startPolling subscribes only while it is null, and onPause
     * nulls it after disposing so a later call can start again.
     */
    private Disposable pollDisposable;        // 轮询定时器；onPause 时取消。

    /** 进度步骤列表项：步骤文本和是否已完成。 */
    public class StepItem {

        public String state;

        public boolean checked;

        public StepItem(String state, boolean checked) {
            this.state = state;
            this.checked = checked;
        }

        /**
         * Returns an empty string for a null state, so the row's setText never receives null.
         */
        public String getState() {
            return state == null ? "" : state;
        }

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_verification_progress;
    }

    @Override
    public void initView() {
        initStatusBar();
        initToolbar();
        setToolbarTitle("验证进度");
        // Must run before readIntentExtras, which writes to operatorTitle and progressAdapter and
        // would otherwise hit unbound fields.
        initViews();
        readIntentExtras();
        setListeners();
    }

    /**
     * 绑定进度态视图，并用 `progressItems` 创建步骤列表的 adapter。
     */
    private void initViews() {
        progressLayout = findViewById(R.id.ll_progress);
        progressList = findViewById(R.id.rcv_list);
        operatorTitle = findViewById(R.id.tv_operator_title);
        statusText = findViewById(R.id.tv_status);
        reasonText = findViewById(R.id.tv_reason);
        finishButton = findViewById(R.id.btn_finish);
        resultLayout = findViewById(R.id.ll_result);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        progressList.setLayoutManager(layoutManager);
        progressAdapter = new BaseQuickAdapter<StepItem, BaseViewHolder>(R.layout.item_payment_progress, progressItems) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, StepItem bean) {
                // Draws the timeline connectors. The first row hides its top line and the last row
                // hides its bottom line, so a single row shows neither. With three rows, row 0
                // hides top, row 2 hides bottom, and row 1 shows both.
                int pos = getItemPosition(bean);
                View topLine = holder.getView(R.id.view_line_top);
                View bottomLine = holder.getView(R.id.view_line_bottom);
                if (pos == 0) {
                    topLine.setVisibility(View.GONE);
                } else {
                    topLine.setVisibility(View.VISIBLE);
                }
                if (pos == getItemCount() - 1) {
                    bottomLine.setVisibility(View.GONE);
                } else {
                    bottomLine.setVisibility(View.VISIBLE);
                }
                TextView stateText = holder.getView(R.id.tv_status);
                CheckBox stateCheckbox = holder.getView(R.id.checkbox_progress);
                stateText.setText(bean.getState());
                stateCheckbox.setChecked(bean.getChecked());
            }
        };
        progressList.setAdapter(progressAdapter);
    }

    /**
     * 读取上一页透传的数据。如果有 failureReason，页面直接切到失败结果；
     * 没有失败原因才会构造初始进度步骤并启动轮询 `startPolling`。
     */
    private void readIntentExtras() {
        orderNo = getIntent().getStringExtra("chargeOrderNo");
        payType = getIntent().getStringExtra("payType");
        operator = getIntent().getStringExtra("operator");
        String payTypeText;
        // An unrecognised pay type gets an empty suffix, so the title is just the operator name
        // followed by 运营商.
        if (payType.equals("weixin")) {
            payTypeText = "微信支付";
        } else if (payType.equals("payScore")) {
            payTypeText = "微信分支付";
        } else if (payType.equals("alipay")) {
            payTypeText = "支付宝支付";
        } else {
            payTypeText = "";
        }
        operatorTitle.setText(operator + "运营商" + payTypeText);
        failureReason = getIntent().getStringExtra("failure_reason");
        // A non-empty failure reason short-circuits. Only the result view is shown, polling is not
        // started, and onResume checks the same field, so polling stays off there too.
        if (!TextUtils.isEmpty(failureReason)) {
            progressLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
            statusText.setText("验证失败");
            statusText.setTextColor(ContextCompat.getColor(this, R.color.red_eb));
            reasonText.setVisibility(View.VISIBLE);
            reasonText.setText(failureReason);
            return;
        }
        // Only payScore gets a checked step before the first result arrives. Other pay types start
        // with an empty list until renderResult fills it.
        if (payType.equals("payScore")) {
            progressItems.add(new StepItem("支付成功", true));
            progressAdapter.notifyDataSetChanged();
        }
        startPolling();
    }

    /** 按钮点击后关闭页面。 */
    private void setListeners() {
        finishButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                finish();
            }
        });
    }

    /**
     * 每 10 秒查一次验证结果；定时器发射的 tick 只是触发信号，不参与查询。
     */
    private void startPolling() {
        // Guards against a second subscription if this is called again while a poll is live, for
        // example from onResume.
        if (pollDisposable == null) {
            // The delay of 0 makes the first query fire immediately, followed by one every 10
            // seconds. Ticks are observed on the main thread, where the view model call is made.
            pollDisposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        queryPaymentStatus(tick);
                    });
        }
    }

    /** 轮询时请求验证结果，结果由 `renderResult` 展示。 */
    private void queryPaymentStatus(Long tick) throws Exception {
        // Returns nothing here. The response reaches renderResult through the observer registered
        // in onCreate.
        viewModel.queryVerificationResult(orderNo);
    }

    /**
     * 后端返回验证结果后，按支付方式把状态码转换成页面步骤列表，并显示验证成功或失败。
     */
    private void renderResult(VerificationResultBean bean) {
        // Non-success codes are ignored, leaving the steps and the visible layouts as they were.
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
            // The list is rebuilt on every poll, so repeated results never append duplicate steps.
            progressItems.clear();
            // Weixin and alipay use a three-step timeline, and the value sets how many steps are
            // checked: 19000002, for example, checks the first two. A value outside the four
            // listed leaves the list empty after the clear.
            if (payType.equals("weixin") || payType.equals("alipay")) {
                if (bean.getData().getValue() == 19000001) {
                    progressItems.add(new StepItem("支付成功", false));
                    progressItems.add(new StepItem("退款中", false));
                    progressItems.add(new StepItem("退款成功", false));
                } else if (bean.getData().getValue() == 19000002) {
                    progressItems.add(new StepItem("支付成功", true));
                    progressItems.add(new StepItem("退款中", true));
                    progressItems.add(new StepItem("退款成功", false));
                } else if (bean.getData().getValue() == 19000003) {
                    progressItems.add(new StepItem("支付成功", true));
                    progressItems.add(new StepItem("退款中", true));
                    progressItems.add(new StepItem("退款成功", true));
                    // Only 19000003 and 19000004 change layout visibility: the first shows both
                    // layouts, the second hides progress and shows only the result.
                    progressLayout.setVisibility(View.VISIBLE);
                    resultLayout.setVisibility(View.VISIBLE);
                } else if (bean.getData().getValue() == 19000004) {
                    progressItems.add(new StepItem("支付成功", true));
                    progressItems.add(new StepItem("退款中", true));
                    progressItems.add(new StepItem("退款成功", false));
                    progressLayout.setVisibility(View.GONE);
                    resultLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Any other pay type gets a single step. It is unchecked, with the result hidden,
                // only for 19000001; every other value checks it and shows the result.
                if (bean.getData().getValue() == 19000001) {
                    progressItems.add(new StepItem("支付成功", false));
                    resultLayout.setVisibility(View.GONE);
                } else {
                    progressItems.add(new StepItem("支付成功", true));
                    resultLayout.setVisibility(View.VISIBLE);
                }
            }
            progressAdapter.notifyDataSetChanged();
            // An empty reason shows success in green and hides the reason view. Otherwise failure
            // is shown in red with the reason visible. In both cases the reason text is then
            // written.
            if (TextUtils.isEmpty(bean.getData().getReason())) {
                reasonText.setVisibility(View.GONE);
                statusText.setText("验证成功");
                statusText.setTextColor(ContextCompat.getColor(this, R.color.green_008b));
            } else {
                statusText.setText("验证失败");
                statusText.setTextColor(ContextCompat.getColor(this, R.color.red_eb));
                reasonText.setVisibility(View.VISIBLE);
            }
            reasonText.setText(bean.getData().getReason());
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // This observer connects each queryVerificationResult call to renderResult, scoped to this
        // activity's lifecycle.
        viewModel.getVerificationResult().observe(this, this::renderResult);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    /** 离开页面时停止轮询；回来时如果没有失败原因再恢复。 */
    @Override
    public void onPause() {
        super.onPause();
        // Disposing cancels the interval, and nulling lets startPolling subscribe again on resume.
        if (pollDisposable != null) {
            pollDisposable.dispose();
            pollDisposable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as readIntentExtras: a page opened with a failure reason never polls.
        if (TextUtils.isEmpty(failureReason)) {
            startPolling();
        }
    }

}
