package com.lanrivia.chargingpile.utils

import android.view.View

/**
 * You would use this case like;
 *
 * view.setOnClickListener(object : NoDoubleClickListener() {
 *    override fun onNoDoubleClick(v: View) {
 *       // to do something...
 *     }
 * })
 *
 * Note: this case inherits from View.OnClickListener
 *
 */

abstract class NoDoubleClickListener : View.OnClickListener {
    companion object {
        /**
         * Shared by every listener instance, so changing it affects all of them.
         */
        var MIN_CLICK_DELAY_TIME: Long = 500 // 设置快速点击区分时间
    }
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Only clicks more than the delay after the last accepted one fire; with 500 ms, clicks at
        // 0, 400 and 600 ms fire at 0 and 600.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v)
        }
    }
    protected abstract fun onNoDoubleClick(v: View)
}
