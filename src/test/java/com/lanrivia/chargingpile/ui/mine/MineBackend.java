package com.lanrivia.chargingpile.ui.mine;

import com.lanrivia.chargingpile.preferences.AppPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The stand-in backend (stubs/backend) on a free loopback port with a temp data folder; the app's server setting points at it. */
class MineBackend implements AutoCloseable {
    final Path data;
    final List<String> log = new CopyOnWriteArrayList<>();
    private final Process process;

    MineBackend() throws Exception {
        data = Files.createTempDirectory("backend");
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/backend/Backend.java", "--port", "" + port, "--data", data.toString())
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String first = out.readLine();
        if (first == null || !first.contains("stand-in backend")) throw new IllegalStateException("backend: " + first);
        Thread reader = new Thread(() -> { try { for (String l; (l = out.readLine()) != null; ) log.add(l); } catch (Exception ignored) { } });
        reader.setDaemon(true);
        reader.start();
        AppPreferences.Companion.getInstance().setDomainName("http://127.0.0.1:" + port + "/");
    }

    /** Writes the answer for a path: the whole JSON envelope. */
    MineBackend answer(String path, String json) throws Exception {
        File f = new File(data.toFile(), path + ".json");
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), json);
        return this;
    }

    /** True once a request line for the path has been printed. */
    boolean called(String path) {
        return log.stream().anyMatch(l -> l.contains(path));
    }

    @Override
    public void close() {
        process.destroy();
    }
}
