/*
 * Static hex helpers for the Bluetooth frame code, each a one-line pass-through to BluetoothUtils.
 * They are grouped by job: bytes to hex lists and back, checksum, joining a run of list entries,
 * hex to numbers, numbers to hex, text to and from hex, padding and order numbers. Several names
 * lead to the same BluetoothUtils method, so their results match. Only join has logic of its own;
 * it reads entries from a list such as the one bytesToHexList returns.
 */
package unnamed;

import com.lanrivia.chargingpile.bluetooth.BluetoothUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Hex helpers for the Bluetooth frames, under the names the renamed callers use. Each one is the
 * readable twin's method in {@link BluetoothUtils}; the slicing helpers join {@code len} hex bytes
 * from {@code index} on.
 */
public final class FrameCodec {
    /**
     * The private constructor keeps the class from being instantiated; it holds only static
     * methods.
     */
    private FrameCodec() {
    }

    // byte[] -> list of two-digit lower-case hex strings
    public static ArrayList<String> bytesToHexList(byte[] bytes) { return BluetoothUtils.bytesToHex(bytes); }
    /**
     * toHexList through splitFields make the same call as bytesToHexList, so callers may use
     * whichever name.
     */
    public static ArrayList<String> toHexList(byte[] bytes) { return BluetoothUtils.bytesToHex(bytes); }
    public static ArrayList<String> splitFrame(byte[] bytes) { return BluetoothUtils.bytesToHex(bytes); }
    public static ArrayList<String> parseFrame(byte[] bytes) { return BluetoothUtils.bytesToHex(bytes); }
    public static ArrayList<String> parse(byte[] bytes) { return BluetoothUtils.bytesToHex(bytes); }
    public static ArrayList<String> split(byte[] bytes) { return BluetoothUtils.bytesToHex(bytes); }
    public static ArrayList<String> splitFields(byte[] bytes) { return BluetoothUtils.bytesToHex(bytes); }

    // hex string / list -> bytes
    public static byte[] hexToBytes(String hex) { return BluetoothUtils.hexStr2Bytes(hex); }
    public static byte[] listToBytes(List<String> list) { return BluetoothUtils.hexStr2Bytes(list); }

    // CRC-16/MODBUS of a hex string, low byte first
    public static String checksum(String hex) { return BluetoothUtils.getCRC(hex); }

    // joining a run of hex bytes
    public static String joinHex(List<String> list, int index, int len) { return join(list, index, len); }
    /**
     * joinRange through sliceHex all reach the private join below and behave the same.
     */
    public static String joinRange(List<String> list, int index, int len) { return join(list, index, len); }
    public static String joinBytes(List<String> list, int index, int len) { return join(list, index, len); }
    public static String slice(List<String> list, int index, int len) { return join(list, index, len); }
    public static String sliceBytes(List<String> list, int index, int len) { return join(list, index, len); }
    public static String sliceFields(List<String> list, int index, int len) { return join(list, index, len); }
    public static String sliceHex(List<String> list, int index, int len) { return join(list, index, len); }

    /**
     * Concatenates len entries starting at index, with no separator. For the list ["68", "01",
     * "a2"], index 1 and len 2 give "01a2"; a len of 0 or less gives an empty string. Reading any
     * entry outside the list, for example when index + len is past its size, makes list.get throw
     * IndexOutOfBoundsException.
     */
    private static String join(List<String> list, int index, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(list.get(index + i));
        }
        return sb.toString();
    }

    // hex -> number
    public static String hexToDecimal(String hex) { return BluetoothUtils.hexToDecimal(hex); }
    public static String hexToDecimalString(String hex) { return BluetoothUtils.hexToDecimal(hex); }
    public static String toDecimal(String hex) { return BluetoothUtils.hexToDecimal(hex); }
    /**
     * These five return an int, while hexToDecimal and its twins return the number as a String.
     */
    public static int hexToInt(String hex) { return BluetoothUtils.hexadecimal(hex); }
    public static int parseHex(String hex) { return BluetoothUtils.hexadecimal(hex); }
    public static int parseHexInt(String hex) { return BluetoothUtils.hexadecimal(hex); }
    public static int parseHexValue(String hex) { return BluetoothUtils.hexadecimal(hex); }
    public static int toByteHex(String hex) { return BluetoothUtils.hexadecimal(hex); }

    // number -> hex
    public static String intToHex(int value) { return BluetoothUtils.tenTurn16(value); }
    /**
     * The width argument goes straight through to tenTurn16; the one-argument intToHex uses its
     * other overload.
     */
    public static String toHexWithWidth(int value, int width) { return BluetoothUtils.tenTurn16(value, width); }
    public static String toWordHex(int value) { return BluetoothUtils.intTo2BigEndianHexString(value); }
    public static String toDWordHex(int value) { return BluetoothUtils.intToBigEndianHexString(value); }

    // text <-> hex
    public static String charToHex(String digit) { return BluetoothUtils.stringToAscii(digit); }
    public static String stringToHex(String text) { return BluetoothUtils.stringToHexAscii(text); }
    public static String hexToAscii(String hex) { return BluetoothUtils.hexToAscii(hex); }
    public static String hexToChar(String hex) { return BluetoothUtils.hexToAscii(hex); }
    public static String toAscii(String hex) { return BluetoothUtils.hexToAscii(hex); }
    public static String hexToString(String hex) { return BluetoothUtils.hexToAscii(hex); }
    /** An ASCII digit byte such as "37" to its digit "7" (the pile code and phone fields). */
    public static String decodeField(String hex) { return BluetoothUtils.asciitoString(hex); }
    /**
     * hex2Byte returns the same String as decodeField.
     */
    public static String hex2Byte(String hex) { return BluetoothUtils.asciitoString(hex); }
    // one byte such as "41" -> its character "A" (fill bytes outside printable ASCII drop out)
    public static String hexToText(String hex) { return BluetoothUtils.hexToAscii(hex); }

    // padding
    public static String padToLength(String s, int len) { return BluetoothUtils.addZeroForNum(s, len); }
    public static String fitToLength(String s, int len) { return BluetoothUtils.supplementOnTheLeftZero(s, len); }
    public static String zeroPad(String s, int len) { return BluetoothUtils.fill(s, len); }
    /**
     * formatHex is zeroPad with a length of 2, the width of one hex byte.
     */
    public static String formatHex(String s) { return BluetoothUtils.fill(s, 2); }

    /**
     * The order number's format comes entirely from BluetoothUtils.generatorOrderNO.
     */
    public static String generateOrderNo() { return BluetoothUtils.generatorOrderNO(); }
}
