// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// Base of the chart views: holds the data, description, legend, marker and selection, tells the
// selection listener about highlights set in code or by a tap, and draws the data plainly
// (no animation: animate calls only redraw).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    protected float extraLeft, extraTop, extraRight, extraBottom;
    protected Highlight[] highlighted;
    protected Entry highlightedEntry;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    /** Recomputes the data bounds after the data changed. */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() { return description; }

    public void setDescription(Description description) { this.description = description; }

    public Legend getLegend() { return legend; }

    public void setMarker(IMarker marker) { this.marker = marker; }

    public IMarker getMarker() { return marker; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }

    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = coef; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // Taken as pixels here, while MPAndroidChart reads these offsets in dp and converts them.
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setExtraTopOffset(float offset) { extraTop = offset; }

    public void setExtraBottomOffset(float offset) { extraBottom = offset; }

    public void animateX(int durationMillis) { invalidate(); }

    public void animateY(int durationMillis) { invalidate(); }

    public void animateY(int durationMillis, Easing.EasingOption easing) { invalidate(); }

    public void animateXY(int durationMillisX, int durationMillisY) { invalidate(); }

    /** Sets the highlighted values without telling the listener; null clears them. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        highlightedEntry = null;
        if (highlighted != null && data != null) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(highlighted[0].getDataSetIndex());
            if (set != null) highlightedEntry = set.getEntryForXValue(highlighted[0].getX());
        }
        invalidate();
    }

    /** Highlights the entry of the given data set nearest to x and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        IDataSet<? extends Entry> set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        Entry e = set == null ? null : set.getEntryForXValue(x);
        if (e == null) {
            highlightValues(null);
            if (selectionListener != null) selectionListener.onNothingSelected();
            return;
        }
        Highlight h = new Highlight(e.getX(), e.getY(), dataSetIndex);
        highlighted = new Highlight[]{h};
        highlightedEntry = e;
        if (marker != null) marker.refreshContent(e, h);
        if (selectionListener != null) selectionListener.onValueSelected(e, h);
        invalidate();
    }

    /** The x value at a touch position, or NaN where this chart does not select by tap. */
    protected float xValueAt(float px) { return Float.NaN; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTap && data != null) {
            float x = xValueAt(event.getX());
            // Only data set 0 is searched, by x alone, and a repeated tap selects the same value
            // again; MPAndroidChart picks the nearest value of any data set and clears the
            // selection when the same value is tapped twice.
            if (!Float.isNaN(x)) highlightValue(x, 0);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        // Description and legend are never drawn here, unlike MPAndroidChart; a marker is drawn
        // only if it is a View, and its content is refreshed only by highlightValue, not by
        // highlightValues.
        drawData(canvas);
        if (marker instanceof View && highlightedEntry != null) {
            View m = (View) marker;
            MPPointF offset = marker.getOffset();
            float[] pos = pixelOf(highlightedEntry);
            canvas.save();
            canvas.translate(pos[0] + offset.x, pos[1] + offset.y);
            m.draw(canvas);
            canvas.restore();
        }
    }

    protected abstract void drawData(Canvas canvas);

    /** Where an entry is drawn, in pixels. */
    protected float[] pixelOf(Entry e) { return new float[]{getWidth() / 2f, getHeight() / 2f}; }
}
