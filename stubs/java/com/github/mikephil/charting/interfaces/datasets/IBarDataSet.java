// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// A data set drawn as bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
