/*
 * A progress dialog built in code, with no layout file: a vertical panel holding a spinner above a
 * text line. The message can be set before or after the dialog is created, because setMessage
 * stores it and onCreate applies the stored text once the text view exists.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lanrivia.chargingpile.R

/**
 * Progress spinner with an optional message, shown while a request runs.
 */
class LoadingDialog @JvmOverloads constructor(
    context: Context,
    private var message: String = "",
    theme: Int = R.style.DialogStyle
) : Dialog(context, theme) {

    constructor(context: Context, theme: Int) : this(context, "", theme)

    private var messageText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        // A white panel, so the spinner and the message stand apart from the dimmed screen.
        val dp = context.resources.displayMetrics.density
        // Sizes are given in dp and turned into pixels by the screen density. At density 2.0 the
        // padding is 40 px and the minimum width is 240 px.
        val pad = (20 * dp).toInt()
        layout.setBackgroundResource(R.drawable.bg_shape_rounded8_white)
        layout.setPadding(pad, pad, pad, pad)
        layout.minimumWidth = (120 * dp).toInt()
        layout.addView(ProgressBar(context))
        messageText = TextView(context).also {
            it.setTextColor(0xFF333333.toInt())
            it.textSize = 14f
            it.gravity = Gravity.CENTER
            it.setPadding(0, (12 * dp).toInt(), 0, 0)
            layout.addView(it)
        }
        setContentView(layout)
        setMessage(message)
        // Clears the window's own background so that only the rounded panel shows.
        window?.setBackgroundDrawableResource(R.color.transparent)
    }

    /**
     * Stores the text so that a later onCreate can show it. Before onCreate the view is null, so
     * only the stored text changes. An empty string hides the text line and leaves the spinner
     * alone.
     */
    fun setMessage(text: String) {
        message = text
        messageText?.text = text
        messageText?.visibility = if (text.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    /** Whether a back press or a touch outside closes the dialog. */
    fun setDismissible(dismissible: Boolean) {
        setCancelable(dismissible)
        setCanceledOnTouchOutside(dismissible)
    }
}
