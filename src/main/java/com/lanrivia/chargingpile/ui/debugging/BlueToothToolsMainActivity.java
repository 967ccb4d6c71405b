/*
 * Entry screen of the Bluetooth debugging tools. On setup it stops the heartbeat, turns off
 * reconnection and disconnects any pile, then switches PileBleManager to the DEBUGGING_TOOLS work
 * mode. From here the user opens either the scan screen, with need_to_connect set, or the device
 * list screen. Leaving the screen disconnects again.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;

import java.util.UUID;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import unnamed.ClickListener;
import unnamed.LogStore;
import com.lanrivia.chargingpile.bluetooth.StartupMode;
import unnamed.PileBleManager;
import cn.com.heaton.blelibrary.ble.Ble;
import androidx.annotation.NonNull;

public class BlueToothToolsMainActivity extends BaseActivity<BluetoothToolsViewModel> {

    private TextView scanButton;
    private TextView enterButton;

    @Override
    public void initListeners() {
        //停止所有后台操作
        resetBluetoothState();
        // The work mode is set only after the reset, so the new mode starts with no connection or
        // heartbeat left from before.
        PileBleManager.getInstance().setWorkMode(StartupMode.DEBUGGING_TOOLS);

    }

    @Override
    public void initViews() {
        scanButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_to_connect", true);
                navigateToWithBundle(DebuggingToolsScanActivity.class, bundle);
            }
        });

        enterButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                navigateTo(DebugBluetoothListActivity.class);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initArgs() {
        titleBar.setVisibility(View.VISIBLE);

        scanButton = findViewById(R.id.tv_scan);
        enterButton = findViewById(R.id.tv_enter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_debugging_tools_main;
    }

    /**
     * The heartbeat is stopped and reconnection switched off before disconnect, so nothing that
     * expects a live link is still enabled when it drops.
     */
    private void resetBluetoothState(){
        //停止心跳数据
        PileBleManager.getInstance().stopHeartbeat();

        //关闭重连
        PileBleManager.getInstance().setReconnectEnabled(false);

        //断开连接
        PileBleManager.getInstance().disconnect();
    }



    /**
     * Configures the BLE library with a 10 s connect timeout, a 12 s scan period, at most 7
     * connections, auto-connect off and repeated scan results kept, plus fixed service, write and
     * read characteristic UUIDs. The outcome is only logged through the callback.
     */
    private void initBleManager(){
        //配置并初始化蓝牙库
        Ble.options().setLogBleEnable(true).setThrowBleException(true).setAutoConnect(false).setIgnoreRepeat(false)
                .setConnectTimeout(10000L).setMaxConnectNum(7).setScanPeriod(12000L)
                .setUuidService(UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB"))
                .setUuidWriteCha(UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB"))
                .setUuidReadCha(UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB"))
                .create(this, new Ble.InitCallback() {
            @Override
            public void failed(int failedCode) {
                LogStore.logInfo("MainApplication","初始化失败：" + failedCode);
            }

            @Override
            public void success() {
                LogStore.logInfo("MainApplication","初始化成功");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disconnecting on destroy keeps the pile link from outliving this screen.
        super.onDestroy();

        //断开连接
        PileBleManager.getInstance().disconnect();
    }
}
