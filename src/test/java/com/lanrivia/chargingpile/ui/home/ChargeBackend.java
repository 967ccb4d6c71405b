package com.lanrivia.chargingpile.ui.home;

import static org.junit.Assert.fail;

import com.lanrivia.chargingpile.preferences.AppPreferences;

import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The stand-in backend (stubs/backend) on a free loopback port with a temp data folder; the app points at it. */
class ChargeBackend implements AutoCloseable {
    private final Path data;
    private final Process process;
    final List<String> log = new CopyOnWriteArrayList<>();

    ChargeBackend() throws Exception {
        data = Files.createTempDirectory("backend");
        int port;
        try (ServerSocket s = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) { port = s.getLocalPort(); }
        process = new ProcessBuilder("java", "stubs/backend/Backend.java", "--port", "" + port, "--data", data.toString())
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String first = out.readLine();
        if (first == null || !first.contains("stand-in backend")) throw new IllegalStateException("backend: " + first);
        Thread t = new Thread(() -> { try { for (String l; (l = out.readLine()) != null; ) log.add(l); } catch (Exception ignored) { } });
        t.setDaemon(true);
        t.start();
        AppPreferences.Companion.getInstance().setDomainName("http://127.0.0.1:" + port + "/");
    }

    /** Serves data (the "data" part of a success envelope) for a path such as "app/v1/order/cmd104/getState". */
    ChargeBackend data(String path, String json) throws Exception {
        return answer(path, "{\"code\":0,\"msg\":\"success\",\"data\":" + json + "}");
    }

    ChargeBackend answer(String path, String envelope) throws Exception {
        Path f = data.resolve(path + ".json");
        Files.createDirectories(f.getParent());
        Files.writeString(f, envelope);
        return this;
    }

    boolean called(String path) {
        return log.stream().anyMatch(l -> l.contains(path));
    }

    static void await(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        fail("timed out");
    }

    @Override
    public void close() {
        process.destroy();
    }
}
