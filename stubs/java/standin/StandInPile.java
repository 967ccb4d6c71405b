// Stand-in for the home charging pile, a device that is not here: the BLE library stand-ins find
// it, connect to it and hand it each frame the app writes; it answers as the frame protocol says.
package standin;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

/**
 * Frame: 55 AA, version, 16-byte pile code, 01 01, command (2 bytes BE), length (2 bytes BE),
 * data, CRC-16/MODBUS over version..data, low byte first. A reply carries the command at bytes
 * 21-22 and the result at byte 25 (00 = OK).
 */
public final class StandInPile {
    /** The pile's own code: the system property standin.pile.code, else 3200000000000001. */
    public static final String PILE_CODE = System.getProperty("standin.pile.code", "3200000000000001");
    /** Its Bluetooth name ends in its code, as the tools' scanner matches a QR code to a pile. */
    public static final String NAME = "RCD-" + PILE_CODE;
    public static final String ADDRESS = "A4:C1:38:00:00:01";

    private static StandInPile instance = new StandInPile();

    private final BleDevice device = new BleDevice(ADDRESS, NAME);
    /** Fields kept by the set commands, by the get command that reads them back. */
    private final Map<Integer, byte[]> stored = new HashMap<>();
    /**
     * Tools: the set commands whose fields the get two codes below reads back, as the settings
     * screens pair them (the app's in-country codes): time, maintenance and charge passwords,
     * sleep time, alarms, pile settings 1-4, prices and periods, card, network 1-3, charge limits,
     * upgrade server.
     */
    private static final Set<Integer> SETS_READ_TWO_BELOW = Set.of(0x0006, 0x000a, 0x000e, 0x0012,
            0x0016, 0x001a, 0x001e, 0x0022, 0x0048, 0x0026, 0x002a, 0x002e, 0x0032, 0x0036, 0x003a,
            0x003e, 0x0056, 0x0042, 0x005a);
    private final List<byte[]> received = new ArrayList<>();
    /** Where frames the pile sends on its own go (set by the BLE stand-ins while connected). */
    private Consumer<byte[]> link;
    private int version = 0x11;
    private final byte[] code = codeBytes(PILE_CODE);
    /** The running charge: the 1012 start frame's data, null when idle. */
    private byte[] charge;
    /** The last charge's start data, kept for its bill. */
    private byte[] lastCharge;
    /** The reservation window (the 1119 frame's data), null when none. */
    private byte[] reservation;
    /** The firmware upgrade: the size the 10a1 offer named, and how much of the image has arrived. */
    private int firmwareSize;
    private int firmwareBytes;

    /** Fixed readings while charging, as the live-data frame carries them. */
    public static final int VOLTAGE = 2200;       // 0.1 V
    public static final int CHARGED = 1234;       // charged amount, 0.01 kWh
    public static final int SECONDS = 600;        // charge time so far
    public static final int POWER = 70;           // 0.1 kW
    public static final int BILL_SECONDS = 3600;
    public static final int BILL_ENERGY = 7000;   // 0.001 kWh
    public static final int BILL_ELEC_COST = 350; // 0.01 yuan
    public static final int BILL_SERVICE_COST = 150;
    /** CP56Time2a of 2024-05-01 08:00:00 and 09:00:00 (ms lo, ms hi, min, hour, day|weekday, month, year). */
    /** The start and end time of the charge record that the tools read (year, month, day, hour, minute, second). */
    static final int[] RECORD_TIMES = {2024, 5, 1, 8, 0, 0, 2024, 5, 1, 9, 0, 0};
    static final byte[] START_TIME = {0, 0, 0, 8, (byte) (1 | (3 << 5)), 5, 24};
    static final byte[] END_TIME = {0, 0, 0, 9, (byte) (1 | (3 << 5)), 5, 24};

    private StandInPile() {
        // the maintenance password 123456 (0008 reads it: password, then its confirmation)
        stored.put(0x0008, new byte[]{0, 1, (byte) 0xE2, 0x40, 0, 1, (byte) 0xE2, 0x40});
        // pile settings page 3 as 0020 reads it: floor 32, area 32, numbers A and B, mode,
        // leakage, light (what 0022 sets), then the meter calibration
        stored.put(0x0020, new byte[73]);
    }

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
        int command = ((frame[21] & 0xFF) << 8) | (frame[22] & 0xFF);
        byte[] data = new byte[len];
        System.arraycopy(frame, 25, data, 0, len);

