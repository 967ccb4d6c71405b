package com.lanrivia.chargingpile.ui.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LogStore;
import unnamed.MineVM;
import androidx.annotation.NonNull;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the log date keys from LogStore under a device-info header and opens LogDetailActivity
 * with the tapped key. It also starts a timer that ticks once a minute and, at 19:01 local time,
 * launches another installed app by its package name. The subscription is kept in alarmDisposable
 * and disposed in onDestroy, so ticks stop when the page is destroyed.
 */
public class LogKeyActivity extends ArchActivity<MineVM> {
    /**
     * Appended after the device details to separate them from what follows.
     */
    private final static String dividerLine = "<----dividing-line---->";

    private RecyclerView keyRecycler;
    private BaseQuickAdapter<String, BaseViewHolder> keyAdapter;
    private List<String> keys;
    private Disposable alarmDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_key;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy() {
        if (alarmDisposable != null) alarmDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void initView() {
        showTitleBar();
        showBackButton();
        setTitleText("选择日期");

        showDeviceInfo();
        setupRecycler();
        startAlarmTimer();
    }

    private void showDeviceInfo()
    {
        // The recycler is looked up here, so showDeviceInfo must run before setupRecycler uses
        // keyRecycler.
        keyRecycler = findViewById(R.id.recycle);
        TextView tv_device = findViewById(R.id.tv_device);
        String baseInfo =
                "设备型号:" + Build.MODEL + "\n" +
                "设备品牌:" + Build.BRAND + "\n" +
                "设备制造商:" + Build.MANUFACTURER + "\n" +
                "操作系统版本:" + Build.VERSION.RELEASE + "\n" +
                "SDK 版本:" + Build.VERSION.SDK_INT + "\n" +
                LogKeyActivity.dividerLine;

        tv_device.setText(baseInfo);
    }

    private void setupRecycler()
    {
        // Backing list for keyAdapter; loadKeys adds to it in place and onKeyClick reads from it
        // by position.
        keys = new ArrayList<>();
        (keyAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.log_date_item, keys) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_key, s);
            }
        }).setOnItemClickListener(this::onKeyClick);

        keyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        keyRecycler.setAdapter(keyAdapter);
        loadKeys();
    }

    private void loadKeys()
    {
        String dateKeys = LogStore.getDateKeys();
        // All keys are stored in one semicolon-separated string. For example, "a;b" gives two
        // rows, and split drops trailing empty pieces.
        List<String> tokens = Arrays.asList(dateKeys.split(";"));
        if(tokens.isEmpty()) return;
        keys.addAll(tokens);
        keyAdapter.notifyDataSetChanged();
    }

    private void startAlarmTimer()
    {
        // 24-hour clock: hour 19, minute 1.
        scheduleAlarm(19, 1);
    }

    private void onKeyClick(BaseQuickAdapter adapter, View view, int pos)
    {
        Bundle bundle = new Bundle();
        // The adapter shares this list, so pos indexes keys directly.
        bundle.putString("key", keys.get(pos));
        launchActivity(LogDetailActivity.class, bundle);
    }

    // launches the com.alibaba.android.rimet app when the current time matches hour:minute
    private void onAlarmTick(int hour, int minute, Long aLong) throws Exception {
        // Calendar uses the device's default time zone, and HOUR_OF_DAY runs 0–23 to match the
        // hour passed in.
        Calendar calendar = Calendar.getInstance();
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);

        String message = "setAlarm: " + h + ":"+m+" = " + hour + ":" + minute;
        // Ticks are 60 s apart, so while this page stays open a tick lands in the matching minute
        // about once a day.
        if(h == hour && m == minute)
        {
            Intent intent = this.getPackageManager().
                    getLaunchIntentForPackage("com.alibaba.android.rimet");
            String.valueOf(intent == null);

            // getLaunchIntentForPackage gives null when the package isn't installed or has no
            // launchable activity, and in that case nothing is started.
            if(intent != null) startActivity(intent);
        }
    }

    private void scheduleAlarm(int hour, int minute)
    {
        // The first tick fires immediately (initial delay 0) and then every 60 s. Results are
        // observed on the main thread, so startActivity in onAlarmTick runs on the UI thread.
        alarmDisposable = Observable.interval(0, 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    onAlarmTick(hour, minute, aLong);
                });
    }
}
