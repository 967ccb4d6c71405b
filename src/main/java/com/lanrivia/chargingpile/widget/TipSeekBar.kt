/*
 * A seek bar fixed to the range 0 to 100 that takes its value only from code. setSelectProgress
 * clamps the value and redraws, and onDraw paints "n%" centred over the track position of that
 * value.
 */
package com.lanrivia.chargingpile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** A read-only progress bar that shows its percentage as a tip above the thumb (share of coupons taken). */
class TipSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    private val tipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 10 * resources.displayMetrics.scaledDensity }

    init {
        // Disabled, so touches cannot move the progress; only setSelectProgress changes it.
        max = 100
        isEnabled = false
    }

    fun setSelectProgress(percent: Int) {
        // Out-of-range input is clamped, e.g. 130 becomes 100 and -5 becomes 0.
        progress = percent.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tip = "$progress%"
        // Track position minus half the text width centres the tip; with width 300, padding 20 on
        // each side and 50%, the centre is at 20 + 260 * 0.5 = 150.
        val x = paddingLeft + (width - paddingLeft - paddingRight) * progress / 100f - tipPaint.measureText(tip) / 2
        // A baseline at textSize puts the tip at the top edge, and the clamp keeps the 0% tip from
        // starting left of the view.
        canvas.drawText(tip, x.coerceAtLeast(0f), tipPaint.textSize, tipPaint)
    }
}
