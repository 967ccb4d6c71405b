/*
 * Formats a double with a given number of decimal places, cutting off extra digits rather than
 * rounding.
 */
package com.lanrivia.chargingpile.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormatUtils {
    fun getDynamicFormat(numberData: Double, pricePlace: String): String {

        // pricePlace must be integer text, and toInt runs outside the try. For example, "2" builds
        // the pattern "0.00", so 3.456 formats as "3.45" with RoundingMode.DOWN.
        val pricePlaceInt = pricePlace.toInt()
        val formatBuild = StringBuilder("0")
        if (pricePlaceInt != 0) {
            formatBuild.append(".")
        }
        for (i in 0 until pricePlaceInt) {
            formatBuild.append("0")
        }
        try {
            val df = DecimalFormat(formatBuild.toString())
            df.roundingMode = RoundingMode.DOWN
            return df.format(numberData)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Reached only when DecimalFormat building or formatting throws.
        return "0.00"
    }

}
