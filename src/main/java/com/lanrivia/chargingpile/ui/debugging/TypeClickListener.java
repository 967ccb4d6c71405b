/*
 * Sends a tap on a rate row's type field to the owning activity. The row position, looked up at
 * click time, is stored before the rate-type popup opens, and the time slot index is left as the
 * last time tap set it.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.view.View;

import com.lanrivia.chargingpile.ui.debugging.bean.RateSettingBean;

import unnamed.ClickListener;
import androidx.annotation.NonNull;

public class TypeClickListener extends ClickListener {
    public final RateAdapter adapter;
    public final RateSettingBean rateSetting;

    public TypeClickListener(RateAdapter adapter, RateSettingBean rateSetting) {
        this.adapter = adapter;
        this.rateSetting = rateSetting;
    }

    @Override
    public void onSingleClick(@NonNull View v) {
        // 弹出选择弹窗
        SendTemplateActivity.setSelectedRateIndex(adapter.activity, adapter.getItemPosition(rateSetting));
        SendTemplateActivity.invokeRateTypePopup(adapter.activity);
    }
}
