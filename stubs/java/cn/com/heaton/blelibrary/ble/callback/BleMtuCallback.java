// Stand-in for the cn.com.heaton BLE library, which is not served: only the members the app calls.
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleMtuCallback<T> {
    public void onMtuChanged(T device, int mtu, int status) { }
}
