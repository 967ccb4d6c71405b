package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Whether the server switcher and the error-log entry of the settings are offered: only in a
 * debuggable build.
 */
object DomainNameHelper {
    @JvmStatic
    fun isEnabled(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
