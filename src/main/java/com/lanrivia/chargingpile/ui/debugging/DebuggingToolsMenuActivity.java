/*
 * Menu that opens the debugging sub-screens for a connected pile and ends the BLE session when it
 * is left. Each entry button checks the connection first and navigates only while it holds.
 * Leaving through the back button, system back or a ReturnToConnectionEvent posted by a
 * sub-screen, such as a restart on the system-info screen, runs onBackPressed, which turns off
 * reconnect, releases the Ble library and disconnects the pile.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.view.View;
import android.widget.ImageView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import unnamed.BleMessages;
import cn.com.heaton.blelibrary.ble.Ble;
import unnamed.ClickListener;
import unnamed.EventBus;
import androidx.annotation.NonNull;
import unnamed.PileBleManager;

public class DebuggingToolsMenuActivity extends BaseActivity<BluetoothToolsViewModel> {
    private ImageView systemInfoButton;
    private ImageView parameterSettingsButton;
    private ImageView backButton3;
    private ImageView recordButton;
    private ImageView basicSettingsButton;
    private ImageView useButton;
    private ImageView saveButton;
    private ImageView sendButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_debugging_tools_menu;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews() {
        // Entry buttons share one guard: with the link down, isBluetoothDisconnected shows a toast
        // and finishes the menu, and no screen opens.
        basicSettingsButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                if (isBluetoothDisconnected()) {
                    return;
                }
                navigateTo(BasicSettingsActivity.class);
            }
        });

        parameterSettingsButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                if (isBluetoothDisconnected()) {
                    return;
                }
                navigateTo(ParameterSettingsActivity.class);
            }
        });

        recordButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                if (isBluetoothDisconnected()) {
                    return;
                }
                navigateTo(EventRecordActivity.class);
            }
        });

        systemInfoButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                if (isBluetoothDisconnected()) {
                    return;
                }
                navigateTo(com.lanrivia.chargingpile.ui.debugging.DebugSystemInfoActivity.class);
            }
        });


        backButton3.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                DebuggingToolsMenuActivity.this.onBackPressed();
            }
        });

        sendButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                if (isBluetoothDisconnected()) {
                    return;
                }
                navigateTo(SendTemplateActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        // Sub-screens post ReturnToConnectionEvent to close this menu too; the subscription is
        // handed to addSubscription.
        addSubscription(EventBus.INSTANCE.toObservable(BleMessages.ReturnToConnectionEvent.class)
                .subscribe(this::onReturnToConnectionEvent));
    }

    private void onReturnToConnectionEvent(BleMessages.ReturnToConnectionEvent returnToConnectionEvent) throws Exception {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super runs first, then reconnect is switched off before the Ble library is released and
        // the pile disconnected. Every exit that goes through back, including the event handler
        // above, ends the session here.
        super.onBackPressed();
        PileBleManager.getInstance().setReconnectEnabled(false);
        Ble.getInstance().released();
        PileBleManager.getInstance().disconnect();
    }

    @Override
    public void initArgs() {
        titleBar.setVisibility(View.VISIBLE);
        // Views are looked up here and dereferenced in initViews, so initArgs has to run before
        // it.
        basicSettingsButton = findViewById(R.id.iv_basic_settings);
        parameterSettingsButton = findViewById(R.id.iv_parameter_settings);
        recordButton = findViewById(R.id.iv_record);
        systemInfoButton = findViewById(R.id.iv_system_info);
        backButton3 = findViewById(R.id.iv_back);
        sendButton = findViewById(R.id.iv_send);
        useButton = findViewById(R.id.iv_use);
        saveButton = findViewById(R.id.iv_save);
    }

    /**
     * finish() does not pass through onBackPressed, so leaving on this path skips the reconnect,
     * release and disconnect steps done there.
     */
    private boolean isBluetoothDisconnected() {
        if (!PileBleManager.getInstance().isDeviceConnected()) {
            showToast("蓝牙连接已断开");
            finish();
            return true;
        }
        return false;
    }

}
