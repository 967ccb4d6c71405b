// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// A pie chart: slices in the data set colours, an optional hole, and value labels formatted by
// the data set formatter (as shares in percent when percent values are on).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Taps never select a slice here, since xValueAt is not overridden, and the pie cannot be turned
 * by finger; MPAndroidChart highlights the tapped slice and rotates the pie when rotation is
 * enabled.
 */
public class PieChart extends Chart<PieData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private boolean drawCenterText = true;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private int entryLabelColor = Color.WHITE;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public boolean isUsePercentValuesEnabled() { return usePercentValues; }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public float getHoleRadius() { return holeRadius; }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) { holeRadius = percent; }

    public void setHoleColor(int color) { holeColor = color; }

    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }

    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }

    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public float getRotationAngle() { return rotationAngle; }

    public void setRotationAngle(float angle) { rotationAngle = angle; }

    public void setEntryLabelColor(int color) { entryLabelColor = color; }

    @Override
    protected void drawData(Canvas canvas) {
        IPieDataSet set = data.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getValue();
        if (total <= 0f) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(right() - left(), bottom() - top()) / 2f * 0.8f;
        RectF box = new RectF(cx - r, cy - r, cx + r, cy + r);
        float angle = rotationAngle;
        ValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(box, angle, sweep, true, paint);
            if (set.isDrawValuesEnabled()) {
                float shown = usePercentValues ? e.getValue() / total * 100f : e.getValue();
                String text = formatter == null ? String.valueOf(shown) : formatter.getPointLabel(e, shown);
                double mid = Math.toRadians(angle + sweep / 2f);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, cx + (float) Math.cos(mid) * r * 1.1f, cy + (float) Math.sin(mid) * r * 1.1f, paint);
            }
            angle += sweep;
        }
        // Only the hole is drawn after the slices: the transparent circle, centre text and entry
        // labels are kept but never drawn, though MPAndroidChart draws each when enabled.
        if (drawHole && holeRadius > 0f) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
    }

    private float left() { return getPaddingLeft() + extraLeft; }

    private float right() { return getWidth() - getPaddingRight() - extraRight; }

    private float top() { return getPaddingTop() + extraTop; }

    private float bottom() { return getHeight() - getPaddingBottom() - extraBottom; }
}
