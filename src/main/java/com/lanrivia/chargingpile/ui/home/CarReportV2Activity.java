/*
 * Shows a weekly or monthly charging report for one vehicle, identified by the licence string
 * passed in the launching intent. Setting tabType asks the view model for a power series per
 * period. When it arrives, buildPowerBars fills a horizontal bar list and the first period is
 * selected. The selected period, whether from that response or from a tapped bar, is turned into a
 * start and end time by showWeekRange or showMonthRange. Those methods then request charge
 * analysis, charge records and spend analysis for that range, and each response reaches its show
 * method through the observers registered in onCreate. The battery score is requested once at
 * start and does not depend on the period.
 */
package com.lanrivia.chargingpile.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.ChargeAnalysisReq;
import com.lanrivia.chargingpile.bean.ChargeBatteryReq;
import com.lanrivia.chargingpile.bean.ChargeLineReq;
import com.lanrivia.chargingpile.bean.ChargeRecordsReq;
import com.lanrivia.chargingpile.bean.ChargeRecordsReqT;
import com.lanrivia.chargingpile.bean.ChargeSpendAnalysisReq;
import com.lanrivia.chargingpile.bean.modle.ChargeAnalysisBean;
import com.lanrivia.chargingpile.bean.modle.ChargeBatteryBean;
import com.lanrivia.chargingpile.bean.modle.ChargeLineBean;
import com.lanrivia.chargingpile.bean.modle.ChargeRecordsBean;
import com.lanrivia.chargingpile.bean.modle.ChargeSpendAnalysisBean;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import com.github.mikephil.charting.formatter.PercentFormatter;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrivia.chargingpile.ui.home.vm.CarReportViewModel;
import unnamed.CarMonthlyReportAdapter;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.MutableLiveData;
import unnamed.ClickListener;
import unnamed.ScreenUtils;
import unnamed.ResultCode;
import unnamed.TimeUtils;

/**
 * 车辆报告
 */
public class CarReportV2Activity extends ArchActivity<CarReportViewModel> {

    /**
     * Period type: 1 selects the week layout and week-style x coordinates, and any other value
     * (the slider only sets 2) selects the month layout. Several click handlers unbox getValue(),
     * so it must be set before they run; initData does this.
     */
    private MutableLiveData<Integer> tabType = new MutableLiveData<>();

    /**
     * Read from the intent extra "license" and sent with every request and every screen launched
     * from here.
     */
    private String licenseNumber;

    private TextView weekTab;
    private TextView monthTab;
    private TextView timeLimitText;
    private ImageView calendarIcon;
    private TextView totalPowerHintText;
    private TextView totalPowerText;
    private TextView totalDurationText;
    private TextView fastPowerText;
    private TextView slowPowerText;
    private TextView superFastPowerText;
    private TextView chargeCountText;
    private RecyclerView powerRecyclerView;
    private BaseQuickAdapter powerAdapter;
    private TextView moreRecordsText;
    private RecyclerView recordRecyclerView;
    private CarMonthlyReportAdapter recordAdapter;
    private TextView statisticsDateText;
    private TextView totalPriceText;
    private TextView powerPriceText;
    private TextView servicePriceText;
    private TextView lockPriceText;
    private PieChart pieChart;
    private TextView stationCountHintText;
    private TextView stationCountText;
    private TextView slowCountText;
    private TextView slowPriceText;
    private TextView fastCountText;
    private TextView fastPriceText;
    private TextView superFastCountText;
    private TextView superFastPriceText;
    private TextView conductScoreText;
    private TextView batteryScoreText;
    private ConstraintLayout sliderBackground;
    private View sliderView;
    private TextView posterButton;
    private ImageView shareButton;
    private ImageView backButton;
    private TextView reportTitleText;
    /**
     * Backing list handed to recordAdapter, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private ArrayList<ChargeRecordsBean.DataBean.ListBean> chargeRecords;
    /**
     * Backing list of powerAdapter; buildPowerBars and onPowerItemClick mutate it in place,
     * because a new list would not be seen by the adapter.
     */
    private ArrayList<PowerBar> powerBars;
    private ArrayList<PieEntry> pieEntries = new ArrayList<>();
    private View emptyChartView;
    /**
     * X coordinate of the currently selected bar: "start/end" timestamps for weeks, a single
     * timestamp for months. It is forwarded to the share and record screens.
     */
    private String selectedTimestamp;

