package unnamed

import java.io.File

/** Progress of an UpdateDownloader download, reported on the main thread. */
interface DownloadListener {
    fun start()
    fun onProgress(max: Int, current: Int)
    fun onComplete(file: File)
    fun cancel()
    fun onError(t: Throwable)
}
