/*
 * Converts between seven-byte timestamps laid out as in the field table below and readable or hex
 * text. The first two bytes hold milliseconds within the minute, low byte first; they are followed
 * by minute, hour, day with weekday, month and two-digit year, each masked to its bit width.
 * date2HexStr builds the hex form from a Date. The timeScale overloads turn the bytes back into
 * "20yy-MM-dd HH:mm:ss" text, and the byte[] overload first goes through bytesToHex and
 * hexStringToIntArray to get unsigned values.
 */
package com.lanrivia.chargingpile.ui.pile.config;

import android.util.Log;

import java.util.Calendar;
import java.util.Date;

public class Cp56Time2a {


//1: (b[0] & 0xFF) | ((b[1] & 0xFF) << 8)
//    DB0 毫秒D7-D0 7 0
//    DB1 毫秒D15-D8 15 8
//    2: b[2] & 0x3F
//    DB2 分 D5-D0 取值0-59 5 0 2
//    D6-D7 备用 6 7
//    2: (b[3] & 0x1F)
//    DB3 时 D4-D0 取值0-23 4 0 3
//    D6-D5 备用 6 7
//    1:b[4] & 0x1F
//    DB4 日 D4-D0 取值 1-31 4 0 4
//    b[4] & 0x00E0 >> 5 周几
//    D7-D5 周 7 5
//    3: b[5] & 0xF
//    DB5 月 D3-D0 取值 1-12 3 0 5
//    D7-D4 备用 7 4
//    4: b[6] & 0x7F
//    DB6 年 D6-D0 取值 0-99 6 0 6
//    D6-7 备用 7 6

    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * Expects at least seven elements, each already in the range 0 to 255. Seconds come from the
     * millisecond word divided by 1000: for example, b[0]=0x98 and b[1]=0x3A give 15000 ms, shown
     * as "15". Unlike the byte[] overload, this one does not zero-pad the hour.
     */
    public static String timeScale(int[] b) {
        StringBuilder date = new StringBuilder();
        int year = b[6] & 0x7F;
        int mouth = b[5] & 0xF;
        int day = b[4] & 0x1F;
        int week = (b[4] & 0x00E0) / 32;
        int hour = b[3] & 0x1F;
        int min = b[2] & 0x3F;
        int sec = (b[1] << 8) + b[0];
        date.append("20" + year).append("-")
                .append(String.format("%02d", mouth)).append("-")
                .append(String.format("%02d", day)).append(" ")
                .append(hour).append(":").append(String.format("%02d", min)).append(":")
                .append(String.format("%02d", sec / 1000));
        return date.toString();

    }

    public static String timeScale(byte[] ba) {
        // Java bytes are signed, so the hex round trip turns, for example, byte -1 into "FF" and
        // then into 255, which gives the unsigned values the masks below expect.
        int[] b = hexStringToIntArray(bytesToHex(ba));
        String date = "";
        int year = b[6] & 0x7F;
        int mouth = b[5] & 0xF;
        int day = b[4] & 0x1F;
        int week = (b[4] & 0x00E0) / 32;
        int hour = b[3] & 0x1F;
        int min = b[2] & 0x3F;
        int sec = (b[1] << 8) + b[0];
        sec = sec / 1000;
        date += "20" + year + "-" + String.format("%02d", mouth) + "-" + String.format("%02d", day) + " ";
        date += (hour >= 10 ? hour : "0" + hour) + ":" + (min >= 10 ? min : "0" + min) + ":" + (sec >= 10 ? sec : "0" + sec);
        return date;

    }


    /**
     * Each byte becomes two uppercase hex digits, high nibble first: 0x3A gives "3A", and -1,
     * masked to 255, gives "FF".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * The string must have even length and contain only hex digits; each pair becomes one value
     * from 0 to 255, so "983A" gives {152, 58}.
     */
    public static int[] hexStringToIntArray(String s) {
        int len = s.length();
        int[] b = new int[len / 2];
        for (int i = 0; i < len; i += 2) {
            // 两位一组，表示一个字节,把这样表示的16进制字符串，还原成一个字节
            b[i / 2] = (Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16);
        }
        return b;
    }

    public static String date2HexStr(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        StringBuilder s = new StringBuilder();
        // Milliseconds within the minute fit in 16 bits (at most 59999), and the four hex digits
        // are appended low byte first: 15 s 0 ms gives "3A98", which is written as "983A".
        String t = String.format("%04X", c.get(Calendar.SECOND) * 1000 + c.get(Calendar.MILLISECOND));
        s.append(t.substring(2,4));
        s.append(t.substring(0,2));
        s.append(String.format("%02X", c.get(Calendar.MINUTE) & 0x3F));

        s.append(String.format("%02X", c.get(Calendar.HOUR_OF_DAY) & 0x1F));

        // Calendar numbers Sunday as 1 and Monday as 2; this remaps the days to Monday 1 through
        // Sunday 7 for the weekday bits.
        int w = c.get(Calendar.DAY_OF_WEEK);
        if (w == 1)
            w = 7;
        else
            w --;
        // The weekday sits in bits 5 to 7, above the 5-bit day: Monday the 5th gives 5 + (1 << 5)
        // = 37, written as "25".
        s.append(String.format("%02X",(c.get(Calendar.DAY_OF_MONTH) & 0x1F)  + (w << 5)));
        // Calendar months are zero-based, so one is added to get 1 to 12.
        s.append(String.format("%02X", c.get(Calendar.MONTH) + 1));
        s.append(String.format("%02X", (c.get(Calendar.YEAR) - 2000)));
        Log.d("date2HexStr", "date2HexStr: " + s + "---" + Long.toHexString(date.getTime()));

        return s.toString();

    }

}
