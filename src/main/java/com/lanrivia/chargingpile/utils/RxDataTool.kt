package com.lanrivia.chargingpile.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** Number rounding for amounts and readings shown on screen. */
object RxDataTool {
    /** A money amount with three decimals ("1.2" -> "1.200"); text that is no number stays as it is. */
    @JvmStatic
    fun getAmountValueTo3(value: String?): String =
        value?.toBigDecimalOrNull()?.setScale(3, RoundingMode.HALF_UP)?.toPlainString() ?: (value ?: "")

    /** value rounded half up to [scale] decimals. */
    @JvmStatic
    fun getRoundUp(value: Double, scale: Int): BigDecimal = BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP)

    @JvmStatic
    fun getRoundUp(value: Short, scale: Int): BigDecimal = getRoundUp(value.toDouble(), scale)

    /** Two decimals, half up. */
    @JvmStatic
    fun formatDouble(value: Double): Double = getRoundUp(value, 2).toDouble()
}
