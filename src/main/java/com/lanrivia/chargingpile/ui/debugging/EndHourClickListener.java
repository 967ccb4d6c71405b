/*
 * Sends a tap on a rate row's end-hour field to the owning activity's time picker.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.view.View;

import com.lanrivia.chargingpile.ui.debugging.bean.RateSettingBean;

import unnamed.ClickListener;
import androidx.annotation.NonNull;

public class EndHourClickListener extends ClickListener {
    public final RateAdapter adapter;
    public final RateSettingBean rateSetting;

    public EndHourClickListener(RateAdapter adapter, RateSettingBean rateSetting) {
        this.adapter = adapter;
        this.rateSetting = rateSetting;
    }

    @Override
    public void onSingleClick(@NonNull View v) {
        // 弹出选择弹窗
        SendTemplateActivity.setSelectedRateIndex(adapter.activity, adapter.getItemPosition(rateSetting));
        // Index 1 is the only difference from the start-hour listener, which passes 0. The row
        // position is looked up at click time, and both values are set before the picker opens.
        SendTemplateActivity.setTimeSlotIndex(adapter.activity, 1);
        SendTemplateActivity.invokeTimePicker(adapter.activity);
    }
}
