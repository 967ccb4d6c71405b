package unnamed;

import android.util.Log;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A log kept on the device, one text per day (key yyyy-MM-dd), for the log screens
 * (LogKeyActivity lists the days, LogDetailActivity shows one). Lines also go to logcat.
 */
public class LogStore {
    private static final String STORE = "app_log";
    private static final String DATE_KEYS = "date_keys";

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
        append("D", tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        append("I", tag, msg);
    }

    /** The day's log text, or "" when nothing was logged that day. */
    public static String readLog(String dateKey) {
        String text = MMKV.mmkvWithID(STORE).decodeString(dateKey, "");
        return text == null ? "" : text;
    }

    /** The days that have a log, each followed by ";". */
    public static String getDateKeys() {
        String keys = MMKV.mmkvWithID(STORE).decodeString(DATE_KEYS, "");
        return keys == null ? "" : keys;
    }

    private static synchronized void append(String level, String tag, String msg) {
        MMKV kv = MMKV.mmkvWithID(STORE);
        Date now = new Date();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now);
        String keys = getDateKeys();
        if (!(";" + keys).contains(";" + day + ";")) kv.encode(DATE_KEYS, keys + day + ";");
        kv.encode(day, readLog(day) + time + " " + level + "/" + tag + ": " + msg + "\n");
    }
}
