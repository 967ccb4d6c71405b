// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// Base of the charts with x and y axes: maps values to pixels and a tap to an x value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float visibleXRangeMin, visibleXRangeMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    /** Keeps between minXRange and maxXRange x units in view. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMin = minXRange;
        visibleXRangeMax = maxXRange;
    }

    protected float xMin() {
        // A custom minimum only widens the range here, and otherwise half a unit of room is added;
        // MPAndroidChart uses a custom minimum exactly as given.
        return xAxis.isAxisMinCustom() ? Math.min(xAxis.getAxisMinimum(), data.getXMin()) : data.getXMin() - 0.5f;
    }

    protected float xMax() { return data.getXMax() + 0.5f; }

    protected float yMin() {
        return axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, data.getYMin());
    }

    protected float yMax() { return Math.max(data.getYMax(), yMin() + 1f); }

    protected float left() { return getPaddingLeft() + extraLeft; }

    protected float right() { return getWidth() - getPaddingRight() - extraRight; }

    protected float top() { return getPaddingTop() + extraTop; }

    protected float bottom() { return getHeight() - getPaddingBottom() - extraBottom; }

    protected float xToPx(float x) {
        float span = Math.max(xMax() - xMin(), 1e-6f);
        return left() + (x - xMin()) / span * (right() - left());
    }

    protected float yToPx(float y) {
        return bottom() - (y - yMin()) / (yMax() - yMin()) * (bottom() - top());
    }

    @Override
    protected float xValueAt(float px) {
        if (getWidth() == 0) return Float.NaN;
        return xMin() + (px - left()) / Math.max(right() - left(), 1f) * (xMax() - xMin());
    }

    @Override
    protected float[] pixelOf(Entry e) { return new float[]{xToPx(e.getX()), yToPx(e.getY())}; }
}
