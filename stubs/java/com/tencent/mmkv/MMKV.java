// Stand-in for MMKV (com.tencent.mmkv): the served library needs Android-only native libraries.
// Each MMKV id is a properties file under <files dir>/mmkv (set by initialize), written on every
// change, so values outlive a restart of the app. A value is stored with its type letter.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Keeps one instance per id in a static map and loads each file once, when its instance is
 * created. Each put, remove or clearAll rewrites the whole file. initialize empties the map, so
 * later lookups read their files from disk again.
 */
public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static File rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: cannot read " + file, e);
            }
        }
    }

    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        instances.clear();
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        return mmkvWithID(id, SINGLE_PROCESS_MODE, null);
    }

    /**
     * Mode and cryptKey are ignored here, so values are stored unencrypted and nothing is shared
     * between processes. MMKV itself encrypts with a given key and supports multi-process mode.
     */
    public static synchronized MMKV mmkvWithID(String id, int mode, String cryptKey) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return instances.computeIfAbsent(id, key -> new MMKV(new File(rootDir, key)));
    }

    private synchronized boolean put(String key, char type, String value) {
        values.setProperty(key, type + value);
        return save();
    }

    private synchronized String get(String key, char type) {
        String stored = values.getProperty(key);
        // The type letter must match: encode("n", 5) stores "i5", so decodeInt gives 5 but
        // decodeString("n") gives null and its callers fall back to their default.
        return stored != null && !stored.isEmpty() && stored.charAt(0) == type ? stored.substring(1) : null;
    }

    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // void, not boolean: the app uses encode(String, String) as a Kotlin property setter's body.
    public void encode(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        put(key, 's', value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, 'b', String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, 'i', String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, 'l', String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return put(key, 'f', String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return put(key, 'd', String.valueOf(value));
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) {
            remove(key);
            return true;
        }
        return put(key, 'y', Base64.getEncoder().encodeToString(value));
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        String value = get(key, 's');
        return value != null ? value : defaultValue;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key, 'b');
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        String value = get(key, 'i');
        return value != null ? Integer.parseInt(value) : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        String value = get(key, 'l');
        return value != null ? Long.parseLong(value) : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        String value = get(key, 'f');
        return value != null ? Float.parseFloat(value) : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        String value = get(key, 'd');
        return value != null ? Double.parseDouble(value) : defaultValue;
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public void removeValueForKey(String key) {
        remove(key);
    }

    public byte[] decodeBytes(String key) {
        String value = get(key, 'y');
        return value != null ? Base64.getDecoder().decode(value) : null;
    }

    public synchronized void remove(String key) {
        if (values.remove(key) != null) save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    /** Every change is already written; kept for callers that ask for it. */
    public void sync() {
    }
}
