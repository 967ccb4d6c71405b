package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lanrivia.chargingpile.preferences.AppPreferences;
import com.lanrivia.chargingpile.room.database.FamilyPileDataBase;
import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;
import com.tencent.mmkv.MMKV;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInPile;

/** A bill the pile sends while no console is open is kept in Room and reported to the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class PileBackgroundBillTest {
    /**
     * A 32-character order number that has to come back in the stored bill.
     */
    private static final String ORDER = "20240501080000000000000000000077";
    private Process backend;
    private Disposable subscription;

    @After
    public void stop() {
        // The pile subscription is disposed before the link is dropped, and the backend process is
        // destroyed last.
        if (subscription != null) subscription.dispose();
        PileBleManager.getInstance().disconnect();
        if (backend != null) backend.destroy();
    }

    @Test
    public void billOffTheConsoleGoesToRoomAndTheServer() throws Exception {
        Path log = Files.createTempFile("backend", ".log");
        int port;
        // Binding port 0 picks a free port; the socket is closed so the backend can bind that
        // port.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        // Starts the stub in source-file mode with the running JDK's java binary; all of its
        // output goes to the log file checked at the end.
        backend = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/backend/Backend.java", "--port", "" + port, "--data", Files.createTempDirectory("data").toString())
                .redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // Waits until the backend accepts a TCP connection before any request can reach it.
        await(() -> {
            try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port)) {
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppPreferences prefs = new AppPreferences();
        // The trailing slash makes the preference a base URL for the backend's paths.
        prefs.setDomainName("http://127.0.0.1:" + port + "/");
        prefs.setCustomerId("C1");
        prefs.setPhone("13800001234");
        StandInPile.reset();
        // A plain activity, not a console screen, is registered, so the bill arrives while no
        // console is open.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.getInstance().addActivity(other);
        PileBleManager.getInstance().setPileCode(StandInPile.PILE_CODE);
        List<String> commands = new CopyOnWriteArrayList<>();
        // Records only the command bytes (21 and 22) of each pile frame, skipping frames too short
        // to have them.
        subscription = EventBus.observe(BleMessages.BleMessageCallback.class).subscribe(m -> {
            ArrayList<String> f = FrameCodec.splitFrame(m.getData());
            if (f.size() > 22) commands.add(f.get(21) + f.get(22));
        });
        PileBleManager.getInstance().connect(StandInPile.ADDRESS);
        // Nothing is sent until the handshake answer 1001 has arrived.
        await(() -> commands.contains("1001"));

        BluetoothCommandSender.sendChargeOrderSettle(StandInPile.PILE_CODE, ORDER);
        await(() -> commands.contains(ProtocolCodes.START_CHARGE_ACK));
        BluetoothCommandSender.sendQueryRecord(StandInPile.PILE_CODE);
        // The same Room database is opened with the activity as its context.
        FamilyPileDataBase db = FamilyPileDataBase.getInstance(other);
        await(() -> db.getOrderDao().getByChargeOrderNo(ORDER) != null);
        FamilyPileOrders order = db.getOrderDao().getByChargeOrderNo(ORDER);
        assertEquals(StandInPile.PILE_CODE, order.getPileCode());
        // The backend only logs the report call if the app reached it over HTTP.
        await(() -> {
            try {
                return Files.readString(log).contains("reportPersonalPileOrder");
            } catch (Exception e) {
                return false;
            }
        });
    }

    /**
     * Polls for up to 20 seconds of real time. Each round advances the main looper by 250 ms and
     * then sleeps 50 ms, so work queued on other threads can post back.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
        // A final check fails the test if the deadline passed before the condition held.
        assertTrue(done.getAsBoolean());
    }
}
