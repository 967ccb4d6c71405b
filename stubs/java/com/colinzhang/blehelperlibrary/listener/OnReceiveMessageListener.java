// Stand-in for the legacy BLE helper library (com.colinzhang.blehelperlibrary), which is not served:
// only the members the app calls.
package com.colinzhang.blehelperlibrary.listener;

public interface OnReceiveMessageListener {
    void onReceiveMessage(byte[] message);
}
