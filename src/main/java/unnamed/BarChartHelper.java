/*
 * Configures an MPAndroidChart BarChart with one bar data set whose bars sit at x = 0, 1, 2, … and
 * whose x-axis labels come from a parallel list of strings. showBarChart and setupBarChart each
 * style the description, zoom, axes and legend. Each installs an x-axis label formatter that maps
 * a bar's x position back to its string, then hands the y values to setBarDataSized or setBarData.
 * Those builders create the data set on a chart's first use and only swap its entries on later
 * calls.
 */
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

    /**
     * Styles the chart for a compact view showing 7 to 10 bars at a time, with labels rotated 45
     * degrees, circle legend forms and bars 0.5 wide; the data set gets an empty label and yColor,
     * or the default color when yColor is null.
     */
    public static void showBarChart(final BarChart barChart, final List<String> xAxisValue, List<Float> yAxisValue, Integer yColor) {
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        XAxisLabelFormatter labelFormatter = new XAxisLabelFormatter(xAxisValue);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        // Granularity 1 keeps axis labels on whole numbers, which are exactly the x positions
        // given to the bars.
        xAxis.setGranularity(1.0f);
        xAxis.setValueFormatter(labelFormatter);
        xAxis.setTextSize(10.0f);
        xAxis.setLabelRotationAngle(45.0f);
        xAxis.setLabelCount(xAxisValue.size());
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Truncates the axis value to a list index and returns an empty label past the
                // end; with five labels, 4.0 gives the fifth string and 5.0 gives an empty one.
                int index = (int) value;
                return value < xAxisValue.size() ? xAxisValue.get(index) : "";
            }
        });
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The y-axis starts at 0 whatever the smallest value is.
        leftAxis.setAxisMinimum(0.0f);
        barChart.getAxisRight().setEnabled(false);
        Legend legend = barChart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setXEntrySpace(0.0f);
        legend.setTextSize(16.0f);
        setBarDataSized(barChart, yAxisValue, "", yColor, xAxisValue.size());
        barChart.setFitBars(true);
        // Shows between 7 and 10 x units at once, so a series of more than 10 bars does not fit in
        // one view.
        barChart.setVisibleXRange(7.0f, 10.0f);
        barChart.animateX(500);
    }

    /**
     * Styles the chart for a fuller view: a marker shown on the highlighted bar, no left-axis line
     * or grid, square legend forms, bars 0.6 wide labeled with barName, and extra top and bottom
     * padding.
     */
    public static void setupBarChart(final BarChart barChart, final List<String> xAxisValue, List<Float> yAxisValue, String barName, float xAxisFontSize, Integer yColor) {
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.animateXY(1000, 1000);
        MPChartMarkerView mv = new MPChartMarkerView(barChart.getContext(), R.layout.custom_marker_view);
        barChart.setMarker(mv);
        XAxisLabelFormatter labelFormatter = new XAxisLabelFormatter(xAxisValue);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1.0f);
        xAxis.setValueFormatter(labelFormatter);
        xAxis.setTextSize(xAxisFontSize);
        xAxis.setLabelCount(xAxisValue.size());
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // There is no bounds check here, unlike the formatter in showBarChart, so this
                // relies on the axis only asking for values from 0 to the number of labels minus
                // one.
                int index = (int) value;
                return xAxisValue.get(index);
            }
        });
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0.0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        barChart.getAxisRight().setEnabled(false);
        Legend legend = barChart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setXEntrySpace(0.0f);
        legend.setTextSize(16.0f);
        setBarData(barChart, yAxisValue, barName, yColor);
        // Pads 10 below and 30 above the plot area, on top of the chart's own offsets; the legend
        // is drawn at the top, outside the plot.
        float offsetBottom = 10.0f;
        float offsetTop = 30.0f;
        barChart.setExtraBottomOffset(offsetBottom);
        barChart.setExtraTopOffset(offsetTop);
        barChart.setFitBars(true);
        barChart.animateX(1500);
    }

    /**
     * Turns the y values into entries at x = list index, so the i-th value lines up with the i-th
     * x-axis label.
     */
    private static void setBarData(BarChart barChart, List<Float> yAxisValue, String barName, Integer yColor) {
        ArrayList<BarEntry> values = new ArrayList<>();
        int size = yAxisValue.size();
        for (int i = 0; i < size; i++) {
            BarEntry be = new BarEntry(i, yAxisValue.get(i).floatValue());
            values.add(be);
        }
        // A chart with no data set yet gets a fresh styled set; otherwise only the entries of set
        // 0 are replaced, so barName and yColor from a later call are ignored and the first call's
        // styling stays.
        if (barChart.getData() == null || barChart.getData().getDataSetCount() <= 0) {
            BarDataSet set1 = new BarDataSet(values, barName);
            set1.setDrawValues(true);
            set1.setHighLightAlpha(255);
            set1.setHighLightColor(ContextCompat.getColor(barChart.getContext(), R.color.color_368BFF));
            if (yColor == null) {
                set1.setColor(ContextCompat.getColor(barChart.getContext(), R.color.color_97C2FC));
            } else {
                set1.setColor(yColor.intValue());
            }
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10.0f);
            data.setBarWidth(0.6f);
            data.setValueFormatter(new BarValueFormatter());
            barChart.setData(data);
        } else {
            ((BarDataSet) barChart.getData().getDataSetByIndex(0)).setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        }
    }

    /**
     * Same as setBarData except that bars are 0.5 wide instead of 0.6.
     */
    private static void setBarDataSized(BarChart barChart, List<Float> yAxisValue, String barName, Integer yColor, int size) {
        ArrayList<BarEntry> values = new ArrayList<>();
        int valueCount = yAxisValue.size();
        for (int i = 0; i < valueCount; i++) {
            BarEntry be = new BarEntry(i, yAxisValue.get(i).floatValue());
            values.add(be);
        }
        if (barChart.getData() == null || barChart.getData().getDataSetCount() <= 0) {
            BarDataSet set1 = new BarDataSet(values, barName);
            set1.setDrawValues(true);
            set1.setHighLightAlpha(255);
            set1.setHighLightColor(ContextCompat.getColor(barChart.getContext(), R.color.color_368BFF));
            if (yColor == null) {
                set1.setColor(ContextCompat.getColor(barChart.getContext(), R.color.color_97C2FC));
            } else {
                set1.setColor(yColor.intValue());
            }
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10.0f);
            data.setBarWidth(0.5f);
            data.setValueFormatter(new BarValueFormatter());
            barChart.setData(data);
        } else {
            ((BarDataSet) barChart.getData().getDataSetByIndex(0)).setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        }
    }
}
