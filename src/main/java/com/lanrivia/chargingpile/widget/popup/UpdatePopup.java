/*
 * Shows an app-update dialog configured by a Builder that carries the host activity, version,
 * release notes, APK URL and a force flag. onCreate fills in the version label and one list row
 * per line of the notes, hides the close button for forced updates, and wires the control button.
 * The first tap starts a download, and its listener swaps the button for a progress bar and back.
 * Once a file has arrived it is kept in apkFile, and later taps hand that file to DownloadHelper
 * instead of downloading again.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.OtaProgressBarView;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import unnamed.ApkCache;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ClickListener;
import unnamed.DownloadHelper;
import unnamed.DownloadListener;
import androidx.annotation.NonNull;
import unnamed.UpdateDownloader;

public class UpdatePopup extends CenterPopupView {
    /**
     * Set only by the Builder constructor; onCreate and downloadApk read its fields.
     */
    private UpdatePopup.Builder builder;
    private BaseQuickAdapter<String, BaseViewHolder> descAdapter;
    private OtaProgressBarView progressBar;
    private TextView tvEarlyAccess, controlView;
    /**
     * Null until onComplete; it decides whether a control tap downloads or installs.
     */
    private File apkFile;

    /**
     * Collects the dialog's settings; each setter returns the builder so calls can be chained
     * before build.
     */
    public static class Builder {
        private Activity activity;
        private String version;
        private String introduction;
        private String apkUrl;
        private Boolean forceUpdate;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setForceUpdate(Boolean value) {
            this.forceUpdate = value;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setIntroduction(String introduction) {
            this.introduction = introduction;
            return this;
        }

        public Builder setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public UpdatePopup build() {
            return new UpdatePopup(this);
        }
    }

    public UpdatePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * The builder's activity serves as the popup's context.
     */
    public UpdatePopup(Builder builder) {
        super(builder.activity);
        this.builder = builder;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_update_layout;
    }

    /**
     * Drives the dialog through download states. start shows the progress bar, completion and
     * failure bring the control button back, and a completed download also records the file.
     */
    private final DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void start() {
            tvEarlyAccess.setText("下载中···");
            controlView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onProgress(int max, int current) {
            // Converts current/max to a percentage, so 50 of 200 gives 25. Below 15 the value
            // becomes fraction + 15, so 10 of 100 shows 15.1.
            double fraction = (current / (double) max);
            double progress = fraction * 100;
            if (progress < 15) {
                progress = fraction + 15;
            }
            progressBar.setProgress(progress);
        }

        @Override
        public void onComplete(@NonNull File file) {
            progressBar.setVisibility(View.GONE);
            controlView.setVisibility(View.VISIBLE);
            controlView.setText("开始安装");
            // Stored so the next tap on the control button takes the install path.
            apkFile = file;
        }

        @Override
        public void cancel() {
            progressBar.setVisibility(View.GONE);
            controlView.setVisibility(View.VISIBLE);
            controlView.setText("重新下载");
        }

        @Override
        public void onError(@NonNull Throwable t) {
            String msg = "error：" + t.getMessage();
            progressBar.setVisibility(View.GONE);
            controlView.setVisibility(View.VISIBLE);
            controlView.setText("重新下载");
        }
    };

    /**
     * Starts a fresh download of builder.apkUrl with a notification, the launcher icon,
     * auto-install and removal of the old file. Progress is reported to downloadListener.
     */
    private void downloadApk() {
        UpdateDownloader downloader = new UpdateDownloader.Builder(builder.activity)
                .setApkUrl(builder.apkUrl)
                .setApkName("app_chargingpile-master.apk")
                .setShowNotification(true)
                .setIconRes(R.mipmap.ic_launcher)
                .setAutoInstall(true)
                .setDeleteOld(true)
                .setDownloadListener(downloadListener).build();
        downloader.start();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        tvEarlyAccess = findViewById(R.id.tv_early_access);
        TextView tvVersionName = findViewById(R.id.tv_version_name);
        controlView = findViewById(R.id.tv_control);
        progressBar = findViewById(R.id.progress_bar);
        ImageView mClose = findViewById(R.id.iv_close);
        RecyclerView rcvDesc = findViewById(R.id.rcv_describe);

        if (!TextUtils.isEmpty(builder.version)) {
            tvVersionName.setText("V" + builder.version);
        }
        if (!TextUtils.isEmpty(builder.introduction)) {
            // Each line of the introduction becomes one row, so "a\nb" gives two rows.
            List<String> descList = Arrays.asList(builder.introduction.split("\n"));
            rcvDesc.setLayoutManager(new LinearLayoutManager(builder.activity));
            descAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.popup_update_item, descList) {
                @Override
                public void convert(@NonNull BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_describe, item);
                }
            };
            rcvDesc.setAdapter(descAdapter);
        }

        // forceUpdate is a Boolean and stays null when setForceUpdate is not called; null counts
        // as not forced. Forced updates hide the close button, so the dialog cannot be
        // dismissed.
        if (Boolean.TRUE.equals(builder.forceUpdate)) {
            mClose.setVisibility(View.GONE);
        } else {
            mClose.setVisibility(View.VISIBLE);
        }
        controlView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // After a completed download, the file goes to DownloadHelper only when ApkCache
                // holds a key. Without a completed download the tap starts one.
                if (apkFile != null) {
                    ApkCache cache = ApkCache.instance;
                    if (cache.getCacheKey() != null) {
                        DownloadHelper.instance.download(builder.activity, cache.getCacheKey(), apkFile);
                    }
                } else {
                    downloadApk();
                }
            }
        });
        mClose.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                UpdatePopup.this.dismiss();
            }
        });
    }
}
