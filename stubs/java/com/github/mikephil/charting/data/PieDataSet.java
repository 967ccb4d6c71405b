// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// A series drawn as pie slices, with the styling of the value labels and their lines.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float sliceSpace;
    private float selectionShift = 18f;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    private float valueLineWidth = 1f;
    private int valueLineColor = 0xff000000;
    private float valueLinePart1OffsetPercentage = 75f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    @Override
    public float getSliceSpace() { return sliceSpace; }

    /**
     * MPAndroidChart clamps this to 0–20 and converts dp to pixels; here it is stored unchanged.
     */
    public void setSliceSpace(float space) { sliceSpace = space; }

    public float getSelectionShift() { return selectionShift; }

    /**
     * The library converts this dp value to pixels; here it is kept.
     */
    public void setSelectionShift(float shift) { selectionShift = shift; }

    public ValuePosition getXValuePosition() { return xValuePosition; }

    public void setXValuePosition(ValuePosition position) { xValuePosition = position; }

    public ValuePosition getYValuePosition() { return yValuePosition; }

    public void setYValuePosition(ValuePosition position) { yValuePosition = position; }

    public void setValueLineWidth(float width) { valueLineWidth = width; }

    public void setValueLineColor(int color) { valueLineColor = color; }

    public void setValueLinePart1OffsetPercentage(float percent) { valueLinePart1OffsetPercentage = percent; }
}
