package unnamed

import android.util.Log

/**
 * Debug logging to logcat; silent unless init(true) was called (App passes AppConfig.debug).
 */
object AppLogger {
    private const val TAG = "chargingpile"
    private var enabled = false

    fun init(debug: Boolean) {
        enabled = debug
    }

    fun log(msg: String?) {
        d(TAG, msg)
    }

    fun debug(msg: String?) {
        d(TAG, msg)
    }

    fun d(tag: String?, msg: String?) {
        if (enabled) Log.d(tag ?: TAG, msg ?: "null")
    }
}
