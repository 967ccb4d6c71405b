/*
 * Lets the user pick a start and an end hour for a shared pile on two non-wrapping wheels that use
 * the same 25-entry list, then returns both as "HH:00" strings. Each wheel starts at the caller's
 * value when that value is in the list. The confirm button accepts only an end that is later than
 * the start.
 */
package com.lanrivia.chargingpile.ui.pile;

import static unnamed.ToastKt.showToast;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickListener;
import unnamed.PileViewModel;

/**
 * The opening hours of a shared pile: a start and an end hour on two wheels ("00:00" to "24:00"),
 * preset from the caller's openTimeStart / openTimeEnd, returned under REQUEST_HOURS_CODE.
 */
public class PileShareOpeningHoursActivity extends ArchActivity<PileViewModel> {

    /**
     * Filled once in initialize with "00:00" through "24:00", so index h holds hour h and index
     * order matches time order.
     */
    private final List<String> hours = new ArrayList<>();
    private WheelView startWheel;
    private WheelView endWheel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_opening_hours_select;
    }

    @Override
    public void initialize() {
        initStatusBar();
        showBackButton();
        setTitleText("开放时间");

        for (int h = 0; h <= 24; h++) {
            hours.add(String.format("%02d:00", h));
        }
        startWheel = findViewById(R.id.wv_time_start);
        endWheel = findViewById(R.id.wv_time_end);
        startWheel.setCyclic(false);
        endWheel.setCyclic(false);
        startWheel.setAdapter(new ArrayWheelAdapter<>(hours));
        endWheel.setAdapter(new ArrayWheelAdapter<>(hours));
        // indexOf gives -1 for a missing extra or a value not in the list, such as "08:30". In
        // that case the start falls back to "00:00" and the end to "24:00".
        int start = hours.indexOf(getIntent().getStringExtra("openTimeStart"));
        int end = hours.indexOf(getIntent().getStringExtra("openTimeEnd"));
        startWheel.setCurrentItem(Math.max(start, 0));
        endWheel.setCurrentItem(end < 0 ? hours.size() - 1 : end);

        findViewById(R.id.btn_control).setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                // Comparing indices compares times: 08:00 to 08:00 is rejected, while 08:00 to
                // 09:00 is accepted.
                if (endWheel.getCurrentItem() <= startWheel.getCurrentItem()) {
                    showToast(PileShareOpeningHoursActivity.this, "结束时间需晚于开始时间");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("openTimeStart", hours.get(startWheel.getCurrentItem()));
                intent.putExtra("openTimeEnd", hours.get(endWheel.getCurrentItem()));
                // The result code is REQUEST_HOURS_CODE, not RESULT_OK, so the caller has to
                // compare against that constant.
                setResult(PileShareInfoInputActivity.REQUEST_HOURS_CODE, intent);
                finish();
            }
        });
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }
}
