@file:JvmName("ToastKt")

package unnamed

import android.content.Context

/**
 * Shows content through Context.showToast; nothing is shown without a context or a message.
 */
fun showToast(context: Context?, content: String?) {
    if (context != null && content != null) {
        context.showToast(content)
    }
}
