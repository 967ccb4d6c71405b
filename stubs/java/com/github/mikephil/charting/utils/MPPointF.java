// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// A point (x, y) in pixels, as a marker offset.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
