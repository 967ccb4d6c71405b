package unnamed

import android.content.Context
import com.lanrivia.chargingpile.utils.FileSizeConverter
import java.io.File

/** Size and clearing of the app's cache folders (internal and external). */
class CacheCleaner private constructor() {

    private fun dirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    /** The cache size as text, e.g. "1.5MB". */
    fun size(context: Context): String =
        FileSizeConverter.formatFileSize(dirs(context).sumOf { sizeOf(it) }.toDouble())

    /** Deletes everything inside the cache folders. */
    fun clear(context: Context) {
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    companion object {
        private val instance = CacheCleaner()

        @JvmStatic
        fun getInstance(): CacheCleaner = instance
    }
}
