// Stand-in for the cn.com.heaton BLE library, which is not served: only the members the app calls.
package cn.com.heaton.blelibrary.ble.model;

/** A large write (a firmware file): the bytes, sent in packs of packLength with delay ms between. */
public class EntityData {
    private final boolean autoWriteMode;
    private final String address;
    private final byte[] data;
    private final int packLength;
    private final long delay;

    private EntityData(Builder b) {
        autoWriteMode = b.autoWriteMode;
        address = b.address;
        data = b.data;
        packLength = b.packLength;
        delay = b.delay;
    }

    public boolean isAutoWriteMode() { return autoWriteMode; }
    public String getAddress() { return address; }
    public byte[] getData() { return data; }
    public int getPackLength() { return packLength; }
    public long getDelay() { return delay; }

    public static class Builder {
        private boolean autoWriteMode;
        private String address;
        private byte[] data;
        private int packLength = 20;
        private long delay;

        public Builder setAutoWriteMode(boolean autoWriteMode) { this.autoWriteMode = autoWriteMode; return this; }
        public Builder setAddress(String address) { this.address = address; return this; }
        public Builder setData(byte[] data) { this.data = data; return this; }
        public Builder setPackLength(int packLength) { this.packLength = packLength; return this; }
        public Builder setDelay(long delay) { this.delay = delay; return this; }
        public EntityData build() { return new EntityData(this); }
    }
}
