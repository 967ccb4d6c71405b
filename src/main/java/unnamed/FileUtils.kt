package unnamed

import android.content.Context
import java.io.File
import java.io.IOException

object FileUtils {

    /**
     * Writes text to "<name>.txt" in the app's external files folder (the internal one when there
     * is none) and returns the file, or null when it cannot be written.
     */
    @JvmStatic
    fun writeTextFile(context: Context, name: String, text: String?): File? {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        val file = File(dir, "$name.txt")
        return try {
            file.writeText(text ?: "")
            file
        } catch (e: IOException) {
            null
        }
    }

    /** Whether a file is at the path. */
    @JvmStatic
    fun exists(path: String): Boolean = File(path).isFile

    /** The whole file's bytes. */
    @JvmStatic
    @Throws(IOException::class)
    fun readBytes(path: String): ByteArray = File(path).readBytes()
}
