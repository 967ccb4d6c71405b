/*
 * Reports true only when the connectivity service is present and its active network says it is
 * connected; isConnected is another name for the same check.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network. */
object NetworkUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // A context without a ConnectivityManager counts as offline rather than throwing.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // Reads the deprecated activeNetworkInfo; no active network gives null, which compares
        // unequal to true, so the answer is false.
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)
}
