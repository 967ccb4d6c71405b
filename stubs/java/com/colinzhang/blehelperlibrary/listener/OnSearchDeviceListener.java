// Stand-in for the legacy BLE helper library (com.colinzhang.blehelperlibrary), which is not served:
// only the members the app calls.
package com.colinzhang.blehelperlibrary.listener;

import android.bluetooth.BluetoothDevice;

public interface OnSearchDeviceListener {
    void onNewDeviceFound(BluetoothDevice device);
}
