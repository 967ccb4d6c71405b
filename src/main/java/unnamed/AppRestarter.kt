package unnamed

import android.content.Context
import android.content.Intent

/**
 * Restarts the app: finishes every open screen and starts the launcher screen in a new task.
 */
object AppRestarter {
    @JvmStatic
    fun restart(context: Context) {
        ActivityStack.getInstance().finishAll()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
