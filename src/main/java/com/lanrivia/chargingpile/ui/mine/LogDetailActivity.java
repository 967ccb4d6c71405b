package com.lanrivia.chargingpile.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import unnamed.FileUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LogStore;
import unnamed.MineVM;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import androidx.annotation.NonNull;
import unnamed.ToastKt;

/**
 * Shows the stored log for the key passed in the intent and shares it as a file. The share icon
 * requests both storage permissions. Once they are granted, the log is read again from LogStore,
 * written to a file by FileUtils, and sent through an ACTION_SEND chooser limited to the WeChat
 * package. If the file can't be written or the client is missing, a toast is shown instead.
 */
public class LogDetailActivity extends ArchActivity<MineVM> {
    private TextView logText;
    private ImageView shareButton;

    /**
     * Selects the log in LogStore and is also passed to FileUtils.writeTextFile with the text.
     */
    private String logKey;

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_detail;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void initView() {
        showTitleBar();
        showBackButton();
        setTitleText("日志页");

        initViews();
        loadLogKey();
        setupListeners();
    }

    private void initViews() {
        logText = findViewById(R.id.tv_content);
        shareButton = findViewById(R.id.iv_share);
    }

    private void loadLogKey()
    {
        logKey = getIntent().getStringExtra("key");
        String logString = LogStore.readLog(logKey);
        logText.setText(logString);
    }

    private void setupListeners() {
        shareButton.setOnClickListener(this::requestPermission);
    }

    private void requestPermission(View v) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The permission results are combined into one, and the export and share start only when
        // all of them are granted.
        rxPermissions.requestEachCombined(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(Permission permission) throws Exception {
        // With requestEachCombined this is true only when both permissions are granted; a denial
        // does nothing and shows no message.
        if(permission.granted) {
            exportAndShare();
        }
    }

    private void shareToWeChat(Context mContext, File picFile) {
        String weChatPackageName = "com.tencent.mm";
        // The installed check needs only the API object, so no app id is registered here.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, null);
        if (iwxapi.isWXAppInstalled()) {
            Intent intent = new Intent();
            intent.setPackage(weChatPackageName);
            intent.setType("text/plain");
            Uri fileUri = null;
            try {
                if (picFile != null) {
                    if (mContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fileUri = FileProvider.getUriForFile(
                                mContext,
                                mContext.getApplicationContext().getPackageName() + ".fileprovider",
                                picFile);
                    } else {
                        fileUri = Uri.fromFile(picFile);
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // Lets the target package read the content URI for the file.
            mContext.grantUriPermission(weChatPackageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContext.startActivity(Intent.createChooser(intent, "Share"));
        } else {
            Toast.makeText(mContext, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }
    }

    private void exportAndShare() {
        // Reads the log again so the exported file holds what is stored at click time, not the
        // text shown when the page opened.
        String logString = LogStore.readLog(logKey);
        File file = FileUtils.writeTextFile(this, logKey, logString);

        // A null file from writeTextFile is treated as a failed export.
        if(file != null) {
            shareToWeChat(this, file);
        } else {
            ToastKt.showToast(this, "文件处理失败");
        }
    }
}
