package com.lanrivia.chargingpile.signin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanrivia.chargingpile.preferences.AppPreferences;
import com.lanrivia.chargingpile.utils.NoDoubleClickListener;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The stand-in backend (stubs/backend/Backend.java) on a free loopback port over a temp data folder; the app points at it. */
public final class StandIn implements AutoCloseable {
    final Path data;
    private final Path log;
    private final Process process;

    public StandIn() throws Exception {
        data = Files.createTempDirectory("backend");
        log = Files.createTempFile("backend", ".log");
        int port;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/backend/Backend.java", "--port", "" + port, "--data", data.toString())
                .redirectErrorStream(true).redirectOutput(log.toFile()).start();
        for (int i = 0; i < 300; i++) {
            try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port)) {
                break;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
        new AppPreferences().setDomainName("http://127.0.0.1:" + port + "/");
    }

    /** The answer to a path: its JSON, and an HTTP status when not 200. */
    public StandIn answer(String path, String json, int status) throws IOException {
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
        if (status != 200) Files.writeString(data.resolve(path + ".status"), "" + status);
        return this;
    }

    /** A file that is not JSON (a picture, a firmware file), sent as it is for its own path. */
    public StandIn file(String path, byte[] bytes) throws IOException {
        Path file = data.resolve(path);
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
        return this;
    }

    /** The answer to a path: {"code":0,"msg":"success","data":data}. */
    public StandIn data(String path, String data) throws IOException {
        return answer(path, "{\"code\":0,\"msg\":\"success\",\"data\":" + data + "}", 200);
    }

    /** The request lines the backend has printed (method, path, query and body) that name the path. */
    public List<String> requests(String path) {
        try {
            return Files.readAllLines(log).stream().filter(l -> l.contains(" /" + path)).toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until done holds or 10 s pass; says whether it held. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** The list's row at the position, once the list is laid out at a tall phone size. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen the activity starts, waiting (with the main looper running) for the server's answer. */
    public static String nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next.getComponent().getClassName();
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Fails unless each view can be tapped on a 360x640 dp phone: shown, with a size and a word (its own or a
     * shown child's text, hint or description), and inside its window, or inside the content of a parent
     * that scrolls (the window is laid out at that size first).
     */
    public static void assertInReach(View... views) {
        layOutAtPhoneSize(views[0]);
        for (View v : views) {
            String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
            if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0)
                throw new AssertionError(name + " is not shown with a size: " + v.getWidth() + "x" + v.getHeight());
            if (!saysWord(v)) throw new AssertionError(name + " shows no word");
            // The view's centre in each parent's content; a parent that scrolls that way brings it in sight.
            float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
            View child = v;
            for (android.view.ViewParent p = v.getParent(); p instanceof android.view.ViewGroup; p = p.getParent()) {
                android.view.ViewGroup g = (android.view.ViewGroup) p;
                x += child.getLeft() - g.getScrollX();
                y += child.getTop() - g.getScrollY();
                boolean acrossScrolls = g.canScrollHorizontally(1) || g.canScrollHorizontally(-1);
                boolean downScrolls = g.canScrollVertically(1) || g.canScrollVertically(-1);
                if (!acrossScrolls && (x < 0 || x > g.getWidth()) || !downScrolls && (y < 0 || y > g.getHeight()))
                    throw new AssertionError(name + " lies outside " + g + " (" + x + "," + y + " of " + g.getWidth() + "x" + g.getHeight() + ")");
                if (acrossScrolls) x = Math.min(Math.max(x, 0), g.getWidth());
                if (downScrolls) y = Math.min(Math.max(y, 0), g.getHeight());
                child = g;
            }
        }
    }

    /** Lays the view's window out at a 360x640 dp phone's size. */
    public static void layOutAtPhoneSize(View any) {
        View root = any.getRootView();
        float dp = root.getResources().getDisplayMetrics().density;
        root.measure(View.MeasureSpec.makeMeasureSpec(Math.round(360 * dp), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.round(640 * dp), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static boolean saysWord(View v) {
        if (!v.isShown()) return false;
        if (v.getContentDescription() != null && v.getContentDescription().length() > 0) return true;
        if (v instanceof android.widget.TextView) {
            android.widget.TextView t = (android.widget.TextView) v;
            if (t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0) return true;
        }
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (saysWord(((android.view.ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** The text of the view's shown TextViews, in order, as the screen reads it. */
    public static String shown(View v) {
        if (!v.isShown()) return "";
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        String s = "";
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++)
            s += shown(((android.view.ViewGroup) v).getChildAt(i));
        return s;
    }

    /** Clicks, then waits out the app's double-click guard (it reads the wall clock) so the next click is taken. */
    public static void click(View v) throws InterruptedException {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(NoDoubleClickListener.Companion.getMIN_CLICK_DELAY_TIME() + 50);
    }

    @Override
    public void close() {
        process.destroy();
    }
}
