/*
 * Draws one filled sine wave, and each property setter calls invalidate, so changing any ratio,
 * for example from an animator, redraws the view. onDraw rebuilds the shape from the current
 * ratios on every frame, reusing one Path object.
 */
package com.lanrivia.chargingpile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/**
 * The water of the charging animation: a filled sine wave at waterLevelRatio of the height (0 empty,
 * 1 full), shifted sideways by waveShiftRatio (one wavelength per 1.0); hidden until showWave.
 */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#6636A1FF") }
    private val path = Path()

    var showWave = false
        set(value) { field = value; invalidate() }
    var waveShiftRatio = 0f
        set(value) { field = value; invalidate() }
    var waterLevelRatio = 0.5f
        set(value) { field = value; invalidate() }
    var amplitudeRatio = 0.05f
        set(value) { field = value; invalidate() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The width check also avoids dividing by zero in x / width.
        if (!showWave || width == 0) return
        // y of the still water line from the top: height 200 at ratio 0.5 gives 100, and ratio 0
        // gives 200, the bottom.
        val level = height * (1 - waterLevelRatio)
        // The wave swings this far above and below the line: 0.05 of 200 is 10 px.
        val amplitude = height * amplitudeRatio
        path.reset()
        path.moveTo(0f, height.toFloat())
        // One point per pixel column, including x == width, so the wave reaches the right edge.
        for (x in 0..width) {
            // Exactly one wavelength spans the width; a shift of 0.25 moves it a quarter
            // wavelength.
            val angle = 2 * PI * (x.toDouble() / width + waveShiftRatio)
            path.lineTo(x.toFloat(), (level + amplitude * sin(angle)).toFloat())
        }
        // Closing down to the bottom corners makes the fill cover everything below the wave.
        path.lineTo(width.toFloat(), height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
