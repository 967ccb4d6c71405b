// Stand-in for the cn.com.heaton BLE library, which is not served: only the members the app calls.
package cn.com.heaton.blelibrary.ble.queue;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

/** One queued write: the devices, the bytes and the delay before it. */
public class RequestTask {
    private final BleDevice[] devices;
    private final byte[] data;
    private final long delay;

    private RequestTask(BleDevice[] devices, byte[] data, long delay) {
        this.devices = devices;
        this.data = data;
        this.delay = delay;
    }

    public BleDevice[] getDevices() { return devices; }
    public byte[] getData() { return data; }
    public long getDelay() { return delay; }

    public static class Builder {
        private BleDevice[] devices = new BleDevice[0];
        private byte[] data;
        private long delay;

        public Builder devices(BleDevice... devices) { this.devices = devices; return this; }
        public Builder data(byte[] data) { this.data = data; return this; }
        public Builder delay(long delay) { this.delay = delay; return this; }
        public RequestTask build() { return new RequestTask(devices, data, delay); }
    }
}
