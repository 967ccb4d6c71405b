package unnamed

import java.math.BigDecimal

/**
 * Number text for amounts, prices and energy. A value given as text (or any object) loses its
 * trailing zeros ("12.50" -> "12.5", "3.00" -> "3"); a Double is cut to the given places.
 */
object MoneyFormatter {

    @JvmStatic
    fun format(value: Any?): String = TextFormatUtils.stripTrailingZeros(value?.toString())

    /** An amount of money: rounded (half up) to the cent, then without trailing zeros. */
    @JvmStatic
    fun formatAmount(value: Any?): String =
        value?.toString()?.toBigDecimalOrNull()?.setScale(2, java.math.RoundingMode.HALF_UP)?.let { format(it.toPlainString()) } ?: format(value)

    @JvmStatic
    fun formatMoney(value: Any?): String = format(value)

    /** The value with `scale` decimals (half up), as the pile console shows kWh and power. */
    @JvmStatic
    fun formatMoney(value: Double, scale: Int): String =
        java.math.BigDecimal(value).setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString()

    @JvmStatic
    fun formatDecimal(value: Any?): String = format(value)

    @JvmStatic
    fun formatPrice(value: Any?): String = format(value)

    @JvmStatic
    fun formatKwh(value: Any?): String = format(value)

    @JvmStatic
    fun formatString(value: Any?): String = format(value)

    @JvmStatic
    fun formatFee(value: Any?): String = format(value)

    @JvmStatic
    fun formatNumber(value: Any?): String = format(value)

    @JvmStatic
    fun formatDegree(value: Any?): String = format(value)

    @JvmStatic
    fun formatElectricity(value: Any?): String = format(value)

    /** value cut (not rounded) to places decimals. */
    @JvmStatic
    fun formatAmount(value: Double, places: Int): String =
        NumberFormatUtils.getDynamicFormat(value, places.toString())

    @JvmStatic
    fun formatBalance(value: Double): String = formatAmount(value, 2)

    @JvmStatic
    fun formatMoney(value: Double): String = formatAmount(value, 2)

    /** An integer count of 10^-places units as a decimal: scale(1234, 2) = 12.34. */
    @JvmStatic
    fun scale(value: Short, places: Int): BigDecimal = BigDecimal.valueOf(value.toLong(), places)

    @JvmStatic
    fun round(value: Float): Int = Math.round(value)
}

fun Any?.formatMoney(): String = MoneyFormatter.format(this)

fun Any?.formatMoneyFree(): String = MoneyFormatter.format(this)

fun Any?.formatElectricity(): String = MoneyFormatter.format(this)

fun Any?.format(): String = MoneyFormatter.format(this)
