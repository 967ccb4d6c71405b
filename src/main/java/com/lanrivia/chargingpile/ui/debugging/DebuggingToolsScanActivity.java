/*
 * Reads a charging-pile QR code, either live from the camera through an HMS RemoteView or from a
 * picked image, and pulls a pile code out of its URL. When the intent extra need_to_connect is
 * false, the code goes straight back to the caller. When it is true, the code is matched against
 * BLE devices collected by a scan, and a connection starts with a 15-second timeout. Response
 * frames then arrive over the EventBus; a pile-info frame supplies the final pile code, starts
 * PileBleManager's live socket and opens the repair-password screen. The scan results, pile code
 * and timeout timer are fields shared by the scan callback, the QR handler and the frame parser.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;
import com.lanrivia.chargingpile.ui.debugging.bean.RCDBleDevice;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import unnamed.ActivityStack;
import unnamed.BleMessages;
import cn.com.heaton.blelibrary.ble.Ble;
import unnamed.ScreenUtils;
import unnamed.EventBus;
import unnamed.FrameCodec;
import unnamed.PileBleManager;
import unnamed.ProtocolCodes;
import com.lanrivia.chargingpile.ui.debugging.utils.PermissionHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import androidx.annotation.Nullable;
import io.reactivex.disposables.Disposable;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class DebuggingToolsScanActivity extends BaseActivity<BluetoothToolsViewModel> {
    //默认的二维码扫描框大小
    private static final int DEFAULT_SCAN_SIZE = 240;
    private RemoteView remoteView;
    private FrameLayout scanContainer;
    private int screenWidth, screenHeight;
    /**
     * Read from the need_to_connect extra in initArgs, defaulting to false; it chooses between
     * connect mode and return-result mode.
     */
    private boolean needToConnect;
    /**
     * Millis of the last accepted QR result; starting at 0 means the first scan always passes the
     * 3-second debounce.
     */
    private long lastScanTime = 0;
    private BluetoothStateReceiver bluetoothStateReceiver;
    /**
     * Created in initArgs; the scan callback and handleScanResult both iterate it, so it must
     * exist before a scan starts.
     */
    private ArrayList<RCDBleDevice> scannedDevices;
    /**
     * Set from the QR code (its value minus the last two characters), then overwritten by the code
     * decoded from a pile-info frame.
     */
    private String pileCode;
    /**
     * The pending 15-second connect timer. It is disposed when replaced, when a pile-info frame
     * arrives, and in onDestroy.
     */
    private Disposable timeoutDisposable;

    private final BleScanCallback<BleDevice> bleScanCallback = new BleScanCallback<BleDevice>() {
        @Override
        public void onLeScan(BleDevice device, int RSSI, byte[] scanRecord) {
            // Devices with an empty name are ignored and each name is kept once.
            // scannedDevices is never cleared, so it holds every distinct device seen while the
            // screen lives.
            if (device == null || TextUtils.isEmpty(device.getBleName())) {
                return;
            }
            boolean exists = false;
            for (RCDBleDevice scannedDevice : scannedDevices) {
                if (TextUtils.equals(scannedDevice.getBleDevice().getBleName(), device.getBleName())) {
                    exists = true;
                    break;
                }
            }
            if (exists || device.getBleName() == null) return;

            // Wrapped devices are matched later in handleScanResult by the last four characters of
            // their name.
            RCDBleDevice scannedDevice = new RCDBleDevice(device);
            scannedDevices.add(scannedDevice);
            if (device.getBleName() != null) {
                device.getBleName();
            }
        }
    };

    /**
     * Used when the connect timer fires: hides the loading dialog, drops the PileBleManager link
     * with reconnect off, then disconnects every Ble link and stops scanning.
     */
    private void resetBluetoothState() {
        dismissLoading();
        PileBleManager.getInstance().disconnect();
        PileBleManager.getInstance().setReconnectEnabled(false);
        Ble.getInstance().disconnectAll();
        Ble.getInstance().stopScan();
    }

    @Override
    public void initListeners() {
        // Only connect mode needs a BLE scan; return-result mode only reads the QR code.
        if (needToConnect) {
            checkScanPermissions();
        }
    }

    @Override
    public void initViews() {

    }

    /**
     * If permissions are granted and location is on, scanning starts; if location is off, only a
     * toast is shown. Otherwise the Bluetooth permission request chains into the location request
     * and then onScanPermissionGranted.
     */
    private void checkScanPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (PermissionHelper.checkedPermission(rxPermissions)) {
            if (PermissionHelper.checkGpsIsOpen(this)) {
                startBleScan();
            } else {
                showToast("位置服务未开启");
            }
        } else {
            showToast("未获取到相关权限");
            PermissionHelper.requestBluetoothPermissions(this,
                    rxPermissions,
                    this::requestScanPermissions,
                    this::onRetryPermissionDenied);
        }
    }

    private void onRetryPermissionDenied() {
    }

    @SuppressLint("MissingPermission")
    private void startBleScan() {
        if (!needToConnect) {
            return;
        }
        // Stopping first means a second call, for example from a STATE_ON event, restarts the scan
        // instead of starting another one.
        Ble.getInstance().stopScan();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            showToast("设备不支持蓝牙功能");
        } else if (!adapter.isEnabled()) {
            showToast("蓝牙未开启，开启蓝牙后开始扫描");
            // Scanning does not start here; it resumes when a BluetoothStateChange event with
            // STATE_ON reaches onBluetoothStateChanged.
            new Thread(adapter::enable).start();
        } else {
            Ble.getInstance().startScan(bleScanCallback);
        }
    }

    private void requestScanPermissions() {
        PermissionHelper.requestLocationPermissions(new RxPermissions(this),
                this,
                this::onScanPermissionGranted,
                this::onScanPermissionDenied);
    }

    private void onScanPermissionDenied() {
    }

    private void onScanPermissionGranted() {
        if (PermissionHelper.checkGpsIsOpen(this)) {
            startBleScan();
        } else {
            runOnUiThread(this::showLocationDisabled);
        }
    }

    private void gotoRepairPassword() {
        dismissLoading();
        navigateTo(RepairPasswordActivity.class);
        finish();
    }

    private void showLocationDisabled() {
        showToast("位置服务未开启");
    }

    @Override
    public void onActivityResult(int requestCode,
                                  int resultCode,
                                  @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 4371 with RESULT_OK is handled. The picked image is decoded in photo
        // mode and goes through the same handleScanResults as camera results.
        if (resultCode == RESULT_OK && requestCode == 4371) {
            if (data != null) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                    HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                            .setPhotoMode(true).create();

                    // 解码：识别结果可能有多个码
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, options);
                    handleScanResults(hmsScans);
                } catch (IOException e) {
                    showToast("未识别到二维码");
                }
            }
        }
    }

    /**
     * Only the first decoded code is used. A null or empty array, a null first entry, or an empty
     * value all give the not-recognised toast, so handleScanResult always receives a non-empty
     * value.
     */
    private void handleScanResults(HmsScan[] hmsScans) {
        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
            handleScanResult(hmsScans[0]);
        } else {
            showToast("未识别到二维码");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRemoteView(savedInstanceState);
    }

    private void initRemoteView(@Nullable Bundle savedInstanceState) {
        scanContainer = findViewById(R.id.frame);
        // 初始化RemoteView，并设置参数
        float density = getResources().getDisplayMetrics().density;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // The bounding box is inset 16dp from each side and runs from 160dp to 384dp, making it
        // 224dp tall.
        rect.left = ScreenUtils.dpToPx(this, 16);
        rect.right = screenWidth - ScreenUtils.dpToPx(this, 16);
        rect.top = ScreenUtils.dpToPx(this, 160);
        rect.bottom = ScreenUtils.dpToPx(this, 384);
        // Continuous scanning fires the callback repeatedly for the same code, which is why
        // handleScanResult debounces.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).setContinuouslyScan(true).build();

        remoteView.setOnResultCallback(hmsScans -> handleScanResults(hmsScans));
        // 加载RemoteView到FrameLayout中
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scanContainer.addView(remoteView, params);
    }

    // 处理扫码结果
    private void handleScanResult(HmsScan hmsScan) {
        long currentTime = System.currentTimeMillis();
        // 3秒内重复的扫码结果直接忽略
        if (currentTime - lastScanTime < 3000) {
            return;
        }
        lastScanTime = currentTime;

        // Two URL forms are recognised. For the paramterArr query value, the fourth
        // comma-separated part is used: paramterArr=a,b,c,12345678 gives 12345678. For
        // organizationCode, more than two parts is rejected, exactly two gives the second part,
        // and one part leaves code empty. Any other text also leaves code empty.
        String originalValue = hmsScan.getOriginalValue();
        String code = "";
        if (originalValue.contains("paramterArr")) {
            Uri uri = Uri.parse(originalValue);
            String info = uri.isHierarchical() ? uri.getQueryParameter("paramterArr") : null;
            String[] pileInfo = info == null ? new String[0] : info.split(",");
            if (pileInfo.length >= 4) {
                code = pileInfo[3];
            }
        } else if (originalValue.contains("organizationCode")) {
            Uri uri = Uri.parse(originalValue);
            String info = uri.isHierarchical() ? uri.getQueryParameter("organizationCode") : null;
            String[] pileInfo = info == null ? new String[0] : info.split(",");
            if (pileInfo.length > 2) {
                showToast("未识别到有效二维码");
                return;
            } else if (pileInfo.length > 1) {
                code = pileInfo[1];
            }
        }

        // Requiring at least two characters keeps the substring below from going negative. For
        // example, 12345678 becomes pileCode 123456.
        if (TextUtils.isEmpty(code) || code.length() < 2) {
            showToast("未识别到有效二维码");
            return;
        } else {
            // 去掉末尾两位得到桩编号
            pileCode = code.substring(0, code.length() - 2);
            if (needToConnect) {
                // Devices match on their last four name characters against the pile code's last
                // four: PILE3456 matches 123456 through 3456. Math.max compares whole strings
                // shorter than four characters. The first match wins; if nothing matches, nothing
                // is shown and the scan keeps running.
                for (RCDBleDevice device : scannedDevices) {
                    String deviceName = device.getBleDevice().getBleName();
                    String deviceCode = deviceName.substring(Math.max(deviceName.length() - 4, 0));
                    String targetCode = pileCode.substring(Math.max(pileCode.length() - 4, 0));
                    if (deviceCode.equals(targetCode)) {
                        PileBleManager.getInstance().setPileName(device.getBleDevice().getBleName());
                        PileBleManager.getInstance().setReconnectEnabled(false);
                        Ble.getInstance().stopScan();
                        showLoading();
                        PileBleManager.getInstance().setReconnectEnabled(true);
                        PileBleManager.getInstance().connect(device.getBleDevice().getBleAddress());
                        // Only one timer is ever pending, so an earlier attempt's timer cannot cut
                        // short the new connection.
                        if (timeoutDisposable != null) {
                            timeoutDisposable.dispose();
                        }
                        timeoutDisposable = Observable.timer(15, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onConnectTimeout);
                        return;
                    }
                }
            } else {
                // In return-result mode the caller receives the pile code under pile_code with
                // result code 100101, and the screen closes.
                Intent intent = new Intent();
                intent.putExtra("pile_code", pileCode);
                setResult(100101, intent);
                finish();
            }
        }
    }


    /**
     * On NotifySuccess the QR-derived pile code is handed to PileBleManager, ahead of any code
     * decoded from a frame.
     */
    private void onConnectionNotified(BleMessages.NotifySuccess connected) throws Exception {
        PileBleManager.getInstance().setPileCode(pileCode);
    }

    @Override
    public void initArgs() {
        titleBar.setVisibility(View.VISIBLE);
        needToConnect = getIntent().getBooleanExtra("need_to_connect", false);
        bluetoothStateReceiver = new BluetoothStateReceiver();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(bluetoothStateReceiver, filter);
        scannedDevices = new ArrayList<>();
    }

    /**
     * The top activity is compared by simple class name, so a frame that arrives while another
     * screen is in front does not navigate. The raw-data subscription has no observeOn, so
     * navigation is posted to the UI thread.
     */
    private void redirectToRepairIfVisible() {
        String topActivityName = ActivityStack.getInstance().currentActivity().getClass().getSimpleName();
        if (topActivityName.equals(DebuggingToolsScanActivity.class.getSimpleName())) {
            runOnUiThread(this::gotoRepairPassword);
        }
    }

    private void onConnectTimeout(Long time) throws Exception {
        showToast("蓝牙连接超时，请重试");
        resetBluetoothState();
    }

    private void onBluetoothStateChanged(BleMessages.BluetoothStateChange changed) throws Exception {
        if (changed.getState() == BluetoothAdapter.STATE_ON) {
            startBleScan();
        }
    }

    private void onRawDataReceived(BleMessages.BleMessageCallback message) throws Exception {
        parseResponseFrame(message.getData());
    }

    /**
     * Each byte becomes one hex item. The frame must start with the two-item frameHeader and hold
     * at least 23 items; items 21 and 22 give the response type. For a pile-info reply or notify,
     * items 3 to 18 form the pile code, or items 3 to 16 when items 17 and 18 are both 00, each
     * passed through FrameCodec.hexToString.
     */
    private void parseResponseFrame(byte[] message) {
        if (message.length == 0) {
            return;
        }
        ArrayList<String> items = FrameCodec.toHexList(message);
        int itemCount = items.size();

        if (itemCount < 3) {
            return;
        }

        if (!(items.get(0) + items.get(1)).equals(ProtocolCodes.frameHeader)) {
            return;
        }

        if (items.size() < 23) {
            return;
        }

        String responseType = items.get(21) + items.get(22);

        if (responseType.equals(ProtocolCodes.pileInfoReply) || responseType.equals(ProtocolCodes.pileInfoNotify)) {
            // Disposing the timer stops the timeout toast and Bluetooth reset from firing after a
            // successful reply.
            if (timeoutDisposable != null) {
                timeoutDisposable.dispose();
            }
            StringBuilder deviceIdBuilder = new StringBuilder();
            // 第17、18项均为"00"时桩编号只到第16项
            boolean isV2020 = items.get(17).equals("00") && items.get(18).equals("00");
            int endIndex = isV2020 ? 16 : 18;

            for (int i = 3; i <= endIndex; i++) {
                deviceIdBuilder.append(FrameCodec.hexToString(items.get(i)));
            }

            pileCode = deviceIdBuilder.toString();
            PileBleManager.getInstance().setPileCode(pileCode);
            PileBleManager.getInstance().setReconnectEnabled(false);
            PileBleManager.getInstance().startLiveSocket();
            redirectToRepairIfVisible();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (remoteView != null) {
            remoteView.onDestroy();
        }
        unregisterReceiver(bluetoothStateReceiver);
        // Disposing the timer keeps onConnectTimeout from running after the activity is gone.
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
    }

    /**
     * The pause, resume, start and stop overrides each forward to RemoteView when it exists,
     * keeping the camera preview in step with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (remoteView != null) {
            remoteView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (remoteView != null) {
            remoteView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (remoteView != null) {
            remoteView.onStop();
        }
    }

    @Override
    public void initData() {
        // Only the Bluetooth state subscription switches to the main thread; raw data and
        // NotifySuccess are handled on whichever thread posts them.
        EventBus eventBus = EventBus.INSTANCE;
        addSubscription(eventBus.toObservable(BleMessages.BleMessageCallback.class)
                .subscribe(this::onRawDataReceived));
        addSubscription(
                eventBus.toObservable(BleMessages.NotifySuccess.class)
                        .subscribe(this::onConnectionNotified));

        addSubscription(eventBus.toObservable(BleMessages.BluetoothStateChange.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBluetoothStateChanged));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_debugging_tools_scan;
    }
}
