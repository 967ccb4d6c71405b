/*
 * Reads the version code from the package manager, with an overload that needs no context and uses
 * App.instance instead.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.lanrivia.chargingpile.App

/**
 * The installed app's version code.
 */
class AppVersionHelper {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun getVersionCode(context: Context): Int {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 the long version code is cut to Int, which keeps its low 32 bits.
            return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else info.versionCode
        }

        fun getVersionCode(): Int = getVersionCode(App.instance)
    }
}
