// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// Turns values into the text shown on axes and beside values.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** Text for a value drawn beside its entry; a pie chart with percent values passes the share in percent. */
    public String getPointLabel(Entry entry, float value) {
        return getFormattedValue(value);
    }
}
