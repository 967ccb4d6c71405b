/*
 * Displays charging statistics and a bar chart for one pile, one month at a time. initTabs builds
 * the month tabs from DateUtils.recentMonths, sets queryTime to now and sends the first request.
 * Picking a tab, or a year and month in the picker, rewrites queryTime and requests again. Each
 * request combines the session customer id, the pileCode extra and queryTime. Each response passes
 * through handleChargeData, which fills the text fields and redraws the chart from xLabels and
 * yValues.
 */
package com.lanrivia.chargingpile.ui.pile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.GetChargeDataReq;
import com.lanrivia.chargingpile.bean.modle.ChargeDataBean;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import unnamed.BarChartHelper;
import unnamed.ClickListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.DateUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.PileViewModel;
import unnamed.ResultCode;
import unnamed.ToastKt;
import unnamed.UserSession;

public class PileChargingDataActivity extends ArchActivity<PileViewModel> {
    private BarChart barChart;
    /**
     * Parallel with yValues: the label at index i belongs to the bar whose height is yValues at i,
     * and handleChargeData rebuilds both lists together.
     */
    private ArrayList<String> xLabels = new ArrayList<>();
    private ArrayList<Float> yValues = new ArrayList<>();
    private static final String TAG = "PileChargingDataActivity";
    /**
     * initTabs sets this to the full current time. The tab and picker handlers later set it to a
     * month's first day with an unpadded month, such as year-3-01 00:00:00.
     */
    private String pileCode, queryTime = "";
    /**
     * tabLabels is created in initTabs, and the tab handlers in setupListeners look up labels by
     * tab position, so initTabs must run first.
     */
    private ArrayList<String> tabLabels, dateLabels = new ArrayList<>();
    private TabLayout tabLayout;
    private TextView moreView, periodView, timesView, timeView, electricityView, updateTimeView;
    private LinearLayout chartContainer, dateFilterLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pile_charging_data;
    }

    @Override
    public void initView() {
        setupWindow();
        setupToolbar();
        setTitleText("充电数据");
        bindViews();
        initTabs();
        setupListeners();
    }

    private void bindViews() {
        tabLayout = findViewById(R.id.tab_layout);
        periodView = findViewById(R.id.tv_period);
        timesView = findViewById(R.id.tv_number_of_times);
        timeView = findViewById(R.id.tv_time);
        electricityView = findViewById(R.id.tv_charging_electricity);
        updateTimeView = findViewById(R.id.tv_update_time);
        barChart = findViewById(R.id.bc_chart);
        dateFilterLayout = findViewById(R.id.date_filter_layout);
        moreView = findViewById(R.id.more);
    }

    private void requestChargeData() {
        // Needs pileCode, which initTabs sets; the customer id comes from the shared session.
        GetChargeDataReq getChargeDataReq = new GetChargeDataReq(UserSession.Companion.getInstance().getCustomerId(), pileCode, queryTime);
        viewModel.getChargeData(getChargeDataReq);
    }


    private void initTabs() {
        pileCode = getIntent().getStringExtra("pileCode");

        tabLabels = new ArrayList<>();

        // 获取当前月份（Calendar.MONTH从0开始计数）
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis()); //获取当前时间
        queryTime = simpleDateFormat.format(date);

        String[] recentMonths = DateUtils.recentMonths(simpleDateFormat.format(date));
        for (int i = 0; i < recentMonths.length; i++) {
            // recentMonths entries are compared to month numbers as plain strings, such as "5" in
            // May. The current month becomes 当月, the one before becomes 上月, and every other month
            // becomes "N月".
            if (recentMonths[i].equals(currentMonth + "")) {
                tabLabels.add("当月");
            } else if (recentMonths[i].equals((currentMonth - 1) + "")) {
                tabLabels.add("上月");
            } else {
                tabLabels.add(recentMonths[i] + "月");
            }
        }

        // Reversing flips the order that recentMonths returned; tab positions index this reversed
        // list.
        Collections.reverse(tabLabels);

        for (int i = 0; i < tabLabels.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabLabels.get(i));
            tabLayout.addTab(tab);
        }

        // The observer is attached before requestChargeData, so the first response is rendered.
        viewModel.getChargeDataResult().observe(this, it -> {
            handleChargeData(it);
        });

        requestChargeData();
    }

    private void setupListeners() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateQueryTime(tabLabels.get(tab.getPosition()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the selected tab again also reloads it, which turns the picker's
                // year-month label back into 更多.
                updateQueryTime(tabLabels.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        // 只选择年、月
        TimePickerView date = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Date.getYear counts from 1900 and getMonth from 0, so picking March gives month
                // 3 and a queryTime of year-3-01 00:00:00.
                int year = date.getYear() + 1900;
                int month = date.getMonth() + 1;
                queryTime = year + "-" + month + "-" + "01" + " " + "00:00:00";
                moreView.setText(year + "-" + month);
                requestChargeData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").build();

        dateFilterLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClicked(@NonNull View view) {
                date.show();
            }
        });

    }

    private void handleChargeData(ChargeDataBean chargeDataBean) {
        if (chargeDataBean.getCode() == ResultCode.SUCCESS.getCode()) {
            // A successful response without data leaves every view unchanged.
            if (chargeDataBean.getData() == null) {
                return;
            }
            // Only the date before the space is kept, and its dashes become slashes, so a
            // "yyyy-MM-dd HH:mm:ss" value shows as yyyy/MM/dd.
            String startTime = chargeDataBean.getData().getBeginTime().split(" ")[0];
            String endTime = chargeDataBean.getData().getEndTime().split(" ")[0];
            periodView.setText(startTime.replaceAll("-", "/") + "-" + endTime.replaceAll("-", "/"));
            timesView.setText(chargeDataBean.getData().getTotalChargeTimes() + "次");
            timeView.setText(DateUtils.formatDuration(chargeDataBean.getData().getTotalChargeTimeLength()));
            electricityView.setText(chargeDataBean.getData().getTotalChargeElectricity() + "度");
            updateTimeView.setText("最后更新时间：" + chargeDataBean.getData().getLastTime());
            // Cleared first so the chart shows only this response's entries.
            xLabels.clear();
            yValues.clear();
            for (ChargeDataBean.DataBean.ChargeDataListBean chargeDataListBean : chargeDataBean.getData().getChargeDataList()) {
                // Takes the last five characters as "MM-dd" and drops a leading zero from each
                // part. For example, "03-07" becomes "3/7", while "10-12" stays "10/12".
                String value2 = chargeDataListBean.getDate().substring(chargeDataListBean.getDate().length() - 5);
                String region1 = value2.split("-")[0];
                String region2 = value2.split("-")[1];
                if (region1.charAt(0) == '0') {
                    region1 = region1.replaceFirst("0", "");
                }
                if (region2.charAt(0) == '0') {
                    region2 = region2.replace("0", "");
                }

                xLabels.add(region1 + "/" + region2);
                // Each chargeElectricity must parse as a float, or Float.valueOf throws.
                yValues.add(Float.valueOf(chargeDataListBean.getChargeElectricity()));
            }


            // Redraws the chart from the rebuilt lists in a single colour.
            BarChartHelper.showBarChart(barChart, xLabels, yValues, getResources().getColor(R.color.color_3379FD));
        } else {
            ToastKt.showToast(this, chargeDataBean.getMsg());
        }

    }


    /**
     * Maps a tab label back to a query month and reloads. The picker label is reset to 更多 because
     * a tab choice replaces any picked month.
     */
    private void updateQueryTime(String tabLabel) {
        moreView.setText("更多");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        if (tabLabel.equals("当月")) {
            queryTime = year + "-" + month + "-" + "01" + " " + "00:00:00";
        } else if (tabLabel.equals("上月")) {
            queryTime = year + "-" + (month - 1) + "-" + "01" + " " + "00:00:00";
        } else if (Integer.parseInt(tabLabel.replace("月", "")) > month) {
            // 月份大于当前月，属于去年
            queryTime = (year - 1) + "-" + tabLabel.replace("月", "") + "-" + "01" + " " + "00:00:00";
        } else {
            queryTime = year + "-" + tabLabel.replace("月", "") + "-" + "01" + " " + "00:00:00";
        }

        requestChargeData();
    }


    /**
     * Empty lifecycle hooks; setup is done in initView.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }
}
