package com.lanrivia.chargingpile.ui.debugging;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.lanrivia.chargingpile.bluetooth.StartupMode;
import com.lanrivia.chargingpile.signin.StandIn;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInPile;
import unnamed.PileBleManager;

/** The installer's setting: the stand-in pile linked in tools mode, every tools permission, and the stand-in backend. */
final class ToolsRig implements AutoCloseable {
    private final StandIn backend;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    ToolsRig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MMKV.defaultMMKV().encode("debug_permissions", "bee:debug:base,bee:debug:base:sleepTime,bee:debug:base:password,"
                + "bee:debug:base:moduleUpgrade,bee:debug:parameter,bee:debug:parameter:warning,bee:debug:parameter:pile,"
                + "bee:debug:system:message,bee:debug:record:charge,bee:debug:clickSend");
        StandInPile.reset();
        PileBleManager.getInstance().setWorkMode(StartupMode.DEBUGGING_TOOLS);
        backend = new StandIn().data("rbac/rbac/debug/checkPermission/_/_", "\"true\"");
    }

    /** The app's link to the stand-in pile, as a tapped device makes it (the list screen keeps its pile code). */
    ToolsRig linked() {
        PileBleManager.getInstance().connect(StandInPile.ADDRESS);
        run(300);
        PileBleManager.getInstance().setPileCode(StandInPile.PILE_CODE);
        return this;
    }

    /** A screen set up as the app opens it; close() destroys it, so it leaves the shared bus. */
    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    static <T extends Activity> T open(Class<T> screen, android.content.Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        opened.add(c);
        return c.setup().get();
    }

    /** Runs the main looper (and the app's background threads) for about ms milliseconds. */
    static void run(int ms) {
        for (int t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Values kept in the stand-in pile: what a get of this command answers from byte 25. */
    static void keep(int get, int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) data[i] = (byte) bytes[i];
        StandInPile.get().answer(StandInPile.build(0x11, StandInPile.codeBytes(StandInPile.PILE_CODE), get, data));
    }

    /** Runs the looper until the condition holds, up to 6 s: the app's send queue writes one frame a second. */
    static boolean until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) run(100);
        return done.getAsBoolean();
    }

    /** The data of the last frame with this command the app wrote to the pile, null when none. */
    static byte[] written(int command) {
        byte[] last = null;
        for (byte[] f : StandInPile.get().received()) {
            if ((((f[21] & 0xFF) << 8) | (f[22] & 0xFF)) == command) {
                last = Arrays.copyOfRange(f, 25, 25 + (((f[23] & 0xFF) << 8) | (f[24] & 0xFF)));
            }
        }
        return last;
    }

    @Override
    public void close() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
        backend.close();
        PileBleManager.getInstance().disconnect();
        PileBleManager.getInstance().setWorkMode(StartupMode.DOMESTIC_PILE); // the app's default, for the tests after
    }
}
