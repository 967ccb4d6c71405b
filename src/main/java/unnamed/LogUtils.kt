package unnamed

/** The device log for LogActivity: every day's text from LogStore, oldest day first. */
object LogUtils {
    fun getLogText(): String =
        LogStore.getDateKeys().split(';').filter { it.isNotEmpty() }.joinToString("") { LogStore.readLog(it) }
}
