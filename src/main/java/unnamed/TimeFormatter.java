/*
 * Formats a second count as a zero-padded hours:minutes:seconds string, and a Date as a date-time
 * string to the minute.
 */
package unnamed;

public class TimeFormatter {

    /**
     * 成 hh:mm:ss 的格式
     */
    public static String formatDuration(int seconds) {

        // Each field gets a leading zero only below 10, and hours are not capped. For example,
        // 3725 gives "01:02:05" and 360000 gives "100:00:00".
        String h = (seconds / 3600 > 9) ? ((seconds / 3600) + "") : ("0" + (seconds / 3600));
        int leftTime = seconds % 3600;
        String m = (leftTime / 60 > 9) ? ((leftTime / 60) + "") : ("0" + (leftTime / 60));
        leftTime = seconds % 60;
        String s = (leftTime > 9) ? (leftTime + "") : ("0" + leftTime);
        return h + ":" + m + ":" + s;
    }

    /** A start time as the reminders show it: "yyyy-MM-dd HH:mm". */
    public static String format(java.util.Date date) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(date);
    }

}
