package unnamed

import android.util.Base64
import java.io.File

object ImageBase64Utils {

    /** The bytes of the file at path as Base64 text without line breaks. */
    fun encodeFile(path: String): String = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
}
