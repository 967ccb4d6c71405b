// Stand-in for the cn.com.heaton BLE library, which is not served: only the members the app calls.
package cn.com.heaton.blelibrary.ble.queue;

import cn.com.heaton.blelibrary.ble.Ble;

/** Holds the writes handed to Ble.writeQueue until the main looper runs them. */
public final class WriteQueue {
    private static final WriteQueue INSTANCE = new WriteQueue();

    public static WriteQueue getInstance() { return INSTANCE; }

    public void clear() {
        Ble.getInstance().clearPendingWrites();
    }
}
