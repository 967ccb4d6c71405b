/*
 * Process-wide singleton that forwards a task's data to every device the task lists, one Y call
 * per device, through the BleRequestImpl obtained once at construction.
 */
package unnamed;

import cn.com.heaton.blelibrary.ble.BleRequestImpl;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

public final class BleDeviceManager extends BleTaskSender {
    private static volatile BleDeviceManager instance = null;
    public BleRequestImpl bleRequest;

    private BleDeviceManager() {
        this.bleRequest = BleRequestImpl.getBleRequest();
    }

    @NonNull
    public static BleDeviceManager getInstance() {
        // Double-checked locking: the inner check stops two threads that both saw null from each
        // creating an instance, and volatile publishes the built object to other threads.
        if (instance == null) {
            synchronized (BleDeviceManager.class) {
                if (instance == null) {
                    instance = new BleDeviceManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void sendToDevices(BleTask taskData) {
        for (BleDevice device : taskData.getDevices()) {
            this.bleRequest.Y(device.e(), taskData.getData());
        }
    }
}
