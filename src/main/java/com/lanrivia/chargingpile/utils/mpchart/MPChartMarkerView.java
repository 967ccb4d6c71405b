/*
 * The value view is found once. Each highlight sets its text, and getOffset decides where the
 * marker is drawn.
 */
package com.lanrivia.chargingpile.utils.mpchart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lanrivia.chargingpile.R;

import unnamed.BarValueFormatter;

/**
 * Bar chart marker: shows the highlighted bar's value in the layout's tvContent, centred above the
 * bar.
 */
public class MPChartMarkerView extends MarkerView {
    private final TextView content;

    public MPChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        content = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super.refreshContent, which measures and lays out the marker, so
        // the marker's size fits the new text.
        content.setText(new BarValueFormatter().getFormattedValue(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height: a 120×40 marker
        // starts 60 px left of the point and 40 px above it.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
