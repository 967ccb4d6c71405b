/*
 * Forwards a tap on the end-minute field to the row's end-hour view, so either field opens the
 * same time picker with the same row and slot settings.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.view.View;
import android.widget.TextView;

import unnamed.ClickListener;
import androidx.annotation.NonNull;

public class EndMinuteClickListener extends ClickListener {
    public final RateAdapter adapter;
    public final TextView endHourView;

    public EndMinuteClickListener(RateAdapter adapter, TextView endHourView) {
        this.adapter = adapter;
        this.endHourView = endHourView;
    }

    @Override
    public void onSingleClick(@NonNull View v) {
        endHourView.performClick();
    }
}
