// Stand-in for the cn.com.heaton BLE library, which is not served: only the members the app calls.
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleWriteEntityCallback<T> {
    public abstract void onWriteSuccess();
    public abstract void onWriteFailed();
    public void onWriteProgress(double progress) { }
    public void onWriteCancel() { }
}
