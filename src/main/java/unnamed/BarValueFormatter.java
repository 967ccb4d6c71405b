package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;

/** Bar values without trailing zeros: 12.50 shows as 12.5 and 3.0 as 3. */
public class BarValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }
}
