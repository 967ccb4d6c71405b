/*
 * Keeps one Bluetooth LE link to a charging pile through the Ble library singleton and turns its
 * notifications into app events, local orders and cloud reports. connect() stops scanning, unpairs
 * matching bonded devices, connects, enables notify, and then either starts a 2-second repeating
 * command (debugging mode) or sends one query whose reply starts the 15-second heartbeat. Each
 * notification is posted on EventBus if isValidFrame accepts it and is always parsed by
 * onReceiveData, which picks fields by position. Outgoing frames pass through sendDataToDevice,
 * which drops them during firmware writes and drops the link after a silent period. A dropped link
 * starts a 10-second reconnect timer limited by reconnectRetries. The fields device, pileCode,
 * upgrading, mtu, mtuNegotiated and lastReceiveTime are shared by all of these paths.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.text.TextUtils;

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
import com.lanrivia.chargingpile.bluetooth.SendTaskQueue;
import com.lanrivia.chargingpile.bluetooth.StartupMode;
import com.lanrivia.chargingpile.bean.ReportEndFrameReq;
import com.lanrivia.chargingpile.bean.ReportPersonalPileOrderData;
import com.lanrivia.chargingpile.bean.UpgradeRecordReq;
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.room.database.FamilyPileDataBase;
import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;
import com.lanrivia.chargingpile.ui.pile.config.Cp56Time2a;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PileBleManager {
    private static final String TAG = "BleManager"; // 蓝牙管理器日志标签
    /**
     * Created and started on the first sendDataToDevice call and reused after that. Its pending
     * tasks are cleared by disconnect() and when the link reports disconnected.
     */
    private SendTaskQueue sendQueue;
    /**
     * Non-null only while the reconnect timer runs. startReconnect checks it for null so that only
     * one timer exists, and stopReconnect sets it back to null.
     */
    private Disposable reconnectDisposable;                 // 重连定时器引用
    /**
     * With one tick every 10 seconds, 60 retries allow about ten minutes of counted attempts.
     * Ticks that tryReconnect skips use no retry.
     */
    private static final int MAX_RECONNECT_COUNT = 60;      // 最大重连次数

    /**
     * 单例模式实现，持有PileBleManager单例对象
     */
    public static class SingletonHolder {
        /**
         * Created when the holder class is first loaded, which happens on the first getInstance()
         * call. JVM class initialisation makes this happen only once.
         */
        private static final PileBleManager INSTANCE = new PileBleManager();

        private SingletonHolder() {
        }

        public static PileBleManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取BleManager单例实例
     */
    public static PileBleManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Used as the pile field of every outgoing command. Outside debugging mode, isValidFrame
     * compares it with the code decoded from each reply. disconnect() resets it to empty.
     */
    public String pileCode = "";                            // 充电桩编码
    public String pileName = "";                            // 充电桩名称
    /**
     * Set from the device when the pile-info reply arrives. Cleared by disconnect() and on any
     * connection change that is not connected.
     */
    public String connectingAddress = "";                   // 正在连接的设备地址
    /**
     * The 15-second heartbeat timer from startLiveSocket. It is disposed by disconnect() and
     * before a firmware write starts.
     */
    private Disposable liveDisposable = null;               // 心跳定时器引用
    /**
     * Holds the database and network subscriptions started in onReceiveData. disconnect() clears
     * it, which disposes any still in flight.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private String stopCode = null;                         // 停止代码
    /**
     * Null until the first connection event. onConnectionChanged overwrites it on every state
     * change, so it can point at a disconnected device. Several methods dereference it without a
     * null check.
     */
    private BleDevice device = null;                        // 当前连接的蓝牙设备
    /**
     * Takes values from 0 to 255 and is incremented before each heartbeat, so the first heartbeat
     * after start carries 1.
     */
    public int frameSequence = 0; // 当前帧序号
    private List<ListMyPileBean.DataBean> pileList = new ArrayList<>(); // 用户绑定的充电桩列表
    private String pileVersion = ""; // 充电桩软件版本号
    /**
     * Its starting value is what requestMtu first asks for. onMtuChanged replaces it with the
     * negotiated value, and the firmware-write paths force it to 210 when no negotiation has
     * happened.
     */
    private int mtu = 9999;
    public String pileVersionId = ""; // 充电桩版本ID
    private boolean inCountry = true;               // 位置判断：是国内 还是 国外
    /**
     * DEBUGGING_TOOLS changes several things: the heartbeat and timestamp codes, the liveness
     * window, whether a stale link may reconnect, and whether replies from other pile codes are
     * accepted.
     */
    private StartupMode workMode = StartupMode.DOMESTIC_PILE;// 工作模式：默认国内模式
    /**
     * Decremented by each counted reconnect attempt and reset to the maximum by stopReconnect.
     */
    public int reconnectRetries = MAX_RECONNECT_COUNT; // 当前剩余重连次数
    /**
     * While true, sendDataToDevice drops every frame. Firmware-write start and progress set it;
     * cancel, failure and success callbacks clear it; setUpgrading sets it from outside.
     */
    private boolean upgrading = false;               // OTA升级中标志

    /**
     * 构建OTA升级请求对象
     *
     * @param filePath 固件文件路径
     * @return 远程升级请求对象
     */
    private EntityData buildOtaRequest(String filePath, boolean autoWriteMode) {
        byte[] data;
        try {
            // Reads the whole file into memory. A null return on IOException makes startOta stop
            // before writing.
            data = FileUtils.readBytes(filePath);
        } catch (IOException e) {
            LogStore.logInfo(TAG, "OTA升级: " + e.getMessage());
            return null;
        }
        LogStore.logInfo("OTA升级", "data length: " + data.length);
        // Setting totalSize and chunkSize to the file length and sentBytes to 0 makes the
        // onWriteProgress formula report the library fraction directly. For example, 50000 bytes
        // at 0.4 gives (0 + 0.4*50000)/50000 = 0.4.
        totalSize = data.length;
        chunkSize = data.length;
        sentBytes = 0;

        // Delay in milliseconds between packets: 350 without a negotiated MTU and 250 with one.
        long SENDING_GAP = 350;  //发包间隔

        // Without negotiation mtu is forced to 210, so setPackLength below gives 200-byte packets.
        if (!mtuNegotiated) { // 无MTU协商的临时处理，固定传输210字节
            mtu = 0x000000D2; // 统一发送包大小设置
        } else {
            SENDING_GAP = 250;
        }
        final long SENDING_GAP_RATE = SENDING_GAP;
        LogStore.logDebug(TAG, "传输参数： " + mtu + "/包" + "  " + SENDING_GAP_RATE + "s");
        // Each packet carries mtu minus 10 bytes; with a negotiated mtu of 247 that is 237 bytes.
        // device must be non-null here.
        return new EntityData.Builder()
                .setAutoWriteMode(autoWriteMode)
                .setAddress(device.getBleAddress())
                .setData(data)
                .setPackLength(mtu - 10)  // 每包多少字节
                .setDelay(SENDING_GAP_RATE) // 每包的发送间隔
                .build();
    }

    /*
    在OTA文件传输过程中，每包发送后立刻获一包回调，需要上一包发送完成后在发下一包
    所以设计一个onWriteSuccess分段发送逻辑状态机，
    如果还有未发送的分包，继续调用writeChunk()
    如果全部发完，使用 EventBus 发一个“完成事件”通知 UI。
    */
    private final int CHUNK_SIZE = 100 * 1024; // 每包最大100KB
    /**
     * An ArrayList, because sendNextChunk removes from the head until the list is empty. It starts
     * empty, so after startOta's single whole-file write sendNextChunk finds nothing left.
     */
    private List<byte[]> chunks = new ArrayList<>();
    /**
     * Bytes in chunks already written, not counting the chunk in flight. sendNextChunk adds the
     * previous chunkSize to it before each new chunk starts.
     */
    private int sentBytes;
    /**
     * Length of the chunk currently being written. It is 0 before the first chunk, so the first
     * addition to sentBytes adds nothing.
     */
    private int chunkSize;
    private int totalSize;

    /**
     * The 2-second repeating command from restartHeartbeat. stopHeartbeat disposes it but keeps
     * the reference, and disposing twice has no effect.
     */
    private Disposable frameTimerDisposable = null; // 心跳定时器引用
    /**
     * tryReconnect does nothing while this is false. A stale link in debugging mode sets it false,
     * and autoConnect sets it true before connecting.
     */
    public boolean reconnectEnabled = true; // 是否允许自动重连
    /**
     * Copies consecutive slices of at most CHUNK_SIZE bytes. For example, 250000 bytes gives
     * 102400, 102400 and 45200; empty data gives an empty list.
     */
    private List<byte[]> splitChunks(byte[] data) {
        List<byte[]> list = new ArrayList<>();
        int total = data.length;
        int offset = 0;
        while (offset < total) {
            int end = Math.min(offset + CHUNK_SIZE, total);
            list.add(Arrays.copyOfRange(data, offset, end));
            offset = end;
        }
        return list;
    }

    private final long TIMEOUT = 10000L; // 10秒

    /**
     * 读取固件文件并分包，逐包发送，每包在onWriteSuccess后再发下一包。
     */
    private void startOtaUpgrade(String filePath) {
        if (!FileUtils.exists(filePath)) {
            LogStore.logDebug(TAG, "OTA升级: 未找到文件" + filePath);
            return;
        }
        // The heartbeat is stopped, and queued entity writes are cancelled, only when a heartbeat
        // timer reference exists.
        if (liveDisposable != null) {
            liveDisposable.dispose();
            Ble.getInstance().cancelWriteEntity(); // 取消所有队列中任务
        }

        // 构造完整请求
        byte[] data;
        try {
            data = FileUtils.readBytes(filePath);
        } catch (IOException e) {
            LogStore.logInfo(TAG, "OTA升级: " + e.getMessage());
            return;
        }

        // 初始化分包列表
        chunks = splitChunks(data);
        // Counters are reset before the first chunk so that progress starts from zero.
        totalSize = data.length;
        chunkSize = 0;
        sentBytes = 0;

        // 启动首包发送（链式驱动）
        sendNextChunk();
    }

    /**
     * Works through the chunks one at a time, driven by onWriteSuccess. For 250000 bytes: call 1
     * sets sent 0 and size 102400; call 2 sets sent 102400 and size 102400; call 3 sets sent
     * 204800 and size 45200; call 4 finds the list empty and posts WriteFinished(true).
     */
    private void sendNextChunk() {
        if (chunks.isEmpty()) {
            EventBus.instance.post(new BleMessages.WriteFinished(true)); // 通知上层
            return;
        }

        byte[] chunk = chunks.remove(0);
        sentBytes += chunkSize;
        chunkSize = chunk.length;
        try {
            // upgrading is set before the 10-second pause so that other frames stay blocked during
            // it. The sleep blocks whichever thread calls this, including the thread running
            // onWriteSuccess.
            upgrading = true;
            Thread.sleep(10000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        writeChunk(chunk);
    }
    /**
     * 写入某一包 OTA 数据
     */
    private void writeChunk(byte[] chunk) {
        // Uses the same packet rules as buildOtaRequest but always with auto-write off. timeOut is
        // the value passed to setDelay between packets.
        long timeOut = 0;
        if (!mtuNegotiated) { // 无MTU协商的临时处理，固定传输210字节
            mtu = 0x000000D2; // 统一发送包大小设置
            timeOut = 350;
        } else {
            timeOut = 250;
        }
        EntityData request = new EntityData.Builder()
                .setAutoWriteMode(false)
                .setAddress(device.getBleAddress())
                .setData(chunk)
                .setPackLength(mtu - 10)
                .setDelay(timeOut)
                .build();

        if (request == null) return;
        LogStore.logDebug(TAG, "开始传输");
        // Uses the same writeCallback as startOta, so both paths report progress and results
        // through the same events.
        Ble.getInstance().writeEntity(request, writeCallback);
    }

    /**
     * Shared by startOta and the chunk chain. Cancel and failure both clear upgrading and post
     * WriteFinished(false). Success clears upgrading and calls sendNextChunk, which either starts
     * the next chunk, setting upgrading again, or posts WriteFinished(true) when no chunks remain.
     */
    private BleWriteEntityCallback<BleDevice> writeCallback = new BleWriteEntityCallback<BleDevice>() {
        @Override
        public void onWriteCancel() {
            LogStore.logDebug(TAG, "onWriteCancel: ");
            upgrading = false;
            EventBus.instance.post(new BleMessages.WriteFinished(false)); // 写入失败，也通知失败
        }

        @Override
        public void onWriteFailed() {
            LogStore.logDebug(TAG, "onWriteFailed");
            upgrading = false;
            EventBus.instance.post(new BleMessages.WriteFinished(false)); // 写入失败，也通知失败
        }

        @Override
        public void onWriteProgress(double current) {
            LogStore.logDebug(TAG, "当前发送进度: " + current);
            // Set on every progress report so frames stay blocked even if a callback cleared the
            // flag earlier.
            upgrading = true;
            // current is the fraction of the chunk in flight sent so far; sentBytes counts the
            // chunks already done. E.g. chunkSize 102400 at 0.5 with totalSize 204800 posts 0.25.
            double total = (sentBytes + current * chunkSize) / totalSize;
            EventBus.instance.post(new BleMessages.WriteProgress(total));// 更新UI进度
        }

        @Override
        public void onWriteSuccess() {
            LogStore.logDebug(TAG, "onWriteSuccess");
            upgrading = false;
            sendNextChunk(); // 上一包成功回调后，继续发下一包
        }

    };

    public String getPileVersion() {
        return pileVersion;
    }

    /**
     * Holds the value parsed from field 2 of the last received frame with the expected header.
     */
    public int getPileStatus() {
        return pileStatus;
    }

    public StartupMode getWorkMode() {
        return workMode;
    }

    public String getStopCode() {
        return stopCode;
    }

    // getter 方法：
    public boolean isInCountry() {
        return inCountry;
    }
    /**
     * Updated on every notification, including empty ones. sendDataToDevice compares it with a 16-
     * or 180-second window, and isPileConnected with 30 seconds. It is reset when the link
     * connects.
     */
    private long lastReceiveTime = 0;   // 最后一次收到任意数据的时间戳
    private int pileStatus = 0;
    /**
     * Replaces any running heartbeat with a new 15-second timer whose first tick comes after 15
     * seconds. It also sends a timestamp command at once, with the code chosen by work mode. If
     * sendHeartbeatFrame throws, RxJava routes the exception to the error consumer, which logs it,
     * and the timer ends.
     */
    public void startLiveSocket() {
        if (liveDisposable != null) {
            liveDisposable.dispose();
        }
        liveDisposable = Observable.interval(15000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            // 发送心跳逻辑
                            sendHeartbeatFrame(aLong);
                        },
                        throwable -> {
                            LogStore.logInfo(TAG, "initLiveSocket: " + throwable.getMessage());
                        });

        if (workMode.equals(StartupMode.DEBUGGING_TOOLS)) {
            //设置时间
            BluetoothCommandSender.sendTimeStamp(pileCode, ProtocolCodes.statusCodeA1);
        } else {
            BluetoothCommandSender.sendTimeStamp(pileCode, ProtocolCodes.statusCodez1);
        }
    }

    /**
     * Stops only the 2-second debugging-mode command; the 15-second liveDisposable keeps running.
     */
    public void stopHeartbeat() {
        // 停止心跳发送
        if (frameTimerDisposable != null) {
            frameTimerDisposable.dispose();
        }
    }

    public boolean isReconnectEnabled() {
        return reconnectEnabled;
    }

    /**
     * Called for every notification, whether or not isValidFrame accepted it. It checks the header
     * and size itself but does not compare pile codes.
     */
    public void onReceiveData(byte[] data) {
        // 记录最后一次收到数据的时间
        lastReceiveTime = System.currentTimeMillis();
        if (data.length == 0) {
            return;
        }
        List<String> fields = FrameCodec.splitFields(data);
        // At least 23 fields are needed because the frame type is read from indices 21 and 22
        // before any branch.
        if ((fields.size() >= (9 + 12 + 2))) { // 过滤异常小长度帧
            StringBuilder A = new StringBuilder();
            //帧头
            A.append(fields.get(0));
            A.append(fields.get(1));
            if (A.toString().equals(ProtocolCodes.frameCodeLowerB)) {
                // Any reply with the right header stops the 2-second debugging command, so that
                // command repeats only until the pile first answers.
                stopHeartbeat(); // 收到有效回复，停止定时发送
                pileStatus = FrameCodec.parseHexInt(fields.get(2));
                A.delete(0, A.length());
                //帧类型
                A.append(fields.get(21));
                A.append(fields.get(22));
                if (A.toString().equals(ProtocolCodes.statusCodeV1)) { // 预约结束帧
                    // 113 fields are needed because the order number below reads up to index 112.
                    if (fields.size() < 113) {
                        return;
                    }
                    // The top activity also supplies the Context for the database later.
                    // currentActivity() must not be null here.
                    Activity topActivity = ActivityStack.getInstance().currentActivity();
                    // No local save, report or ack while the charge or reservation screens are on
                    // top. Screens are matched by simple class name, and currentActivity() must
                    // not be null here.
                    if (topActivity.getClass().getSimpleName().equals("PileChargeV4Activity") ||
                            topActivity.getClass().getSimpleName().equals("ReserveSetActivity")) {
                        LogStore.logDebug(TAG, "预约结束帧上报--当前处于" + topActivity.getClass().getSimpleName() + "终止上报");
                        return;
                    }
                    LogStore.logDebug(TAG, "onReceiveMessage: 预约结束帧上报");
                    StringBuffer chargeGunPortCodeBuffer = new StringBuffer();// 枪口编码
                    // Fields 3 to 18 are decoded one by one and joined into the gun-port code, 16
                    // fields in all.
                    for (int i = 3; i < 19; i++) {
                        chargeGunPortCodeBuffer.append(FrameCodec.decodeField(fields.get(i)));
                    }
                    // This local shadows the stopCode field; the parsed value goes only into the
                    // report, not into the field.
                    int stopCode = FrameCodec.parseHexInt(fields.get(25));

                    StringBuffer stopCodeStrBuffer = new StringBuffer();
                    // Fields 81 to 112 (32 fields) form the order number, which is also sent as
                    // the report's third string.
                    for (int i = 81; i < 113; i++) {
                        stopCodeStrBuffer.append(FrameCodec.decodeField(fields.get(i)));
                    }

                    //获取结束时间
                    StringBuilder timeBuilder = new StringBuilder();
                    // The end time is the text of fields 26 to 32 joined together, converted by
                    // Cp56Time2a.
                    for (int i = 26; i < 33; i++) {
                        timeBuilder.append(fields.get(i));
                    }
                    String endTime = Cp56Time2a.timeScale(Cp56Time2a.hexStringToIntArray(timeBuilder.toString()));

                    //数据库中订单字段保存
                    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date curDate = new Date(System.currentTimeMillis());
                    String ion_order_no = stopCodeStrBuffer.toString();
                    String ion_customer_id = UserSession.Companion.getInstance().getCustomerId();
                    String ion_account = UserSession.Companion.getInstance().getAccount();
                    String ion_pile_code = chargeGunPortCodeBuffer.toString();
                    String ion_connector_code = chargeGunPortCodeBuffer.toString();
                    // The charge order number is the decoded code followed by "11". The report
                    // below builds it the same way.
                    String iof_charge_order_no = chargeGunPortCodeBuffer + "11";//充电订单号
                    String ion_order_status = "3";
                    String ion_order_start_time = formatter.format(curDate);
                    String ion_order_create_time = formatter.format(curDate);
                    String ion_order_time_count = "0";
                    String ion_order_energy_consumption = "0";
                    String ion_order_money = "0";
                    String ionSharpD = "0";
                    String ionSharpJ = "0";
                    String ionSharpF = "0";
                    String ionSharpP = "0";
                    FamilyPileOrders home_ChargingOrder = new FamilyPileOrders(ion_order_no, ion_customer_id, ion_account, ion_pile_code, ion_connector_code, iof_charge_order_no, ion_order_status, ion_order_start_time, null, ion_order_create_time, ion_order_time_count, ion_order_energy_consumption, ion_order_money, ionSharpD, ionSharpJ, ionSharpF, ionSharpP, "0", pileName);
                    // The insert and the read-back run on an io thread. The read-back only logs
                    // the order count.
                    Disposable saveDisposable = Observable.fromCallable(() -> {
                        FamilyPileDataBase.getInstance(topActivity.getApplicationContext()).getOrderDao().insert(home_ChargingOrder);
                        List<FamilyPileOrders> all = FamilyPileDataBase.getInstance(topActivity.getApplicationContext()).getOrderDao().getAll();
                        LogStore.logDebug(TAG, "当前订单数：" + all.size());

                        return "BleManager蓝牙发起充电-更新本地数据库中对应chargeOrderNo订单状态";
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                                        LogStore.logDebug(TAG, "蓝牙发起充电-数据库操作结束");
                                    },
                                    throwable -> {
                                        LogStore.logDebug(TAG, "蓝牙发起充电-数据库操作异常");
                                    });
                    // Added to disposables so that disconnect() cancels it if it is still running.
                    disposables.add(saveDisposable);

                    // 发送预约结束帧报文到云端
                    String pileConnectorCode = chargeGunPortCodeBuffer.toString();
                    //充电订单号
                    String chargeOrderNoStr = chargeGunPortCodeBuffer.toString() + "11";
                    String socStr = stopCodeStrBuffer.toString();
                    int stopchargeType = 0;
                    ReportEndFrameReq reportEndFrameReq = new ReportEndFrameReq(pileConnectorCode, chargeOrderNoStr, stopCode, socStr, stopchargeType, endTime);
                    LogStore.logDebug(TAG, "上报桩结束帧报文" + reportEndFrameReq.toString());

                    // The reported end frame uses the code, the code plus "11", the parsed stop
                    // code, the 32-field string and the converted end time. The stop type is
                    // always 0.
                    Disposable reportDisposable = RetrofitClient.INSTANCE.getRetrofit().reportEndFrame(reportEndFrameReq)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<BaseResBean>() {
                                @Override
                                public void accept(BaseResBean baseResBean) throws Exception {
                                    if (baseResBean.getCode() == ResultCode.SUCCESS.getCode()) {
                                        LogStore.logDebug(TAG, "预约结束上报成功");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    LogStore.logInfo(TAG, "accept: " + throwable.getMessage());

                                }
                            });
                    disposables.add(reportDisposable);

                    // The temperature query is sent at once, without waiting for the database
                    // insert or the report, which both run asynchronously.
                    BluetoothCommandSender.sendQueryTemperature(chargeGunPortCodeBuffer.toString());

                } else if (A.toString().equals(ProtocolCodes.statusCodew1)) {
                    // A pile-info reply is handled only when field 25 equals frameCodeLowerD;
                    // other frames of this type are ignored.
                    if (fields.size() > 25 && fields.get(25).equals(ProtocolCodes.frameCodeLowerD)) {
                        Activity topActivity = ActivityStack.getInstance().currentActivity();
                        // The pile code is taken from fields 3 to 18 only on that screen.
                        // Elsewhere, the code set before connecting is kept.
                        if (topActivity.getClass().getSimpleName().equals("BlueToothToolsMainActivity")) {
                            StringBuilder pileCodeBuffer = new StringBuilder();
                            for (int i = 3; i <= 18; i++) {
                                pileCodeBuffer.append(FrameCodec.decodeField(fields.get(i)));
                            }
                            pileCode = pileCodeBuffer.toString();
                        }

                        // 创建定时器发送逻辑
                        startLiveSocket();
                        // 通知设备就绪与连接状态
                        EventBus.instance.post(new BleMessages.DeviceReady());
                        EventBus.instance.post(new BleMessages.ConnectionState(true));
                        connectingAddress = device.getBleAddress();

                        // The version is three parsed fields joined by dots; for example, values
                        // 1, 2 and 10 give "1.2.10". Shorter frames give an empty version.
                        if (fields.size() > (28)) {
                            int zs = FrameCodec.parseHexInt(fields.get(26));
                            int zc = FrameCodec.parseHexInt(fields.get(27));
                            int x = FrameCodec.parseHexInt(fields.get(28));
                            pileVersion = zs + "." + zc + "." + x;
                        } else {
                            pileVersion = "";
                        }
                        // Nothing is saved without a pile code. The last_connect_* keys are what
                        // autoConnect later matches; the keys prefixed with the code keep the name
                        // and address per pile.
                        if (TextUtils.isEmpty(pileCode)) return;
                        MMKV.defaultMMKV().encode("last_connect_pile_code", pileCode);
                        MMKV.defaultMMKV().encode("last_connect_pile_address", device.getBleAddress());
                        MMKV.defaultMMKV().encode("last_connect_pile_name", device.getBleName());
                        MMKV.defaultMMKV().encode(pileCode + "bluetooth_name", device.getBleName());//蓝牙名
                        MMKV.defaultMMKV().encode(pileCode + "bluetoothAddress", device.getBleAddress());

                    }
                } else if (A.toString().equals(ProtocolCodes.statusCodeO1)) { // 请求远程升级应答帧
                    if (fields.size() <= 25) {
                        return;
                    }
                    // Result 0 means the pile accepts the upgrade.
                    int resultCode = FrameCodec.parseHexInt(fields.get(25));
                    LogStore.logDebug(TAG, "请求远程升级应答: " + resultCode);
                    EventBus.instance.post(new BleMessages.RemoteUpgradeResult(resultCode == 0)); // 0：同意升级
                    // A refusal restarts the 15-second heartbeat, because the firmware-write path
                    // disposes it.
                    if (resultCode != 0) {
                        //不进行远程升级，继续心跳
                        startLiveSocket();
                    }
                } else if (A.toString().equals(ProtocolCodes.statusCodeP1)) { // 升级结果上报帧
                    if (fields.size() <= 29) {
                        return;
                    }
                    // The upgrade result is read from field 29, so more than 29 fields are
                    // required.
                    int resultCode = FrameCodec.parseHexInt(fields.get(29));
                    LogStore.logDebug(TAG, "远程升级结果上报" + resultCode);
                    // A reset command is sent for every result, success or failure, before the
                    // result event is posted.
                    BluetoothCommandSender.sendResetPile(pileCode);
                    EventBus.instance.post(new BleMessages.UpgradeResult(resultCode)); // 0：升级成功
                    if (resultCode == 0) {
                        //升级成功记录上传
                        String customerId = MMKV.defaultMMKV().decodeString("chargingpile_customerId");
                        String pileCodeV = pileCode;
                        String softVersionV = pileVersionId;
                        UpgradeRecordReq upgradeRecordReq = new UpgradeRecordReq(customerId, pileCodeV, softVersionV);

                        Disposable reportDisposable = RetrofitClient.INSTANCE.getRetrofit().addUpgradeRecord(upgradeRecordReq)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<BaseResBean>() {
                                    @Override
                                    public void accept(BaseResBean baseResBean) throws Exception {
                                        if (baseResBean.getCode() == ResultCode.SUCCESS.getCode()) {
                                            LogStore.logDebug(TAG, "升级记录上报成功");
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        LogStore.logInfo(TAG, "升级记录上报Throwable: " + throwable.getMessage());
                                    }
                                });

                        disposables.add(reportDisposable);
                    }
                } else if (A.toString().equals(ProtocolCodes.statusCodeg2)) { // 账单上传帧
                    //保存到数据库
                    if (fields.size() >= (134)) {
                        // Bills are not saved, reported or acknowledged while either charging
                        // screen is on top.
                        Activity topActivity = ActivityStack.getInstance().currentActivity();
                        if (topActivity.getClass().getSimpleName().equals("PileChargeV4Activity") ||
                                topActivity.getClass().getSimpleName().equals("ReserveSetActivity")) {
                            LogStore.logDebug(TAG, "账单上传--当前处于" + topActivity.getClass().getSimpleName() + "终止上传");
                            return;
                        }
                        LogStore.logDebug(TAG, "判断帧类型标识是否为账单上传: " + fields.toString());
                        StringBuilder chargeOrderNoStrBuilder = new StringBuilder();
                        // The order number is fields 25 to 56 (32 fields), each decoded and
                        // joined.
                        for (int i = 25; i <= 56; i++) {
                            chargeOrderNoStrBuilder.append(FrameCodec.decodeField(fields.get(i)));
                        }
                        String chargeOrderNoStr = chargeOrderNoStrBuilder.toString();
                        LogStore.logDebug(TAG, "账单上传帧 订单号" + chargeOrderNoStr);
                        //充电总时间
                        int sumTimeCountInt = FrameCodec.parseHexInt(fields.get(93) + fields.get(94) + fields.get(95) + fields.get(96));
                        //充电时间
                        int chargeTimeCountInt = FrameCodec.parseHexInt(fields.get(97));
                        //开始时间
                        StringBuilder startTimeBuilder = new StringBuilder();
                        // The start time is fields 102 to 108 and the end time is fields 109 to
                        // 115, seven fields each, converted by Cp56Time2a.
                        for (int i = 102; i < 109; i++) {
                            startTimeBuilder.append(fields.get(i));
                        }
                        String startTime = Cp56Time2a.timeScale(Cp56Time2a.hexStringToIntArray(startTimeBuilder.toString()));
                        //结束时间
                        StringBuilder endTimeBuilder = new StringBuilder();
                        for (int i = 109; i < 116; i++) {
                            endTimeBuilder.append(fields.get(i));
                        }
                        String endTime = Cp56Time2a.timeScale(Cp56Time2a.hexStringToIntArray(endTimeBuilder.toString()));

                        //停止代码
                        int stopCode = FrameCodec.parseHexInt(fields.get(116) + fields.get(117));

                        //总金额
                        int sumMoney = FrameCodec.parseHexInt(fields.get(118) + fields.get(119) + fields.get(120) + fields.get(121));
                        //电量
                        int elecNum = FrameCodec.parseHexInt(fields.get(122) + fields.get(123) + fields.get(124) + fields.get(125));
                        //充电尖电量
                        int chargePointElecNum = FrameCodec.parseHexInt(fields.get(126) + fields.get(127) + fields.get(128) + fields.get(129));
                        //峰电量
                        int chargePeakElecNum = FrameCodec.parseHexInt(fields.get(130) + fields.get(131) + fields.get(132) + fields.get(133));

                        //数据库订单信息保存
                        String ion_order_no = chargeOrderNoStr;
                        String ion_customer_id = UserSession.Companion.getInstance().getCustomerId();
                        String ion_account = UserSession.Companion.getInstance().getAccount();
                        String ion_pile_code = pileCode;
                        String ion_connector_code = pileCode;
                        String iof_charge_order_no = pileCode + "11";//充电订单号
                        // Bill orders are stored with status "9", unlike status "3" for the
                        // reservation-end branch.
                        String ion_order_status = "9";//订单状态
                        String ion_order_start_time = startTime;
                        String ion_order_end_time = endTime;
                        // The duration is the difference of the two parsed times divided by 1000.
                        // For example, a 5400000 difference gives "5400".
                        String ion_order_time_count = String.valueOf((DateUtils.parseToMillis(endTime) - DateUtils.parseToMillis(startTime)) / 1000L);
                        String ion_order_money = String.valueOf(sumMoney);
                        String ion_order_energy_consumption = String.valueOf(elecNum);
                        String ionSharpJ = String.valueOf(chargePointElecNum);
                        String ionSharpF = String.valueOf(chargePeakElecNum);
                        String ion_sum_time_count = String.valueOf(sumTimeCountInt);
                        String ion_charge_time_count = chargeTimeCountInt + "";
                        String ion_other = pileName;//ion_other字段保存为桩名
                        // Here the pile and connector codes are the current pileCode, not a code
                        // decoded from the frame as in the reservation-end branch.
                        FamilyPileOrders home_ChargingOrder = new FamilyPileOrders(ion_order_no, ion_customer_id, ion_account, ion_pile_code,
                                ion_connector_code, iof_charge_order_no, ion_order_status, ion_order_start_time, ion_order_end_time,
                                ion_order_start_time, ion_order_time_count, ion_order_money, ion_order_energy_consumption, ionSharpJ, ionSharpF,
                                ion_sum_time_count, ion_charge_time_count, "0", ion_other);

                        Disposable saveDisposable = Observable.fromCallable(() -> {
                            FamilyPileDataBase.getInstance(topActivity.getApplicationContext()).getOrderDao().insert(home_ChargingOrder);
                            return "BleManager账单上传帧-更新本地数据库中对应chargeOrderNo订单状态";
                        }).subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(result -> {
                                            LogStore.logDebug(TAG, "账单上传帧-数据库操作结束");
                                        },
                                        throwable -> {
                                            LogStore.logDebug(TAG, "账单上传帧-数据库操作异常");
                                        });
                        disposables.add(saveDisposable);

                        String customId = UserSession.Companion.getInstance().getCustomerId() ;
                        String accountV = UserSession.Companion.getInstance().getAccount() ;
                        String cpEquipmentId = pileCode ;
                        String cpPileCode = pileCode ;
                        // The connector code is the pile code followed by "11", the same pattern
                        // as the stored charge order number.
                        String cpPileConnectorCode = pileCode + "11" ;//枪口编码
                        Integer cpMparkCode = 9 ;
                        String cpBeginTime = startTime ;
                        String cpEndTime = endTime;
                        Integer cpStopCode = stopCode;
                        Double cpElecNum = (double) elecNum;
                        Double cpElecSharpJ = (double) chargePointElecNum;          //充电尖电量
                        Double cpElecSharpF = (double) chargePeakElecNum;          //充电峰电量
                        Double cpSumTimeCount = (double) sumTimeCountInt;
                        Integer cpOtherTime = chargeTimeCountInt;

                        ReportPersonalPileOrderData reportPersonalPileOrderData = new ReportPersonalPileOrderData(ion_order_no, customId, accountV, null, cpEquipmentId, null,
                                cpPileCode, cpPileConnectorCode, cpMparkCode, cpBeginTime, cpEndTime,
                                cpBeginTime, cpStopCode, null, sumMoney, cpElecNum,
                                cpElecSharpJ, cpElecSharpF, cpSumTimeCount, cpOtherTime
                        );
                        LogStore.logDebug(TAG, "上报家庭桩充电记录" + reportPersonalPileOrderData.toString());
                        Disposable reportDisposable = RetrofitClient.INSTANCE.getRetrofit().reportPersonalPileOrder(reportPersonalPileOrderData)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<BaseResBean>() {
                                    @Override
                                    public void accept(BaseResBean baseResBean) throws Exception {
                                        if (baseResBean.getCode() == ResultCode.SUCCESS.getCode()) {
                                            LogStore.logDebug(TAG, "账单上报成功");
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        LogStore.logInfo(TAG, "accept: " + throwable.getMessage());
                                    }
                                });
                        disposables.add(reportDisposable);

                        // 发送账单接收帧
                        BluetoothCommandSender.sendChargeOrderNumber(pileCode, chargeOrderNoStr);

                    }
                }
            }
        }
    }

    /**
     * 发送心跳报文
     */
    private void sendHeartbeatFrame(Long aLong) throws Exception {
        // Increments the sequence, wrapping 255 to 0, so it runs 1, 2 … 255, 0, 1 …. Then it sends
        // the heartbeat code for the current mode. The tick count is not used.
        if (frameSequence >= 0xFF) {
            frameSequence = 0x00;
        } else {
            frameSequence++;
        }

        if (workMode.equals(StartupMode.DEBUGGING_TOOLS)) {
            BluetoothCommandSender.sendOperation(pileCode, frameSequence, ProtocolCodes.statusCodey1);

        } else {
            BluetoothCommandSender.sendOperation(pileCode, frameSequence, ProtocolCodes.statusCodex1);
        }
    }

    /**
     * Each check returns before queueing: no connected device, an active firmware write, or a
     * silent link. The MTU request only runs alongside and does not wait.
     */
    public void sendDataToDevice(byte[] data, int priority) {
        if (device == null || !device.isConnected()) {
            LogStore.logInfo(TAG, "sendDataToDevice: 消息发送失败，mDevice=null或未连接");
            return;
        }

        //固件升级中，其他消息发送停止
        if (upgrading) {
            LogStore.logDebug(TAG, "sendDataToDevice: 固件升级中，其他消息停止发送");
            return;
        }

        //未协商MTU时先协商
        if (!mtuNegotiated) {
            // Asks for the current mtu (9999 at first) on every send until a result has arrived.
            requestMtu(mtu);
        }
        boolean isDebug = workMode.equals(StartupMode.DEBUGGING_TOOLS);
        // The link is treated as live if something arrived within 180 seconds in debugging mode,
        // or 16 seconds otherwise. For example, in normal mode a last receipt 20 seconds ago gives
        // 20000 > 16000, so the link is dropped.
        boolean isAlive = (System.currentTimeMillis() - lastReceiveTime) <= (isDebug ? 180 * 1000 : 16 * 1000);
        if (!isAlive && !upgrading) {
            LogStore.logDebug(TAG, "sendDataToDevice:非调试模式-超过16秒未接收到数据");
            // In debugging mode reconnecting is turned off and the pile code stays cleared. In
            // other modes, disconnect() clears the code and the saved value is put back so
            // reconnect attempts keep it.
            reconnectEnabled = !workMode.equals(StartupMode.DEBUGGING_TOOLS);
            String stalePileCode = pileCode;
            disconnect();
            // 自动重连时沿用原充电桩编码
            if (reconnectEnabled) pileCode = stalePileCode;
            Ble.getInstance().disconnect(device);
            return;
        }
        LogStore.logDebug(TAG, "发送数据: " + Arrays.toString(data));
        // Each frame becomes a RequestTask for the current device with a 200 ms delay, ordered in
        // the queue by the caller's priority.
        RequestTask bleRequest = new RequestTask.Builder()
                .devices(device)
                .data(data)
                .delay(200)
                .build();
        if (sendQueue == null) {
            sendQueue = new SendTaskQueue();
            sendQueue.startExecution();
        }
        sendQueue.addTask(new SendTaskQueue.Task(priority, bleRequest));
    }

    private boolean mtuNegotiated = false; // 是否已协商MTU

    /**
     * Decides only whether a notification is posted as ReceivedData. It needs at least 21 fields,
     * the expected header, and, outside debugging mode, a pile code in fields 3 to 18 equal to
     * pileCode. It then also requires 23 fields. In debugging mode any pile code passes.
     */
    private boolean isValidFrame(byte[] data) {
        if (data.length == 0) return false;
        List<String> fields = FrameCodec.splitFields(data);

        if ((fields.size() < (7 + 8 + 6))) return false;
        StringBuilder A = new StringBuilder();
        //帧头
        A.append(fields.get(0));
        A.append(fields.get(1));
        if (!A.toString().equals(ProtocolCodes.frameCodeLowerB)) return false; // 不符合帧头特征，直接丢弃
        StringBuilder pileCodeBuilder = new StringBuilder();
        for (int i = 3; i <= 18; i++) {
            pileCodeBuilder.append(FrameCodec.decodeField(fields.get(i)));
        }
        String replyPileCode = pileCodeBuilder.toString();
        if (workMode != StartupMode.DEBUGGING_TOOLS && !replyPileCode.equals(pileCode)) {
            LogStore.logInfo(TAG, "onReceiveMessage: 数据不匹配，接收到数据来自：" + replyPileCode);
            return false;
        }
        if (fields.size() < 23) {
            LogStore.logInfo(TAG, "onReceiveMessage: 接收到异常大小数据-：" + fields.size());
            return false;
        }
        return true;
    }

    /**
     * The first attempt runs at once (initial delay 0), then one every 10 seconds. A call while a
     * timer is running does nothing, so the first address captured is kept.
     */
    private void startReconnect(String address) {
        if (reconnectDisposable == null) {
            reconnectDisposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            aLong -> {
                                tryReconnect(address, aLong);
                            },
                            throwable -> LogStore.logInfo(TAG, "reConnect: " + throwable.getMessage()));
        }
    }

    private void tryReconnect(String address, Long aLong) throws Exception {
        // A tick does nothing, and uses no retry, when there are no activities, no retries left,
        // Bluetooth is off, or reconnecting is off.
        if (
                App.Companion.getInstance().getActivityCount()<=0||
                        reconnectRetries <= 0 ||
                        !Ble.getInstance().isBleEnable() || !reconnectEnabled) return;
        LogStore.logDebug(TAG, "重连中");
        reconnectRetries--;
        // Each counted attempt starts a new scan. The scan stops only when connect() is called.
        scanAndConnect(address);
    }

    /**
     * Connects to the first scanned device that has a name and whose address equals the target
     * address. Devices without a name are skipped even if the address matches.
     */
    private void scanAndConnect(String address) {
        Ble.getInstance().startScan(new BleScanCallback<BleDevice>() {
            @Override
            public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                String name = device.getBleName();
                if (TextUtils.isEmpty(name)) return;
                String macAddress = device.getBleAddress();
                if (macAddress.equals(address)) {
                    PileBleManager.this.connect(device.getBleAddress());
                }
            }
        });
    }

    /**
     * Resets the retry budget even when no timer runs. It is called on every successful connection
     * and from disconnect().
     */
    private void stopReconnect() {
        reconnectRetries = MAX_RECONNECT_COUNT;
        Disposable d = reconnectDisposable;
        if (d != null) {
            d.dispose();
            reconnectDisposable = null;
        }
    }

    /**
     * Works in this order: check the file exists, stop the heartbeat and queued writes, block
     * other sends, pause 10 seconds on the calling thread, then write the whole file as one
     * entity. If the read fails, upgrading stays true until a callback or setUpgrading(false)
     * clears it.
     */
    public void startOta(String firmwarePath, boolean autoWriteMode) {
        if (!FileUtils.exists(firmwarePath)) {
            LogStore.logDebug(TAG, "OTA升级: 未找到文件" + firmwarePath);
            return;
        }
        if (liveDisposable != null) {
            liveDisposable.dispose();
            Ble.getInstance().cancelWriteEntity(); // 取消所有队列中任务
        }
        try {
            upgrading = true;
            Thread.sleep(10000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        EntityData request = buildOtaRequest(firmwarePath, autoWriteMode);
        if (request == null) return;
        LogStore.logDebug(TAG, "开始传输");
        // Progress, failure and completion arrive through writeCallback. Because chunks is empty
        // here, success posts WriteFinished(true).
        Ble.getInstance().writeEntity(request, writeCallback);
    }

    public void setConnectingAddress(String address) {
        // 设置正在连接的设备地址
        connectingAddress = address;
    }

    public void setPileCode(String code) {
        // 设置充电桩编码

        pileCode = code;
    }

    public void setPileName(String name) {
        pileName = name;
    }
    /**
     * Replaces the contents but keeps the same list object, so earlier getPileList() results see
     * the change. A null argument changes nothing.
     */
    public void setPileList(List<ListMyPileBean.DataBean> list) {
        // 设置充电桩列表
        if (list != null) {
            pileList.clear();
            pileList.addAll(list);
        }
    }

    public void setReconnectEnabled(boolean enabled) {
        // 设置重连开关
        reconnectEnabled = enabled;
    }

    public void setInCountry(boolean inCountry) {
        this.inCountry = inCountry;
    }

    public void setPileVersionId(String versionId) {
        this.pileVersionId = versionId;
    }

    /**
     * Lets callers clear the send block from outside, for example after an upgrade ends without a
     * write callback.
     */
    public void setUpgrading(boolean upgrading) {
        this.upgrading = upgrading;
    }

    public void addPile(ListMyPileBean.DataBean pile) {
        // 添加充电桩到列表
        if (pile != null) {
            pileList.add(pile);
        }
    }

    public void setWorkMode(StartupMode workMode) {
        // 设置工作模式
        this.workMode = workMode;
    }

    /**
     * Stops any scan, then scans for a device whose name and address both equal the values saved
     * on the last pile-info reply. Reconnecting is turned on before connecting. A
     * NullPointerException while stopping the scan is caught and ignored.
     */
    public void autoConnect() {
        // 停止正在进行的扫描
        try {
            if (Ble.getInstance().isScanning()) {
                Ble.getInstance().stopScan();
            }
        } catch (NullPointerException exception) {
            String message = "autoConnect: " + exception.getMessage();
        }
        Ble.getInstance().startScan(new BleScanCallback<BleDevice>() {
            @Override
            public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                /** 判断当前设备的蓝牙名称或地址是否为空，为空直接返回不继续运行 */
                String message = "onLeScan: " + device.getBleName() + "-信号强度:" + rssi;
                if (
                        TextUtils.isEmpty(device.getBleName()) ||
                                TextUtils.isEmpty(device.getBleAddress())
                ) {
                    return;
                }

                // Both the name and the address must match; a pile that changed either one is not
                // auto-connected.
                if (
                        !device.getBleName().equals(MMKV.defaultMMKV().decodeString("last_connect_pile_name")) ||
                                !device.getBleAddress().equals(MMKV.defaultMMKV().decodeString("last_connect_pile_address"))) {
                    return;
                }

                LogStore.logDebug(TAG, "自动连接：" + device.getBleName());
                PileBleManager.this.reconnectEnabled = true;
                Ble.getInstance().stopScan();
                PileBleManager.this.connect(device.getBleAddress());
            }
        });

    }

    /**
     * 充电订单停止代码
     */
    public void setStopCode(String stopCodeStr) {
        this.stopCode = stopCodeStr;
    }

    /**
     * Steps run in this order: stop scanning, unpair matching bonded devices, drop all links, then
     * connect. The callback then drives the rest: store the device, enable notify when ready, and
     * on notify success start the mode's first command and the MTU request.
     */
    public void connect(String mac) {
        Ble.getInstance().stopScan();
        this.removeBondedDevices(); // 清除系统中的蓝牙配对记录
        // 断开所有连接
        Ble.getInstance().disconnectAll();

        // 尝试连接
        Ble.getInstance().connect(mac, new BleConnectCallback<BleDevice>() {
            @Override
            public void onConnectCancel(BleDevice device) {
                super.onConnectCancel(device);
                LogStore.logInfo(TAG, "onConnectCancel: " + device.getBleName());
                stopHeartbeat();
            }

            @Override
            public void onConnectFailed(BleDevice device, int errorCode) {
                super.onConnectFailed(device, errorCode);

                stopHeartbeat();
            }

            @Override
            public void onConnectionChanged(BleDevice device) {
                LogStore.logDebug(TAG, "连接状态: " + device.getConnectionState());
                // Stored for every state change, so later calls use the device object from the
                // most recent event.
                PileBleManager.this.device = device;
                if (device.isDisconnected()) {
                    // 清空所有队列
                    Ble.getInstance().cancelWriteEntity();
                    WriteQueue.getInstance().clear();
                    // A dropped link discards pending entity writes, the library write queue and
                    // this class's send queue, so old frames do not reach the next link.
                    if (sendQueue != null) sendQueue.clear();
                }
                if (device.isConnected()) {
                    // Resetting the receive time lets the first sends after connecting pass the
                    // liveness check in sendDataToDevice.
                    lastReceiveTime = System.currentTimeMillis();
                    stopReconnect();
                } else {

                    connectingAddress = "";
                    EventBus.instance.post(new BleMessages.ConnectionChanged(false));       // 通知连接状态变化
                    EventBus.instance.post(new BleMessages.ConnectionState(false));       // 通知连接状态变化
                }

                // A reconnect timer starts on every disconnect. tryReconnect still checks
                // reconnectEnabled and the retry budget on each tick.
                if (device.isDisconnected()) {
                    startReconnect(device.getBleAddress());
                }

            }

            @Override
            public void onReady(BleDevice device) {
                super.onReady(device);
                // Notify is set on the stored device from onConnectionChanged, not on the
                // callback's argument.
                LogStore.logDebug(TAG, "onReady: ");

                // 开启通知
                Ble.getInstance().enableNotify(PileBleManager.this.device, true, new BleNotifyCallback<BleDevice>() {
                    @Override
                    public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
                        LogStore.logDebug(TAG, "onChanged: 收到消息" + characteristic.getValue().length);
                        // 有效帧原样交给上层
                        byte[] data = characteristic.getValue();
                        LogStore.logInfo(TAG, "onChanged==data:" + ByteUtils.toHexString(characteristic.getValue()));
                        // Only accepted frames reach listeners as ReceivedData, but onReceiveData
                        // parses every notification.
                        if (isValidFrame(data)) {
                            EventBus.instance.post(new BleMessages.ReceivedData(data));
                        }
                        onReceiveData(data);
                    }

                    @Override
                    public void onNotifySuccess(BleDevice device) {
                        super.onNotifySuccess(device);
                        // 通知启用后再启动心跳
                        LogStore.logDebug(TAG, "onNotifySuccess: ");
                        EventBus.instance.post(new BleMessages.NotifyReady());
                        // Debugging mode repeats a command every 2 seconds until the first reply
                        // stops it. Other modes send one default query, whose pile-info reply
                        // starts the heartbeat.
                        if (getWorkMode().equals(StartupMode.DEBUGGING_TOOLS)) {
                            restartHeartbeat();
                        } else {
                            sendGetPileInfo();
                        }
                        // The MTU is requested after the first command. requestMtu keeps asking
                        // until the result equals the request.
                        requestMtu(mtu);
                    }
                });

            }

            @Override
            public void onServicesDiscovered(BleDevice device, BluetoothGatt gatt) {
                super.onServicesDiscovered(device, gatt);
                LogStore.logDebug(TAG, "onServicesDiscovered: ");
            }


        });
    }

    /**
     * True only when the device is connected, the code equals pileCode, and something arrived
     * within 30 seconds. A null code gives false.
     */
    public boolean isPileConnected(String targetPileCode) {
        long currentTime = System.currentTimeMillis();
        boolean isReceiveValid = (currentTime - lastReceiveTime) <= 30_000; // 是否超过30s未接收到成功回复
        if (targetPileCode == null) return false;
        return isDeviceConnected() && pileCode.equals(targetPileCode) && isReceiveValid;
    }

    public Boolean isDeviceConnected() {
        // false when no device has been seen yet.
        return device != null ? device.isConnected() : false;
    }

    public String getConnectingAddress() {
        // 获取正在连接的蓝牙地址
        return connectingAddress;
    }

    public void disconnect() {
        // 清除连接状态
        connectingAddress = "";
        // Writes the same field as pileCode, since getInstance() returns this singleton.
        PileBleManager.getInstance().pileCode = "";
        if (device != null) {
            Ble.getInstance().disconnect(device, null);
        }
        stopReconnect();  // 取消重连定时器
        Ble.getInstance().disconnectAll();
        // Frames still queued were meant for this link; none goes to the next pile.
        if (sendQueue != null) sendQueue.clear();
        // 清理所有定时任务和订阅
        if (liveDisposable != null) liveDisposable.dispose();
        stopHeartbeat();
        // CompositeDisposable.clear disposes the pending database and report subscriptions but
        // leaves the container usable for later ones.
        disposables.clear();
    }

    public String getPileCode() {
        // 获取充电桩编码
        return pileCode;
    }

    public List<ListMyPileBean.DataBean> getPileList() {
        // 获取充电桩列表
        return pileList;
    }

    public void removePile(ListMyPileBean.DataBean pile) {
        // 从列表中移除充电桩
        if (pile != null) {
            pileList.remove(pile);
        }
    }

    private void sendGetPileInfo() {
        // Sends the default query for the current pileCode; its reply is the pile-info frame
        // handled in onReceiveData.
        BluetoothCommandSender.sendQueryDefault(pileCode);
    }

    private void restartHeartbeat() {
        // 重启心跳定时器
        stopHeartbeat(); // 停止当前定时器
        // The command first fires after 2 seconds and then every 2 seconds, with fixed arguments,
        // until stopHeartbeat disposes it.
        frameTimerDisposable = Observable.interval(2, 2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> BluetoothCommandSender.changePassword(pileCode, 1, 0, 0));
    }

    /**
     * Unpairs every bonded device whose name contains any of three fixed substrings. Devices
     * without a name are skipped. The lint rule for the Bluetooth permission is suppressed here.
     */
    @SuppressLint("MissingPermission")
    public void removeBondedDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
            for (BluetoothDevice device : bondedDevices) {
                String name = device.getName();
                if (name != null && (name.contains("rainbow") || name.contains("RCD") || name.contains("EVSE"))) {
                    removeBond(device);
                }
            }
        }
    }

    private void removeBond(BluetoothDevice device) {
        try {
            // removeBond is looked up by reflection because it is not part of the public
            // BluetoothDevice API. Any failure is logged, and the loop goes on to the next device.
            Method m = device.getClass()
                    .getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            LogStore.logInfo(TAG, e.getMessage());
        }
    }

    /**
     * For example, a request of 9999 answered with 247 sets mtu to 247, marks it negotiated and
     * asks for 247 again; if that returns 247, the requests stop. As long as the result differs
     * from the request, another request follows.
     */
    public void requestMtu(int requestedMtu) {
        // device must be set, since device.getBleAddress() is read before the request.
        Ble.getInstance().setMTU(device.getBleAddress(), requestedMtu, new BleMtuCallback<BleDevice>() {
            @Override
            public void onMtuChanged(BleDevice device, int mtu, int status) {
                super.onMtuChanged(device, mtu, status);
                LogStore.logDebug(TAG, "最大支持MTU：" + mtu);
                PileBleManager.this.mtuNegotiated = true;
                PileBleManager.this.mtu = mtu;
                // 协商结果与请求值不同时，按协商结果再次请求
                if (requestedMtu != PileBleManager.this.mtu) {
                    requestMtu(PileBleManager.this.mtu);
                }
            }
        });
    }

    //检查环境
    public void runOtaCheck(Context context) {
        //本地升级源文件
        File upgradeFile = new File("");
        // Passes the current device and the Ble singleton, with a File built from an empty path,
        // to OtaManager.startOtaUpdate, and only logs the result.
        BleDevice bleDevce = device;
        Ble<BleDevice> bleConnector = Ble.getInstance();
        OtaManager otaChecker = new OtaManager(context);
        LogStore.logInfo("OTA升级结果:", "" + otaChecker.startOtaUpdate(upgradeFile, bleDevce, bleConnector));
    }

    /**
     * Private, so the holder class creates the only instance.
     */
    private PileBleManager() {
    }

}