        this.version = version;
        switch (command) {
            case 0x0000: // tools: the maintenance password -> 0001, 00 when it is the one kept
                boolean right = Arrays.equals(data, Arrays.copyOf(stored.get(0x0008), 4));
                out.add(build(version, code, 0x0001, new byte[]{(byte) (right ? 0 : 1)}));
                break;
            case 0x1000: // handshake
            case 0x1002: // heartbeat
                out.add(build(version, code, command + 1, new byte[]{0}));
                break;
            case 0x1012: // start -> 1013, then the pile reports its new gun state and live data
                charge = data;
                lastCharge = data;
                out.add(build(version, code, 0x1013, new byte[]{0}));
                out.add(gunState());
                out.add(liveData());
                break;
            case 0x1014: // stop -> 1015, then the stop notice 1107 and the bill 1109
                out.add(build(version, code, 0x1015, new byte[]{0}));
                if (charge != null) {
                    charge = null;
                    out.add(build(version, code, 0x1107, new byte[]{1, 0}));
                    out.add(bill());
                }
                break;
            case 0x1110: // the app has the bill
            case 0x111d: // the app has the reservation end
            case 0x10a3: // the app has the upgrade result
                break;
            case 0x1111: // live-data request: the 2-byte type asked for
                int type = len >= 2 ? ((data[0] & 0xFF) << 8) | (data[1] & 0xFF) : 0;
                if (type == 0x1104) out.add(gunState());
                else if (type == 0x1106) out.add(liveData());
                break;
            case 0x1119: // reservation window -> 1118
                reservation = data;
                out.add(build(version, code, 0x1118, new byte[]{0}));
                break;
            case 0x111B: // cancel -> 111a
                reservation = null;
                out.add(build(version, code, 0x111a, new byte[]{0}));
                break;
            case 0x1121: // reservation query -> 1120 as the console reads it: the window as set (data 0-43),
                // the setter's phone from data 45, then 1 = reserved at data 60
                byte[] info = new byte[61];
                if (reservation != null && reservation.length >= 60) {
                    System.arraycopy(reservation, 0, info, 0, 44);
                    System.arraycopy(reservation, 44, info, 45, 15);
                }
                info[60] = (byte) (reservation != null ? 1 : 0);
                out.add(build(version, code, 0x1120, info));
                break;
            case 0x10a1: // firmware offer (name 48, version 12, size 4 big-endian) -> 10a0, 00 = accepted
                firmwareSize = len >= 64 ? java.nio.ByteBuffer.wrap(data, 60, 4).getInt() : 0;
                firmwareBytes = 0;
                out.add(build(version, code, 0x10a0, new byte[]{0}));
                break;
            default:
                if (len == 1 && data[0] == 0) {
                    // a get: the fields kept by the last set it reads back, from byte 25
                    byte[] fields = stored.get(command);
                    out.add(build(version, code, command + 1, fields != null ? fields : new byte[]{0}));
                } else if (command == 0x000a && len == 4) {
                    // tools: the probe the app repeats after connecting (a password change
                    // without its confirmation) gets the generic reply 0003
                    out.add(build(version, code, 0x0003, new byte[]{0}));
                } else if ((command == 0x004a || command == 0x005a) && len == 2) {
                    // tools: a page of charge records, asked by its number (one record a page here) -> code+1
                    out.add(build(version, code, command + 1, records()));
                } else if ((command == 0x004e || command == 0x005e) && len == 2) {
                    // tools: one charge record in full, asked by its number -> code+1
                    out.add(build(version, code, command + 1, recordDetail(data)));
                } else {
                    // a set writes the fields it carries over those kept
                    int get = SETS_READ_TWO_BELOW.contains(command) ? command - 2 : command;
                    byte[] kept = stored.get(get);
                    if (kept != null && kept.length > len) {
                        kept = kept.clone();
                        System.arraycopy(data, 0, kept, 0, len);
                        data = kept;
                    }
                    stored.put(get, data);
                    out.add(build(version, code, command + 1, new byte[]{0}));
                }
        }
        return out;
    }

    /**
     * One page of charge records as the tools read it: three 50-byte slots (serial, gun, start and
     * end time as six words each, 16-byte card, amount in 0.01, energy in 0.001), here one record,
     * then the page number and the page count.
     */
    byte[] records() {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(154);
        b.putShort((short) 1).putShort((short) 1);
        for (int v : RECORD_TIMES) b.putShort((short) v);
        b.put("0000000000000000".getBytes()).putShort((short) BILL_ELEC_COST).putInt(BILL_ENERGY);
        b.position(150);
        b.putShort((short) 1).putShort((short) 1);
        return b.array();
    }

    /**
     * The record that the pages hold, in full as the detail screen reads it: the number asked,
     * gun, 16-byte card, start and end time (six words each), duration in 0.01 h, energy in
     * 0.001 kWh (4 bytes), electricity, service and total cost in 0.01, stop code.
     */
    byte[] recordDetail(byte[] number) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(57);
        b.put(number).putShort((short) 1).put("0000000000000000".getBytes());
        for (int v : RECORD_TIMES) b.putShort((short) v);
        b.putShort((short) (BILL_SECONDS / 36)).putInt(BILL_ENERGY).putShort((short) BILL_ELEC_COST)
                .putShort((short) BILL_SERVICE_COST).putShort((short) (BILL_ELEC_COST + BILL_SERVICE_COST)).put((byte) 1);
        return b.array();
    }

    /**
     * The gun state (1104) as the console reads it: gun 1, work state (2 bytes: 1 = the gun is
     * plugged in, as it always is here), output state (0 none, 1 fault, 2 charging), code 0.
     */
    public byte[] gunState() {
        return build(version, code, 0x1104, new byte[]{1, 0, 1, (byte) (charge != null ? 2 : 0), 0});
    }

    /**
     * The live data (1106), from byte 25: voltages A, B, C (4 bytes each), charged amount (4),
     * 16 bytes not used, charge seconds (4), power A, B, C (2 each), the stop code (2: the last
     * four digits of the starter's phone). All zero when idle.
     */
    public byte[] liveData() {
        ByteArrayOutputStream d = new ByteArrayOutputStream();
        boolean on = charge != null;
        for (int i = 0; i < 3; i++) put(d, on ? VOLTAGE : 0, 4);
        put(d, on ? CHARGED : 0, 4);
        d.write(new byte[16], 0, 16);
        put(d, on ? SECONDS : 0, 4);
        for (int i = 0; i < 3; i++) put(d, on ? POWER : 0, 2);
        put(d, on ? stopCode(charge) : 0, 2);
        return build(version, code, 0x1106, d.toByteArray());
    }

    /**
     * The bill (1109), from byte 25: order number (32, from the start frame), the starter's phone
     * (32) and 4 zero bytes, charge seconds (4), periods (1), 4 zero bytes, start and end time
     * (CP56Time2a, 7 each), stop reason (2), energy (4), electricity cost (4), service cost (4),
     * total cost (4).
     */
    public byte[] bill() {
        byte[] start = lastCharge != null ? lastCharge : new byte[0];
        ByteArrayOutputStream d = new ByteArrayOutputStream();
        for (int i = 0; i < 64; i++) d.write(i < start.length ? start[i] : '0');
        d.write(new byte[4], 0, 4);
        put(d, BILL_SECONDS, 4);
        d.write(1);
        d.write(new byte[4], 0, 4);
        d.write(START_TIME, 0, 7);
        d.write(END_TIME, 0, 7);
        put(d, 1, 2);
        put(d, BILL_ENERGY, 4);
        put(d, BILL_ELEC_COST, 4);
        put(d, BILL_SERVICE_COST, 4);
        put(d, BILL_ELEC_COST + BILL_SERVICE_COST, 4);
        return build(version, code, 0x1109, d.toByteArray());
    }

    /**
     * The reservation end (111c), from byte 25: gun 1, end time (CP56Time2a, 7), 48 zero bytes,
     * the reservation's order number (32, from the 1119 frame).
     */
    public byte[] reservationEnd() {
        byte[] window = reservation != null ? reservation : new byte[0];
        ByteArrayOutputStream d = new ByteArrayOutputStream();
        d.write(1);
        d.write(END_TIME, 0, 7);
        d.write(new byte[48], 0, 48);
        for (int i = 0; i < 32; i++) d.write(i < window.length ? window[i] : '0');
        return build(version, code, 0x111c, d.toByteArray());
    }

    /** The BLE stand-ins connect the pile's own frames to the app here (null on disconnect). */
    public void setLink(Consumer<byte[]> link) {
        this.link = link;
    }

    /** The reserved window ends: the pile sends 111c and forgets the window. */
    public void endReservation() {
        byte[] frame = reservationEnd();
        reservation = null;
        if (link != null) link.accept(frame);
    }

    /**
     * A part of the firmware image has arrived. Once the whole file the 10a1 offer named is here,
     * the pile reports the upgrade result on its own (10a2, 00 = done at byte 29).
     */
    public void firmwareReceived(byte[] part) {
        firmwareBytes += part.length;
        if (firmwareSize > 0 && firmwareBytes >= firmwareSize) {
            firmwareSize = 0;
            if (link != null) link.accept(build(version, code, 0x10a2, new byte[]{1, 0, 0, 0, 0}));
        }
    }

    /** The start frame carries the phone's last four digits as a 2-byte number at 71-72 of its data. */
    private static int stopCode(byte[] start) {
        return start.length > 72 ? ((start[71] & 0xFF) << 8) | (start[72] & 0xFF) : 0;
    }

    private static void put(ByteArrayOutputStream d, int value, int bytes) {
        for (int i = bytes - 1; i >= 0; i--) d.write((value >> (8 * i)) & 0xFF);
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
