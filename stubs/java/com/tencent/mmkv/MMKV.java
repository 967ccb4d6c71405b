// Stand-in for Tencent MMKV: its native library does not load on a desktop JVM. Keeps each
// instance's values in memory, keyed by the instance id, and writes them through on each change
// to one file per id under the folder that initialize(context) sets (files/mmkv), so values
// survive a restart of the app. Before initialize the values stay in memory only. encode returns
// nothing: AppPreferences uses it as a property setter's expression body.
package com.tencent.mmkv;

import android.content.Context;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;

    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static File rootDir;

    private final Map<String, Object> values = new LinkedHashMap<>();
    private final File file;

    private MMKV(File file) {
        this.file = file;
        if (file != null && file.exists()) load();
    }

    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        INSTANCES.clear();
        return rootDir.getAbsolutePath();
    }

    public static synchronized MMKV mmkvWithID(String id) {
        MMKV kv = INSTANCES.get(id);
        if (kv == null) {
            kv = new MMKV(rootDir == null ? null : new File(rootDir, id.replace('/', '_')));
            INSTANCES.put(id, kv);
        }
        return kv;
    }

    public static MMKV mmkvWithID(String id, int mode, String cryptKey) { return mmkvWithID(id); }

    public static MMKV defaultMMKV() { return mmkvWithID("mmkv.default"); }

    private synchronized void put(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
        save();
    }

    private synchronized Object get(String key) { return values.get(key); }

    public void encode(String key, String value) { put(key, value); }
    public void encode(String key, int value) { put(key, value); }
    public void encode(String key, boolean value) { put(key, value); }

    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String def) { Object v = get(key); return v instanceof String ? (String) v : def; }
    public int decodeInt(String key, int def) { Object v = get(key); return v instanceof Integer ? (Integer) v : def; }
    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean def) { Object v = get(key); return v instanceof Boolean ? (Boolean) v : def; }
    public byte[] decodeBytes(String key) { Object v = get(key); return v instanceof byte[] ? (byte[]) v : null; }

    public void remove(String key) { put(key, null); }
    public synchronized void clearAll() { values.clear(); save(); }
    public void sync() { }

    // File: entry count, then per entry the key, a type tag (s, i, b, y) and the value.
    private void save() {
        if (file == null) return;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                writeBytes(out, e.getKey().getBytes(StandardCharsets.UTF_8));
                Object v = e.getValue();
                if (v instanceof String) { out.writeByte('s'); writeBytes(out, ((String) v).getBytes(StandardCharsets.UTF_8)); }
                else if (v instanceof Integer) { out.writeByte('i'); out.writeInt((Integer) v); }
                else if (v instanceof Boolean) { out.writeByte('b'); out.writeBoolean((Boolean) v); }
                else { out.writeByte('y'); writeBytes(out, (byte[]) v); }
            }
        } catch (IOException ignored) {
        }
    }

    private void load() {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
                String key = new String(readBytes(in), StandardCharsets.UTF_8);
                int type = in.readByte();
                Object v;
                if (type == 's') v = new String(readBytes(in), StandardCharsets.UTF_8);
                else if (type == 'i') v = in.readInt();
                else if (type == 'b') v = in.readBoolean();
                else v = readBytes(in);
                values.put(key, v);
            }
        } catch (IOException ignored) {
        }
    }

    private static void writeBytes(DataOutputStream out, byte[] b) throws IOException {
        out.writeInt(b.length);
        out.write(b);
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return b;
    }
}
