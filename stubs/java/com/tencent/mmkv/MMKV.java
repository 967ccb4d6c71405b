// Stand-in for Tencent MMKV: its native library does not load on a desktop JVM. Keeps each
// instance's values in memory, keyed by the instance id. (Minimal copy; the lead keeps the shared one.) encode returns nothing:
// AppPreferences uses it as a property setter's expression body.
package com.tencent.mmkv;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public static String initialize(Context context) { return ""; }

    public static synchronized MMKV mmkvWithID(String id) {
        MMKV kv = INSTANCES.get(id);
        if (kv == null) { kv = new MMKV(); INSTANCES.put(id, kv); }
        return kv;
    }

    public static MMKV defaultMMKV() { return mmkvWithID("mmkv.default"); }

    private synchronized void put(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
    }

    private synchronized Object get(String key) { return values.get(key); }

    public void encode(String key, String value) { put(key, value); }
    public void encode(String key, int value) { put(key, value); }
    public void encode(String key, boolean value) { put(key, value); }
    public void encode(String key, long value) { put(key, value); }
    public void encode(String key, float value) { put(key, value); }
    public void encode(String key, double value) { put(key, value); }

    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String def) { Object v = get(key); return v instanceof String ? (String) v : def; }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int def) { Object v = get(key); return v instanceof Integer ? (Integer) v : def; }
    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean def) { Object v = get(key); return v instanceof Boolean ? (Boolean) v : def; }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long def) { Object v = get(key); return v instanceof Long ? (Long) v : def; }
    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float def) { Object v = get(key); return v instanceof Float ? (Float) v : def; }
    public double decodeDouble(String key) { return decodeDouble(key, 0d); }
    public double decodeDouble(String key, double def) { Object v = get(key); return v instanceof Double ? (Double) v : def; }

    public synchronized void removeValueForKey(String key) { values.remove(key); }
    public synchronized void clearAll() { values.clear(); }
    public synchronized boolean containsKey(String key) { return values.containsKey(key); }
}
