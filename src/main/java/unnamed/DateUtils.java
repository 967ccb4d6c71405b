/*
 * Static helpers that convert between second counts, millisecond timestamps, date strings and
 * patterns, using the JVM default time zone and locale. Each method builds its own
 * SimpleDateFormat, so no formatter instance is shared between calls or threads. Parsing helpers
 * report a bad string by printing the stack trace and returning 0 or an empty string, except
 * recentMonths, which throws IllegalArgumentException.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String formatDuration(int time) {
        int hh = 0;//小时
        int mm = 0;//分钟
        int ss = 0;//秒
        // Above one hour, hours come from whole multiples of 3600 and the remainder splits into
        // minutes and seconds; for 3725, hh is 1 and the remainder 125 gives mm 2 and ss 5, so the
        // text reads 1时2分5秒.
        if (time > 3600) {
            hh = time / 3600;
            if (time % 3600 != 0) {
                ss = time % 3600;
                if (ss >= 60) {
                    mm = ss / 60;
                    ss = ss % 60;
                    if (ss == 0) ss = 0;
                }
            }
        } else {
            // Otherwise only minutes and seconds are used; 125 gives 2 and 5, while 120 gives 2
            // and 0, which prints as minutes alone.
            mm = time / 60;
            ss = time % 60;
            if (ss == 0) ss = 0;
        }
        String result = "";
        if (hh == 0) {
            if (ss == 0) {
                result = mm + "分钟";
            } else {
                result = mm + "分" + ss + "秒";
            }
        } else {
            result = hh + "时" + mm + "分" + ss + "秒";
        }

        return result;
    }

    /**
     * Reads yyyy-MM-dd HH:mm:ss in the default time zone; a string that does not parse yields 0
     * after its stack trace is printed.
     */
    public static long parseToMillis(String str) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }
    /**
     * Convert date to seconds
     */
    public static String toUnixSeconds(String date, String format) {
        // A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss, any exception leads to an
        // empty string, and the millisecond count is cut to whole seconds by integer division.
        if(format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            Date d;
            d = simpleDateFormat.parse(date);
            long milliseconds = d.getTime();
            return String.valueOf(milliseconds / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public static String today() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }

    public static String formatDate(Date date, String format) {
        if(format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);

    }

    /**
     * Returns the month numbers (1-12) of the twelve months ending with the given yyyy-MM month, oldest first.
     */
    public static String[] recentMonths(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Not a yyyy-MM month: " + date, e);
        }
        // Walks back month by month, filling the array from its last slot to its first; for a
        // March input the result runs 4, 5 through 12, then 1, 2, 3.
        String[] dd = new String[12];
        Calendar ca = Calendar.getInstance();//获得一个日历的实例
        ca.setTime(d);//date日期
        int n = ca.get(Calendar.MONTH);
        ca.set(Calendar.MONTH, n);
        // Pinning the day to 1 means a step back never lands on a day the earlier month lacks,
        // which Calendar would roll into the following month.
        ca.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 12; i++) {
            n = ca.get(Calendar.MONTH) + 1;//月 0-11 所以要加1，一般返回的是[0-11],所以要+1
            dd[11 - i] = n + "";
            // Setting month -1 from January relies on the lenient Calendar rolling back to
            // December of the prior year.
            ca.set(Calendar.MONTH, ca.get(Calendar.MONTH) - 1);//月份向前推
        }
        return dd;

    }
    /**
     * format second to hh:mm:ss
     */
    public static String formatClock(int second) {
        // For 3725 seconds, min is 62 and ss is 5; since min reaches 60 it becomes 2 and hour
        // becomes 1, giving 01:02:05. Hours from 10 up print unpadded and may run past two digits.
        int min = second / 60;//分
        int hour = 0;
        int ss = second % 60;//秒
        if (min >= 60) {
            min = min % 60;
            hour = second / 3600;//小时
        }
        StringBuilder clock = new StringBuilder();
        if (hour < 10) {
            clock.append("0").append(hour);
        } else {
            clock.append("").append(hour);
        }
        if (min < 10) {
            clock.append(":0").append(min);
        } else {
            clock.append(":").append(min);
        }
        if (ss < 10) {
            clock.append(":0").append(ss);
        } else {
            clock.append(":").append(ss);
        }
        return clock.toString();
    }
    /**
     * Returns the date the given number of days before today.
     *
     * @param count number of days back
     * @return the date as yyyy-MM-dd
     */
    public static String daysAgo(int count) {
        // Works in the default time zone; a negative count moves forward in time instead.
        Calendar calendar = Calendar.getInstance();
        Date d = new Date();
        calendar.setTime(d);
        calendar.add(Calendar.DAY_OF_YEAR, -count);
        Date dateBefore = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(dateBefore);
    }

    /**
     * Formats a millisecond timestamp with the given pattern, or yyyy-MM-dd HH:mm:ss when none is given.
     */
    public static String formatTimestamp(long timestamp, String format) {
        if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(new Date(timestamp));
    }

}
