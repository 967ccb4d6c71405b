/*
 * Wraps a lambda in NoDoubleClickListener, so clicks that come too soon after the last accepted
 * click are ignored.
 */
package com.lanrivia.chargingpile.utils

import android.view.View

fun View.onDebouncedClick(click: (View) -> Unit) {
    setOnClickListener(object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            click(v)
        }
    })
}
