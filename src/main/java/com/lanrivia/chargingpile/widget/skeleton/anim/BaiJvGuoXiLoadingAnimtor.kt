/*
 * Sweeps a drawable band across the skeleton view. onInit builds a rect 200 px wide and loads the
 * drawable once. createAnim moves the rect's left edge each second, decelerating and repeating
 * forever. Each update resets the drawable bounds and invalidates the view, and drawFrame then
 * paints the band tilted.
 */
package com.lanrivia.chargingpile.widget.skeleton.anim

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.animation.DecelerateInterpolator
import android.animation.ValueAnimator

import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.skeleton.SkeletonView

class BaiJvGuoXiLoadingAnimtor(val skeletonView: SkeletonView) :
    LoadingAnimator() {
    var d: Drawable? = null
    var animRect: Rect? = null

    override fun drawFrame(canvas: Canvas) {
        // Rotates 10 degrees about the canvas origin, so the band is drawn slanted.
        canvas.rotate(10f)
        d?.draw(canvas)
    }

    override fun onInit() {
        if (animRect == null) {
            // Vertically, the rect reaches 200 px above the view and 400 px below it.
            animRect = Rect(0, -200, 200, skeletonView.measuredHeight + 400)
            d = skeletonView.context.resources.getDrawable(R.drawable.shape_anim, null)
        }
    }

    override fun createAnim(): ValueAnimator {
        var prior = 0
        // For a view 1080 px wide, the left edge runs from -200 to 1480.
        val anim = ValueAnimator.ofInt(-200, skeletonView.measuredWidth + 400)
        anim?.interpolator = DecelerateInterpolator()
        anim?.repeatMode = ValueAnimator.RESTART
        anim?.repeatCount = ValueAnimator.INFINITE
        anim?.addUpdateListener {
            if (it.animatedValue as Int != prior) {
                animRect?.left = it.animatedValue as Int
                // Keeps the band 200 px wide. A value of 100 gives a rect from 100 to 300.
                animRect?.right = animRect?.left?.plus(200)?:return@addUpdateListener
                d?.setBounds(animRect?:return@addUpdateListener)
                skeletonView.invalidate()
            }
        }
        anim?.duration = 1000
        return anim
    }
}
