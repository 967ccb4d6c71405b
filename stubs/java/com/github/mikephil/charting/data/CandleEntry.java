// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// A candle value; the app only tests for this type.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    public CandleEntry(float x, float y) {
        super(x, y);
    }
}
