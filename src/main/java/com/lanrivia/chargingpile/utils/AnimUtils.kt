/*
 * Builds short horizontal view animations: a shake that is returned for the caller to start, and a
 * small bounce that is started directly on the given view.
 */
package com.lanrivia.chargingpile.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation

object AnimUtils {
    //抖动动画
    fun shakeAnimation(counts: Int): Animation {
        val translateAnimation = TranslateAnimation(0f, 10f, 0f, 0f)
        // CycleInterpolator swings the offset between -10 and +10 px counts times within the 500
        // ms, so counts = 5 gives five 100 ms back-and-forth cycles.
        translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
        translateAnimation.duration = 500
        return translateAnimation
    }

    //回弹动画
    fun overshootAnimation(counts: Int, view: View) {
        val animation = TranslateAnimation(0f,-5f,0f,0f)
        animation.interpolator = OvershootInterpolator()
        animation.duration = 100
        // A repeat count of 3 with REVERSE plays four 100 ms passes (left, back, left, back), so
        // the view ends at its start position.
        animation.repeatCount =3
        animation.repeatMode = Animation.REVERSE
        view.startAnimation(animation)
    }
}
