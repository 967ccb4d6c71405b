/*
 * Starts the loading animation lazily on the first draw. That first onDraw calls onInit, builds
 * the animator through createAnim once, and starts it. Every onDraw then hands the canvas to
 * drawFrame.
 */
package com.lanrivia.chargingpile.widget.skeleton.anim

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint

abstract class LoadingAnimator : ILoadingAnimtor {
    private var anim: ValueAnimator? = null
    private var isInit = false
    private var canvas: Canvas? = null

    override fun onDraw(cs: Canvas) {
        this.canvas=cs
        if (!isInit)
            init()
        drawFrame(cs)
    }

    private fun init() {
        // The flag is set before onInit runs, so later onDraw calls skip setup.
        isInit = true
        onInit()
        if (anim == null)
            anim = createAnim()
        startLoadingAnim()
    }

    private fun startLoadingAnim() {
        // Cancels a running animator before starting it, so each start begins from the first
        // value.
        synchronized(this) {
            if (anim != null)
                if (anim?.isRunning == true)
                    anim?.cancel()
            anim?.start()
        }
    }

    /**
     * Before the first onDraw the animator is still null, so this call does nothing.
     */
    override fun start() {
        startLoadingAnim()
    }

    override fun cancel() {
        anim?.cancel()
    }

    override fun setPaint(p: Paint) {

    }
}
