// Stand-in for the cn.com.heaton BLE library, which is not served: only the members the app calls.
package cn.com.heaton.blelibrary.ble.model;

/** A found peripheral: name, address and link state. */
public class BleDevice {
    public static final int DISCONNECT = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;

    private final String bleAddress;
    private final String bleName;
    private volatile int connectionState = DISCONNECT;

    public BleDevice(String bleAddress, String bleName) {
        this.bleAddress = bleAddress;
        this.bleName = bleName;
    }

    public String getBleAddress() { return bleAddress; }
    public String getBleName() { return bleName; }
    public int getConnectionState() { return connectionState; }
    public void setConnectionState(int state) { connectionState = state; }
    public boolean isConnected() { return connectionState == CONNECTED; }
    public boolean isConnecting() { return connectionState == CONNECTING; }
    public boolean isDisconnected() { return connectionState == DISCONNECT; }
}
