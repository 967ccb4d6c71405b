/*
 * Shows toasts through a single reused Toast, centered on screen, and schedules a cancel 2.5
 * seconds after the latest show.
 */
package com.lanrivia.chargingpile.utils

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.widget.Toast

/**
 * 自定义吐司
 *
 */
object ToastUtil {
    /**
     * Handler() binds to the looper of the thread that first initializes ToastUtil, so that thread
     * must have a looper.
     */
    private val mHandler: Handler = Handler()
    private var mToast: Toast? = null
    private val runnable =
        Runnable { if (mToast != null) mToast!!.cancel() }

    fun show(context: Context?, message: String?) {
        this.show(context, message, Toast.LENGTH_LONG)
    }

    @Synchronized
    fun show(context: Context?, text: String?, duration: Int) {
        // Drops any pending cancel, so each new message gets a full 2.5-second window.
        mHandler.removeCallbacks(runnable)
        // Later calls replace the text and duration of the same toast instead of creating and
        // stacking new ones.
        if (mToast == null) {
            mToast = Toast.makeText(context, text, duration)
        } else {
            mToast!!.setText(text)
            mToast!!.duration = duration
        }
        mToast!!.setGravity(Gravity.CENTER, 0, 0)
        mToast!!.show()
        // The scheduled cancel cuts LENGTH_LONG short at 2500 ms.
        mHandler.postDelayed(runnable, (2500).toLong())
    }
}
