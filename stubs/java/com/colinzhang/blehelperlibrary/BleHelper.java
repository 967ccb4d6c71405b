// Stand-in for the legacy BLE helper library (com.colinzhang.blehelperlibrary), which is not served:
// only the members the app calls. There is no radio here: the search finds the stand-in pile, a
// connect to its address succeeds, and each frame sent is answered by it, posted on the main looper.
package com.colinzhang.blehelperlibrary;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import com.colinzhang.blehelperlibrary.listener.OnConnectListener;
import com.colinzhang.blehelperlibrary.listener.OnReceiveMessageListener;
import com.colinzhang.blehelperlibrary.listener.OnSearchDeviceListener;

import standin.StandInPile;

public class BleHelper {
    private static final BleHelper INSTANCE = new BleHelper();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnReceiveMessageListener receiver;
    private boolean connected;

    public static BleHelper getInstance() {
        return INSTANCE;
    }

    public void setReceivedMessageListener(OnReceiveMessageListener listener) {
        receiver = listener;
    }

    public void searchBleDevices(OnSearchDeviceListener listener) {
        handler.post(() -> listener.onNewDeviceFound(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(StandInPile.ADDRESS)));
    }

    public void connectDevice(String address, OnConnectListener listener) {
        handler.post(() -> {
            connected = StandInPile.ADDRESS.equalsIgnoreCase(address);
            if (!connected) {
                listener.onConnectFailed();
                return;
            }
            StandInPile.get().setLink(frame -> handler.post(() -> {
                if (connected && receiver != null) receiver.onReceiveMessage(frame);
            }));
            listener.onConnectSuccess();
            listener.onNotificationOpenSuccess();
        });
    }

    public void stopConnection() {
        if (connected) StandInPile.get().setLink(null);
        connected = false;
    }

    /** Throws when no pile is connected, as the callers expect. */
    public void sendDataToDevice(byte[] data) {
        if (!connected) throw new IllegalStateException("not connected");
        for (byte[] reply : StandInPile.get().answer(data)) {
            handler.post(() -> {
                if (connected && receiver != null) receiver.onReceiveMessage(reply);
            });
        }
    }
}
