package com.lanrivia.chargingpile.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrivia.chargingpile.preferences.AppPreferences;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** The stand-in backend on a free loopback port over a temp data folder; the app points at it. */
final class HomeStandIn implements AutoCloseable {
    private final Path data;
    private final Process process;

    HomeStandIn() throws Exception {
        data = Files.createTempDirectory("backend");
        int port;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/backend/Backend.java", "--port", "" + port, "--data", data.toString())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        for (int i = 0; i < 300; i++) {
            try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port)) {
                break;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
        new AppPreferences().setDomainName("http://127.0.0.1:" + port + "/");
    }

    /** Answers a path (with "_" for path parameters) with {"code":0,"msg":"success","data":data}. */
    HomeStandIn data(String path, String json) throws IOException {
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"code\":0,\"msg\":\"success\",\"data\":" + json + "}");
        return this;
    }

    /** Runs the main looper until done holds (the server's answer has been shown) or 5 s pass. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    @Override
    public void close() {
        process.destroy();
    }
}