    /**
     * Order matters: bindViews must fill the view fields before initData sets up adapters and
     * sends requests, and initData must set tabType before bindListeners registers handlers that
     * unbox it.
     */
    @Override
    public void init() {
        setupWindow();
        setupBaseViews();
        bindViews();
        initData();
        bindListeners();
    }

    /**
     * Each view-model stream is routed to one handler here. Responses to the requests sent from
     * initData are only shown once these observers exist and the activity is active.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        viewModel.getLine().observe(this, this::onChargeLineLoaded);
        viewModel.getAnalysis().observe(this, this::showChargeAnalysis);
        viewModel.getRecords().observe(this, this::showChargeRecords);
        viewModel.getSpendAnalysis().observe(this, this::showSpendAnalysis);
        viewModel.getBattery().observe(this, this::showBatteryScore);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_report_v2;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        reportTitleText = findViewById(R.id.tv_report_title);
        shareButton = findViewById(R.id.iv_share);
        sliderBackground = findViewById(R.id.cl_slider_bg);
        sliderView = findViewById(R.id.view_slider);
        weekTab = findViewById(R.id.tv_week);
        monthTab = findViewById(R.id.tv_month);
        timeLimitText = findViewById(R.id.tv_time_limit);
        calendarIcon = findViewById(R.id.iv_calendar);
        totalPowerHintText = findViewById(R.id.tv_total_power_hint);
        totalPowerText = findViewById(R.id.tv_total_power);
        totalDurationText = findViewById(R.id.tv_total_duration);
        fastPowerText = findViewById(R.id.tv_fast_power);
        slowPowerText = findViewById(R.id.tv_slow_power);
        superFastPowerText = findViewById(R.id.tv_super_power);
        chargeCountText = findViewById(R.id.tv_number_of_charges);
        powerRecyclerView = findViewById(R.id.rcv_power);
        moreRecordsText = findViewById(R.id.tv_more_charging_record);
        recordRecyclerView = findViewById(R.id.rcv_records);
        statisticsDateText = findViewById(R.id.tv_statistics_date);
        totalPriceText = findViewById(R.id.tv_total_consumption);
        powerPriceText = findViewById(R.id.tv_electric_fee);
        servicePriceText = findViewById(R.id.tv_service_fee);
        lockPriceText = findViewById(R.id.tv_encroachment_fee);
        pieChart = findViewById(R.id.piechart);
        emptyChartView = findViewById(R.id.chart_empty);
        stationCountHintText = findViewById(R.id.tv_site_count_hint);
        stationCountText = findViewById(R.id.tv_site_count);
        slowCountText = findViewById(R.id.tv_slow_times);
        slowPriceText = findViewById(R.id.tv_slow_consume);
        fastCountText = findViewById(R.id.tv_fast_times);
        fastPriceText = findViewById(R.id.tv_fast_consume);
        superFastCountText = findViewById(R.id.tv_super_times);
        superFastPriceText = findViewById(R.id.tv_super_consume);
        conductScoreText = findViewById(R.id.tv_conduct_score);
        batteryScoreText = findViewById(R.id.tv_battery_score);
        posterButton = findViewById(R.id.tv_generate_poster);

        initPieChart();
    }

    private void initData() {
        // Sets the default period to week before the first power-series request reads it.
        tabType.setValue(1);
        licenseNumber = getIntent().getStringExtra("license");
        initPowerList();
        initRecordList();
        // The tabType observer registered later in bindListeners also receives this initial value
        // once active, because LiveData delivers the current value to a new observer. That
        // observer calls requestChargeLine as well.
        requestChargeLine();
        requestBatteryScore();
    }

    /**
     * Wires navigation and tab switching. The tabType observer at the end of this method is what
     * reloads the whole report whenever the period type changes.
     */
    private void bindListeners() {
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                finish();
            }
        });

        shareButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Sharing reuses the poster button's handler, so both open the share screen with
                // the same bundle.
                posterButton.performClick();
            }
        });

        posterButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // startDate and endDate are the date-only strings last set by showWeekRange or
                // showMonthRange. They stay null until a power series has loaded.
                Bundle bundle = new Bundle();
                bundle.putString("license", licenseNumber);
                bundle.putString("startTime", startDate);
                bundle.putString("endTime", endDate);
                bundle.putInt("tabLayoutType", tabType.getValue());
                bundle.putString("timestamp", selectedTimestamp);

                launchActivity(ReportShareActivity.class, bundle);
            }
        });

        sliderBackground.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Moves the slider by re-anchoring it in a copy of the current constraints. Here
                // 1, 2 and 0 are ConstraintSet's LEFT, RIGHT and PARENT_ID values.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(sliderBackground);
                if (tabType.getValue() == 1) {
                    tabType.setValue(2);
                    // Switching to month drops the left anchor and pins the slider to the parent's
                    // right edge. The else branch does the reverse for week.
                    constraintSet.clear(sliderView.getId(), 1);
                    constraintSet.connect(sliderView.getId(), 2, 0, 2);
                } else {
                    tabType.setValue(1);
                    constraintSet.clear(sliderView.getId(), 2);
                    constraintSet.connect(sliderView.getId(), 1, 0, 1);
                }
                // Changing tabType above triggers its observer, which restyles the header and
                // requests a new power series.
                constraintSet.applyTo(sliderBackground);
            }
        });

        moreRecordsText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                bundle.putString("license", licenseNumber);
                bundle.putInt("tabLayoutType", tabType.getValue());
                bundle.putString("timestamp", selectedTimestamp);

                launchActivity(ReportRecordChargingActivity.class, bundle);
            }
        });

        // Restyles the tabs, calendar icon and hint texts for the chosen period, then fetches that
        // period type's power series. The fetch in turn resets the selection and all dependent
        // sections.
        tabType.observe(this, integer -> {
            if (integer == 1) {
                weekTab.setTextColor(ContextCompat.getColor(this, R.color.white));
                monthTab.setTextColor(ContextCompat.getColor(this, R.color.gray_98));
                calendarIcon.setImageResource(R.drawable.icon_car_report_week);

                totalPowerHintText.setText("本周累计充电量");
                stationCountHintText.setText("您本周点亮");

                reportTitleText.setText("爱车周报");
            } else {
                weekTab.setTextColor(ContextCompat.getColor(this, R.color.gray_98));
                monthTab.setTextColor(ContextCompat.getColor(this, R.color.white));
                calendarIcon.setImageResource(R.drawable.icon_car_report_month);

                totalPowerHintText.setText("本月累计充电量");
                stationCountHintText.setText("您本月点亮");

                reportTitleText.setText("爱车月报");
            }
            requestChargeLine();
        });
    }

    /**
     * Sets up the horizontal bar chart built from a RecyclerView. Each PowerBar becomes one item
     * whose cylinder height is proportional to its share of the largest value.
     */
    private void initPowerList() {
        powerBars = new ArrayList<>();
        LinearLayoutManager m = new LinearLayoutManager(this);
        m.setOrientation(LinearLayoutManager.HORIZONTAL);
        powerRecyclerView.setLayoutManager(m);
        (powerAdapter = new BaseQuickAdapter<PowerBar, BaseViewHolder>(R.layout.layout_car_report_power_item, powerBars) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, PowerBar bean) {
                TextView powerTv = baseViewHolder.getView(R.id.tv_power_normal);
                TextView highPowerTv = baseViewHolder.getView(R.id.tv_power_highlight);
                Group bubbleGroup = baseViewHolder.getView(R.id.group_bubble);
                View cylinderView = baseViewHolder.getView(R.id.view_cylinder);
                TextView xCoordinateTv = baseViewHolder.getView(R.id.tv_x_coordinate);

                // The x label format follows the current tab. Week coordinates hold two timestamps
                // split by "/" and are shown as two month-day lines, while month coordinates hold
                // one timestamp shown as a month number plus a month suffix.
                if (tabType.getValue() == 1) {
                    String[] split = bean.getXCoordinate().split("/");
                    xCoordinateTv.setText(TimeUtils.formatMonthDay(Long.parseLong(split[0])) +
                            "\n" + TimeUtils.formatMonthDay(Long.parseLong(split[1])));
                } else {
                    xCoordinateTv.setText(TimeUtils.formatMonth(Long.parseLong(bean.getXCoordinate())) + "月");
                }
                // Always two decimals, for example 12.5 becomes "12.50". The highlighted bar shows
                // it in a bubble, and other bars show it in the plain label.
                String power = String.format("%.2f", bean.getElectricityDegree());
                if (bean.isHighlight()) {
                    highPowerTv.setText(power);
                    bubbleGroup.setVisibility(View.VISIBLE);
                    powerTv.setVisibility(View.GONE);
                    cylinderView.setBackgroundResource(R.drawable.bg_shape_rounded4_top_blueb33379fd);
                    xCoordinateTv.setTextColor(getResources().getColor(R.color.black_ff22));
                } else {
                    powerTv.setText(power);
                    bubbleGroup.setVisibility(View.GONE);
                    powerTv.setVisibility(View.VISIBLE);
                    cylinderView.setBackgroundResource(R.drawable.bg_shape_rounded4_top_blue333379fd);
                    xCoordinateTv.setTextColor(getResources().getColor(R.color.gray_98));
                }

                //100%最高充电量
                double maxPower = 105;
                // Height in pixels equals degree / largest degree × 105 dp. For example, with
                // values 20 and 40, the 20 bar gets half of 105 dp in pixels and the 40 bar the
                // full height.
                double barHeight;
                if (bean.getElectricityDegree() != 0) {
                    barHeight = bean.getElectricityDegree() / bean.maxPower * ScreenUtils.dp2px(CarReportV2Activity.this, (float) maxPower);
                    // A non-zero but tiny value still gets a visible 1-pixel bar.
                    if (barHeight < 1) {
                        barHeight = 1;
                    }
                } else {
                    // Zero values skip the division. When every value is zero, maxPower is also
                    // zero, so the division would not be meaningful.
                    barHeight = 1;
                }
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cylinderView.getLayoutParams();
                layoutParams.height = (int) barHeight;
                cylinderView.setLayoutParams(layoutParams);
            }
        }).setOnItemClickListener((fg, view, i) -> {
            onPowerItemClick(fg, view, i);
        });
        powerRecyclerView.setAdapter(powerAdapter);
    }

    /**
     * Selects the tapped period: it stores its coordinate, makes it the only highlighted bar, and
     * reloads the analysis, records and spend sections for its range.
     */
    private void onPowerItemClick(BaseQuickAdapter adapter, View view, int i) {
        selectedTimestamp = powerBars.get(i).getXCoordinate();

        for (PowerBar bar : powerBars) {
            bar.setHighlight(false);
        }
        powerBars.get(i).setHighlight(true);
        // A full rebind is needed because the previously highlighted bar, at any position, must
        // also be redrawn.
        powerAdapter.notifyDataSetChanged();

        PowerBar bar = powerBars.get(i);
        if (tabType.getValue() == 1) {
            showWeekRange(bar.getXCoordinate());
        } else {
            showMonthRange(bar.getXCoordinate());
        }
    }

    /**
     * The records list shows at most what the records request returns. The inflated empty view is
     * displayed by the adapter whenever chargeRecords is empty.
     */
    private void initRecordList() {
        chargeRecords = new ArrayList<>();
        LinearLayoutManager m = new LinearLayoutManager(this);
        m.setOrientation(LinearLayoutManager.VERTICAL);
        recordRecyclerView.setLayoutManager(m);
        recordAdapter = new CarMonthlyReportAdapter(chargeRecords);
        recordRecyclerView.setAdapter(recordAdapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view_charging_record, null);
        recordAdapter.setEmptyView(emptyView);
    }

    /**
     * Configures the spend pie chart once: values are shown as percentages, there is no legend, no
     * entry labels and no tap highlight, and a hole covers 75% of the radius with a faint ring
     * around it.
     */
    private void initPieChart() {
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setText("");
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.animateX(0);
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(75);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setDrawCenterText(false);
        pieChart.setTransparentCircleRadius(75);
        pieChart.setTransparentCircleColor(Color.parseColor("#3379FD"));
        pieChart.setTransparentCircleAlpha(15);
        pieChart.setRotationEnabled(true);
        pieChart.setRotationAngle(20);
        pieChart.getLegend().setEnabled(false);
    }

    /**
     * Loading is shown only for this request and is hidden when its response arrives, whatever the
     * result code.
     */
    private void requestChargeLine() {
        showLoading();
        ChargeLineReq body = new ChargeLineReq(licenseNumber, String.valueOf(tabType.getValue()));
        viewModel.fetchLine(body);
    }

    private void requestChargeAnalysis(String startTime, String endTime) {
        ChargeAnalysisReq body = new ChargeAnalysisReq(licenseNumber, startTime, endTime);
        viewModel.fetchAnalysis(body);
    }

    private void requestBatteryScore() {
        ChargeBatteryReq body = new ChargeBatteryReq(licenseNumber);
        viewModel.fetchBattery(body);
    }

    /**
     * The first two arguments are fixed for every call. showChargeRecords treats a total above 3
     * as needing the "more records" link.
     */
    private void requestChargeRecords(String startTime, String endTime) {
        ChargeRecordsReq body = new ChargeRecordsReq("3", "1",
                new ChargeRecordsReqT(licenseNumber, startTime, endTime));

        viewModel.fetchRecords(body);
    }

    private void requestSpendAnalysis(String startTime, String endTime) {
        ChargeSpendAnalysisReq body = new ChargeSpendAnalysisReq(licenseNumber, startTime, endTime);

        viewModel.fetchSpendAnalysis(body);
    }

    /**
     * 充电耗电量分析
     */
    private void onChargeLineLoaded(ChargeLineBean it) {
        // Runs on every response, success or not, so the spinner started by requestChargeLine is
        // always dismissed.
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            buildPowerBars(it);
            // The first x entry becomes the default selection and is also the bar marked
            // highlighted in buildPowerBars. This relies on the response having at least one x
            // value.
            selectedTimestamp = it.getData().getX().get(0);

            if (tabType.getValue() == 1) {
                showWeekRange(it.getData().getX().get(0));
            } else {
                showMonthRange(it.getData().getX().get(0));
            }
        }
    }

    /**
     * 消费分析展示
     */
    private void showSpendAnalysis(ChargeSpendAnalysisBean it) {
        // Fills the spend texts from server strings, then draws the fee breakdown. Nothing changes
        // on a failed or empty response, so the previous period's values stay visible.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                totalPriceText.setText(it.getData().getPrice());
                powerPriceText.setText(it.getData().getPowerPrice() + "元");
                servicePriceText.setText(it.getData().getServicePrice() + "元");
                lockPriceText.setText(it.getData().getLockPrice() + "元");
                stationCountText.setText("(" + it.getData().getStationCount() + ")");
                slowCountText.setText(it.getData().getSlowCount() + "次");
                slowPriceText.setText(it.getData().getSlowPrice() + "元");
                fastCountText.setText(it.getData().getFastCount() + "次");
                fastPriceText.setText(it.getData().getFastPrice() + "元");
                superFastCountText.setText(it.getData().getSuperFastCount() + "次");
                superFastPriceText.setText(it.getData().getSuperFastPrice() + "元");

                // The shared entry list is emptied before each use, so slices from an earlier
                // period cannot carry over.
                pieEntries.clear();
                // With all three fees at zero there is nothing to divide into percentages, so a
                // placeholder replaces the chart. The fee strings must parse as floats.
                if (Float.parseFloat(it.getData().getPowerPrice()) == 0 &&
                        Float.parseFloat(it.getData().getServicePrice()) == 0 &&
                        Float.parseFloat(it.getData().getLockPrice()) == 0) {
                    pieChart.setVisibility(View.GONE);
                    emptyChartView.setVisibility(View.VISIBLE);
                } else {
                    pieChart.setVisibility(View.VISIBLE);
                    emptyChartView.setVisibility(View.GONE);

                    // The order electricity, service, lock must match the color order set in
                    // showPieChart.
                    pieEntries.add(new PieEntry(Float.parseFloat(it.getData().getPowerPrice()),
                            "电费", Color.parseColor("#3379FD")));
                    pieEntries.add(new PieEntry(Float.parseFloat(it.getData().getServicePrice()),
                            "服务费", Color.parseColor("#67EEBD")));
                    pieEntries.add(new PieEntry(Float.parseFloat(it.getData().getLockPrice()),
                            "占位费", Color.parseColor("#F26C14")));
                    showPieChart(pieEntries);
                }
            }
        }
    }

    /**
     * 充电行为评分展示
     */
    private void showBatteryScore(ChargeBatteryBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                conductScoreText.setText(it.getData().getActionScore());
                batteryScoreText.setText(it.getData().getBatteryCellScore());
            }
        }
    }

    /**
     * 充电记录展示
     */
    private void showChargeRecords(ChargeRecordsBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            // Any successful response first empties the list, so the previous period's records are
            // not kept; the list is redrawn whether or not new records came.
            chargeRecords.clear();
            if (it.getData() != null) {
                if (it.getData().getList() != null) {
                    // The total is a numeric string. For example, a total of 4 shows the link,
                    // while 3 or fewer hides it.
                    if (Integer.parseInt(it.getData().getTotal()) > 3) {
                        moreRecordsText.setVisibility(View.VISIBLE);
                    } else {
                        moreRecordsText.setVisibility(View.GONE);
                    }

                    chargeRecords.addAll(it.getData().getList());
                }
            }
            recordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 充电分析展示
     */
    private void showChargeAnalysis(ChargeAnalysisBean it) {
        // Copies the analysis strings unchanged. Failed or data-less responses leave the previous
        // values on screen.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                totalPowerText.setText(it.getData().getPower());
                totalDurationText.setText(it.getData().getDuration());
                fastPowerText.setText(it.getData().getFastPower());
                slowPowerText.setText(it.getData().getSlowPower());
                superFastPowerText.setText(it.getData().getSuperFastPower());
                chargeCountText.setText(it.getData().getTimes());
            }
        }
    }

    /**
     * Rebuilds the bars from the parallel X and Y lists of the response. Y must have at least as
     * many entries as X, since each x index is looked up in Y.
     */
    private void buildPowerBars(ChargeLineBean it) {
        powerBars.clear();
        float maxPower = 0;
        // The maximum starts at 0, so it stays 0 when no value is positive. That is the case the
        // bar-height code guards against.
        for (int i = 0; i < it.getData().getY().size(); i++) {
            if (it.getData().getY().get(i) > maxPower) {
                maxPower = it.getData().getY().get(i);
            }
        }

        // Only the bar at index 0, the one onChargeLineLoaded selects, starts highlighted. Every
        // bar carries the same maximum for scaling.
        for (int i = 0; i < it.getData().getX().size(); i++) {
            PowerBar bar = new PowerBar(it.getData().getY().get(i),
                    it.getData().getX().get(i), i == 0, maxPower);
            powerBars.add(bar);
        }
        // Reversing puts the selected first entry at the end of the displayed row. For example, X
        // of [a, b, c] is shown as c, b, a, with a highlighted.
        Collections.reverse(powerBars);
        powerAdapter.notifyDataSetChanged();
    }

    /**
     * Date-only bounds of the selected range, kept only to pass to the share screen.
     */
    private String startDate, endDate;

    /**
     * Turns a month timestamp into a range from that timestamp through the last day of its month.
     * It shows the range in two formats and requests the three period sections for it.
     */
    private void showMonthRange(String time) {
        String year = TimeUtils.formatYear(Long.parseLong(time));
        String month = TimeUtils.formatMonth(Long.parseLong(time));
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(year));
        // Calendar months are zero-based, so the parsed month number is reduced by one.
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);

        // Number of days in that month, used as the end day. For example, a month of 4 gives 30,
        // so the end becomes year-4-30.
        int as = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        timeLimitText.setText(TimeUtils.formatDotDate(Long.parseLong(time)) + " ~ " + year + "." + month + "." + as);
        statisticsDateText.setText(TimeUtils.formatDate(Long.parseLong(time)) + "/" + year + "-" + month + "-" + as);

        startDate = TimeUtils.formatDate(Long.parseLong(time));
        endDate = year + "-" + month + "-" + as;

        // The start keeps the timestamp's full time, while the end is forced to the last second of
        // the final day so that day's charges are included.
        String start = TimeUtils.formatAllTime(Long.parseLong(time));
        String end = year + "-" + month + "-" + as + " 23:59:59";

        requestChargeAnalysis(start, end);
        requestChargeRecords(start, end);
        requestSpendAnalysis(start, end);
    }

    /**
     * The week coordinate must be "start/end" timestamps. Both halves are parsed as longs, and the
     * range runs from the first timestamp to 23:59:59 on the day of the second.
     */
    private void showWeekRange(String time) {
        String[] split = time.split("/");
        timeLimitText.setText(TimeUtils.formatDotDate(Long.parseLong(split[0])) + " ~ " + TimeUtils.formatDotDate(Long.parseLong(split[1])));
        statisticsDateText.setText(TimeUtils.formatDate(Long.parseLong(split[0])) + "/" + TimeUtils.formatDate(Long.parseLong(split[1])));

        startDate = TimeUtils.formatDate(Long.parseLong(split[0]));
        endDate = TimeUtils.formatDate(Long.parseLong(split[1]));

        String start = TimeUtils.formatAllTime(Long.parseLong(split[0]));
        // The end time is built from the date alone, so any time of day inside the second
        // timestamp is replaced by the end of that day.
        String end = TimeUtils.formatDate(Long.parseLong(split[1])) + " 23:59:59";

        requestChargeAnalysis(start, end);
        requestChargeRecords(start, end);
        requestSpendAnalysis(start, end);
    }

    /**
     * Draws the fee slices with percentage labels placed outside the ring on thin leader lines.
     * The data set wraps the shared entry list that showSpendAnalysis refills.
     */
    private void showPieChart(ArrayList<PieEntry> list) {
        PieDataSet set = new PieDataSet(list, null);
        set.setSliceSpace(0.0f);
        set.setSelectionShift(0);
        // Colors are applied by position, so they line up with the entries as long as they are
        // added in electricity, service, lock order.
        set.setColors(Color.parseColor("#3379FD"),
                Color.parseColor("#67EEBD"),
                Color.parseColor("#F26C14"));

        PieData data = new PieData(set);
        data.setDrawValues(true);
        set.setValueLineWidth(0.5f);
        set.setValueLineColor(Color.parseColor("#d8d8d8"));
        set.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        set.setValueLinePart1OffsetPercentage(85);
        data.setValueTextColor(Color.parseColor("#989899"));
        data.setValueTextSize(14);
        // Paired with setUsePercentValues in initPieChart, each label shows the slice's share of
        // the total rather than its raw fee.
        data.setValueFormatter(new PercentFormatter());

        pieChart.setData(data);
        // Clears any highlight before redrawing. invalidate then repaints with the new data.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * One bar of the power chart: its value, its x coordinate string, whether it is selected, and
     * the largest value in its series, used to scale its height.
     */
    public class PowerBar {
        public float electricityDegree;
        public String xCoordinate;
        public boolean highlight;
        public float maxPower;

        /**
         * maxPower is the same for all bars of one response, as computed in buildPowerBars.
         */
        public PowerBar(float p, String x, boolean high, float maxPower) {
            this.electricityDegree = p;
            this.xCoordinate = x;
            this.highlight = high;
            this.maxPower = maxPower;
        }

        public void setMaxPower(float maxPower) {
            this.maxPower = maxPower;
        }

        public void setXCoordinate(String xCoordinate) {
            this.xCoordinate = xCoordinate;
        }

        public void setElectricityDegree(float pValue) {
            this.electricityDegree = pValue;
        }

        public void setHighlight(boolean flag) {
            highlight = flag;
        }

        /**
         * Widened to double for the height arithmetic and the two-decimal formatting in the
         * adapter.
         */
        public double getElectricityDegree() {
            return electricityDegree;
        }

        public double getMaxPower() {
            return maxPower;
        }

        /**
         * Returns "" instead of null, so callers never get a null coordinate.
         */
        public String getXCoordinate() {
            return xCoordinate == null ? "" : xCoordinate;
        }

        public boolean isHighlight() {
            return highlight;
        }
    }
}
