/*
 * Sends a tap on a rate row's start-hour field to the owning activity's time picker.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.view.View;

import com.lanrivia.chargingpile.ui.debugging.bean.RateSettingBean;

import unnamed.ClickListener;
import androidx.annotation.NonNull;

public class StartHourClickListener extends ClickListener {
    public final RateAdapter adapter;
    public final RateSettingBean rateSetting;

    public StartHourClickListener(RateAdapter adapter, RateSettingBean rateSetting) {
        this.adapter = adapter;
        this.rateSetting = rateSetting;
    }

    @Override
    public void onSingleClick(@NonNull View v) {
        // 弹出选择弹窗
        SendTemplateActivity.setSelectedRateIndex(adapter.activity, adapter.getItemPosition(rateSetting));
        // Index 0 is the only difference from the end-hour listener, which passes 1. The row
        // position is looked up at click time, and both values are set before the picker opens.
        SendTemplateActivity.setTimeSlotIndex(adapter.activity, 0);
        SendTemplateActivity.invokeTimePicker(adapter.activity);
    }
}
