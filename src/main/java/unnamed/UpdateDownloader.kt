/*
 * The Builder gathers the settings, and build() wraps them. start() then prepares the file and the
 * install key on the caller's thread. A background thread streams the response into
 * cacheDir/apkName. Progress, completion and errors reach the listener only through the
 * main-looper Handler, and the install step runs after onComplete.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads the update apk (UpdatePopup) with okhttp into the app's cache folder, reporting to the
 * listener on the main thread; with autoInstall the finished file goes to the installer.
 */
class UpdateDownloader private constructor(private val builder: Builder) {
    /**
     * Bound to the main looper, so every posted callback runs on the UI thread even though the
     * posts come from the download thread.
     */
    private val main = Handler(Looper.getMainLooper())

    fun start() {
        val listener = builder.listener
        val file = File(builder.activity.cacheDir, builder.apkName)
        if (builder.deleteOld && file.exists()) file.delete()
        // Set before the thread starts because the autoInstall step later reads it with !!. For
        // example, package "a.b" gives "a.b.fileProvider".
        ApkCache.instance.cacheKey = builder.activity.packageName + ".fileProvider"
        // Called synchronously on the caller's thread, before any network work.
        listener?.start()
        Thread {
            try {
                // use closes the response on both normal exit and a throw inside the block.
                OkHttpClient().newCall(Request.Builder().url(builder.apkUrl).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    val body = response.body ?: throw IOException("empty body")
                    // If the server sends no length, contentLength is -1, so max is not positive
                    // and no progress is posted.
                    val max = body.contentLength().toInt()
                    var current = 0
                    body.byteStream().use { input ->
                        file.outputStream().use { out ->
                            val buf = ByteArray(8192)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                current += n
                                // Copied into a val so each posted lambda keeps the count at that
                                // moment. For example, reads of 8192 and then 4000 bytes post 8192
                                // and then 12192.
                                val c = current
                                if (max > 0) main.post { listener?.onProgress(max, c) }
                            }
                        }
                    }
                }
                main.post {
                    listener?.onComplete(file)
                    if (builder.autoInstall) DownloadHelper.instance.download(builder.activity, ApkCache.instance.cacheKey!!, file)
                }
            } catch (e: Exception) {
                // A non-2xx status, a missing body and any stream error all end here. Only onError
                // is posted, so a partly written file is left in place.
                main.post { listener?.onError(e) }
            }
        }.start()
    }

    /**
     * Defaults: an empty URL, the name "update.apk", no auto-install and no deletion of an old
     * file.
     */
    class Builder(val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = "update.apk"
        internal var showNotification = false
        internal var iconRes = 0
        internal var autoInstall = false
        internal var deleteOld = false
        internal var listener: DownloadListener? = null

        fun setApkUrl(url: String) = apply { apkUrl = url }
        fun setApkName(name: String) = apply { apkName = name }
        fun setShowNotification(show: Boolean) = apply { showNotification = show }
        fun setIconRes(res: Int) = apply { iconRes = res }
        fun setAutoInstall(auto: Boolean) = apply { autoInstall = auto }
        fun setDeleteOld(delete: Boolean) = apply { deleteOld = delete }
        fun setDownloadListener(l: DownloadListener) = apply { listener = l }
        fun build() = UpdateDownloader(this)
    }
}
