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
}
