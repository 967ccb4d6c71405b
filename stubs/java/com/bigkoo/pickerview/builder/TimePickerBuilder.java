// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: gathers a
// TimePickerView's settings. setLayoutRes puts the picker in the caller's layout. The wheel look (visible count, line spacing, alpha gradient) is kept
// by the stand-in's NumberPicker wheels as they are.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the settings in one Options object that build() hands to TimePickerView uncopied, so
 * later setter calls still reach a built picker.
 */
public class TimePickerBuilder {
    public static class Options {
        public Context context;
        public OnTimeSelectListener onSelect;
        public OnTimeSelectChangeListener onChange;
        public View.OnClickListener onCancel;
        public boolean[] type = {true, true, true, false, false, false};
        public boolean isDialog;
        public Calendar start;
        public Calendar end;
        public Calendar date;
        public String title = "";
        public int submitColor = 0xFF057DFF;
        public int cancelColor = 0xFF057DFF;
        public int textSize;
        public String[] labels;
        public boolean cyclic;
        public Integer textColorOut;
        public Integer textColorCenter;
        public Integer dividerColor;
        public int layoutRes;
        public CustomListener customListener;
    }

    private final Options options = new Options();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.onSelect = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        options.onChange = listener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        options.onCancel = listener;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean gradient) {
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        options.start = start;
        options.end = end;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        options.title = title;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        options.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        options.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        options.textSize = size;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
        options.labels = new String[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        options.textColorOut = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
