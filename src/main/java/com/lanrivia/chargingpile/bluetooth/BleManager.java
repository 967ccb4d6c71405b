/*
 * Keeps one Bluetooth Low Energy link to a charging pile. It scans and connects through the Ble
 * library and enables notifications. Each notified frame becomes a list of hex byte strings, and
 * the handshake, reservation-end, bill and upgrade frames are handled by byte offset. Connection
 * state goes out as RxBus events, and the last pile is saved in MMKV for auto-connect. Parsed
 * orders are written to the local order database and reported through Retrofit. Once notifications
 * are on, a handshake is sent, or a repeating login frame in debugging-tools mode; a handshake
 * success reply starts a 15-second heartbeat, and a disconnect starts a bounded 10-second rescan
 * loop.
 */
package com.lanrivia.chargingpile.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteEntityCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.EntityData;
import cn.com.heaton.blelibrary.ble.queue.RequestTask;
import cn.com.heaton.blelibrary.ble.queue.WriteQueue;
import cn.com.heaton.blelibrary.ble.utils.ByteUtils;
import cn.com.heaton.blelibrary.ota.OtaManager;

import com.lanrivia.chargingpile.App;
import com.lanrivia.chargingpile.bean.ReportEndFrameReq;
import com.lanrivia.chargingpile.bean.ReportPersonalPileOrderData;
import com.lanrivia.chargingpile.bean.UpgradeRecordReq;
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import unnamed.RetrofitClient;
import com.lanrivia.chargingpile.net.config.HttpCode;
import com.lanrivia.chargingpile.preferences.AppPreferences;
import com.lanrivia.chargingpile.room.database.FamilyPileDataBase;
import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;
import com.lanrivia.chargingpile.rx.RxBus;
import com.lanrivia.chargingpile.rx.RxEvents;
import com.lanrivia.chargingpile.ui.debugging.BlueToothToolsMainActivity;
import com.lanrivia.chargingpile.ui.pile.PileChargeV4Activity;
import com.lanrivia.chargingpile.ui.pile.ReserveSetActivity;
import com.lanrivia.chargingpile.ui.pile.config.Cp56Time2a;
import unnamed.ActivityStack;
import unnamed.DateUtils;
import unnamed.FileUtils;
import com.lanrivia.chargingpile.utils.LogUtil;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class BleManager {

    private static final String TAG = "BleManager";

    /**
     * Terminal code of the current pile. It goes into outgoing frames, and outside debugging-tools
     * mode messageVerification compares it with bytes 3–18 of each incoming frame. stopConnection
     * clears it. On the debugging-tools screen it is filled from the handshake reply.
     */
    public String connectingPileCode = "";
    public String connectingPileName = "";
    /**
     * Filled from mDevice only after a successful handshake reply, not when the link comes up. It
     * is cleared on every state change that is not "connected" and by stopConnection.
     */
    public String connectingPileAddress = "";
    /**
     * Heartbeat timer subscription. initLiveSocket replaces it, and stopConnection and both
     * firmware-sending paths dispose it so no heartbeat is sent during a transfer.
     */
    private Disposable mDisposable = null;
    /**
     * Holds the database and network subscriptions started by incoming frames. stopConnection
     * calls clear(), which cancels them but leaves the container usable for the next connection.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private String stopCode = null;
    /**
     * Last device reported by the connection callback. requestMtu, the entity builders and the
     * handshake branch dereference it, so they need a connection attempt to have reported a state
     * first.
     */
    private BleDevice mDevice = null;
    //命令帧循环递增
    int superposition = 0;
    /**
     * Wall-clock time in milliseconds of the last notification or successful link-up.
     * sendDataToDevice and deviceBleConnecting compare elapsed time against it.
     */
    private long receiveTimeGap;  //上次收到消息的时间点
    /**
     * Sixty attempts at one per 10-second tick span about ten minutes when every tick qualifies.
     * Ticks that fail the reConnect conditions do not use up an attempt.
     */
    private static final int maximum_number_reconnections = 60;

    /**
     * Backing list for setData, addData and removeData. getDataList hands out this same list, so
     * callers' changes show up here.
     */
    private List<ListMyPileBean.DataBean> piles = new ArrayList<>();
    private String pileFirmwareVersion = "";
    /**
     * Created and started lazily on the first send that gets past the connection and staleness
     * checks.
     */
    private SendTaskQueue taskQueue;
    /**
     * Starts at 9999 as the first MTU request. onMtuChanged stores the value the stack grants, and
     * the firmware paths force it to 210 when no MTU callback has arrived yet.
     */
    private int maxMtu = 9999;
    /**
     * Becomes true on the first MTU callback. It picks the shorter write delay for firmware
     * transfers and stops sendDataToDevice from requesting MTU again.
     */
    private boolean setMtuSuccess;
    /**
     * Sent in the upgrade record after a pile reports a successful upgrade.
     */
    String pileVersionId = "";
    private boolean inCountry = true; // 是否在国内

    /**
     * 启动模式
     */
    private StartupMode startupMode = StartupMode.DOMESTIC_PILE;
    /**
     * Attempts left for the reconnect loop. reConnect counts it down, and releaseRx restores it to
     * 60.
     */
    int reConnectMaxCount = maximum_number_reconnections;
    /**
     * Non-null while a reconnect loop is running, and reConnect refuses to start a second one.
     * releaseRx disposes it and sets it to null.
     */
    private Disposable reConnectSubscribe;

    /**
     * While true, sendDataToDevice drops every frame so nothing is interleaved with firmware
     * writes. The write callback clears it on success, failure or cancel.
     */
    private boolean isRemoteUpgrade = false;

    /**
     * Private so that the holder class creates the only instance.
     */
    private BleManager() {
    }

    public void setPileVersionId(String versionId) {
        this.pileVersionId = versionId;
    }

    /**
     * A null list leaves the current contents as they are. Otherwise the contents are replaced in
     * place, so a list already obtained from getDataList sees the new items.
     */
    public void setData(List<ListMyPileBean.DataBean> data) {
        if (null != data) {
            piles.clear();
            piles.addAll(data);
        }
    }

    public void addData(ListMyPileBean.DataBean data) {
        if (null != data) {
            piles.add(data);
        }
    }

    /**
     * Removal relies on DataBean.equals and takes out only the first matching element.
     */
    public void removeData(ListMyPileBean.DataBean data) {
        if (null != data) {
            piles.remove(data);
        }
    }

    public String getPileFirmwareVersion() {
        return pileFirmwareVersion;
    }

    public List<ListMyPileBean.DataBean> getDataList() {
        return piles;
    }

    /**
     * 15s发送一次心跳
     */
    public void initLiveSocket() {
        // Disposes any earlier heartbeat so that repeated handshake successes do not stack timers.
        if (null != mDisposable) {
            mDisposable.dispose();
        }
        //使用interval操作符实现定时任务
        mDisposable = Observable.interval(15 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())                       //在IO线程进行统计
                .observeOn(AndroidSchedulers.mainThread())                 //在主线程进行显示
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The sequence number wraps within one byte: it starts at 0, so the first
                        // tick sends 1; a tick at 254 sends 255 and the next sends 0. The first
                        // tick comes 15 s after subscription, because interval uses the period as
                        // its initial delay.
                        if (superposition >= 255) {
                            superposition = 0;
                        } else {
                            superposition += 1;
                        }
                        Log.d(TAG, "initLiveSocket: 发送心跳");
                        // Debugging-tools mode sends a different heartbeat frame type to the same
                        // pile code.
                        if (startupMode.equals(StartupMode.DEBUGGING_TOOLS)) {
                            BluetoothSend.heartBeat(connectingPileCode, superposition, BluetoothConfig.frame_heartbeat_other);
                        } else {
                            BluetoothSend.heartBeat(connectingPileCode, superposition, BluetoothConfig.frame_heartbeat);
                        }
                    }
                }, throwable -> LogUtil.e(TAG, "initLiveSocket: " + throwable.getMessage()));
        //对时
        if (startupMode.equals(StartupMode.DEBUGGING_TOOLS)) {
            // Time calibration is sent once per initLiveSocket call, right away, not on each
            // heartbeat tick.
            BluetoothSend.timeCalibration(connectingPileCode, BluetoothConfig.time_calibration_debugging);
        } else {
            BluetoothSend.timeCalibration(connectingPileCode, BluetoothConfig.time_calibration);
        }

    }

    /**
     * Called for every notification, whether or not messageVerification accepted it. Bytes are
     * handled as two-digit hex strings: 0–1 are the header, 2 the protocol version, 3–18 the ASCII
     * terminal code, 21–22 the frame type, and type-specific fields start at 25. The receive time
     * is stamped before any check, so even malformed data counts as traffic for the staleness
     * checks.
     */
    public void onReceiveMessage(byte[] data) {
        //收到了消息
        receiveTimeGap = System.currentTimeMillis();

        //分析数据
        if (data.length == 0) {
            // An empty notification is ignored after the timestamp update.
            return;
        }
        //长度验证
        ArrayList<String> strList = BluetoothUtils.bytesToHex(data);
        // Below 21 bytes there is no message body to read.
        if (strList.size() < 21) // 长度位如果小于21，除去信息体，无信息帧
        {
            return;
        }

        //首先判断帧头
        String frame = strList.get(0) + strList.get(1);
        // Any frame with a valid header stops the 2-second login repeat, whatever its type.
        if (frame.equals(BluetoothConfig.frameHeader)) {
            initLoginSocketDispose();
            //协议版本
            protocolVersion = BluetoothUtils.hexadecimal(strList.get(2));

            //判断帧类型标识
            if (strList.size() < 23) {
                // Bytes 21 and 22 must exist before the frame type can be read.
                return;
            }
            String frameType = strList.get(21) + strList.get(22);
            if (frameType.equals(BluetoothConfig.appointment_end_frame_reporting)) {
                // The order number ends at index 112, so 113 bytes are the minimum for this frame.
                if (strList.size() < 113) {
                    return;
                }
                //  判断当前界面是否在PileChargeV4Activity，ReserveSetActivity，如果在则不上传
                final Activity activity = ActivityStack.getInstance().currentActivity();
                if (activity.getClass().getSimpleName().equals(PileChargeV4Activity.class.getSimpleName())
                        || activity.getClass().getSimpleName().equals(ReserveSetActivity.class.getSimpleName())) {
                    LogUtil.d(TAG, "预约结束帧上报--当前处于" + activity.getClass().getSimpleName() + "终止上报");
                    return;
                }
                LogUtil.d(TAG, "onReceiveMessage: 预约结束帧上报");

                //终端编号（16）：3-18位
                StringBuffer deviceTerminalPhysicsCode = new StringBuffer();
                // Bytes 3 to 18 give 16 ASCII characters for the terminal code.
                for (int i = 3; i < 19; i++) {
                    deviceTerminalPhysicsCode.append(BluetoothUtils.asciitoString(strList.get(i)));
                }
                //预约成功标识：25位
                int state = BluetoothUtils.hexadecimal(strList.get(25));
                //充电订单号：81~112
                StringBuffer chargeOrderNo = new StringBuffer();
                // Bytes 81 to 112 give the 32-character order number.
                for (int i = 81; i < 113; i++) {
                    chargeOrderNo.append(BluetoothUtils.asciitoString(strList.get(i)));
                }
                //预约开始时间CP56TIME2A：26~32
                StringBuilder hexBegString = new StringBuilder();
                // Bytes 26 to 32 are joined as hex text in frame order, and Cp56Time2a turns them
                // into a time string.
                for (int i = 26; i < 33; i++) {
                    hexBegString.append(strList.get(i));
                }
                int[] intBegArray = Cp56Time2a.hexStringToIntArray(hexBegString.toString());
                String chargeBegTime = Cp56Time2a.timeScale(intBegArray);
                //时间
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The phone's current time, formatted as yyyy-MM-dd HH:mm:ss, is used where the
                // order needs times, because this frame yields only the reservation start.
                long currentTime = System.currentTimeMillis(); //获取当前时间戳
                Date date = new Date(currentTime);
                // The order is keyed by the frame's order number and terminal code. Its status is
                // "3", one time slot is null and the amount fields are "0", because no energy
                // figures are parsed from this frame.
                FamilyPileOrders order = new FamilyPileOrders(
                        chargeOrderNo.toString(),
                        AppPreferences.Companion.getInstance().getCustomerId(),
                        AppPreferences.Companion.getInstance().getPhone(),
                        deviceTerminalPhysicsCode.toString(),
                        deviceTerminalPhysicsCode.toString(),
                        deviceTerminalPhysicsCode + "11",
                        "3",
                        simpleDateFormat.format(date),
                        null,
                        simpleDateFormat.format(date),
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        connectingPileName);

                // The insert runs on the IO scheduler and the count query only feeds the log. A
                // database error is logged and nothing else happens.
                Disposable disposable = Observable.fromCallable(() -> {
                            FamilyPileDataBase.getInstance(activity.getApplicationContext()).getOrderDao().insert(order);
                            LogUtil.d(TAG, "当前订单数：" + FamilyPileDataBase.getInstance(activity.getApplicationContext()).getOrderDao().getAll().size());
                            return "BleManager蓝牙发起充电-更新本地数据库中对应chargeOrderNo订单状态";
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            LogUtil.d(TAG, "蓝牙发起充电-数据库操作结束");
                        }, error -> {
                            LogUtil.d(TAG, "蓝牙发起充电-数据库操作异常");
                        });
                // Tracked so that stopConnection can cancel a write still in progress.
                compositeDisposable.add(disposable);

                //上报桩
                ReportEndFrameReq reportREq = new ReportEndFrameReq(
                        deviceTerminalPhysicsCode.toString(),
                        deviceTerminalPhysicsCode.toString() + "11",
                        state,
                        chargeOrderNo.toString(),
                        0,
                        chargeBegTime
                );
                LogUtil.d(TAG, "上报桩结束帧报文" + reportREq.toString());
                // The server result is only logged, and a failed report is not retried.
                Disposable endFrameDisposable = RetrofitClient.INSTANCE.getRetrofit().reportEndFrame(reportREq).
                        subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((BaseResBean baseResBean) -> {
                            if (baseResBean.getCode() == HttpCode.SUCCESS.getCode()) {
                                LogUtil.d(TAG, "预约结束上报成功");
                            }
                        }, throwable -> {
                            LogUtil.e(TAG, "accept: " + throwable.getMessage());
                        });
                // The confirmation frame that follows is sent at once, without waiting for the
                // database insert or the server reply.
                compositeDisposable.add(endFrameDisposable);
                //回复桩
                BluetoothSend.appointmentEndFrameConfirm(deviceTerminalPhysicsCode.toString());
            } else if (frameType.equals(BluetoothConfig.frame_handshake_response)) {
                //握手成功
                if (strList.size() > 25 && strList.get(25).equals(BluetoothConfig.succeed)) {
                    //调试工具界面从报文中读取桩编号
                    if (ActivityStack.getInstance().currentActivity().getClass().getSimpleName().equals(BlueToothToolsMainActivity.class.getSimpleName())) {
                        //终端编号（16）
                        StringBuilder deviceTerminalPhysicsCode = new StringBuilder();
                        // The debugging-tools screen does not know the pile code in advance, so it
                        // is taken from bytes 3–18 of the reply.
                        for (int i = 3; i <= 18; i++) {
                            deviceTerminalPhysicsCode.append(BluetoothUtils.asciitoString(strList.get(i)));
                        }
                        connectingPileCode = deviceTerminalPhysicsCode.toString();
                    }

                    //开启心跳机制
                    initLiveSocket();
                    // Listeners are told of success only after the heartbeat and time calibration
                    // have started.
                    RxBus.INSTANCE.post(new RxEvents.OnShakeHandsSuccess());
                    RxBus.INSTANCE.post(new RxEvents.OnConnectCallback(true));

                    connectingPileAddress = mDevice.getBleAddress();
                    // More than 28 bytes means indexes 26–28 exist; each becomes a number, and
                    // they are joined with dots. A 28-byte reply leaves the version empty.
                    if (strList.size() > 28) {
                        pileFirmwareVersion = BluetoothUtils.hexadecimal(strList.get(26)) + "." + BluetoothUtils.hexadecimal(strList.get(27)) + "." + BluetoothUtils.hexadecimal(strList.get(28));
                    } else {
                        pileFirmwareVersion = "";
                    }

                    // Saving needs a known code. The "last_connect_*" keys feed autoConnect, and
                    // the per-pile keys store the name and address under that code.
                    if (!TextUtils.isEmpty(connectingPileCode)) {
                        MMKV.defaultMMKV().encode("last_connect_pile_code", connectingPileCode);
                        MMKV.defaultMMKV().encode("last_connect_pile_address", mDevice.getBleAddress());
                        MMKV.defaultMMKV().encode("last_connect_pile_name", mDevice.getBleName());
                        MMKV.defaultMMKV().encode(connectingPileCode + "bluetooth_name", mDevice.getBleName());
                        MMKV.defaultMMKV().encode(connectingPileCode + "bluetoothAddress", mDevice.getBleAddress());
                    }
                }

            } else if (frameType.equals(BluetoothConfig.remote_upgrade_respond)) {
                // The reply state sits at index 25, so 26 bytes are needed.
                if (strList.size() < 26) {
                    return;
                }
                int state = BluetoothUtils.hexadecimal(strList.get(25));
                LogUtil.d(TAG, "请求远程升级应答: " + state);

                // State 0 is reported as accepted. Any other value restarts the heartbeat through
                // initLiveSocket, which also resends time calibration.
                RxBus.INSTANCE.post(new RxEvents.OnPileReplyCallback(state == 0));
                if (state != 0) {
                    initLiveSocket();
                }
            } else if (frameType.equals(BluetoothConfig.reporting_of_upgrade_results)) {
                // The result byte is at index 29, so 30 bytes are needed.
                if (strList.size() < 30) {
                    return;
                }
                int state = BluetoothUtils.hexadecimal(strList.get(29));
                LogUtil.d(TAG, "远程升级结果上报" + state);
                // The pile gets its acknowledgement before the event is posted, whatever the
                // state.
                BluetoothSend.OtaRespond(connectingPileCode);
                RxBus.INSTANCE.post(new RxEvents.OnUpgradeResult(state));

                // Only state 0 adds a server upgrade record. The customer id comes from MMKV, not
                // from AppPreferences, and the result is only logged.
                if (state == 0) {
                    //请求服务器添加升级记录
                    String customerId = MMKV.defaultMMKV().decodeString("chargingpile_customerId");
                    UpgradeRecordReq req = new UpgradeRecordReq(customerId, connectingPileCode, pileVersionId);
                    Disposable upgradeRecordDisposable = RetrofitClient.INSTANCE.getRetrofit().addUpgradeRecord(req).
                            subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((BaseResBean baseResBean) -> {
                                if (baseResBean.getCode() == HttpCode.SUCCESS.getCode()) {
                                    LogUtil.d(TAG, "升级记录上报成功");
                                }
                            }, throwable -> {
                                LogUtil.e(TAG, "升级记录上报Throwable: " + throwable.getMessage());
                            });
                    compositeDisposable.add(upgradeRecordDisposable);
                }
            } else if (frameType.equals(BluetoothConfig.frame_billResponse)) {
                // The last field read ends at index 133, so a bill frame needs 134 bytes.
                if (strList.size() < 134) {
                    return;
                }
                //  判断当前界面是否在PileChargeV4Activity，ReserveSetActivity，如果在则不上传
                final Activity activity = ActivityStack.getInstance().currentActivity();
                if (activity.getClass().getSimpleName().equals(PileChargeV4Activity.class.getSimpleName())
                        || activity.getClass().getSimpleName().equals(ReserveSetActivity.class.getSimpleName())) {
                    LogUtil.d(TAG, "账单上传--当前处于" + activity.getClass().getSimpleName() + "终止上传");
                    return;
                }

                LogUtil.d(TAG, "判断帧类型标识是否为账单上传: " + strList.toString());
                //充电订单号（32）：25-56位
                StringBuilder chargeOrderNo_t = new StringBuilder();
                // Bytes 25 to 56 give the 32-character order number.
                for (int i = 25; i <= 56; i++) {
                    chargeOrderNo_t.append(BluetoothUtils.asciitoString(strList.get(i)));
                }
                String chargeOrderNo = chargeOrderNo_t.toString();
                // Multi-byte fields below are joined as hex text in the order the bytes arrive
                // before parsing, and the times use 7-byte Cp56Time2a fields.
                LogUtil.d(TAG, "账单上传帧 订单号" + chargeOrderNo);
                //本次充电总电量：4  93~96
                int chargeTotalElectricity = BluetoothUtils.hexadecimal(strList.get(93) + strList.get(94) + strList.get(95) + strList.get(96));
                //结束充电原因：97
                int chargeEndReason = BluetoothUtils.hexadecimal(strList.get(97));
                //充电开始时间CP56TIME2A 7 102~108
                StringBuilder chargeBegTime = new StringBuilder();
                // Bytes 102–108 hold the start time.
                for (int i = 102; i <= 108; i++) {
                    chargeBegTime.append(strList.get(i));
                }
                int[] intBegArray = Cp56Time2a.hexStringToIntArray(chargeBegTime.toString());
                String chargeBegTimeStr = Cp56Time2a.timeScale(intBegArray);
                //充电结束时间CP56TIME2A 7 109~115
                StringBuilder chargeEndTime = new StringBuilder();
                // Bytes 109–115 hold the end time.
                for (int i = 109; i <= 115; i++) {
                    chargeEndTime.append(strList.get(i));
                }
                int[] intEndArray = Cp56Time2a.hexStringToIntArray(chargeEndTime.toString());
                String chargeEndTimeStr = Cp56Time2a.timeScale(intEndArray);

                //充电时长 116~117
                int chargeTimeLength = BluetoothUtils.hexadecimal(strList.get(116) + strList.get(117));
                //总尖电量 4 118~121
                int sharpAllElectricity = BluetoothUtils.hexadecimal(strList.get(118) + strList.get(119) + strList.get(120) + strList.get(121));
                //总峰电量 4 122~125
                int peakAllElectricity = BluetoothUtils.hexadecimal(strList.get(122) + strList.get(123) + strList.get(124) + strList.get(125));
                //总平电量 4 126~129
                int flatAllElectricity = BluetoothUtils.hexadecimal(strList.get(126) + strList.get(127) + strList.get(128) + strList.get(129));
                //总谷电量 4 130~133
                int valleyAllElectricity = BluetoothUtils.hexadecimal(strList.get(130) + strList.get(131) + strList.get(132) + strList.get(133));
                // The local record uses connectingPileCode, not the code carried in the frame. Its
                // duration is the parsed end minus start divided by 1000; times 1,800,000 apart
                // give "1800". The server report instead sends the 2-byte length from indexes
                // 116–117.
                FamilyPileOrders order = new FamilyPileOrders(
                        chargeOrderNo,
                        AppPreferences.Companion.getInstance().getCustomerId(),
                        AppPreferences.Companion.getInstance().getPhone(),
                        connectingPileCode,
                        connectingPileCode,
                        connectingPileCode + "11",
                        "9",
                        chargeBegTimeStr,
                        chargeEndTimeStr,
                        chargeBegTimeStr,
                        String.valueOf((DateUtils.parseToMillis(chargeEndTimeStr) - DateUtils.parseToMillis(chargeBegTimeStr)) / 1000),
                        String.valueOf(sharpAllElectricity),
                        String.valueOf(peakAllElectricity),
                        String.valueOf(flatAllElectricity),
                        String.valueOf(valleyAllElectricity),
                        String.valueOf(chargeTotalElectricity),
                        chargeEndReason + "",
                        "0",
                        connectingPileName
                );

                //更新本地数据库
                Disposable disposableDataBase = Observable.fromCallable(() -> {
                            // The insert runs with both subscribe and observe on IO, because the
                            // result is only logged.
                            FamilyPileDataBase.getInstance(activity.getApplicationContext()).getOrderDao().insert(order);
                            return "BleManager账单上传帧-更新本地数据库中对应chargeOrderNo订单状态";
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(result -> {
                            LogUtil.d(TAG, "账单上传帧-数据库操作结束");
                        }, error -> {
                            LogUtil.d(TAG, "账单上传帧-数据库操作异常");
                        });

                compositeDisposable.add(disposableDataBase);

                //上报账单到后台
                ReportPersonalPileOrderData req = new ReportPersonalPileOrderData(
                        chargeOrderNo,
                        AppPreferences.Companion.getInstance().getCustomerId(),
                        AppPreferences.Companion.getInstance().getPhone(),
                        null,
                        connectingPileCode,
                        null,
                        connectingPileCode,
                        connectingPileCode + "11",
                        9,
                        chargeBegTimeStr,
                        chargeEndTimeStr,
                        chargeBegTimeStr,
                        chargeTimeLength,
                        null,
                        sharpAllElectricity,
                        (double) peakAllElectricity,
                        (double) flatAllElectricity,
                        (double) valleyAllElectricity,
                        (double) chargeTotalElectricity,
                        chargeEndReason
                );
                LogUtil.d(TAG, "上报家庭桩充电记录" + req.toString());

                // Sent at the same time as the local insert. Neither waits for the other, and
                // failures are only logged.
                Disposable reportDisposable = RetrofitClient.INSTANCE.getRetrofit().reportPersonalPileOrder(req).
                        subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BaseResBean>() {
                            @Override
                            public void accept(BaseResBean baseResBean) throws Exception {
                                if (baseResBean.getCode() == HttpCode.SUCCESS.getCode()) {
                                    LogUtil.d(TAG, "账单上报成功");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtil.e(TAG, "accept: " + throwable.getMessage());
                            }
                        });
                // The bill response frame after this is sent at once, before either async task
                // finishes.
                compositeDisposable.add(reportDisposable);

                //回复账单响应帧
                BluetoothSend.billResponse(connectingPileCode, chargeOrderNo);
            }
        }
    }

    /**
     * The instance is created once, when this holder class is first initialized on the first
     * getInstance call.
     */
    private static class BleManagerHolder {
        private static final BleManager instance = new BleManager();
    }

    public static BleManager getInstance() {
        return BleManagerHolder.instance;
    }

    /**
     * 清除设备配对
     */
    public void removePairDevice() {
        // Called before every connection attempt. Each bonded device whose name contains
        // "rainbow", "RCD" or "EVSE" is unbonded; unnamed devices are skipped.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter(); // Local Bluetooth adapter
        // If there are paired devices
        if (mBluetoothAdapter != null) {
            Set<BluetoothDevice> mPairedDevices = mBluetoothAdapter.getBondedDevices();
            for (BluetoothDevice bluetoothDevice : mPairedDevices) {
                String name = bluetoothDevice.getName();
                if (name != null && (name.contains("rainbow") || name.contains("RCD") || name.contains("EVSE"))) {
                    unpairDevice(bluetoothDevice);
                }
            }
        }
    }

    private void unpairDevice(BluetoothDevice device) {
        try {
            // removeBond is not public on BluetoothDevice, so it is found and invoked by
            // reflection. Any failure is only logged.
            Method m = device.getClass()
                    .getMethod("removeBond", (Class<?>[]) null);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        }
    }

    public void autoConnect() {
        // Any scan already running is stopped first so this scan callback becomes the active one.
        if (Ble.getInstance().isScanning()) {
            Ble.getInstance().stopScan();
        }
        Ble.getInstance().startScan(new BleScanCallback<BleDevice>() {
            @Override
            public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                Log.d(TAG, "onLeScan: " + device.getBleName() + "-信号强度:" + rssi);
                // Both the name and the address must match what the last successful handshake
                // saved. A match turns reconnection back on and hands over to connectDevice, which
                // also stops the scan.
                if (!TextUtils.isEmpty(device.getBleName()) && !TextUtils.isEmpty(device.getBleAddress()) &&
                        device.getBleName().equals(MMKV.defaultMMKV().decodeString("last_connect_pile_name")) &&
                        device.getBleAddress().equals(MMKV.defaultMMKV().decodeString("last_connect_pile_address"))) {
                    LogUtil.d(TAG, "自动连接：" + device.getBleName());
                    enableReconnection = true;
                    Ble.getInstance().stopScan();
                    connectDevice(device.getBleAddress());
                }
            }
        });
    }

    /**
     * Steps run in order: stop scanning, unbond matching devices, drop every existing link, then
     * connect. Everything after that is driven by the callback.
     */
    public void connectDevice(String bleAddress) {
        Ble.getInstance().stopScan();
        removePairDevice();
        Ble.getInstance().disconnectAll();
        Ble.getInstance().connect(bleAddress, new BleConnectCallback<BleDevice>() {
            @Override
            public void onConnectionChanged(BleDevice device) {
                LogUtil.d(TAG, "连接状态: " + device.getConnectionState());
                // Replaced on every state change, so later calls act on the most recently reported
                // device.
                mDevice = device;

                // When the link drops, the pending entity write and the library's write queue are
                // cleared so nothing is sent to a stale link.
                if (device.isDisconnected()) {
                    Ble.getInstance().cancelWriteEntity();
                    WriteQueue.getInstance().clear();
                }
                // Link-up counts as fresh traffic, so the staleness window starts here. releaseRx
                // ends any reconnect loop and restores the attempt count.
                if (device.isConnected()) {
                    //连接上 记录当前的时间
                    receiveTimeGap = System.currentTimeMillis();
                    releaseRx();
                } else {
                    // Any state other than connected, including an attempt still in progress,
                    // clears the address and posts disconnected events.
                    connectingPileAddress = "";
                    RxBus.INSTANCE.post(new RxEvents.OnConnectChange(false));
                    RxBus.INSTANCE.post(new RxEvents.OnConnectCallback(false));
                }

                // Only a fully disconnected state starts the reconnect loop; reConnect ignores the
                // call if a loop already exists.
                if (device.isDisconnected()) {
                    reConnect(device.getBleAddress());
                }
            }

            @Override
            public void onConnectFailed(BleDevice bleDevice, int errorCode) {
                super.onConnectFailed(bleDevice, errorCode);
                // A failed or cancelled attempt stops the repeating login frame.
                initLoginSocketDispose();
            }

            @Override
            public void onConnectCancel(BleDevice device) {
                super.onConnectCancel(device);
                LogUtil.e(TAG, "onConnectCancel: " + device.getBleName());
                initLoginSocketDispose();
            }

            @Override
            public void onServicesDiscovered(BleDevice device, BluetoothGatt gatt) {
                super.onServicesDiscovered(device, gatt);
                LogUtil.d(TAG, "onServicesDiscovered: ");
            }

            @Override
            public void onReady(BleDevice device) {
                super.onReady(device);
                LogUtil.d(TAG, "onReady: ");
                //注册通知，接收数据
                Ble.getInstance().enableNotify(mDevice, true, new BleNotifyCallback<BleDevice>() {
                    @Override
                    public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
                        LogUtil.d(TAG, "onChanged: 收到消息" + characteristic.getValue().length);
                        byte[] data = characteristic.getValue();
                        LogUtil.e(TAG, "onChanged==data:" + ByteUtils.toHexString(characteristic.getValue()));
                        // Only frames that pass messageVerification are published to listeners,
                        // but all frames still go to onReceiveMessage.
                        if (messageVerification(data)) {
                            RxBus.INSTANCE.post(new RxEvents.BleMessageCallback(data));
                        }
                        onReceiveMessage(data);


                    }

                    @Override
                    public void onNotifySuccess(BleDevice device) {
                        super.onNotifySuccess(device);
                        LogUtil.d(TAG, "onNotifySuccess: ");
                        RxBus.INSTANCE.post(new RxEvents.OnNotifySuccess());
                        //通知成功后发送登陆或握手命令
                        if (startupMode.equals(StartupMode.DEBUGGING_TOOLS)) {
                            logIn();
                        } else {
                            shakeHands();
                        }
                        //设置最大mtu
                        requestMtu(maxMtu);
                    }
                });
            }
        });
    }

    private void shakeHands() {
        BluetoothSend.handshake(connectingPileCode);
    }

    private void logIn() {
        initLoginSocket();
    }

    /**
     * Resets the retry budget and stops any reconnect loop.
     */
    private void releaseRx() {
        reConnectMaxCount = maximum_number_reconnections;
        if (null != reConnectSubscribe) {
            reConnectSubscribe.dispose();
            reConnectSubscribe = null;
        }
    }

    /**
     * Starts a scan and connects to the first named device with the given address. Repeated ticks
     * call this again, and connectDevice stops the scan it started.
     */
    private void reConnectScanDevice(final String bleAddress) {
        Ble.getInstance().startScan(new BleScanCallback<BleDevice>() {
            @Override
            public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                if (!TextUtils.isEmpty(device.getBleName()) && device.getBleAddress().equals(bleAddress)) {
                    connectDevice(device.getBleAddress());
                }
            }
        });
    }

    /**
     * One loop for the whole manager, with the first tick at once and then every 10 s. A tick
     * scans only while an activity is counted, attempts remain, Bluetooth is on and reconnection
     * is enabled. The loop runs until releaseRx, even after the attempts are used up.
     */
    private void reConnect(final String bleAddress) {
        if (null == reConnectSubscribe) {
            reConnectSubscribe = Observable.interval(0, 10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())                       //在IO线程进行统计
                    .observeOn(AndroidSchedulers.mainThread())                 //在主线程进行显示
                    .subscribe((Long aLong) -> {
                        if (App.Companion.getInstance().getActivityCount() > 0 &&
                                reConnectMaxCount > 0 && Ble.getInstance().isBleEnable() && enableReconnection) {
                            LogUtil.d(TAG, "重连中");
                            reConnectMaxCount--;
                            reConnectScanDevice(bleAddress);
                        }

                    }, throwable -> LogUtil.e(TAG, "reConnect: " + throwable.getMessage()));
        }
    }

    /**
     * Hands the current device and the Ble instance to OtaManager and logs only its boolean
     * result.
     */
    public void updateOta(Context context) {
        File file = new File("");
        OtaManager mOtaManager = new OtaManager(context);
        boolean result = mOtaManager.startOtaUpdate(file, mDevice, Ble.getInstance());
        LogUtil.e("OTA升级结果:", "" + result);
    }

    /**
     * Whole-file transfer: the file must exist, and the heartbeat and any pending entity write are
     * cancelled. isRemoteUpgrade is set so sendDataToDevice drops frames, and after a 10-second
     * wait a single entity write is started with the shared callback.
     */
    public void sendEntityData(String filePath, boolean autoWrite) {
        // 首先检查文件是否存在
        if (!FileUtils.exists(filePath)) {
            LogUtil.d(TAG, "OTA升级: 未找到文件" + filePath);
            return;
        }
        if (mDisposable != null) {
            //取消上次未完成的数据发送
            mDisposable.dispose();
            Ble.getInstance().cancelWriteEntity();
        }
        try {
            isRemoteUpgrade = true;
            // Blocks the calling thread for 10,000 ms. An interrupt is rethrown wrapped in
            // RuntimeException.
            Thread.sleep(Long.valueOf(10000)); // 使用Thread.sleep方法将当前线程暂停，毫秒
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        EntityData entityData = getEntityData(filePath, autoWrite);
        if (entityData == null) return;
        LogUtil.d(TAG, "开始传输");
        Ble.getInstance().writeEntity(entityData, writeEntityCallback);
    }

    // 分块写入数据的回调
    private BleWriteEntityCallback<BleDevice> writeEntityCallback = new BleWriteEntityCallback<BleDevice>() {
        @Override
        public void onWriteSuccess() {
            LogUtil.d(TAG, "onWriteSuccess");
            isRemoteUpgrade = false;
            sendNextChunk(); // 成功后传输下一个部分
        }

        @Override
        public void onWriteFailed() {
            LogUtil.d(TAG, "onWriteFailed");
            isRemoteUpgrade = false;
            RxBus.INSTANCE.post(new RxEvents.OnWriteResult(false));
        }

        @Override
        public void onWriteProgress(double progress) {
            LogUtil.d(TAG, "当前发送进度: " + progress);
            isRemoteUpgrade = true;
            // Overall progress is finished chunks plus the current chunk's share, over the file
            // size. For a 250,000-byte file in its third chunk (45,200 bytes) at 0.5, this gives
            // (204,800 + 22,600) / 250,000 ≈ 0.91.
            double sentLength = sentTotalLength + sentDataLength * progress;
            RxBus.INSTANCE.post(new RxEvents.OnWriteProgress(sentLength / (double) totalDataLength));
        }

        @Override
        public void onWriteCancel() {
            LogUtil.d(TAG, "onWriteCancel: ");
            isRemoteUpgrade = false;
            RxBus.INSTANCE.post(new RxEvents.OnWriteResult(false));
        }
    };

    /**
     * Returns null when the file cannot be read. It resets the progress fields so the whole file
     * counts as one chunk: sentDataLength is the full length and sentTotalLength is 0, so reported
     * progress equals the library's progress.
     */
    private EntityData getEntityData(String filePath, boolean autoWrite) {
        byte[] data;
        try {
            // 二进制文件转Hex指令
            data = FileUtils.readBytes(filePath);
        } catch (IOException e) {
            LogUtil.e(TAG, "OTA升级: " + e.getMessage());
            return null;
        }
        LogUtil.e("OTA升级", "data length: " + data.length);
        dataChunks = new ArrayList<>();
        totalDataLength = data.length;
        sentDataLength = data.length;
        sentTotalLength = 0;
        long delay = 350;
        // Without an MTU callback the packet size is 210 − 10 = 200 bytes with delay 350. After a
        // callback the granted MTU minus 10 is used with delay 250.
        if (!setMtuSuccess) maxMtu = 210;
        else delay = 250;
        LogUtil.d(TAG, "传输参数： " + maxMtu + "/包  " + delay + "s");
        EntityData entityData = new EntityData.Builder().setAutoWriteMode(autoWrite)
                .setAddress(mDevice.getBleAddress())
                .setData(data)
                .setPackLength(maxMtu - 10)
                .setDelay(delay)
                .build();
        return entityData;
    }

    /**
     * Lets callers mark an upgrade as running or finished, which gates sendDataToDevice.
     */
    public void setRemoteUpgrade(boolean remoteUpgrade) {
        this.isRemoteUpgrade = remoteUpgrade;
    }

    /**
     * Length of the chunk being written; progress multiplies it by the library's fraction.
     */
    private int sentDataLength;
    /**
     * Bytes in chunks already finished before the current one.
     */
    private int sentTotalLength;
    /**
     * Full file size, the denominator of reported progress.
     */
    private int totalDataLength;
    /**
     * Chunks still to send, taken from the front. getEntityData sets it empty and startSendingData
     * fills it.
     */
    private List<byte[]> dataChunks;
    /**
     * Chunked transfer: it reads the whole file, splits it into 100 KiB chunks and resets the
     * counters to zero. It then starts the chain, in which each successful write triggers the next
     * chunk.
     */
    private void startSendingData(String filePath) {
        // 首先检查文件是否存在
        if (!FileUtils.exists(filePath)) {
            LogUtil.d(TAG, "OTA升级: 未找到文件" + filePath);
            return;
        }
        if (mDisposable != null) {
            //取消上次未完成的数据发送
            mDisposable.dispose();
            Ble.getInstance().cancelWriteEntity();
        }

        try {
            byte[] data = FileUtils.readBytes(filePath); // 将二进制文件转换为字节数组
            // 分批处理数据
            dataChunks = splitDataIntoChunks(data);
            totalDataLength = data.length;
            sentDataLength = 0; // 当前数据块长度
            sentTotalLength = 0; // 已发送的总数据

            // 发送数据
            sendNextChunk();
        } catch (IOException e) {
            LogUtil.e(TAG, "OTA升级: " + e.getMessage());
            return;
        }
    }

    /**
     * No chunks left means the transfer finished, and success is posted. Otherwise the previous
     * chunk's length is added to the total before the new length is recorded: after two
     * 102,400-byte chunks the total becomes 204,800 when the third starts.
     */
    private void sendNextChunk() {
        if (dataChunks.isEmpty()) {
            // 所有数据块都已发送完成
            RxBus.INSTANCE.post(new RxEvents.OnWriteResult(true));
            return;
        }
        byte[] chunk = dataChunks.remove(0); // 从列表中移除第一个元素
        sentTotalLength += sentDataLength;
        sentDataLength = chunk.length;
        try {
            isRemoteUpgrade = true;
            // A 10-second blocking pause comes before every chunk, including the first.
            Thread.sleep(Long.valueOf(10000)); // 使用Thread.sleep方法将当前线程暂停，毫秒
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        sendDataChunk(chunk);
    }

    // 数据块大小
    private final int chunkSize = 1024 * 100;
    /**
     * Produces copies of chunkSize (102,400) bytes each, with a shorter last one: 250,000 bytes
     * give 102,400, 102,400 and 45,200. An empty array gives no chunks, so sendNextChunk reports
     * success at once.
     */
    private List<byte[]> splitDataIntoChunks(byte[] data) {
        List<byte[]> chunks = new ArrayList<>();
        int length = data.length;
        int offset = 0;
        while (offset < length) {
            int sizeToExtract = Math.min(chunkSize, length - offset);
            byte[] chunk = Arrays.copyOfRange(data, offset, offset + sizeToExtract);
            chunks.add(chunk);
            offset += sizeToExtract;
        }
        return chunks;
    }

    /**
     * Same packet size and delay rules as getEntityData, but with automatic write mode off, and
     * the target is mDevice's address.
     */
    private void sendDataChunk(byte[] chunk) {
        long delay = 350;
        if (!setMtuSuccess) maxMtu = 210;
        else delay = 250;
        EntityData entityData = new EntityData.Builder()
                .setAutoWriteMode(false)
                .setAddress(mDevice.getBleAddress())//设置写入设备地址
                .setData(chunk)
                .setPackLength(maxMtu - 10)
                .setDelay(delay)
                .build();
        if (entityData == null) return;
        LogUtil.d(TAG, "开始传输");
        Ble.getInstance().writeEntity(entityData, writeEntityCallback);
    }

    private final long pauseTimeMillis = 10000;
    /**
     * The granted MTU is stored and, if it differs from the request, requested again. Asking for
     * 9999 and getting 247 leads to a request for 247, and the next callback matches, so it stops.
     */
    public void requestMtu(int tagMtu) {
        Ble.getInstance().setMTU(mDevice.getBleAddress(), tagMtu, new BleMtuCallback<BleDevice>() {
            @Override
            public void onMtuChanged(BleDevice device, int mtu, int status) {
                super.onMtuChanged(device, mtu, status);
                LogUtil.d(TAG, "最大支持MTU：" + mtu);
                setMtuSuccess = true;
                maxMtu = mtu;
                if (tagMtu != maxMtu) {
                    requestMtu(maxMtu);
                }
            }
        });
    }

    /**
     * Repeats the empty, length and header checks of onReceiveMessage. Outside debugging-tools
     * mode, bytes 3–18 must also equal connectingPileCode. The frame-type length check of 23 bytes
     * comes only after the code comparison.
     */
    private boolean messageVerification(byte[] data) {
        if (data.length == 0) {
            return false;
        }
        ArrayList<String> strList = BluetoothUtils.bytesToHex(data);
        if (strList.size() < 21) // 长度位如果小于21，除去信息体，无信息帧
        {
            return false;
        }
        String frame = strList.get(0) + strList.get(1);
        if (!frame.equals(BluetoothConfig.frameHeader)) {
            return false;
        }
        StringBuilder deviceTerminalPhysicsCode_t = new StringBuilder();
        for (int i = 3; i <= 18; i++) {
            deviceTerminalPhysicsCode_t.append(BluetoothUtils.asciitoString(strList.get(i)));
        }
        String deviceTerminalPhysicsCode = deviceTerminalPhysicsCode_t.toString();
        if (startupMode != StartupMode.DEBUGGING_TOOLS) {
            if (!deviceTerminalPhysicsCode.equals(connectingPileCode)) {
                LogUtil.e(TAG, "onReceiveMessage: 数据不匹配，接收到数据来自：" + deviceTerminalPhysicsCode);
                return false;
            }
        }
        if (strList.size() < 23) {
            LogUtil.e(TAG, "onReceiveMessage: 接收到异常大小数据-：" + strList.size());
            return false;
        }
        return true;
    }

    /**
     * Sends only on a connected device when no firmware transfer is running. If nothing was
     * received within the mode's window, the link is torn down instead of sending. Otherwise the
     * frame is queued by priority.
     */
    public void sendDataToDevice(byte[] data, int priority) {
        if (mDevice != null && mDevice.isConnected()) {
            if (isRemoteUpgrade) {
                LogUtil.d(TAG, "sendDataToDevice: 固件升级中，其他消息停止发送");
                return;
            }
            // Retries the MTU request until a callback has been seen.
            if (!setMtuSuccess) {
                requestMtu(maxMtu);
            }

            boolean receiveDataNormal;
            // The window is 180,000 ms in debugging-tools mode and 16,000 ms otherwise, one
            // heartbeat period plus a second. In normal mode, a last frame 17 s ago triggers the
            // disconnect path.
            if (startupMode.equals(StartupMode.DEBUGGING_TOOLS)) {
                //调试模式，180秒
                receiveDataNormal = (System.currentTimeMillis() - receiveTimeGap) <= 3 * 60 * 1000;
            } else {
                //交互模式，16秒
                receiveDataNormal = (System.currentTimeMillis() - receiveTimeGap) <= 15 * 1000 + 1000;
            }
            if (!receiveDataNormal && !isRemoteUpgrade) {
                LogUtil.d(TAG, "sendDataToDevice:非调试模式-超过16秒未接收到数据");
                // Reconnection is enabled except in debugging-tools mode. stopConnection clears
                // the pile code, so the old code is put back to let a later reconnect and
                // handshake address the same pile.
                enableReconnection = !startupMode.equals(StartupMode.DEBUGGING_TOOLS) ? true : false;
                String stalePileCode = connectingPileCode;
                stopConnection();
                // 自动重连时沿用原充电桩编码
                if (enableReconnection) connectingPileCode = stalePileCode;
                Ble.getInstance().disconnect(mDevice);
                return;
            }
            // 在需要发送数据的地方添加任务
            LogUtil.d(TAG, "发送数据: " + Arrays.toString(data));
            // Each frame becomes a request with a 200 ms delay for the current device.
            RequestTask requestTask = new RequestTask.Builder().devices(mDevice).data(data).delay(200).build();

            // 如果任务队列尚未创建，则创建并开始执行队列
            if (taskQueue == null) {
                taskQueue = new SendTaskQueue();
                taskQueue.startExecution();
            }
            taskQueue.addTask(new SendTaskQueue.Task(priority, requestTask));
        } else {
            LogUtil.e(TAG, "sendDataToDevice: 消息发送失败，mDevice=null或未连接");
        }
    }

    /**
     * Gate read by every reconnect tick. autoConnect sets it to true, and the staleness path sets
     * it per mode.
     */
    public boolean enableReconnection = true;

    public boolean isEnableReconnection() {
        return this.enableReconnection;
    }

    public void setEnableReconnection(boolean enable) {
        this.enableReconnection = enable;
    }

    /**
     * Clears the pile code and address and cancels notifications. It then ends the reconnect loop,
     * drops all links, and stops the heartbeat and login timers. Database writes and server
     * reports started from frames are cancelled as well.
     */
    public void stopConnection() {
        connectingPileAddress = "";
        getInstance().connectingPileCode = "";
        if (mDevice != null) {
            Ble.getInstance().cancelNotify(mDevice, null);
        }
        releaseRx();
        Ble.getInstance().disconnectAll();
        if (mDisposable != null) mDisposable.dispose();
        initLoginSocketDispose();
        compositeDisposable.clear();

    }

    /**
     * True only for a non-null code, a connected device, a matching pile code and a frame received
     * within the last 30,000 ms.
     */
    public boolean deviceBleConnecting(String pileCode) {
        //当前连接中，连接蓝牙的id与即将通信的桩id一致,30秒内有收到数据
        boolean receiveDataNormal = (System.currentTimeMillis() - receiveTimeGap) <= 30000;
        if (pileCode == null) return false;
        if (getBleConnecting() && connectingPileCode.equals(pileCode) && receiveDataNormal) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * False when no connection state has been reported yet.
     */
    public Boolean getBleConnecting() {
        if (mDevice != null) {
            return mDevice.isConnected();
        }
        return false;
    }

    public String getConnectingPileCode() {
        return connectingPileCode;
    }

    public void setConnectingPileCode(String mConnectingPileCode) {
        connectingPileCode = mConnectingPileCode;
    }

    public void setConnectingPileName(String connectingPileName) {
        this.connectingPileName = connectingPileName;
    }

    public String getConnectingPileAddress() {
        return connectingPileAddress;
    }

    public void setConnectingPileAddress(String connectingPileAddress) {
        this.connectingPileAddress = connectingPileAddress;
    }

    /**
     * Only stored and returned; nothing else in this class reads it.
     */
    public String getStopCode() {
        return stopCode;
    }

    public void setStopCode(String stopCode) {
        this.stopCode = stopCode;
    }

    /**
     * Only stored and returned; nothing else in this class reads it.
     */
    public boolean inCountry() {
        return inCountry;
    }

    public void setInCountry(boolean inCountry) {
        this.inCountry = inCountry;
    }

    public StartupMode getStartupMode() {
        return startupMode;
    }

    public void setStartupMode(StartupMode startupMode) {
        this.startupMode = startupMode;
    }

    /**
     * Login repeat timer. It is disposed when any frame with a valid header arrives, when a
     * connect fails or is cancelled, and on stopConnection.
     */
    private Disposable mDisposable1 = null;

    /**
     * Fires first after 2 s and then every 2 s, sending a changePassword frame with arguments 1,
     * 0, 0 until a header-valid frame stops it. Any earlier timer is disposed first.
     */
    private void initLoginSocket() {
        //蓝牙连接后，每隔2秒发送一次登陆协议，收到响应后销毁定时器
        initLoginSocketDispose();
        //使用interval操作符实现定时任务
        mDisposable1 = Observable.interval(2, 2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())                       //在IO线程进行统计
                .observeOn(AndroidSchedulers.mainThread())                 //在主线程进行显示
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        BluetoothSend.changePassword(connectingPileCode, 1, 0, 0);
                    }
                });
    }

    /**
     * Disposes without setting the field to null. A second call disposes the same subscription
     * again, which has no further effect.
     */
    public void initLoginSocketDispose() {
        if (null != mDisposable1) {
            mDisposable1.dispose();
        }
    }

    /**
     * Byte 2 of the most recent frame with a valid header; 0 until such a frame arrives.
     */
    private int protocolVersion;

    public int getProtocolVersion() {
        return protocolVersion;
    }
}
