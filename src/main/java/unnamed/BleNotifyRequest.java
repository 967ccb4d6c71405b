/*
 * Starts BLE notifications for a device and relays connection, RSSI and characteristic-change
 * events to two listeners: the callback from the most recent start call and the delegate taken
 * from the BleOperator singleton. Every start method first stores its callback in one shared
 * field, so a later call replaces the listener of an earlier one. Each event handler forwards to
 * the callback and then to the delegate, skipping whichever is null.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import cn.com.heaton.blelibrary.ble.BleRequestImpl;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import java.util.UUID;

@BleRequestProxy(BleNotifyRequest.class)
public class BleNotifyRequest<T extends BleDevice> implements BleListener<T> {

    private static final String TAG = "NotifyRequest";

    /**
     * Null until a start method runs; until then events reach only the delegate.
     */
    private BleNotifyCallback<T> callback;

    /**
     * Read once when the instance is created, so a delegate set on the operator afterwards is not
     * seen by this request.
     */
    private final BleDelegate<T> delegate = BleOperator.getInstance().getDelegate();

    private final BleRequestImpl<T> bleRequest = BleRequestImpl.A();
    /**
     * 已过时，请使用startNotify(final T bleDevice, boolean isContinuous, BleNotifyCallback callback)
     * @param bleDevice 基础类
     * @param callback  通知回调
     */
    @Deprecated
    public void startNotify(final T bleDevice, final BleNotifyCallback<T> callback) {
        this.callback = callback;
        // Same call as the three-argument overload, with isContinuous fixed to false.
        com.lanrivia.chargingpile.R(bleDevice.e(),false);
    }

    /**
     * 开启通知
     *
     * @param bleDevice    基础类
     * @param isContinuous 是否是连续
     * @param callback     通知回调
     */
    public void startNotify(final T bleDevice, boolean isContinuous, final BleNotifyCallback<T> callback) {
        this.callback = callback;
        com.lanrivia.chargingpile.R(bleDevice.e(), isContinuous);
    }

    /**
     * 按指定的uuid开启通知
     *
     * @param bleDevice       基础类
     * @param serviceUUID     服务uuid
     * @param characteristicUUID 特征uuid
     * @param callback        通知回调
     */
    public void startNotifyByUuid(final T bleDevice, final boolean isContinuous, final UUID serviceUUID,
                                  final UUID characteristicUUID, final BleNotifyCallback<T> callback) {
        this.callback = callback;
        // Unlike the other start methods, this goes through the bleRequest instance and passes the
        // service and characteristic UUIDs explicitly.
        bleRequest. S(bleDevice.e(), isContinuous,serviceUUID, characteristicUUID);
    }

    @Override
    public void onCharacteristicChanged(T bleDevice, BluetoothGattCharacteristic characteristic) {
        if(callback != null){
            callback.onCharacteristicChanged(bleDevice,characteristic);
        }
        if(delegate != null){
            delegate.onCharacteristicChanged(bleDevice,characteristic);
        }
    }

    @Override
    public void onConnected(T device) {
        if(callback != null){
            callback.onConnected(device);
        }
        if(delegate != null){
            delegate.onConnected(device);
        }
    }

    @Override
    public void onRssiChanged(T bleDevice, int rssi) {
        if(callback != null){
            callback.onRssiChanged(bleDevice,rssi);
        }
        if(delegate != null){
            delegate.onRssiChanged(bleDevice,rssi);
        }
    }

    @Override
    public void onDisconnected(T device) {
        if(callback != null){
            callback.onDisconnected(device);
        }
        if(delegate != null){
            delegate.onDisconnected(device);
        }
    }
}
