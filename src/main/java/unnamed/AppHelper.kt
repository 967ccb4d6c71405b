package unnamed

import android.content.Context

/**
 * Whether the SMS code the server returns is filled in for the user: only in a debuggable build.
 */
object AppHelper {
    fun shouldShowCode(context: Context): Boolean = DomainNameHelper.isEnabled(context)
}
