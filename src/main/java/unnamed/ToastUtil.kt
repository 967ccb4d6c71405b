/*
 * Shows toasts through one shared Toast instance that is reused with new text and duration instead
 * of being recreated. Each toast is centered, and a cancel is scheduled 2500 ms after every show.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.widget.Toast

object ToastUtil {

    private var toast: Toast? = null
    private val handler = Handler()

    private val runnable = Runnable {
        dismissToast()
    }

    private fun dismissToast() {
        if (toast != null){
            toast!!.cancel()
        }
    }

    fun show(
        context: Context?,
        message: String?
    ) {
        show(context, message, Toast.LENGTH_LONG)
    }

    @Synchronized
    @SuppressLint("ShowToast")
    fun show(
        context: Context?,

        message: String?, duration: Int
    ) {
        // Removing the pending cancel first makes each show restart the 2500 ms window, so an
        // earlier scheduled cancel cannot cut it short.
        handler.removeCallbacks(runnable)
        if (toast == null) {
            toast = Toast.makeText(context, message, duration)
        } else {
            toast!!.setText(message)
            toast!!.duration = duration
        }
        toast!!.setGravity(Gravity.CENTER, 0, 0)
        toast!!.show()
        handler.postDelayed(runnable, 2500)
    }

}
