/*
 * Pulses the alpha of the paint given through setPaint between 80 and 250 and back, without end,
 * and invalidates the SkeletonView whenever the value changes so its next draw picks up the new
 * alpha.
 */
package com.lanrivia.chargingpile.widget.skeleton.anim

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.LinearInterpolator
import com.lanrivia.chargingpile.widget.skeleton.SkeletonView

class RuoYinRuoXianLoadingAnimtor(val skeletonView: SkeletonView) : LoadingAnimator() {

    private var paint: Paint? = null

    override fun createAnim(): ValueAnimator {
        var lastAlpha = 0
        val va = ValueAnimator.ofInt(80, 250)
        va?.interpolator = LinearInterpolator()
        // REVERSE with the 800 ms duration makes one full fade cycle take 1600 ms.
        va?.repeatMode = ValueAnimator.REVERSE
        va?.repeatCount = ValueAnimator.INFINITE
        va?.addUpdateListener {
            val alpha = it.animatedValue as Int
            // Integer steps often repeat across frames, so an unchanged value skips the redundant
            // invalidate.
            if (alpha == lastAlpha) return@addUpdateListener
            lastAlpha = alpha
            // Until setPaint is called, the paint is null and only the invalidate runs.
            paint?.alpha = alpha
            skeletonView.invalidate()
        }
        va?.duration = 800
        return va
    }

    override fun setPaint(p: Paint) {
        paint = p
    }

    override fun onInit() {

    }

    override fun drawFrame(canvas: Canvas) {

    }

}
