// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// The chart that holds line data, as a fill formatter sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
