package com.lanrivia.chargingpile.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** Number rounding of the pile and station screens. */
object RxDataTool {

    /** The value rounded half up to the given number of decimal places, e.g. (1.005, 2) gives 1.01. */
    @JvmStatic
    fun getRoundUp(value: Number, digit: Int): BigDecimal = BigDecimal(value.toString()).setScale(digit, RoundingMode.HALF_UP)

    /** Two decimal places, half up: 33.3333 gives 33.33. */
    @JvmStatic
    fun formatDouble(value: Double): Double = getRoundUp(value, 2).toDouble()

    /** A price with three decimal places, e.g. "1.2" gives "1.200"; an empty or unreadable value gives "0.000". */
    @JvmStatic
    fun getAmountValueTo3(value: Any?): String =
        (value?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(3, RoundingMode.HALF_UP).toPlainString()
}
