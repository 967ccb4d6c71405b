/*
 * Shows a charging pile's version strings and UUIDs, and sends restart, start-charging and
 * stop-charging remote commands to it over BLE. On start, initListeners reads the pile code, shows
 * loading and sends a query. Every BLE message posted on the event bus goes to
 * parseSystemInfoFrame, which branches on a two-byte frame code. A version reply fills the text
 * views, and a command reply shows a toast chosen by the pending iAction. Each command button
 * checks the connection, checks a stored permission string and asks for confirmation, then records
 * iAction, sends setRemoteMode and saves a debugging record. iAction is the only link between a
 * click and its reply, so a reply is always read against the last command sent.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;
import com.lanrivia.chargingpile.ui.debugging.utils.DebugCommonHintPopup;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import unnamed.BleMessages;
import unnamed.BluetoothCommandSender;
import unnamed.ClickListener;
import unnamed.EventBus;
import unnamed.FrameCodec;
import androidx.annotation.NonNull;
import unnamed.PileBleManager;
import unnamed.ProtocolCodes;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class DebugSystemInfoActivity extends BaseActivity<BluetoothToolsViewModel> {

    /**
     * Pile code taken from PileBleManager in initListeners and used as the target of every command
     * sent from this screen; it is null until then.
     */
    private String         deviceAddress;
    // Pending remote command: 2 = restart, 3 = start charging, 4 = stop charging
    private int            iAction = 2;
    // Pending 3-second restart timer, disposed when the pile reports a failed restart or the screen ends
    private Disposable     restartTimer;
    private TextView       softwareVersionView;
    private TextView       monitorVersionView;
    private TextView       backstageVersionView;
    private TextView       gprsVersionView;
    private TextView       uuid1View;
    private TextView       uuid2View;
    private TextView       uuid3View;
    /**
     * All views are looked up in initArgs, and initViews calls setOnClickListener on the buttons,
     * so initArgs has to run first or those calls fail on null fields.
     */
    private TextView       backButton2;
    private TextView       restartButton;
    private TextView       startButton;
    private TextView       stopButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug_system_message;
    }

    @Override
    public void initListeners() {
        deviceAddress = PileBleManager.getInstance().getPileCode();
        // Loading stays up until a frame with code frameCodeLowerE or statusCodee1 reaches
        // parseSystemInfoFrame.
        showLoading();
        BluetoothCommandSender.sendQueryVoltage(deviceAddress);
    }

    @Override
    public void initViews() {
        backButton2.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                DebugSystemInfoActivity.this.onBackPressed();
            }
        });

        restartButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                // Each command button uses the same guard chain: a lost link ends the screen, then
                // the stored debug_permissions string must contain the system-message permission
                // as a substring, else a toast is shown and no popup opens.
                if (isBluetoothDisconnected()) {
                    return;
                }
                String permissions = kv.decodeString("debug_permissions");
                if (!permissions.contains("bee:debug:system:message")) {
                    showToast("权限不足");
                    return;
                }
                DebugCommonHintPopup popup = new DebugCommonHintPopup.Builder().setContext(DebugSystemInfoActivity.this).
                        setTitle("设备重启").
                        setContent("您确定要重新启动充电桩吗？").setNegText("取消").setPosText("确定")
                        .setListener(new DebugCommonHintPopup.HintListener() {
                            @Override
                            public void onConfirm() {
                                // Only restart shows loading; a statusCodek1 reply or the timer
                                // below clears it.
                                showLoading();
                                // iAction is set before sending so showCommandResult reads the
                                // reply against this command; a second command sent before the
                                // reply arrives overwrites it.
                                iAction = 2;
                                BluetoothCommandSender.setRemoteMode(deviceAddress, iAction);
                                // Restart does not wait for a success reply. Unless a reply arrives
                                // first, after a fixed 3 seconds it assumes success, posts
                                // ReturnToConnectionEvent and leaves, which makes the tools menu go
                                // back and drop the connection. The timer ends with the screen.
                                restartTimer = Observable.just("scan result").delay(3, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                                            dismissLoading();
                                            showToast("设备已重启");
                                            EventBus.INSTANCE.post(new BleMessages.ReturnToConnectionEvent());
                                            DebugSystemInfoActivity.this.onBackPressed();
                                        });
                                addSubscription(restartTimer);
                                // The record is saved on confirm, whatever the pile later replies.
                                getViewModel().saveDebuggingRecord("bee:debug:system:message", PileBleManager.getInstance().getPileCode());
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).build();
                popup.showHint();
            }
        });

        startButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                if (isBluetoothDisconnected()) {
                    return;
                }
                String permissions = kv.decodeString("debug_permissions");
                if (!permissions.contains("bee:debug:system:message")) {
                    showToast("权限不足");
                    return;
                }
                DebugCommonHintPopup popup = new DebugCommonHintPopup.Builder().setContext(DebugSystemInfoActivity.this).
                        setTitle("启动充电").
                        setContent("确认启动充电？").setNegText("取消").setPosText("确定")
                        .setListener(new DebugCommonHintPopup.HintListener() {
                            @Override
                            public void onConfirm() {
                                // Start shows no loading and runs no timer: its outcome is only a
                                // toast from showCommandResult when a statusCodek1 reply arrives.
                                iAction = 3;
                                BluetoothCommandSender.setRemoteMode(deviceAddress, iAction);
                                getViewModel().saveDebuggingRecord("bee:debug:system:message", PileBleManager.getInstance().getPileCode());
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).build();
                popup.showHint();
            }
        });

        stopButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                if (isBluetoothDisconnected()) {
                    return;
                }
                String permissions = kv.decodeString("debug_permissions");
                if (!permissions.contains("bee:debug:system:message")) {
                    showToast("权限不足");
                    return;
                }
                DebugCommonHintPopup popup = new DebugCommonHintPopup.Builder().setContext(DebugSystemInfoActivity.this).
                        setTitle("停止充电").
                        setContent("确认停止充电？").setNegText("取消").setPosText("确定")
                        .setListener(new DebugCommonHintPopup.HintListener() {
                            @Override
                            public void onConfirm() {
                                // Same flow as start, with action 4.
                                iAction = 4;
                                BluetoothCommandSender.setRemoteMode(deviceAddress, iAction);
                                getViewModel().saveDebuggingRecord("bee:debug:system:message", PileBleManager.getInstance().getPileCode());
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).build();
                popup.showHint();
            }
        });
    }

    @Override
    public void initData() {
        // Every BleMessageCallback on the bus reaches parseSystemInfoFrame, whatever request
        // caused it, and frames matching none of its codes are ignored. The subscription is handed
        // to addSubscription.
        addSubscription(EventBus.INSTANCE.toObservable(BleMessages.BleMessageCallback.class)
                .subscribe(this::handleBleMessage));
    }

    @Override
    public void initArgs() {
        // Finds every view that initViews and the display methods use.
        titleBar.setVisibility(View.VISIBLE);
        softwareVersionView = findViewById(R.id.tv_software_version);
        monitorVersionView = findViewById(R.id.tv_monitor_version);
        backstageVersionView = findViewById(R.id.tv_backstage_version);
        gprsVersionView = findViewById(R.id.tv_gprs_version);
        uuid1View = findViewById(R.id.tv_uuid1);
        uuid2View = findViewById(R.id.tv_uuid2);
        uuid3View = findViewById(R.id.tv_uuid3);
        backButton2 = findViewById(R.id.tv_back);
        restartButton = findViewById(R.id.tv_restart);
        startButton = findViewById(R.id.tv_start);
        stopButton = findViewById(R.id.tv_stop);
    }

    /**
     * Returns true after a toast and finish(), so callers only need to return. finish() does not
     * go through onBackPressed, so no ReturnToConnectionEvent is posted on this path.
     */
    private boolean isBluetoothDisconnected() {
        if (!PileBleManager.getInstance().isDeviceConnected()) {
            showToast("蓝牙连接已断开");
            finish();
            return true;
        }
        return false;
    }

    private void handleBleMessage(BleMessages.BleMessageCallback message) throws Exception {
        parseSystemInfoFrame(message.getData());
    }

    private void parseSystemInfoFrame(byte[] data) {
        // region 报文解析
        ArrayList<String> list = FrameCodec.bytesToHexList(data);
        // Entries 21 and 22, joined as hex strings, form the frame code that picks a branch below.
        // It is compared with ProtocolCodes strings through equals, so the text from
        // bytesToHexList has to match them exactly, including letter case.
        String frameCode = list.get(21) + list.get(22);
        // This only clears loading, then falls through to the checks below.
        if (frameCode.equals(ProtocolCodes.frameCodeLowerE))
            dismissLoading();
        // The payload starts at entry 25, and each field spans 8*2 = 16 entries: software 25–40,
        // monitor 41–56, backstage 57–72 and GPRS 73–88. The frame therefore needs at least 25 +
        // 64 = 89 entries.
        int offset = 25;
        // Four 16-byte version strings, optionally followed by three 16-byte UUID fields
        if (frameCode.equals(ProtocolCodes.statusCodee1) && list.size() >= offset + 32 * 2) {
            dismissLoading();
            StringBuilder sb = new StringBuilder();
            for (int i = offset; i < offset + 8 * 2; i++) {
                sb.append(FrameCodec.hexToAscii(list.get(i)));
            }
            // Each entry is converted to text on its own and the results are joined; trim then
            // drops characters up to space at both ends, such as padding.
            final String strSoftwareVersion = sb.toString().trim();
            sb = new StringBuilder();
            for (int i = offset + 8 * 2; i < offset + 16 * 2; i++) {
                sb.append(FrameCodec.hexToAscii(list.get(i)));
            }
            final String strMonitorVersion = sb.toString().trim();
            sb = new StringBuilder();
            for (int i = offset + 16 * 2; i < offset + 24 * 2; i++) {
                sb.append(FrameCodec.hexToAscii(list.get(i)));
            }
            final String strBackstageVersion = sb.toString().trim();
            sb = new StringBuilder();
            for (int i = offset + 24 * 2; i < offset + 32 * 2; i++) {
                sb.append(FrameCodec.hexToAscii(list.get(i)));
            }
            final String strGPRSVersion = sb.toString().trim();
            // UUIDs are read only when pile status is 20 or more and the frame has 25 + 112 = 137
            // entries: UUID1 89–104, UUID2 105–120, UUID3 121–136. Otherwise the UUID views keep
            // their old text and only the versions change.
            if (PileBleManager.getInstance().getPileStatus() >= 20 && list.size() >= offset + 56 * 2) {
                sb = new StringBuilder();
                for (int i = offset + 32 * 2; i < offset + 40 * 2; i++) {
                    sb.append(FrameCodec.formatHex(list.get(i)));
                }
                final String strUUID1 = sb.toString().trim();
                sb = new StringBuilder();
                for (int i = offset + 40 * 2; i < offset + 48 * 2; i++) {
                    sb.append(FrameCodec.formatHex(list.get(i)));
                }
                final String strUUID2 = sb.toString().trim();
                sb = new StringBuilder();
                for (int i = offset + 48 * 2; i < offset + 56 * 2; i++) {
                    sb.append(FrameCodec.formatHex(list.get(i)));
                }
                final String strUUID3 = sb.toString().trim();
                // View updates go through runOnUiThread because the subscription in initData names
                // no observer scheduler.
                runOnUiThread(() -> showUuids(strUUID1, strUUID2, strUUID3));
            }
            runOnUiThread(() -> showVersionNumbers(strSoftwareVersion, strMonitorVersion,
                    strBackstageVersion, strGPRSVersion));
            // Returning here keeps a version frame from reaching the command-result check.
            return;
        }
        // Requiring size > 25 guarantees that entry 25, the result code read by showCommandResult,
        // exists.
        if (frameCode.equals(ProtocolCodes.statusCodek1) && list.size() > 25) {
            dismissLoading();
            runOnUiThread(() -> showCommandResult(list));
        }
    }

    /**
     * Runs on the UI thread, posted from parseSystemInfoFrame.
     */
    private void showVersionNumbers(String strSoftwareVersion, String strMonitorVersion, String strBackstageVersion, String strGPRSVersion) {
        softwareVersionView.setText(strSoftwareVersion);
        monitorVersionView.setText(strMonitorVersion);
        backstageVersionView.setText(strBackstageVersion);
        gprsVersionView.setText(strGPRSVersion);
    }

    private void showCommandResult(ArrayList<String> list) {
        // Entry 25 holds the result: frameCodeLowerD counts as success for whatever command
        // iAction last recorded, and any other value counts as failure.
        String frameCode = list.get(25);
        if (frameCode.equals(ProtocolCodes.frameCodeLowerD)) {
            if (iAction == 2) {
                showToast("设备已重启");
                // Only a successful restart leaves the screen, as the timer does, and makes the tools
                // menu drop the connection. Start and stop just show a toast.
                EventBus.INSTANCE.post(new BleMessages.ReturnToConnectionEvent());
                onBackPressed();
            }
            if (iAction == 3) {
                showToast("已启动充电");
            }
            if (iAction == 4) {
                showToast("已停止充电");
            }
        } else {
            if (iAction == 2) {
                // Disposing the timer stops it from later toasting success, posting
                // ReturnToConnectionEvent and leaving, so the screen stays open after a failed
                // restart.
                if (restartTimer != null) {
                    restartTimer.dispose();
                }
                showToast("设备重启失败");
            }
            if (iAction == 3) {
                showToast("启动充电失败");
            }
            if (iAction == 4) {
                showToast("停止充电失败");
            }
        }
    }

    /**
     * Runs on the UI thread and is only reached when the frame carries all three UUID fields.
     */
    private void showUuids(final String strUUID1, final String strUUID2, final String strUUID3) {
        uuid1View.setText(strUUID1);
        uuid2View.setText(strUUID2);
        uuid3View.setText(strUUID3);
    }
}
