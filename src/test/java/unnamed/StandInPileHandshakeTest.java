package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.queue.RequestTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInPile;

/** Scan, connect, notify, then a 1000 handshake written to the pile comes back as 1001 / 00. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class StandInPileHandshakeTest {

    @Test
    public void handshakeIsAnswered() {
        // Every Ble call goes to the one pile, so the pile is reset before the scan.
        StandInPile.reset();
        Ble<BleDevice> ble = Ble.getInstance();
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals.
        final BleDevice[] found = new BleDevice[1];
        ble.startScan(new BleScanCallback<BleDevice>() {
            @Override
            public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                if (device.getBleName().contains("RCD")) found[0] = device;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(found[0]);

        final List<ArrayList<String>> replies = new ArrayList<>();
        ble.connect(found[0].getBleAddress(), new BleConnectCallback<BleDevice>() {
            @Override
            public void onConnectionChanged(BleDevice device) {
            }

            @Override
            public void onReady(BleDevice device) {
                ble.enableNotify(device, true, new BleNotifyCallback<BleDevice>() {
                    @Override
                    public void onChanged(BleDevice d, BluetoothGattCharacteristic c) {
                        replies.add(FrameCodec.splitFrame(c.getValue()));
                    }
                });
            }
        });
        // This runs the posted connect, which calls onReady, and then the posted onNotifySuccess.
        shadowOf(Looper.getMainLooper()).idle();

        // The request is laid out as the 55 aa header, the pile code as one hex byte per
        // character, the fixed fields and then the checksum.
        List<String> req = new ArrayList<>(Arrays.asList("55", "aa", "11"));
        for (char ch : StandInPile.PILE_CODE.toCharArray()) req.add(FrameCodec.charToHex(String.valueOf(ch)));
        req.addAll(Arrays.asList("01", "01", "10", "00", "00", "01", "00"));
        StringBuilder body = new StringBuilder();
        // The checksum covers everything after the two-byte 55 aa header, from index 2 onward.
        for (int i = 2; i < req.size(); i++) body.append(req.get(i));
        req.add(FrameCodec.checksum(body.toString()));
        ble.writeQueue(new RequestTask.Builder().devices(found[0]).data(FrameCodec.listToBytes(req)).build());
        shadowOf(Looper.getMainLooper()).idle();

        // The single write must produce exactly one notification.
        assertEquals(1, replies.size());
        ArrayList<String> reply = replies.get(0);
        assertEquals("1001", FrameCodec.joinHex(reply, 21, 2));
        assertEquals("00", reply.get(25));
        // The reply's checksum is its last two entries and covers index 2 up to them. It is
        // lowercased to match the reply's hex strings.
        assertEquals(FrameCodec.checksum(FrameCodec.joinHex(reply, 2, reply.size() - 4)).toLowerCase(),
                reply.get(reply.size() - 2) + reply.get(reply.size() - 1));
    }
}
