// Stand-in for the cn.com.heaton BLE library, which is not served: only the members the app calls.
package cn.com.heaton.blelibrary.ota;

import android.content.Context;

import java.io.File;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

/** The library's own OTA check: an update can start for a readable file on a connected device. */
public class OtaManager {
    public OtaManager(Context context) {
    }

    public boolean startOtaUpdate(File file, BleDevice device, Ble<?> ble) {
        return file != null && file.isFile() && device != null && device.isConnected() && ble != null;
    }
}
