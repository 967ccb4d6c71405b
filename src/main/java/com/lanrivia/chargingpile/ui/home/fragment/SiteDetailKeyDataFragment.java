/*
 * Shows one charging station's key figures, a revenue trend line chart and its latest
 * announcement. initView binds the views, fills the two label groups, styles the chart and then
 * calls initData, which reads the station code and id from the host activity's intent, observes
 * three view-model streams and starts the three matching fetches. Picking a label stores a range
 * code in dateSelection or incomeSelection and fetches again for that panel only. Each observer
 * renders its response only on a success code, so a failed response leaves the key figures and
 * announcement as they were.
 */
package com.lanrivia.chargingpile.ui.home.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchFragment;
import com.lanrivia.chargingpile.bean.modle.MessageCenterBean;
import com.lanrivia.chargingpile.bean.modle.SiteDetailKeyDataBean;
import com.lanrivia.chargingpile.bean.modle.SiteRevenueTrendBean;
import com.lanrivia.chargingpile.ui.mine.MessageCenterActivity;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.components.AxisBase;
import unnamed.ChargingStationViewModel;
import unnamed.ClickListener;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.data.LineDataSet;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import unnamed.ResultCode;
import unnamed.TextFormatUtils;
import unnamed.UserSession;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public class SiteDetailKeyDataFragment extends ArchFragment<ChargingStationViewModel> {

    private String stationCode;
    private String stationId;

    /**
     * Range code sent with the key-data fetch; 0 matches the first date label, which is the one
     * selected at start.
     */
    private int dateSelection = 0;

    /**
     * Range code sent with the trend fetch; 2 matches the first income label, the same code the
     * date labels send for their week option.
     */
    private int incomeSelection = 2;

    private LinearLayout announcementLayout;
    private TextView announcementText;

    private TextView tvOrderCount;
    private TextView tvAbnormalOrderCount;
    private TextView tvPower;
    private TextView tvEleFee;
    private TextView tvServiceFeeValue;
    private TextView tvIncome;

    private LineChart chartRevenue;

    private LinearLayout emptyChartLayout;

    @Override
    public void initView(@NonNull View view) {
        LabelsView labelsDate = view.findViewById(R.id.labels_date);
        labelsDate.setLabels(new ArrayList<String>() {{
            add("今日");
            add("近一周");
            add("近一月");
        }});
        // The listener only forwards to onDateLabelSelected, which ignores deselection events.
        labelsDate.setOnLabelSelectChangeListener((label, data, isSelect, position) ->
                onDateLabelSelected(label, data, isSelect, position));

        LabelsView labelsIncome = view.findViewById(R.id.labels_income);
        labelsIncome.setLabels(new ArrayList<String>() {{
            add("近一周");
            add("近一月");
        }});
        labelsIncome.setOnLabelSelectChangeListener((label, data, isSelect, position) ->
                onIncomeLabelSelected(label, data, isSelect, position));

        announcementLayout = view.findViewById(R.id.ll_announcement);
        announcementText = view.findViewById(R.id.tv_announcement);

        tvOrderCount = view.findViewById(R.id.tv_total_orders);
        tvAbnormalOrderCount = view.findViewById(R.id.tv_total_abnormal_orders);
        tvPower = view.findViewById(R.id.tv_total_power);
        tvEleFee = view.findViewById(R.id.tv_ele_fee);
        tvServiceFeeValue = view.findViewById(R.id.tv_service_fee);
        tvIncome = view.findViewById(R.id.tv_income);

        chartRevenue = view.findViewById(R.id.chart_revenue);
        emptyChartLayout = view.findViewById(R.id.ll_chart_empty);
        setupChart();

        // stationId is still unset when this listener is attached, but initData assigns it before
        // any click can happen, so the bundle carries the current station id.
        announcementLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("stationId", stationId);
                openPage(MessageCenterActivity.class, bundle);
            }
        });
        // Runs after setupChart so the first trend result draws on an already styled chart.
        initData();
    }

    public void initData() {
        stationCode = getActivity().getIntent().getStringExtra("stationCode");
        stationId = getActivity().getIntent().getStringExtra("stationId");

        // Observers are registered before the fetches below and are bound to this fragment's
        // lifecycle, so updates stop when it is destroyed.
        getViewModel().getSiteDetailKey().observe(this, (item) -> updateKeyData(item));
        getViewModel().getSiteRevenueTrend().observe(this, (item) -> updateRevenueTrend(item));
        getViewModel().getMessageCenter().observe(this, (item) -> updateAnnouncement(item));

        // Hidden by whichever of updateKeyData or updateRevenueTrend runs first;
        // updateAnnouncement does not touch the loading state.
        showLoading();
        getViewModel().fetchSiteDetailKey(stationCode, dateSelection);
        getViewModel().fetchSiteRevenueTrend(stationCode, incomeSelection);
        getViewModel().fetchMessageCenter(1, 5, UserSession.Companion.getInstance().getUserId(), 1, stationId);
    }

    /**
     * Maps label position to range code by skipping 1: position 0 sends 0, position 1 sends 2 and
     * position 2 sends 3.
     */
    private void onDateLabelSelected(TextView label, Object data, boolean isSelect, int position) {
        if (isSelect) {
            showLoading();
            if (position == 0) {
                dateSelection = position;
            } else {
                dateSelection = position + 1;

            }
            getViewModel().fetchSiteDetailKey(stationCode, dateSelection);
        }
    }

    /**
     * Offsets position by 2, so the week label sends 2 and the month label sends 3, matching the
     * codes of the date labels.
     */
    private void onIncomeLabelSelected(TextView label, Object data, boolean isSelect, int position) {
        if (isSelect) {
            showLoading();
            incomeSelection = position + 2;
            getViewModel().fetchSiteRevenueTrend(stationCode, incomeSelection);
        }
    }

    /**
     * Order count, abnormal count and power are shown as received, while the three money values
     * first pass through stripTrailingZeros.
     */
    private void updateKeyData(SiteDetailKeyDataBean item) {
        hideLoading();
        if (item.getCode() == ResultCode.SUCCESS.getValue()) {
            tvOrderCount.setText(item.getData().getOrderNum());
            tvAbnormalOrderCount.setText(item.getData().getErrorOrderNum());
            tvPower.setText(item.getData().getPower());
            tvEleFee.setText(TextFormatUtils.stripTrailingZeros(item.getData().getEleFee()));
            tvServiceFeeValue.setText(TextFormatUtils.stripTrailingZeros(item.getData().getServiceFee()));
            tvIncome.setText(TextFormatUtils.stripTrailingZeros(item.getData().getFee()));
        }
    }

    /**
     * Chooses between the chart and the empty placeholder: a failed response, or an empty x or y
     * list, shows the placeholder and keeps the chart INVISIBLE.
     */
    private void updateRevenueTrend(SiteRevenueTrendBean item) {
        hideLoading();
        if (item.getCode() == ResultCode.SUCCESS.getValue()) {
            // An empty x or y list shows the empty placeholder in place of the chart.
            if (item.getData().getX().isEmpty() || item.getData().getY().isEmpty()) {
                emptyChartLayout.setVisibility(View.VISIBLE);
                chartRevenue.setVisibility(View.INVISIBLE);
                return;
            }
            emptyChartLayout.setVisibility(View.GONE);
            chartRevenue.setVisibility(View.VISIBLE);
            // x轴处理，替换成月-日显示
            List<String> xList = new ArrayList<>();
            for (String date : item.getData().getX()) {
                // Only values with at least three dash-separated parts are kept, as their second
                // and third parts, so year-month-day becomes month-day; shorter values are
                // dropped, which can leave fewer labels than y values.
                String[] arr = date.split("-");
                if (arr.length > 2) {
                    String value = arr[1] + "-" + arr[2];
                    xList.add(value);
                }
            }
            // y轴处理
            drawRevenueChart(xList, item.getData().getY());
        } else {
            emptyChartLayout.setVisibility(View.VISIBLE);
            chartRevenue.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows only the content of the first record; an empty or null record list hides the banner,
     * and a failed response leaves it as it was.
     */
    private void updateAnnouncement(MessageCenterBean item) {
        if (item.getCode() == ResultCode.SUCCESS.getValue()) {
            if (null != item.getData().getRecords() && !item.getData().getRecords().isEmpty()) {
                announcementLayout.setVisibility(View.VISIBLE);
                announcementText.setText(item.getData().getRecords().get(0).getContent());
            } else {
                announcementLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each y value becomes an Entry whose x is its list index, so the x formatter can map an axis
     * value back to a label by index.
     */
    private void drawRevenueChart(List<String> xLabels, List<Double> yList) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < yList.size(); i++) {
            // The double goes through its decimal string before float parsing, so for example 12.5
            // becomes 12.5f.
            entries.add(new Entry(i, Float.parseFloat(Double.toString(yList.get(i)))));
        }

        AxisBase xAxis = chartRevenue.getXAxis();
        // A granularity of 1 keeps axis steps on whole indexes, so every label lands on a point.
        xAxis.setGranularity(1f);
        if (!xLabels.isEmpty()) {
            xAxis.setLabelCount(xLabels.size());
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = (int) value;
                    // Axis values outside 0 to size - 1 get an empty label; with three y values
                    // and two labels, the third point shows no text.
                    if (0 <= value && value < xLabels.size()) {
                        return xLabels.get(index);
                    }
                    return "";
                }
            });
        }

        LineDataSet set = new LineDataSet(entries, "DataSet 1");
        set.setDrawValues(false);
        set.setColor(ContextCompat.getColor(getContext(), R.color.blue_3379));
        set.setLineWidth(1f);
        set.setDrawCircles(false);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setHighlightEnabled(false);
        set.setDrawFilled(true);
        // Fills the area under the line down to the left axis minimum, so the fill reaches the
        // bottom of the plot even when that minimum is not zero.
        set.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chartRevenue.getAxisLeft().getAxisMinimum();
            }
        });

        // The gradient drawable fill is used on JELLY_BEAN_MR2 and later; older versions get a
        // plain black fill.
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            set.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_shape_gradient_cedff_0cedfff));
        } else {
            set.setFillColor(Color.BLACK);
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        LineData data = new LineData(dataSets);

        chartRevenue.setData(data);
        // setData replaces any earlier trend, and the 500 ms animation draws the new line in from
        // left to right.
        chartRevenue.animateX(500);
    }

    /**
     * Only styles the chart; data arrives later through drawRevenueChart.
     */
    private void setupChart() {
        chartRevenue.getDescription().setEnabled(false);
        chartRevenue.getLegend().setEnabled(false);
        // With touch, drag, scale and pinch off, the chart is display only and no point can be
        // highlighted.
        chartRevenue.setTouchEnabled(false);
        chartRevenue.setDrawGridBackground(false);
        chartRevenue.setDragEnabled(false);
        chartRevenue.setScaleEnabled(false);
        chartRevenue.setPinchZoom(false);

        XAxis xAxis = chartRevenue.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_98));

        YAxis yAxis = chartRevenue.getAxisLeft();
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(true);
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        yAxis.setDrawZeroLine(true);
        yAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_98));

        // Only the left axis shows values, and the fill formatter reads its minimum.
        chartRevenue.getAxisRight().setEnabled(false);

        chartRevenue.invalidate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_site_key_data;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initEvent() {

    }
}
