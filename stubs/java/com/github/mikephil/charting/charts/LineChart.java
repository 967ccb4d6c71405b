// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// A line chart: each data set is drawn as a polyline in its colour and width.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() { return data; }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            // Only straight segments in the set's first colour are drawn, while MPAndroidChart
            // also draws circles, values and the set's fill or curve mode.
            for (int i = 1; i < set.getEntryCount(); i++) {
                float[] a = pixelOf(set.getEntryForIndex(i - 1));
                float[] b = pixelOf(set.getEntryForIndex(i));
                canvas.drawLine(a[0], a[1], b[0], b[1], paint);
            }
        }
    }
}
