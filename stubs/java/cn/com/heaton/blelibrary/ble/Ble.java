// Stand-in for the cn.com.heaton BLE library, which is not served: only the members the app calls.
// There is no radio here: the scan finds the stand-in pile, and each write is answered by it
// through the notify callback, posted on the main looper.
package cn.com.heaton.blelibrary.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteEntityCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.EntityData;
import cn.com.heaton.blelibrary.ble.queue.RequestTask;
import standin.StandInPile;

public class Ble<T extends BleDevice> {
    /** Characteristic that carries the pile's notifications (service FFF0). */
    public static final UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    private static final Ble<BleDevice> INSTANCE = new Ble<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scanning;
    private BleDevice connected;
    private BleNotifyCallback<T> notifyCallback;
    private int pendingWrites;
    private int writeGeneration;
    private int entityGeneration;

    @SuppressWarnings("unchecked")
    public static <T extends BleDevice> Ble<T> getInstance() {
        return (Ble<T>) INSTANCE;
    }

    public boolean isBleEnable() {
        return true;
    }

    /** The stand-in radio is always there. */
    public boolean isSupportBle(android.content.Context context) {
        return true;
    }

    public boolean isScanning() {
        return scanning;
    }

    /** Reports the stand-in pile once, then ends the scan. */
    @SuppressWarnings("unchecked")
    public void startScan(BleScanCallback<T> callback) {
        scanning = true;
        callback.onStart();
        handler.post(() -> {
            if (!scanning) return;
            BleDevice pile = StandInPile.get().device();
            callback.onLeScan((T) pile, -50, new byte[0]);
            scanning = false;
            callback.onStop();
        });
    }

    public void stopScan() {
        scanning = false;
    }

    @SuppressWarnings("unchecked")
    public void connect(String address, BleConnectCallback<T> callback) {
        BleDevice pile = StandInPile.get().device();
        handler.post(() -> {
            if (!pile.getBleAddress().equalsIgnoreCase(address)) {
                callback.onConnectFailed((T) new BleDevice(address, null), 2);
                return;
            }
            connected = pile;
            pile.setConnectionState(BleDevice.CONNECTED);
            StandInPile.get().setLink(frame -> handler.post(() -> deliver(frame)));
            callback.onConnectionChanged((T) pile);
            callback.onServicesDiscovered((T) pile, null);
            callback.onReady((T) pile);
        });
    }

    public void disconnect(T device) {
        if (connected != null && connected == device) disconnectAll();
    }

    @SuppressWarnings("unchecked")
    public void disconnect(T device, BleConnectCallback<T> callback) {
        disconnect(device);
        if (callback != null && device != null) handler.post(() -> callback.onConnectionChanged(device));
    }

    public void disconnectAll() {
        if (connected != null) connected.setConnectionState(BleDevice.DISCONNECT);
        if (connected != null) StandInPile.get().setLink(null);
        connected = null;
        notifyCallback = null;
    }

    public void enableNotify(T device, boolean enable, BleNotifyCallback<T> callback) {
        notifyCallback = enable ? callback : null;
        if (enable) handler.post(() -> callback.onNotifySuccess(device));
    }

    public void cancelNotify(T device, BleNotifyCallback<T> callback) {
        notifyCallback = null;
    }

    @SuppressWarnings("unchecked")
    public void setMTU(String address, int mtu, BleMtuCallback<T> callback) {
        BleDevice device = connected;
        handler.post(() -> callback.onMtuChanged((T) device, mtu, 0));
    }

    /** Writes the task's bytes to the pile after its delay; the answer comes back as a notification. */
    public boolean writeQueue(RequestTask task) {
        if (connected == null) return false;
        pendingWrites++;
        final int generation = writeGeneration;
        handler.postDelayed(() -> {
            if (generation != writeGeneration) return;
            pendingWrites--;
            write(task.getData());
        }, task.getDelay());
        return true;
    }

    /** Drops writes still waiting in the queue. */
    public void clearPendingWrites() {
        writeGeneration++;
        pendingWrites = 0;
    }

    /** Hands the pile the entity's bytes pack by pack, reporting progress, then success. */
    public void writeEntity(EntityData entity, BleWriteEntityCallback<T> callback) {
        final int generation = ++entityGeneration;
        byte[] data = entity.getData();
        int pack = Math.max(1, entity.getPackLength());
        for (int from = 0, i = 1; from < data.length; from += pack, i++) {
            final int sent = Math.min(data.length, from + pack);
            handler.postDelayed(() -> {
                if (generation == entityGeneration) callback.onWriteProgress(sent / (double) data.length);
            }, entity.getDelay() * i);
        }
        long end = entity.getDelay() * ((data.length + pack - 1) / pack + 1);
        handler.postDelayed(() -> {
            if (generation != entityGeneration) return;
            callback.onWriteSuccess();
            StandInPile.get().firmwareReceived(data);
        }, end);
    }

    public void cancelWriteEntity() {
        entityGeneration++;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private void write(byte[] data) {
        BleDevice device = connected;
        if (device == null) return;
        for (byte[] reply : StandInPile.get().answer(data)) {
            if (!deliver(reply)) return;
        }
    }

    /** Hands one frame from the pile to the notify callback; false when notifications are off. */
    @SuppressWarnings({"unchecked", "deprecation"})
    private boolean deliver(byte[] frame) {
        BleDevice device = connected;
        BleNotifyCallback<T> cb = notifyCallback;
        if (device == null || cb == null) return false;
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        c.setValue(frame);
        cb.onChanged((T) device, c);
        return true;
    }

    /** The start-up options (MainActivity.initBle); the stand-in keeps the UUIDs, the rest has no radio to tune. */
    public static Options options() {
        return new Options();
    }

    /** Ends every connection and scan. */
    public void released() {
        stopScan();
        disconnectAll();
    }

    public interface InitCallback {
        void failed(int failedCode);

        void success();
    }

    public static class Options {
        public UUID uuidService, uuidWriteCha, uuidReadCha;

        public Options setLogBleEnable(boolean v) { return this; }
        public Options setThrowBleException(boolean v) { return this; }
        public Options setAutoConnect(boolean v) { return this; }
        public Options setIgnoreRepeat(boolean v) { return this; }
        public Options setConnectTimeout(long v) { return this; }
        public Options setMaxConnectNum(int v) { return this; }
        public Options setScanPeriod(long v) { return this; }
        public Options setUuidService(UUID v) { uuidService = v; return this; }
        public Options setUuidWriteCha(UUID v) { uuidWriteCha = v; return this; }
        public Options setUuidReadCha(UUID v) { uuidReadCha = v; return this; }

        /** Bluetooth is always there in the stand-in, so start-up succeeds at once. */
        public Ble<BleDevice> create(android.content.Context context, InitCallback callback) {
            if (callback != null) callback.success();
            return getInstance();
        }
    }
}
