/*
 * Color helpers for the skeleton widget. Two of them derive colors and pass a null input straight
 * through as null, and the third writes an info log line.
 */
package com.lanrivia.chargingpile.widget.skeleton

import android.graphics.Color
import android.util.Log

import androidx.core.graphics.ColorUtils

class SkUtil {
    companion object{
        /**
         * Blends the color halfway toward white, so pure black 0xFF000000 becomes about
         * 0xFF7F7F7F.
         */
        fun createNewColor(color1: Int?): Int? {
            return color1?.let {
                val a=Color.alpha(it)
                //50%
                ColorUtils.blendARGB(it, Color.WHITE, 0.5f)
            }
        }

        /**
         * Keeps the red, green and blue channels but replaces alpha with 10 out of 255, giving a
         * faint tint.
         */
        fun createColor(color:Int?): Int? {
            return color?.let {
                val r=Color.red(it)
                val g=Color.green(it)
                val b=Color.blue(it)
                Color.argb(10,r,g,b)
            }
        }

        fun log(s: String? = null, i: Int? = null) {
            Log.i("xiaxiao", "$s $i")
        }

    }
}
