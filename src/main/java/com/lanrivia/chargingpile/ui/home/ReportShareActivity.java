/*
 * Shows a weekly or monthly charging report poster for one licence plate and shares an image of
 * it. The period and plate come from intent extras. The report figures are requested through the
 * view model and written into the poster's text views when the LiveData answer arrives. Tapping
 * share opens a platform popup, and choosing a platform draws the poster container into a bitmap
 * and hands it to UMeng's ShareAction. Share results and cleanup go back to UMShareAPI through
 * onActivityResult and onDestroy.
 */
package com.lanrivia.chargingpile.ui.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.ChargePosterReq;
import com.lanrivia.chargingpile.bean.modle.ChargePosterBean;
import com.lanrivia.chargingpile.widget.popup.SharePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import androidx.lifecycle.LifecycleOwner;
import unnamed.MainVM;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ClickListener;
import unnamed.ResultCode;
import com.lxj.xpopup.XPopup;

public class ReportShareActivity extends ArchActivity<MainVM> {

    private int tabLayoutType;
    private String license;
    private String startTime;
    private String endTime;
    private String timestamp;

    private RelativeLayout posterContainer;
    private TextView tvType, tvDateRange, tvPowerHint, tvPower, tvStationCountHint, tvStationCount, tvPrice, tvDuration;

    private TextView btnShare;

    private BasePopupView popupView;

    private ShareAction shareAction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_share;
    }

    @Override
    public void initialize() {
        initBaseConfig();
        initBaseView();

        // initViews must come first because initData writes into the text views. initData also
        // builds the popup that the share button opens.
        initViews();
        initData();
        initListeners();
    }

    private void requestPoster() {
        viewModel.requestChargePoster(new ChargePosterReq(license, startTime, endTime));
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        viewModel.getChargePoster().observe(this, this::onPosterLoaded);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    private void initViews() {
        posterContainer = findViewById(R.id.rl_share);
        tvType = findViewById(R.id.tv_type);
        tvDateRange = findViewById(R.id.tv_date_range);
        tvPowerHint = findViewById(R.id.tv_power_hint);
        tvPower = findViewById(R.id.tv_power);
        tvStationCountHint = findViewById(R.id.tv_stationCount_hint);
        tvStationCount = findViewById(R.id.tv_station_count);
        tvPrice = findViewById(R.id.tv_price);
        tvDuration = findViewById(R.id.tv_duration);
        btnShare = findViewById(R.id.tv_share);
    }

    private void initData() {
        license = getIntent().getStringExtra("license");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // 1, also the default, selects the weekly layout. Any other value selects the monthly one.
        tabLayoutType = getIntent().getIntExtra("tabLayoutType", 1);
        timestamp = getIntent().getStringExtra("timestamp");

        if (tabLayoutType == 1) {
            tvType.setText("爱车周报");
            tvDateRange.setText(startTime + "\n" + endTime);
            tvPowerHint.setText("本周累计充电");
            tvStationCountHint.setText("本周点亮");
        } else {
            tvType.setText("爱车月报");
            // The monthly title uses only the year and month parts of a dash-separated start date,
            // so year-month-day becomes year年month月. A start without a dash leaves the title
            // unset.
            String[] times = startTime.split("-");
            if (times.length > 1) {
                tvDateRange.setText(times[0] + "年" + times[1] + "月");
            }
            tvPowerHint.setText("本月累计充电");
            tvStationCountHint.setText("本月点亮");
        }

        requestPoster();
        // Builds the popup without showing it. The share button shows it later.
        showSharePopup();

    }

    private void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                finish();
            }
        });

        btnShare.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                popupView.show();
            }
        });
    }

    /**
     * Any earlier share action is closed before a new one is started. The poster bitmap is used
     * both as the image and as its thumbnail, and SCALE compression shrinks it by scaling instead
     * of cropping.
     */
    private void shareImage(SHARE_MEDIA platform) {
        if (shareAction != null)
            shareAction.close();

        Bitmap bmp = captureView(posterContainer);
        UMImage thumb = new UMImage(this, bmp);
        UMImage image = new UMImage(this, bmp);
        image.setThumb(thumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;

        shareAction = new ShareAction(this)
                .withText("蓝海能源图片分享")
                .setPlatform(platform)
                .withMedia(image);

        shareAction.share();
    }

    private void showSharePopup() {
        // The popup returns the chosen platform, which goes straight to shareImage.
        popupView = new XPopup.Builder(this).asCustom(new SharePopup(this, share_media -> shareImage(share_media)));
    }

    /**
     * Non-success codes and missing data leave the poster as it is. The duration arrives as
     * hours:minutes:seconds. For example, "02:15:30" is shown as "02小时15分钟30秒", while fewer than
     * three parts leaves the duration view unchanged.
     */
    private void onPosterLoaded(ChargePosterBean response) {
        if (response.getCode() == ResultCode.SUCCESS.getCode()) {
            if (response.getData() != null) {
                tvPower.setText(response.getData().getPower());
                tvStationCount.setText(response.getData().getStationCount());
                tvPrice.setText(response.getData().getPrice());

                String[] durations = response.getData().getDuration().split(":");
                if (durations.length > 2) {
                    tvDuration.setText(durations[0] + "小时" + durations[1] + "分钟" + durations[2] + "秒");
                }
            }
        }
    }

    // 将视图绘制为位图
    private Bitmap captureView(View contentView) {
        if (contentView == null) return null;

        // Uses the view's current laid-out size, and Bitmap.createBitmap rejects a zero width or
        // height. The background, or white when there is none, is drawn first so transparent areas
        // of the poster are not left empty in the image.
        Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = contentView.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        contentView.draw(canvas);
        return bitmap;
    }

    //将回调结果交给 UMShareAPI 处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes any pending share action when the configuration changes, such as on rotation.
        if (shareAction != null)
            shareAction.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets UMShareAPI free what it holds for this activity.
        UMShareAPI.get(this).release();
    }

}
