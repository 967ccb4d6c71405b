// Stand-in for the home charging pile, a device that is not here: the BLE library stand-ins find
// it, connect to it and hand it each frame the app writes; it answers as the frame protocol says.
package standin;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

/**
 * Frame: 55 AA, version, 16-byte pile code, 01 01, command (2 bytes BE), length (2 bytes BE),
 * data, CRC-16/MODBUS over version..data, low byte first. A reply carries the command at bytes
 * 21-22 and the result at byte 25 (00 = OK).
 */
public final class StandInPile {
    public static final String NAME = "RCD-StandIn";
    public static final String ADDRESS = "A4:C1:38:00:00:01";
    public static final String PILE_CODE = "3200000000000001";

    private static StandInPile instance = new StandInPile();

    private final BleDevice device = new BleDevice(ADDRESS, NAME);
    /** Fields kept by the set commands, by the command that reads them back (code+1). */
    private final Map<Integer, byte[]> stored = new HashMap<>();
    private final List<byte[]> received = new ArrayList<>();

    public static StandInPile get() {
        return instance;
    }

    /** A fresh pile (tests). */
    public static void reset() {
        instance = new StandInPile();
    }

    public BleDevice device() {
        return device;
    }

    /** Every well-formed frame the app wrote, in order. */
    public List<byte[]> received() {
        return Collections.unmodifiableList(received);
    }

    /** The replies to one written frame; none for a frame that does not parse. */
    public List<byte[]> answer(byte[] frame) {
        List<byte[]> out = new ArrayList<>();
        if (frame == null || frame.length < 27 || (frame[0] & 0xFF) != 0x55 || (frame[1] & 0xFF) != 0xAA) return out;
        int len = ((frame[23] & 0xFF) << 8) | (frame[24] & 0xFF);
        if (frame.length < 27 + len) return out;
        int crc = crc16(frame, 2, 23 + len);
        if ((frame[25 + len] & 0xFF) != (crc & 0xFF) || (frame[26 + len] & 0xFF) != (crc >> 8)) return out;
        received.add(frame.clone());
        int version = frame[2] & 0xFF;
        byte[] code = new byte[16];
        System.arraycopy(frame, 3, code, 0, 16);
        int command = ((frame[21] & 0xFF) << 8) | (frame[22] & 0xFF);
        byte[] data = new byte[len];
        System.arraycopy(frame, 25, data, 0, len);

        switch (command) {
            case 0x1000: // handshake
            case 0x1002: // heartbeat
            case 0x1012: // start
            case 0x1014: // stop
            case 0x1110: // bill received
                out.add(build(version, code, command + 1, new byte[]{0}));
                break;
            case 0x1119: // reservation window -> 1118
            case 0x111B: // -> 111a
            case 0x1121: // -> 1120
                out.add(build(version, code, command - 1, new byte[]{0}));
                break;
            default:
                if (len == 1 && data[0] == 0) {
                    // a get: the fields kept by the last set of this command, from byte 25
                    byte[] fields = stored.get(command);
                    out.add(build(version, code, command + 1, fields != null ? fields : new byte[]{0}));
                } else {
                    stored.put(command, data);
                    out.add(build(version, code, command + 1, new byte[]{0}));
                }
        }
        return out;
    }

    /** A frame in the protocol's layout (used for replies, and by tests to build requests). */
    public static byte[] build(int version, byte[] pileCode, int command, byte[] data) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(0x55);
        b.write(0xAA);
        b.write(version);
        b.write(pileCode, 0, 16);
        b.write(0x01);
        b.write(0x01);
        b.write(command >> 8);
        b.write(command & 0xFF);
        b.write(data.length >> 8);
        b.write(data.length & 0xFF);
        b.write(data, 0, data.length);
        byte[] body = b.toByteArray();
        int crc = crc16(body, 2, body.length - 2);
        b.write(crc & 0xFF);
        b.write(crc >> 8);
        return b.toByteArray();
    }

    /** The pile code as the frames carry it: ASCII digits, FF padding to 16 bytes. */
    public static byte[] codeBytes(String pileCode) {
        byte[] code = new byte[16];
        for (int i = 0; i < 16; i++) code[i] = i < pileCode.length() ? (byte) pileCode.charAt(i) : (byte) 0xFF;
        return code;
    }

    /** CRC-16/MODBUS: init FFFF, reflected polynomial A001. */
    static int crc16(byte[] bytes, int from, int count) {
        int crc = 0xFFFF;
        for (int i = from; i < from + count; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int j = 0; j < 8; j++) crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
        }
        return crc;
    }
}
