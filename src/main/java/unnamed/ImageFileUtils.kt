package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/** File size and JPEG re-compression of picked images. */
object ImageFileUtils {
    /** Longest side kept when an image is re-compressed. */
    private const val MAX_SIDE = 1920
    private const val QUALITY = 80

    @JvmStatic
    fun fileSize(file: File?): Long = if (file != null && file.isFile) file.length() else 0L

    @JvmStatic
    fun getFileSize(file: File?): Long = fileSize(file)

    /** Re-compresses the image at path into the app's cache folder as "<name>.jpg". */
    @JvmStatic
    fun compressImage(context: Context, path: String, name: String): File =
        compress(File(context.cacheDir, "$name.jpg")) { File(path).inputStream() }

    /**
     * Decodes the image given by open (twice: once for its size), scales it so its longest side
     * is at most MAX_SIDE and writes it as JPEG to target.
     */
    @JvmStatic
    fun compress(target: File, open: () -> InputStream): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open().use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val decoded = open().use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalArgumentException("not an image")
        val longest = maxOf(decoded.width, decoded.height)
        val bitmap = if (longest > MAX_SIDE) {
            Bitmap.createScaledBitmap(
                decoded,
                maxOf(1, decoded.width * MAX_SIDE / longest),
                maxOf(1, decoded.height * MAX_SIDE / longest),
                true
            ).also { if (it !== decoded) decoded.recycle() }
        } else decoded
        target.parentFile?.mkdirs()
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return target
    }
}
