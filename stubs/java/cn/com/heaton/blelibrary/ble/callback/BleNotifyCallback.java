// Stand-in for the cn.com.heaton BLE library, which is not served: only the members the app calls.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BleNotifyCallback<T> {
    public abstract void onChanged(T device, BluetoothGattCharacteristic characteristic);
    public void onNotifySuccess(T device) { }
    public void onNotifyCanceled(T device) { }
}
