package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/** X axis labels of a bar chart: the label at the bar's index, empty outside the list. */
public class XAxisLabelFormatter extends ValueFormatter {
    private final List<String> labels;

    public XAxisLabelFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
