package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the screens show and send them: days as "yyyy-MM-dd", times of day as "HH:mm" and
 * full times as "yyyy-MM-dd HH:mm:ss".
 */
object DateUtil {
    private const val DAY = "yyyy-MM-dd"
    private const val FULL = "yyyy-MM-dd HH:mm:ss"

    private fun fmt(pattern: String) = SimpleDateFormat(pattern, Locale.CHINA)

    @JvmStatic
    fun formatDate(date: Date): String = fmt(DAY).format(date)

    @JvmStatic
    fun format(date: Date): String = formatDate(date)

    /** The day at the start of text (a longer text such as a full time is read up to the day); null if none. */
    @JvmStatic
    fun parseDate(text: String?): Date? {
        if (text == null) return null
        return try {
            fmt(DAY).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun parse(text: String?): Date? = parseDate(text)

    /** True when both are given and first is later than second. */
    @JvmStatic
    fun isAfter(first: Date?, second: Date?): Boolean =
        first != null && second != null && first.after(second)

    @JvmStatic
    fun currentTime(): String = fmt(FULL).format(Date())

    @JvmStatic
    fun getCurrentDate(): String = fmt(DAY).format(Date())

    @JvmStatic
    fun getCurrentHour(): String = fmt("HH").format(Date())

    @JvmStatic
    fun getCurrentMinute(): String = fmt("mm").format(Date())

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time. */
    @JvmStatic
    fun dateToStamp(text: String): Long = fmt(FULL).parse(text)!!.time

    @JvmStatic
    fun formatTime(date: Date): String = fmt("HH:mm").format(date)

    @JvmStatic
    fun formatTime(millis: Long): String = formatTime(Date(millis))

    @JvmStatic
    fun formatDateTime(date: Date): String = fmt(FULL).format(date)
}
