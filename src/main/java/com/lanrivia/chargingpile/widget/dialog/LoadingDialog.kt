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
        layout.addView(ProgressBar(context))
        messageText = TextView(context).also { layout.addView(it) }
        setContentView(layout)
        setMessage(message)
        window?.setBackgroundDrawableResource(R.color.transparent)
    }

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
