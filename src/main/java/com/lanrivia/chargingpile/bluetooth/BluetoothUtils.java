/*
 * Static helpers for building and reading byte frames held as hex text: they convert ints to
 * fixed-width hex, big- or little-endian hex, digits to ASCII hex, and hex back to printable or
 * numeric text. Received bytes go through bytesToHex into a list of two-character pairs, and
 * interceptBytes slices fields out of that list. Outgoing frames are put together as hex strings,
 * given a two-byte CRC by getCRC, and turned into bytes by either hexStr2Bytes. No state is
 * shared; generatorOrderNO is the only member that reads the clock or draws random numbers.
 */
package com.lanrivia.chargingpile.bluetooth;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class BluetoothUtils {
    //10进制转16进制-十进制整数类型 16进制字符串
    public static String tenTurn16(int code) {
        // Output is lowercase and unpadded, so 10 gives "a"; a negative input prints its two's
        // complement, so -1 gives "ffffffff".
        return Integer.toHexString(code);
    }

    //10进制转16进制-十进制整数类型 16进制字符串
    public static String tenTurn16(int code, int number) {
        // number is a minimum width, not a limit: tenTurn16(10, 4) formats with "%04x" and gives
        // "000a", while 0x12345 with width 4 stays "12345".
        String s = "%0" + number + "x";
        return String.format(s, code);
    }

    //16进制字符串转10进制字符串
    public static String hexToDecimal(String hex) {
        // A leading sign is accepted, and values above Long.MAX_VALUE (sixteen f digits, for
        // example) throw NumberFormatException; "ff" gives "255".
        long decimal = Long.parseLong(hex,16);
        return Long.toString(decimal);
    }

    //0补全-右补0
    public static String  addZeroForNum(String str, int strLength) {
        // Appends '0' one at a time until strLength is reached, so ("1A", 4) gives "1A00"; a
        // string already that long or longer is returned unchanged.
        int strLen = str.length();
        if (strLen < strLength) {
            while (strLen < strLength) {
                StringBuilder sb = new StringBuilder();
                sb.append(str).append("0");//右补0
                str = sb.toString();
                strLen = str.length();
            }
        }

        return str;
    }

    //0补全-左补0
    public static String supplementOnTheLeftZero(String str, int strLength){
        // Same loop as addZeroForNum but prepends, so ("A", 3) gives "00A".
        int strLen = str.length();
        if (strLen < strLength) {
            while (strLen < strLength) {
                StringBuilder sb = new StringBuilder();
                sb.append("0").append(str);//左补0
                str = sb.toString();
                strLen = str.length();
            }
        }

        return str;
    }

    //把十进制的整数左补空格到指定宽度
    public static String convertStringWithPadding(int input, int paddingLength) {
        // Pads with spaces, not zeros: (42, 5) formats with "%5d" and gives "   42".
        String formatString = "%" + paddingLength + "d";
        String resultString = String.format(formatString, input);
        return resultString;
    }

    //生成一个订单号
    public static String generatorOrderNO() {
        // Layout is the fixed "38", then the yyyyMMdd date, then the millisecond timestamp, then
        // nine random digits, so the total length follows the digit count of the timestamp.
        StringBuilder buffer = new StringBuilder();
        String region = "38";
        buffer.append(region);
        SimpleDateFormat formatStr = new SimpleDateFormat("yyyyMMdd");
        buffer.append(formatStr.format(new Date(System.currentTimeMillis())));
        long timeStr = System.currentTimeMillis();
        buffer.append(timeStr);

        int start = 0;
        int end = 9;
        for (int i = 0; i < 9; i++) {
            //生成随机数
            int number = (int) (new Random().nextInt(end - start + 1) + start);
            buffer.append(Integer.toString(number));
        }

        return buffer.toString();
    }

    //数字字符转换为ASCII的16进制字符串
    public static String stringToAscii(String value) {
        String num = "";
        // Only a single digit string maps to a code: "7" gives "37"; "12", "a" or "" fall through
        // and return the empty string.
        switch (value) {
            case "0": {
                num = "30";
                break;
            }

            case "1": {
                num = "31";
                break;
            }

            case "2": {
                num = "32";
                break;
            }

            case "3": {
                num = "33";
                break;
            }

            case "4": {
                num = "34";
                break;
            }

            case "5": {
                num = "35";
                break;
            }

            case "6": {
                num = "36";
                break;
            }

            case "7": {
                num = "37";
                break;
            }

            case "8": {
                num = "38";
                break;
            }

            case "9": {
                num = "39";
                break;
            }

            default:
        }

        return num;
    }

    //字符串转换为16进制字符串
    private static String convertToHex(String input) {
        StringBuilder hexStringBuilder = new StringBuilder();

        for (char character : input.toCharArray()) {
            // Each char code is appended without padding, so a char below 0x10 adds one digit
            // ("\n" gives "a") and a char above 0xFF adds more than two.
            hexStringBuilder.append(Integer.toHexString(character));
        }

        return hexStringBuilder.toString();
    }

    //字符串转换成ASCII编码的16进制字符串
    public static String stringToHexAscii(String input) {
        StringBuilder builder = new StringBuilder();
        // Same unpadded conversion as convertToHex: "09" gives "3039", but a tab gives just "9".
        for (char c : input.toCharArray()) {
            int ascii = (int) c;
            builder.append(Integer.toHexString(ascii));
        }
        return builder.toString();

    }

    //16进制字符串转换为ASCII字符串，只保留可打印字符
    public static String hexToAscii(String hexString) {
        // An odd length is rejected up front because the input is read strictly in two-character
        // pairs.
        if (hexString.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex string length must be even.");
        }

        StringBuilder asciiString = new StringBuilder();

        for (int i = 0; i < hexString.length(); i += 2) {
            String hex = hexString.substring(i, i + 2);
            // The pattern check blocks pairs that parseInt would otherwise accept, such as "-1".
            if (!hex.matches("[0-9a-fA-F]+")) {
                throw new IllegalArgumentException("Invalid hexadecimal character found.");
            }
            int decimal = Integer.parseInt(hex, 16);
            // Only codes 32 to 126 (space through tilde) are kept, and others are dropped
            // silently: "41004200" gives "AB".
            if (decimal >= 32 && decimal <= 126) {
                asciiString.append((char) decimal);
            }
        }

        return asciiString.toString();
    }

    //16进制字符串转换为ASCII字符串，只保留数字字符
    public static String hexToNumericAscii(String hexString) {
        if (hexString.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex string length must be even.");
        }

        StringBuilder numericString = new StringBuilder();

        for (int i = 0; i < hexString.length(); i += 2) {
            String hex = hexString.substring(i, i + 2);
            if (!hex.matches("[0-9a-fA-F]+")) {
                throw new IllegalArgumentException("Invalid hexadecimal character found.");
            }
            int decimal = Integer.parseInt(hex, 16);
            // 48 to 57 are the codes of '0' to '9', so "3132410a" gives "12".
            if (decimal >= 48 && decimal <= 57) {
                numericString.append((char) decimal);
            }
        }

        return numericString.toString();
    }

    //去掉首个字符
    public static String asciitoString(String value) {
        // "A123" gives "123"; an empty string throws StringIndexOutOfBoundsException.
        return value.substring(1);
    }

    //16进制字符串转10进制整形
    public static int  hexadecimal(String value){
        //16进制字符串转10进制整形
        int decimal = Integer.parseInt(value,16);
        // parseInt tops out at 7fffffff, so "80000000" throws; "ff" gives 255.
        return decimal;
    }


    //将byte[]转为16进制字符串列表
    public static ArrayList<String> bytesToHex(byte[] bytes) {
        ArrayList<String> list = new ArrayList<>();
        for (byte b : bytes) {
            // Masking with 0xFF drops the sign extension, so byte -1 becomes "ff" rather than
            // "ffffffff".
            String str = Integer.toHexString(b & 0xFF);
            // Single digits get a leading zero, so 0x05 becomes "05", which keeps each entry
            // exactly two lowercase chars.
            if (str.length() < 2) {
                list.add("0" + str);
            } else {
                list.add(str);
            }
        }
        return list;
    }


    /**
     * CRC校验
     *
     *  CRC校验:
     *  CRC校验初始值65535 ->
     *  多项式校验值0xA001
     *
     * @param s - CRC校验全文
     * @return - 返回CRC校验的值
     */
    public static String getCRC(String s) {
        // Spaces are removed first, so "01 03" is read the same as "0103".
        s = s.replace(" ", "");
        int len = s.length();
        if (len % 2 != 0) {
            //数据长度有误
            return "0000";
        }

        len = len / 2;
        byte[] para = new byte[len];
        for (int i = 0; i < len; i++) {
            // Any non-hex pair throws NumberFormatException from here.
            int value = Integer.valueOf(s.substring(i * 2, (i + 1) * 2), 16);
            para[i] = (byte) value;
        }

        return getCRCK(para);
    }

    /**
     * CRC-16 with initial value 0xFFFF and reflected polynomial 0xA001; the bits are processed low
     * first, which is why the loop shifts right.
     */
    public static String getCRCK(byte[] bytes) {
        int CRC = 0x0000ffff;
        int POLYNOMIAL = 0x0000a001;
        for (int i = 0; i < bytes.length; i++) {
            // The mask turns a negative byte such as -1 into 0xFF before it is mixed into the low
            // bits.
            CRC ^= ((int) bytes[i] & 0x000000ff);
            for (int j = 0; j < 8; j++) {
                // When the bit shifted out is 1, the polynomial is XORed in after the shift;
                // otherwise the CRC is only shifted.
                if ((CRC & 0x00000001) != 0) {
                    CRC >>= 1;
                    CRC ^= POLYNOMIAL;
                } else {
                    CRC >>= 1;
                }
            }
        }

        // The CRC is left-padded to four uppercase digits and its two bytes are swapped, low byte
        // first: 0x1A becomes "001A" and is returned as "1A00"; an empty array returns "FFFF".
        String s = Integer.toHexString(CRC).toUpperCase();
        if (s.length() != 4) {
            StringBuilder sb = new StringBuilder("0000");
            s = sb.replace(4 - s.length(), 4, s).toString();
        }

        return s.substring(2, 4) + s.substring(0, 2);
    }

    //int -> Unsigned -> String
    public static String intToUnsignedHexString(int signedInt) {
        // 使用 Integer.toUnsignedLong 来获取无符号的值
        long unsignedValue = Integer.toUnsignedLong(signedInt);
        // 转换为16进制字符串
        String hexString = Long.toHexString(unsignedValue).toUpperCase();
        // 检查原始数是否为负数
        boolean isTwosComplement = signedInt < 0;
        // 如果原始数是负数，取最后一个字节
        if (isTwosComplement) {
            // Negative inputs keep only the low byte: -1 gives "FF" and -300 (FFFFFED4) gives
            // "D4"; positive inputs keep every digit, so 300 gives "12C".
            hexString = hexString.substring(hexString.length() - 2);
        }
        // 确保结果至少是两个字符长
        if (hexString.length() < 2) {
            // Values under 16 get a leading zero: 5 gives "05".
            hexString = "0" + hexString;
        }
        return hexString;
    }

    //int转换大端字符串
    public static String intToBigEndianHexString(int value) {
        // 将整数转换为8位16进制字符串，自动填充0
        return String.format("%08X", value);
    }

    /**
     * Keeps only the low 16 bits, so 0x12345 gives "2345" and -1 gives "FFFF".
     */
    public static String intTo2BigEndianHexString(int value) {
        // 使用位掩码来仅保留低16位
        value = value & 0xFFFF;
        // 将整数转换为4位16进制字符串，自动填充0
        return String.format("%04X", value);
    }

    //int转换小端字符串
    public static String intToLittleEndianHexString(int value) {
        // 反转整数的字节顺序
        int bigEndianValue = Integer.reverseBytes(value);
        // 将整数转换为8位16进制字符串，自动填充0
        return String.format("%08X", bigEndianValue);
    }

    //截取Byte数组
    public static String interceptBytes(ArrayList<String> bytes, int index, int interceptLong) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < interceptLong; i++) {
            // Joins interceptLong pairs starting at index: from ["01","03","00","10"], index 1 and
            // length 2 give "0300"; running past the end throws IndexOutOfBoundsException.
            sb.append(bytes.get(index + i));
        }

        return sb.toString();
    }

    //字符串左补0到2位
    public static String fill(String str, int n) {
        // "%2s" right-aligns in two columns and the spaces become zeros, so "a" gives "0a"; longer
        // input is unchanged, but any space inside it also becomes a zero.
        return String.format("%2s", str).replace(" ", "0");
    }

    //hex字符串转byte数组
    public static byte[] hexStr2Bytes(String str) {
        if (str == null) {
            return null;
        } else if (str.isEmpty()) {
            return new byte[0];
        } else {
            // Integer division drops a trailing odd char: "123" gives one byte, 0x12.
            byte[] byteArray = new byte[str.length() / 2];

            for(int i = 0; i < byteArray.length; ++i) {
                // The cast wraps values above 127, so "ff" is stored as -1.
                byteArray[i] = (byte)Integer.parseInt(str.substring(2 * i, 2 * i + 2), 16);
            }

            return byteArray;
        }
    }

    //hex字符串列表转byte数组
    public static byte[] hexStr2Bytes(List<String> mReqList){
        if (mReqList == null) {
            return null;
        } else if (mReqList.isEmpty()) {
            return new byte[0];
        } else {
            List<Byte> byteList = new ArrayList<Byte>();
            for (String str: mReqList) {
                // One null or empty entry makes the whole call return an empty array, and entries
                // already converted are discarded.
                if (null == str || str.isEmpty()) {
                    Log.e("hexStr2Bytes", "发送数据存在null|empty");
                    return new byte[0];
                }

                for (int i = 0; i < str.length(); i += 2) {
                    // An odd-length entry has its last char read alone and left-padded: "abc"
                    // gives 0xab then 0x0c.
                    String indicateBit = str.substring(i, Math.min((i + 2), str.length()));
                    byte indicateBitB = (byte) Integer.parseInt(String.format("%2s", indicateBit).replace(' ', '0'), 16);
                    byteList.add(indicateBitB);
                }
            }

            // The boxed list is copied into a primitive array because its final size is only known
            // after every entry has been split.
            byte[] result = new byte[byteList.size()];
            for (int i = 0; i < byteList.size(); i++) {
                result[i] = byteList.get(i);
            }

            return result;
        }
    }
}
