/*
 * Contract for skeleton loading animations. onDraw is called on each frame, onInit and createAnim
 * prepare the animator, drawFrame paints, and start and cancel control playback.
 */
package com.lanrivia.chargingpile.widget.skeleton.anim

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint

interface  ILoadingAnimtor{
    companion object{
        /**
         * 白驹过隙的加载动画效果
         */
        const val TYPE_BAI_JV_GUO_XI = 0
        /**
         * 若隐若现的加载动画效果
         */
        const val TYPE_RUO_YIN_RUO_XIAN = 1
    }
    fun onDraw(canvas:Canvas)
    fun drawFrame(canvas: Canvas)
    fun onInit()
    fun createAnim(): ValueAnimator
    fun setPaint(p: Paint)
    fun start()
    fun cancel()
}
