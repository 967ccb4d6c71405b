/*
 * Formats a double to a given number of decimal places, truncating instead of rounding.
 */
package unnamed

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 动态保留小数位
 */
object NumberFormatUtils {

    fun getDynamicFormat(numberData: Double, pricePlace: String): String {
        val i = pricePlace.toInt()
        // A pricePlace of "2" builds the pattern "0.00", so 3.149 becomes "3.14". A pricePlace of
        // "0" builds "0", so 3.9 becomes "3".
        val builder = StringBuilder("0")
        if (i != 0) {
            builder.append(".")
        }
        for (index in 0 until i) {
            builder.append("0")
        }
        try {
            val decimalFormat = DecimalFormat(builder.toString())
            decimalFormat.roundingMode = RoundingMode.DOWN
            return decimalFormat.format(numberData)
        } catch (e: Exception) {
            e.printStackTrace()
            return "0.00"
        }
    }
}
