package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Keeps the app running after an uncaught exception: worker-thread exceptions go to the handler
 * instead of killing the process, and the main looper is restarted after each exception it throws.
 */
object CrashGuard {
    fun install(handler: (Thread, Throwable) -> Unit) {
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable -> handler(thread, throwable) }
        Handler(Looper.getMainLooper()).post {
            while (true) {
                try {
                    Looper.loop()
                } catch (e: Throwable) {
                    handler(Looper.getMainLooper().thread, e)
                }
            }
        }
    }
}
