package unnamed

/**
 * Millisecond timestamps as text, and durations in seconds; the work is done by DateUtils.
 */
object TimeUtils {

    /** "yyyy-MM-dd HH:mm:ss" */
    @JvmStatic
    fun formatAllTime(millis: Long): String = DateUtils.formatTimestamp(millis, "yyyy-MM-dd HH:mm:ss")

    /** "yyyy-MM-dd" */
    @JvmStatic
    fun formatDate(millis: Long): String = DateUtils.formatTimestamp(millis, "yyyy-MM-dd")

    @JvmStatic
    fun formatYear(millis: Long): String = DateUtils.formatTimestamp(millis, "yyyy")

    @JvmStatic
    fun formatMonth(millis: Long): String = DateUtils.formatTimestamp(millis, "MM")

    /** "yyyy.MM.dd" */
    @JvmStatic
    fun formatDotDate(millis: Long): String = DateUtils.formatTimestamp(millis, "yyyy.MM.dd")

    /** "MM.dd" */
    @JvmStatic
    fun formatMonthDay(millis: Long): String = DateUtils.formatTimestamp(millis, "MM.dd")

    /** Seconds as "HH:mm:ss" (see DateUtils.formatClock). */
    @JvmStatic
    fun FormatMiss(seconds: Int): String = DateUtils.formatClock(seconds)

    /** Seconds as "1时2分5秒" / "2分钟" (see DateUtils.formatDuration). */
    @JvmStatic
    fun formatDuration(seconds: Int): String = DateUtils.formatDuration(seconds)

    /** Unix seconds of date in format ("yyyy-MM-dd HH:mm:ss" when null), or "" (see DateUtils.toUnixSeconds). */
    @JvmStatic
    fun toTimestamp(date: String, format: String?): String = DateUtils.toUnixSeconds(date, format)
}
