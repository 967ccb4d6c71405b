/*
 * Lists nearby BLE piles and connects to the one the user taps. Setup binds the views, registers a
 * Bluetooth state receiver and builds the device list. It then scans once permissions and location
 * services allow it; scan results fill devices, and pull-to-refresh restarts the scan. A tap
 * starts a connection guarded by a 15 s timer. A connect or common reply on the EventBus stops the
 * timer, stores the pile code taken from the frame, starts the live socket and opens
 * RepairPasswordActivity. onDestroy undoes the receiver, scan, animation, connection and timer.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;
import com.lanrivia.chargingpile.ui.debugging.bean.RCDBleDevice;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import unnamed.ActivityStack;
import unnamed.BleMessages;
import unnamed.EventBus;
import unnamed.FrameCodec;
import com.lanrivia.chargingpile.ui.debugging.utils.PermissionHelper;
import unnamed.PileBleManager;
import unnamed.ProtocolCodes;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.com.heaton.blelibrary.ble.Ble;
import io.reactivex.schedulers.Schedulers;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.Observable;
import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import io.reactivex.disposables.Disposable;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class DebugBluetoothListActivity extends BaseActivity<BluetoothToolsViewModel> {

    private TextView scanTipText;
    private ImageView scanIcon;
    private RecyclerView deviceList;
    private SmartRefreshLayout refreshLayout;
    /**
     * This receiver is registered in initArgs and unregistered in onDestroy. Both calls must stay
     * paired, because unregisterReceiver throws for a receiver that was never registered.
     */
    private BluetoothStateReceiver stateReceiver;

    /**
     * Filled by scanCallback, cleared on refresh, and indexed by click position in
     * onDeviceClicked.
     */
    private ArrayList<RCDBleDevice> devices;
    private BaseQuickAdapter<RCDBleDevice, BaseViewHolder> deviceAdapter;
    private ObjectAnimator scanningAnimator;
    /**
     * Holds the 15 s connection timer. It is disposed when a reply arrives, when a new tap
     * replaces it, and in onDestroy.
     */
    private Disposable connectionTimeoutDisposable;

    /**
     * Holds the pile code from the last connect or common reply; it stays null until one has been
     * parsed.
     */
    private String targetMac;

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(stateReceiver);
        Ble.getInstance().stopScan();
        if (scanningAnimator != null) {
            scanningAnimator.cancel();
        }
        PileBleManager.getInstance().disconnect();

        if (connectionTimeoutDisposable != null) {
            connectionTimeoutDisposable.dispose();
        }

    }

    @Override
    public void initListeners() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Scanning starts at once only when permissions are held and location services are on;
        // otherwise the tip text shows why. A permission grant leads through
        // requestLocationPermission to onPermissionGranted, which checks location services again
        // before scanning.
        if (PermissionHelper.checkedPermission(rxPermissions)) {
            if (PermissionHelper.checkGpsIsOpen(this)) {
                startScan();
            } else {
                scanTipText.setText("位置服务未开启");
            }
        } else {
            scanTipText.setText("未获取到相关权限");

            PermissionHelper.requestBluetoothPermissions(
                    this,
                    rxPermissions,
                    () -> requestLocationPermission(),
                    () -> onPermissionRefused()
            );
        }
    }

    @Override
    public void initViews() {

        deviceAdapter.setOnItemClickListener((adapter, view, position) -> onDeviceClicked(adapter,view,position));

    }

    @Override
    public void initData() {
        EventBus bus = EventBus.bus;
        addSubscription(bus.observe(BleMessages.BleMessageCallback.class).subscribe(it -> onBleMessage(it)));

        addSubscription(bus.observe(BleMessages.BleNotifySuccess.class).subscribe(x -> onBleNotifySuccess(x)));

        // Only state changes are moved to the main thread. Message and notify events run on the
        // delivering thread, which is why checkTopActivityAndNavigate posts its navigation with
        // runOnUiThread.
        addSubscription(bus.observe(BleMessages.BleStateChanged.class).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> onBluetoothStateChanged(it)));
    }

    @Override
    public void initArgs() {
        titleBar.setVisibility(View.VISIBLE);

        scanTipText = findViewById(R.id.tv_scan_tip);
        scanIcon = findViewById(R.id.iv_scan_anim);
        deviceList = findViewById(R.id.rcv_device);
        refreshLayout = findViewById(R.id.refresh_layout);

        stateReceiver = new BluetoothStateReceiver();
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(stateReceiver, intentFilter);

        // Builds devices and deviceAdapter. initViews and scanCallback use both, so this must run
        // before them.
        initRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug_bluetooth_list;
    }

    /**
     * Results are keyed by the device name. Null or empty values are dropped, and a repeat of one already in
     * devices is ignored, so each entry appears once.
     */
    private final BleScanCallback<BleDevice> scanCallback = new BleScanCallback<BleDevice>() {
        @Override
        public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
            if (device == null || TextUtils.isEmpty(device.getBleName())) {
                return;
            }

            boolean deviceExists = false;

            // The search is linear and by name only, so two devices sharing a name show as one
            // entry, the first one seen.
            for (RCDBleDevice existingDevice : devices) {
                if (TextUtils.equals(existingDevice.getBleDevice().getBleName(), device.getBleName())) {
                    deviceExists = true;
                    break;
                }
            }

            if (!deviceExists && device.getBleName() != null) {
                RCDBleDevice newDevice = new RCDBleDevice(device);
                devices.add(newDevice);
                if (deviceAdapter != null) {
                    deviceAdapter.notifyDataSetChanged();
                }
                if (device.getBleName() != null) {
                    device.getBleName();
                }
            }
        }
    };

    /**
     * Its only caller is the connection timeout. It closes the HUD, stops the heartbeat, clears
     * every connecting flag, and turns reconnection off before disconnecting through both the BLE
     * library and PileBleManager.
     */
    private void resetConnection() {
        dismissLoading();

        //停止心跳
        PileBleManager.getInstance().stopHeartbeat();

        for(RCDBleDevice device : devices){
            device.setConnecting(false);
        }
        deviceAdapter.notifyDataSetChanged();

        //关闭重连
        PileBleManager.getInstance().setReconnectEnabled(false);

        Ble.getInstance().disconnectAll();

        //断开连接
        PileBleManager.getInstance().disconnect();
    }




    private void requestLocationPermission() {
        PermissionHelper.requestLocationPermissions(
                new RxPermissions(this),
                this,
                () -> onPermissionGranted(),
                () -> onPermissionBlocked()
        );
    }

    private void onPermissionGranted() {
        if (PermissionHelper.checkGpsIsOpen(this)) {
            startScan();
        } else {
            runOnUiThread(() -> showLocationDisabled());
        }
    }

    private void showLocationDisabled() {
        scanTipText.setText("位置服务未开启");
    }

    private void onPermissionRefused() {
        // 用户拒绝了权限
    }

    private void onPermissionBlocked() {
        // 权限被阻止
    }

    private void onDeviceClicked(BaseQuickAdapter adapter, View view, int position) {
        // With an empty list, position would be out of range for devices.get.
        if (devices.isEmpty()) {
            return;
        }

        // Only the tapped entry ends up flagged as connecting, because all flags are cleared
        // first.
        for (RCDBleDevice device : devices) {
            device.setConnecting(false);
        }
        devices.get(position).setConnecting(true);

        PileBleManager.getInstance().setPileName(devices.get(position).getBleDevice().getBleName());
        deviceAdapter.notifyDataSetChanged();

        //关闭重连
        PileBleManager.getInstance().setReconnectEnabled(false);

        //断开连接
        PileBleManager.getInstance().disconnect();

        //弹窗hud
        showLoading();

        // Reconnection is off while any previous pile is disconnected, then on again before
        // connecting, so it is enabled only for the new connection.
        PileBleManager.getInstance().setReconnectEnabled(true);

        PileBleManager.getInstance().connect(devices.get(position).getBleDevice().getBleAddress());

        // Disposing an earlier timer keeps repeated taps from leaving a stale timeout that would
        // reset the new connection.
        if (connectionTimeoutDisposable != null) {
            connectionTimeoutDisposable.dispose();
        }

        //15秒内未连上则提示超时
        connectionTimeoutDisposable = Observable
                .timer(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onScanTimeout(it));
    }

    /**
     * Fires on the main thread 15 s after a tap, unless a connect or common reply disposed the
     * timer first.
     */
    private void onScanTimeout(Long it) throws Exception{
        showToast("蓝牙连接超时，请重试");
        resetConnection();
    }

    private void initRecyclerView() {
        devices = new ArrayList<>();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
        deviceList.setLayoutManager(layoutManager);

        deviceAdapter = new BaseQuickAdapter<RCDBleDevice, BaseViewHolder>(R.layout.item_debugging_tools_devices, devices) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, RCDBleDevice RCDBleDevice) {
                TextView deviceName = baseViewHolder.getView(R.id.tv_device_name);
                deviceName.setText(RCDBleDevice.getBleDevice().getBleName());
            }
        };

        deviceList.setAdapter(deviceAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        devices.clear();
        deviceAdapter.notifyDataSetChanged();
        startScan();
        // The refresh indicator ends immediately; results keep arriving through scanCallback after
        // this.
        this.refreshLayout.finishRefresh();
    }

    private ObjectAnimator createRotateAnimator(View target) {
        // The animation makes one full turn every 2000 ms at constant speed, repeating until it is
        // cancelled in startScan or onDestroy.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", 0f, 360f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    private void onBleMessage(BleMessages.BleMessageCallback it) throws Exception {
        byte[] data = it.getData();
        parseDeviceResponse(data);
    }

    /**
     * Sets the pile code to targetMac, which is still null if no reply has been parsed yet.
     */
    private void onBleNotifySuccess(BleMessages.BleNotifySuccess onNotifySuccess) throws Exception {
        //连接成功后记录gunID
        PileBleManager.getInstance().setPileCode(targetMac);
    }

    private void onBluetoothStateChanged(BleMessages.BleStateChanged onBluetoothStateChange) throws Exception {
        if (onBluetoothStateChange.getState() == BluetoothAdapter.STATE_ON) {
            startScan();
        }
    }

    private void parseDeviceResponse(byte[] data) {
        if (data.length == 0) {
            return;
        }

        ArrayList<String> strList = FrameCodec.splitFrame(data);

        // Each step checks the length it needs before indexing: three fields for the head check,
        // and 23 for the data code at 21 and 22.
        if (strList.size() < 3) {
            return;
        }

        String headCode = strList.get(0) + strList.get(1);
        if (!headCode.equals(ProtocolCodes.FRAME_HEAD)) {
            return;
        }

        if (strList.size() >= 23) {
            String dataStr = strList.get(21) + strList.get(22);
            if (dataStr.equals(ProtocolCodes.DATA_CODE_CONNECT_REPLY) || dataStr.equals(ProtocolCodes.DATA_CODE_COMMON_REPLY)) {
                if (connectionTimeoutDisposable != null) {
                    connectionTimeoutDisposable.dispose();
                }
                // When fields 17 and 18 are both 00, fields 3 to 16 give a 14-field code;
                // otherwise fields 3 to 18 give 16 fields.
                boolean isOldFormat = strList.get(17).equals("00") && strList.get(18).equals("00");
                StringBuilder macAddressBuilder = new StringBuilder();
                for (int i = 3; i <= (isOldFormat ? 16 : 18); i++) {
                    macAddressBuilder.append(FrameCodec.hex2Byte(strList.get(i)));
                }

                //记录gun id
                targetMac = macAddressBuilder.toString();
                PileBleManager.getInstance().setPileCode(targetMac);

                //关闭重连
                PileBleManager.getInstance().setReconnectEnabled(false);
                //开始心跳
                PileBleManager.getInstance().startLiveSocket();

                //跳转页面
                checkTopActivityAndNavigate();

            }
        }
    }

    /**
     * Navigation happens only when this screen is on top of ActivityStack, matched by simple class
     * name. A reply arriving while another screen is shown therefore does not open a second
     * RepairPasswordActivity.
     */
    private void checkTopActivityAndNavigate() {
        ActivityStack instance = ActivityStack.getInstance();
        Activity topActivity = instance.currentActivity();
        String currentClass = topActivity.getClass().getSimpleName();
        if (currentClass.equals(DebugBluetoothListActivity.class.getSimpleName())) {
            runOnUiThread(() -> navigateToRepair());
        }
    }

    private void navigateToRepair() {
        dismissLoading();
        for (RCDBleDevice device : devices) {
            device.setConnecting(false);
        }
        deviceAdapter.notifyDataSetChanged();

        // Connecting flags are cleared before leaving, so the list shows no pending connection on
        // return.
        navigateTo(RepairPasswordActivity.class);
    }

    /**
     * Any running scan is stopped first, so refresh, permission and state events can each call
     * this and start from no active scan.
     */
    @SuppressLint("MissingPermission")
    private void startScan() {
        //清除历史记录
        Ble.getInstance().stopScan();

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            showToast("设备不支持蓝牙功能");
            return;
        }

        if (!adapter.isEnabled()) {
            scanTipText.setText("蓝牙未开启，开启蓝牙后开始扫描");
            // Enabling runs on a new thread, and no scan starts here; a later BleStateChanged
            // event with STATE_ON calls startScan again.
            new Thread(()->adapter.enable()).start();
        } else {
            scanTipText.setText("自动搜寻附近设备中...");
            // The previous animator is cancelled before a new one replaces it; otherwise repeated
            // scans would leave older rotations running.
            if (scanningAnimator != null) {
                scanningAnimator.cancel();
            }
            scanningAnimator = createRotateAnimator(scanIcon);
            scanningAnimator.start();
            Ble.getInstance().startScan(scanCallback);
        }
    }
}
