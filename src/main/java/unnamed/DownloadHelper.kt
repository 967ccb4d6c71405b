/*
 * Opens the system package installer for an apk file that is shared through a FileProvider.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Hands a downloaded apk to the system installer. */
class DownloadHelper {
    fun download(context: Context, authority: String, apk: File) {
        // authority must match a FileProvider the app declares. The read grant lets the installer
        // open the content uri, and the new-task flag allows a non-activity context.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(context, authority, apk), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    companion object {
        @JvmField
        val instance = DownloadHelper()
    }
}
