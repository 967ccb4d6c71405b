package com.lanrivia.chargingpile.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An input with a fixed prefix (such as the currency sign) drawn before the text; the prefix is not part of the text. */
class FixedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var fixedText: String = ""
    private var basePaddingLeft = paddingLeft

    fun setFixedText(text: String) {
        fixedText = text
        setPadding(basePaddingLeft + paint.measureText(text).toInt(), paddingTop, paddingRight, paddingBottom)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (fixedText.isNotEmpty()) {
            canvas.drawText(fixedText, basePaddingLeft.toFloat() + scrollX, baseline.toFloat(), paint)
        }
    }
}
