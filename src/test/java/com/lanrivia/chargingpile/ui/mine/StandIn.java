package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.fail;

import com.lanrivia.chargingpile.preferences.AppPreferences;
import com.lanrivia.chargingpile.utils.NoDoubleClickListener;

import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/** The stand-in backend (stubs/backend/Backend.java) on a free loopback port with a temp data folder; the app points at it. */
public final class StandIn {
    private static Path data;
    private static int port;

    public static synchronized void start() throws Exception {
        if (data == null) {
            data = Files.createTempDirectory("backend");
            try (ServerSocket s = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) { port = s.getLocalPort(); }
            Process p = new ProcessBuilder("java", "stubs/backend/Backend.java", "--port", "" + port, "--data", data.toString())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            await(() -> { try (Socket c = new Socket(InetAddress.getLoopbackAddress(), port)) { return true; } catch (Exception e) { return false; } });
        }
        AppPreferences.Companion.getInstance().setDomainName("http://127.0.0.1:" + port + "/");
    }

    /** Serves body for path (e.g. "app/v1/member/wallet/walletPwdValidate"); null removes the file. */
    public static void put(String path, String body) throws Exception {
        Path f = data.resolve(path + ".json");
        Files.createDirectories(f.getParent());
        if (body == null) Files.deleteIfExists(f); else Files.writeString(f, body);
    }

    /** Clicks, then waits out the app's double-click guard (it reads the wall clock) so the next click is taken. */
    public static void click(android.view.View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
        try { Thread.sleep(NoDoubleClickListener.Companion.getMIN_CLICK_DELAY_TIME() + 50); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        fail("timed out");
    }
}
