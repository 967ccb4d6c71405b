// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// One bar: x position and height.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
