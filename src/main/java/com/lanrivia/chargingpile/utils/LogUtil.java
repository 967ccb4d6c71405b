/*
 * Wraps Android logging and keeps a per-day log store in an encrypted multi-process MMKV instance.
 * Each day's text lives under DEBUG_KEY plus today's date. A separate index key holds a
 * semicolon-separated list of those day keys, capped at Max_Day entries. The handle is created
 * lazily: saveLog and the public readers call init while kv is still null.
 */
package com.lanrivia.chargingpile.utils;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import unnamed.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtil {

    private static final String MMAPID = "AppLogs";
    private static final String KV_DATE_KEY = "date_key";
    private static final String cryptKey = "YOUR_LOG_ENCRYPT_KEY";
    private static final String DEBUG_KEY = "debug_logs_";
    /**
     * Shared store handle; it stays null until init runs.
     */
    private static MMKV kv;
    // 保存最多1000行日志
    private static final int Max_Rows = 1000;
    // 最多保存15天的日志
    private static final int Max_Day = 15;

    public static void init() {
        kv = MMKV.mmkvWithID(MMAPID, MMKV.MULTI_PROCESS_MODE, cryptKey);
    }

    /**
     * d and e only forward to Logcat and never write to the store.
     */
    public static void d(String TAG, String info) {
        Log.d(TAG, info);
    }

    public static void e(String TAG, String info) {
        Log.e(TAG, info);
    }

    /**
     * Rebuilds and rewrites the whole day string on each call, appending one timestamped line. Any
     * exception is caught and only logged, so a failed save loses that line.
     */
    private static void saveLog(String TAG, String info) {
        if (kv == null) {
            init();
        }
        try {
            // The day key is registered in the index before the text is written, so getKvKey lists
            // it even if the write then fails.
            String kvKey = DEBUG_KEY + DateUtils.today();
            // 保存KV_KEY到date_key
            saveKvKey(kvKey);
            // 获取已存在的日志内容
            String existingLogs = kv.decodeString(kvKey, "");
            // 将新的日志内容添加到已存在的日志内容之后
            String newLogs = existingLogs + "\n" + getFormattedLogText(TAG, info);

            // 保留最多Max_Rows条日志
            String[] logLines = newLogs.split("\n");
            // Only the first line is dropped per call, so the text stays near 1000 lines, and the
            // rebuilt string ends with a newline.
            if (logLines.length > 1000) {
                StringBuilder editedLogs = new StringBuilder();
                for (int i = 1; i < logLines.length; i++) {
                    editedLogs.append(logLines[i]).append("\n");
                }
                newLogs = editedLogs.toString();
            }
            kv.encode(kvKey, newLogs);
        } catch (Exception e) {
            Log.e("log saving exception", "saveLog: " + e.getMessage());
        }
    }

    /**
     * Adds kvKey only when the index text does not already contain it. Once the list passes
     * Max_Day keys, the first and oldest key is removed: a 16th day splits into 16 entries, drops
     * day one and leaves 15.
     */
    private static void saveKvKey(String kvKey) {
        String existKey = kv.decodeString(KV_DATE_KEY);
        if (TextUtils.isEmpty(existKey)) {
            kv.encode(KV_DATE_KEY, kvKey + ";");
        } else if (!existKey.contains(kvKey)) {
            String newKey = existKey + kvKey + ";";
            String[] editedKey = newKey.split(";");
            if (editedKey.length > Max_Day) {
                StringBuilder newKeys = new StringBuilder();
                for (int i = 1; i < editedKey.length; i++) {
                    newKeys.append(editedKey[i]).append(";");
                }
                newKey = newKeys.toString();
            }
            kv.encode(KV_DATE_KEY, newKey);
        }
    }

    public static String getKvKey() {
        if (kv == null) {
            init();
        }
        return kv.decodeString(KV_DATE_KEY, "");
    }

    /**
     * A new SimpleDateFormat is built on each call, using the device's default locale and time
     * zone.
     */
    public static String getFormattedLogText(String TAG, String info) {
        // 定义SimpleDateFormat对象来指定输出时间的格式
        String pattern = "yyyy-MM-dd HH:mm:ss"; // 输出自定义格式的时间
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        // 将当前时间格式化为指定格式
        String date = sdf.format(new Date());
        return "[" + date + "]" + " " + TAG + ": " + info;
    }

    /**
     * kvKey is normally one of the day keys listed by getKvKey; an unknown key returns an empty
     * string.
     */
    public static String getSavedLogs(String kvKey) {
        if (kv == null) {
            init();
        }
        // 获取已存在的日志内容
        return kv.decodeString(kvKey, "");
    }
}
