/*
 * Draws one blue arc stroke centered in the view and sized to its smaller dimension. The arc runs
 * from startAngle through sweepAngle degrees, with 0 pointing right and positive angles turning
 * clockwise. Each setter stores its angle and invalidates the view so onDraw runs again. The
 * default angles draw a quarter arc from the top to the right side.
 */
package com.lanrivia.chargingpile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lanrivia.chargingpile.R
import androidx.core.content.ContextCompat
import kotlin.math.min

class SemicircleView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var startAngle = -90f
    private var sweepAngle = 90f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The smaller half-dimension is used as the radius so the circle stays inside the view;
        // for example, a 200x140 view gives center (100,70), radius 70 and stroke 10.
        val centerX = width / 2f
        val centerY = height / 2f
        val radius = min(centerX, centerY) //半径
        val strokeWidth = radius / 7 //绘制的线宽
        val paint = Paint()
        paint.color = ContextCompat.getColor(this.context, R.color.blue_3379)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        val paintC = Paint()
        paintC.color = Color.TRANSPARENT
        paintC.style = Paint.Style.STROKE
        paintC.strokeWidth = strokeWidth
        // The bounds are inset by half the stroke width because a stroke straddles its path; the
        // example above gives 35,5 to 165,135, so the stroke's outer edge meets the view's edge.
        val oval = RectF(
            centerX - radius + strokeWidth / 2,
            centerY - radius + strokeWidth / 2,
            centerX - -radius - strokeWidth / 2,
            centerY - -radius - strokeWidth / 2
        )

        val oval2 = RectF(
            centerX - radius + strokeWidth / 2,
            centerY - radius + strokeWidth / 2,
            centerX - -radius - strokeWidth / 2,
            centerY - -radius - strokeWidth / 2
        )

        canvas.drawArc(oval,startAngle, sweepAngle, false, paint)
        canvas.drawArc(oval2,0f, 270f, false, paintC)
    }

    fun setStartAngle(angle: Float) {
        startAngle = angle
        invalidate()
    }

    fun setSweepAngle(angle: Float) {
        sweepAngle = angle
        invalidate()
    }
}
