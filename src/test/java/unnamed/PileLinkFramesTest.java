package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInPile;

/**
 * The home-pile link as the console drives it: PileBleManager connects to the stand-in pile,
 * BluetoothCommandSender writes the frames, and the pile's answers reach EventBus listeners of
 * BleMessages.BleMessageCallback, where they are read the way the console reads them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class PileLinkFramesTest {
    /**
     * Its last four digits, 1234, are expected back as the stop code in live data.
     */
    private static final String PHONE = "13800001234";
    /**
     * 32 characters, read back one per byte from bill indices 25 to 56.
     */
    private static final String ORDER = "20240501080000000000000000000042";

    /**
     * Filled by the EventBus subscriber and drained by awaitFrame, which removes each frame it
     * returns so a later wait cannot match it again.
     */
    private final List<ArrayList<String>> frames = new ArrayList<>();
    private Disposable subscription;

    @Before
    public void connect() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The phone goes into MMKV before connecting, since the live-data test expects its tail
        // back from the pile.
        MMKV.defaultMMKV().encode("chargingpile_phone", PHONE);
        StandInPile.reset();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.getInstance().addActivity(screen);
        subscription = EventBus.observe(BleMessages.BleMessageCallback.class)
                .subscribe(m -> frames.add(FrameCodec.splitFrame(m.getData())));
        PileBleManager.getInstance().setPileCode(StandInPile.PILE_CODE);
        PileBleManager.getInstance().connect(StandInPile.ADDRESS);
        // Setup blocks until the handshake answer 1001 has arrived, so each test starts on an open
        // link.
        awaitFrame(f -> command(f).equals("1001"));
    }

    @After
    public void disconnect() {
        subscription.dispose();
        PileBleManager.getInstance().disconnect();
    }

    @Test
    public void liveDataCarriesTheStopCodeAndTheBillTheOrder() {
        BluetoothCommandSender.sendChargeOrderSettle(StandInPile.PILE_CODE, ORDER);
        // The settle command has to be acknowledged before live data is asked for.
        awaitFrame(f -> command(f).equals(ProtocolCodes.START_CHARGE_ACK));

        BluetoothCommandSender.sendTypeNotice(StandInPile.PILE_CODE, ProtocolCodes.REAL_TIME_DATA);
        ArrayList<String> live = awaitFrame(f -> command(f).equals(ProtocolCodes.REAL_TIME_DATA));
        // the console's reading: charge seconds at 57-60, stop code at 67-68
        assertEquals(StandInPile.SECONDS, FrameCodec.parseHex(live.get(57) + live.get(58) + live.get(59) + live.get(60)));
        // Two bytes are read as one number: the tail 1234 arrives as 04 d2, since 0x04D2 is 1234.
        String stopCode = String.valueOf(FrameCodec.parseHex(live.get(67) + live.get(68)));
        assertEquals(PHONE.substring(PHONE.length() - 4), stopCode);

        BluetoothCommandSender.sendQueryRecord(StandInPile.PILE_CODE);
        // END_CHARGE is waited for first, but the bill can already be queued, because awaitFrame
        // scans every collected frame.
        awaitFrame(f -> command(f).equals(ProtocolCodes.END_CHARGE));
        ArrayList<String> bill = awaitFrame(f -> command(f).equals(ProtocolCodes.BILL_UPLOAD));
        // The size check keeps indices 130 to 133 within the frame.
        assertTrue(bill.size() > 133);
        StringBuilder orderNo = new StringBuilder();
        for (int i = 25; i <= 56; i++) orderNo.append(FrameCodec.hexToText(bill.get(i)));
        assertEquals(ORDER, orderNo.toString());
        // Bytes 130 to 133 hold one four-byte total, expected to equal electricity cost plus
        // service cost.
        assertEquals(StandInPile.BILL_ELEC_COST + StandInPile.BILL_SERVICE_COST,
                FrameCodec.parseHex(bill.get(130) + bill.get(131) + bill.get(132) + bill.get(133)));
    }

    @Test
    public void reservationWindowIsSentAsHourAndMinuteBytes() {
        // "22:5" has an unpadded minute, which has to arrive as the number 5.
        BluetoothCommandSender.sendTimeSlotSchedule(StandInPile.PILE_CODE, "8:30", "22:5");
        awaitFrame(f -> command(f).equals(ProtocolCodes.appointReply));
        byte[] sent = null;
        // Scans the frames the pile received for command 11 19 and keeps the last match.
        for (byte[] f : StandInPile.get().received()) {
            if ((f[21] & 0xFF) == 0x11 && (f[22] & 0xFF) == 0x19) sent = f;
        }
        assertNotNull(sent);
        // Bytes 63 to 66 carry start hour, start minute, end hour and end minute as plain numbers.
        assertEquals(8, sent[63]);
        assertEquals(30, sent[64]);
        assertEquals(22, sent[65]);
        assertEquals(5, sent[66]);

        // the console reads the window back from the reservation answer: 63-66, type 1 at 85
        BluetoothCommandSender.sendQueryOrderSync(StandInPile.PILE_CODE);
        ArrayList<String> info = awaitFrame(f -> command(f).equals(ProtocolCodes.APPOINTMENT_INFO));
        assertEquals(1, FrameCodec.parseHex(info.get(85)));
        // parseHex drops leading zeros, so the window reads back as "22:5" and not "22:05".
        assertEquals("8:30-22:5", FrameCodec.parseHex(info.get(63)) + ":" + FrameCodec.parseHex(info.get(64))
                + "-" + FrameCodec.parseHex(info.get(65)) + ":" + FrameCodec.parseHex(info.get(66)));
    }

    @Test
    public void legacyStartFrameCarriesAPhoneTailUnder256AsTwoBytes() {
        com.lanrivia.chargingpile.preferences.AppPreferences prefs = new com.lanrivia.chargingpile.preferences.AppPreferences();
        // The current phone is kept so the finally block can restore it for the other tests.
        String phone = prefs.getPhone();
        // The tail 0088 is 88, below 256, so it fits in the low byte with a zero high byte.
        prefs.setPhone("13800000088");
        // This test drives BleHelper directly, as the legacy screen does, instead of going through
        // PileBleManager.
        com.colinzhang.blehelperlibrary.BleHelper link = com.colinzhang.blehelperlibrary.BleHelper.getInstance();
        link.connectDevice(StandInPile.ADDRESS, new com.colinzhang.blehelperlibrary.listener.OnConnectListener() {
            @Override public void onConnectSuccess() { }
            @Override public void onConnectFailed() { }
            @Override public void onNotificationOpenSuccess() { }
            @Override public void onError(Exception e) { }
        });
        // Idling the main looper lets the connection complete before the start frame is sent.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // the legacy charge screen's start, as it sends it
            com.lanrivia.chargingpile.ui.pile.config.BluetoothSend.Companion.requestToCharge(StandInPile.PILE_CODE, ORDER);
            byte[] start = null;
            for (byte[] f : StandInPile.get().received()) {
                // Command 10 12 is the start frame; the last one received is kept.
                if ((f[21] & 0xFF) == 0x10 && (f[22] & 0xFF) == 0x12) start = f;
            }
            assertNotNull(start); // a frame the pile can read
            // Data begins at frame index 25 after the 2-byte length, so this is data byte 71; 88
            // is 0x58, giving bytes 00 58.
            assertEquals(0x00, start[25 + 71]);
            assertEquals(0x58, start[25 + 72]); // 88, the meter field the stop code comes back from
        } finally {
            // Both the connection and the phone preference are restored even when an assertion
            // fails.
            link.stopConnection();
            prefs.setPhone(phone);
        }
    }

    @Test
    public void aBondedDeviceWithoutANameDoesNotStopTheConnect() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The bonded device has an address but no name set, and connecting must still reach the
        // handshake.
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice("00:11:22:33:44:55")));
        PileBleManager.getInstance().connect(StandInPile.ADDRESS);
        awaitFrame(f -> command(f).equals("1001"));
    }

    private static String command(ArrayList<String> frame) {
        // Frames shorter than 23 entries yield "", so predicates can compare without an index
        // error.
        return frame.size() > 22 ? frame.get(21) + frame.get(22) : "";
    }

    /** Sends go out one a second from the send queue's thread; answers come on the main looper. */
    private ArrayList<String> awaitFrame(Predicate<ArrayList<String>> wanted) {
        // The deadline is 15 seconds of real time; each round advances the main looper by 250 ms
        // of simulated time.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            for (ArrayList<String> f : frames) {
                if (wanted.test(f)) {
                    // Returning right after the remove ends the loop, so the list is never
                    // iterated after it changes.
                    frames.remove(f);
                    return f;
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // On timeout, the message lists the commands still queued from the pile and the commands
        // the pile received, to show where the exchange stopped.
        StringBuilder got = new StringBuilder();
        for (ArrayList<String> f : frames) got.append(command(f)).append(' ');
        StringBuilder sent = new StringBuilder();
        for (byte[] f : StandInPile.get().received()) sent.append(String.format("%02x%02x ", f[21], f[22]));
        throw new AssertionError("no such frame from the pile; got " + got + "; the pile had " + sent);
    }
}
