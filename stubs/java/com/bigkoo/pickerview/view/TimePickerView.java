// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: picks a date
// and time within the range the builder set, with a wheel for each field that type[] turns on
// (year, month, day, hour, minute, second), each
// with its label after the number.
// Submit hands the chosen Date to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Keeps one Calendar for the choice, clamped to the range after each change, and rebuilds each
 * shown wheel's numbers from it, so months, days and times narrow at the range's edges.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] ID_NAMES = {"year", "month", "day", "hour", "min", "second"};
    private final TimePickerBuilder.Options options;
    private final WheelView[] wheelFor = new WheelView[6];
    private final Calendar selected;

    public TimePickerView(TimePickerBuilder.Options options) {
        super(options.context, options.title, options.submitColor, options.cancelColor, options.isDialog, options.onCancel,
                options.layoutRes, options.customListener);
        this.options = options;
        selected = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        clamp();
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            final int field = i;
            WheelView wheel = addWheel(ID_NAMES[i]);
            wheel.setCyclic(options.cyclic);
            if (options.textSize > 0) wheel.setTextSize(options.textSize);
            if (options.textColorCenter != null) wheel.setTextColorCenter(options.textColorCenter);
            if (options.textColorOut != null) wheel.setTextColorOut(options.textColorOut);
            if (options.dividerColor != null) wheel.setDividerColor(options.dividerColor);
            wheel.setOnItemSelectedListener(index -> {
                int value = rangeMin(field) + index;
                int day = selected.get(Calendar.DAY_OF_MONTH);
                // The day goes to 1 first so that a month change cannot roll into the next month.
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(FIELDS[field], value);
                if (field != 2) {
                    selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                clamp();
                refresh();
                if (options.onChange != null) options.onChange.onTimeSelectChanged(selected.getTime());
            });
            wheelFor[i] = wheel;
        }
        refresh();
    }

    private void clamp() {
        if (options.start != null && selected.before(options.start)) selected.setTimeInMillis(options.start.getTimeInMillis());
        if (options.end != null && selected.after(options.end)) selected.setTimeInMillis(options.end.getTimeInMillis());
    }

    /** Whether every field above this one sits on the range's edge. */
    private boolean onEdge(Calendar edge, int field) {
        for (int i = 0; i < field; i++) if (selected.get(FIELDS[i]) != edge.get(FIELDS[i])) return false;
        return true;
    }

    private int rangeMin(int field) {
        if (options.start != null && onEdge(options.start, field)) return options.start.get(FIELDS[field]);
        return field == 0 ? 1900 : field == 2 ? 1 : 0;
    }

    private int rangeMax(int field) {
        if (options.end != null && onEdge(options.end, field)) return options.end.get(FIELDS[field]);
        switch (field) {
            case 0: return 2100;
            case 1: return 11;
            case 2: return selected.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3: return 23;
            default: return 59;
        }
    }

    private void refresh() {
        for (int i = 0; i < 6; i++) {
            if (wheelFor[i] == null) continue;
            int min = rangeMin(i);
            int shift = i == 1 ? 1 : 0;
            if (options.labels != null) wheelFor[i].setLabel(options.labels[i]);
            wheelFor[i].setAdapter(new NumericWheelAdapter(min + shift, rangeMax(i) + shift));
            wheelFor[i].setCurrentItem(selected.get(FIELDS[i]) - min);
        }
    }

    /**
     * A null date throws here, while the library falls back to the current time.
     */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        clamp();
        refresh();
    }

    @Override
    protected void onSubmit(View v) {
        options.onSelect.onTimeSelect(selected.getTime(), v);
    }
}
