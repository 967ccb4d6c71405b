/*
 * Forwards a tap on the start-minute field to the row's start-hour view, so either field opens the
 * same time picker with the same row and slot settings.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.view.View;
import android.widget.TextView;

import unnamed.ClickListener;
import androidx.annotation.NonNull;

public class StartMinuteClickListener extends ClickListener {
    public final RateAdapter adapter;
    public final TextView startHourView;

    public StartMinuteClickListener(RateAdapter adapter, TextView startHourView) {
        this.adapter = adapter;
        this.startHourView = startHourView;
    }

    @Override
    public void onSingleClick(@NonNull View v) {
        startHourView.performClick();
    }
}
