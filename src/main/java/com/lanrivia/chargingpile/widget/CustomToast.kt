/*
 * Shows a toast built from the toast_custom layout with the message in tv_prompt, centred on
 * screen. Without a duration it uses Toast.LENGTH_SHORT. The toast is fully set up in init, so
 * show can be called right away.
 */
package com.lanrivia.chargingpile.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.lanrivia.chargingpile.R

class CustomToast(context: Context, message: String, duration: Int) {

    constructor(context: Context, message: String) : this(context, message, Toast.LENGTH_SHORT)

    private val toast: Toast = Toast(context)
    private val textView: TextView

    init {
        toast.duration = duration
        val view: View = View.inflate(context, R.layout.toast_custom, null)
        textView = view.findViewById(R.id.tv_prompt)
        textView.text = message
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
    }

    fun show() {
        toast.show()
    }
}
