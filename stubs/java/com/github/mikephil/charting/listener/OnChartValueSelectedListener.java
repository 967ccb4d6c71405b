// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// Told when a value of a chart is selected (tapped or highlighted in code) or the selection is cleared.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
