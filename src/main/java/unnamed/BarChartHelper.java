package unnamed;

import androidx.core.content.ContextCompat;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.utils.mpchart.MPChartMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarChartHelper {
    private static float spacingFactor = 0.1f;

    private static float spacing(int dataSize) {
        return dataSize * spacingFactor;
    }

    public static void showBarChart(final BarChart barChart, final List<String> xAxisValue, List<Float> yAxisValue, Integer yColor) {
        barChart.getDescription().g(false);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        XAxisLabelFormatter labelFormatter = new XAxisLabelFormatter(xAxisValue);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.g0(false);
        xAxis.j0(1.0f);
        xAxis.setValueFormatter(labelFormatter);
        xAxis.i(10.0f);
        xAxis.x0(45.0f);
        xAxis.o0(xAxisValue.size());
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = (int) value;
                return value < ((float) xAxisValue.size()) ? (String) xAxisValue.get(index) : "";
            }
        });
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.d0(0.0f);
        barChart.getAxisRight().g(false);
        Legend legend = barChart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.T(false);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.c0(0.0f);
        legend.i(16.0f);
        setBarDataSized(barChart, yAxisValue, "", yColor, xAxisValue.size());
        barChart.setFitBars(true);
        barChart.N0(7.0f, 10.0f);
        barChart.h(500);
    }

    public static void setupBarChart(final BarChart barChart, final List<String> xAxisValue, List<Float> yAxisValue, String barName, float xAxisFontSize, Integer yColor) {
        barChart.getDescription().g(false);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.k(1000, 1000);
        MPChartMarkerView mv = new MPChartMarkerView(barChart.getContext(), R.layout.custom_marker_view);
        barChart.setMarker(mv);
        XAxisLabelFormatter labelFormatter = new XAxisLabelFormatter(xAxisValue);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.g0(false);
        xAxis.j0(1.0f);
        xAxis.setValueFormatter(labelFormatter);
        xAxis.i(xAxisFontSize);
        xAxis.o0(xAxisValue.size());
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = (int) value;
                return (String) xAxisValue.get(index);
            }
        });
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.d0(0.0f);
        leftAxis.g0(false);
        leftAxis.h0(false);
        leftAxis.f0(false);
        barChart.getAxisRight().g(false);
        Legend legend = barChart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.T(false);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.c0(0.0f);
        legend.i(16.0f);
        setBarData(barChart, yAxisValue, barName, yColor);
        float offsetBottom = 10.0f;
        float offsetTop = 30.0f;
        barChart.setExtraBottomOffset(offsetBottom);
        barChart.setExtraTopOffset(offsetTop);
        barChart.setFitBars(true);
        barChart.h(1500);
    }

    private static void setBarData(BarChart barChart, List<Float> yAxisValue, String barName, Integer yColor) {
        ArrayList<BarEntry> values = new ArrayList<>();
        int size = yAxisValue.size();
        for (int i = 0; i < size; i++) {
            BarEntry be = new BarEntry(i, yAxisValue.get(i).floatValue());
            values.add(be);
        }
        if (barChart.getData() == null || ((BarData) barChart.getData()).m() <= 0) {
            BarDataSet set1 = new BarDataSet(values, barName);
            set1.a(true);
            set1.S1(255);
            int color1 = ContextCompat.getColor(barChart.getContext(), R.color.color_368BFF);
            set1.K1(color1);
            if (yColor == null) {
                int color2 = ContextCompat.getColor(barChart.getContext(), R.color.color_97C2FC);
                set1.t1(color2);
            } else {
                set1.t1(yColor.intValue());
            }
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.O(10.0f);
            data.T(0.6f);
            data.L(new BarValueFormatter());
            barChart.setData(data);
        } else {
            ((BarDataSet) ((BarData) barChart.getData()).k(0)).I1(values);
            ((BarData) barChart.getData()).E();
            barChart.Q();
        }
    }

    private static void setBarDataSized(BarChart barChart, List<Float> yAxisValue, String barName, Integer yColor, int size) {
        ArrayList<BarEntry> values = new ArrayList<>();
        int size2 = yAxisValue.size();
        for (int i = 0; i < size2; i++) {
            BarEntry be = new BarEntry(i, yAxisValue.get(i).floatValue());
            values.add(be);
        }
        if (barChart.getData() == null || ((BarData) barChart.getData()).m() <= 0) {
            BarDataSet set1 = new BarDataSet(values, barName);
            set1.a(true);
            set1.S1(255);
            int color1 = ContextCompat.getColor(barChart.getContext(), R.color.color_368BFF);
            set1.K1(color1);
            if (yColor == null) {
                int color2 = ContextCompat.getColor(barChart.getContext(), R.color.color_97C2FC);
                set1.t1(color2);
            } else {
                set1.t1(yColor.intValue());
            }
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.O(10.0f);
            data.T(0.5f);
            data.L(new BarValueFormatter());
            barChart.setData(data);
        } else {
            ((BarDataSet) ((BarData) barChart.getData()).k(0)).I1(values);
            ((BarData) barChart.getData()).E();
            barChart.Q();
        }
    }
}
