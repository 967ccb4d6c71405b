package unnamed

import java.math.BigDecimal

/**
 * Number text for amounts, prices and energy. A value given as text (or any object) loses its
 * trailing zeros ("12.50" -> "12.5", "3.00" -> "3"); a Double is cut to the given places. Money
 * (formatMoney, formatAmount) is rounded half up to the cent; formatMoney keeps both decimals.
 */
object MoneyFormatter {

    @JvmStatic
    fun format(value: Any?): String = TextFormatUtils.stripTrailingZeros(value?.toString())

    /** An amount of money: rounded (half up) to the cent, then without trailing zeros. */
    @JvmStatic
    fun formatAmount(value: Any?): String = toCent(value)?.let { format(it.toPlainString()) } ?: format(value)

    /** The value's decimal text rounded half up to the cent, or null when it is no number. */
    private fun toCent(value: Any?): BigDecimal? =
        value?.toString()?.toBigDecimalOrNull()?.setScale(2, java.math.RoundingMode.HALF_UP)

    /**
     * An amount of money (a fee, a balance, a total summed as a Double) as shown to the user: to
     * the cent, rounded half up, so a Double sum such as 21.3 + 12.1 + 8.2 reads "41.60", not
     * "41.599999999999994". Every caller passes money charged or held in cents (the deposit screen's
     * occupancy fee per block of minutes too); no per-kWh or per-minute price comes here.
     */
    @JvmStatic
    fun formatMoney(value: Any?): String = toCent(value)?.toPlainString() ?: format(value)

    /** The value with `scale` decimals (half up), as the pile console shows kWh and power. */
    @JvmStatic
    fun formatMoney(value: Double, scale: Int): String =
        java.math.BigDecimal.valueOf(value).setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString()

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
    fun formatBalance(value: Double): String = formatMoney(value)

    /**
     * Money with two decimals, rounded (half up) from the Double's shortest decimal text, so a sum
     * such as 0.7 + 0.1 (0.7999999999999999) reads "0.80", not cut to "0.79".
     */
    @JvmStatic
    fun formatMoney(value: Double): String =
        if (value.isFinite()) formatMoney(value as Any?) else formatAmount(value, 2)

    /** An integer count of 10^-places units as a decimal: scale(1234, 2) = 12.34. */
    @JvmStatic
    fun scale(value: Long, places: Int): BigDecimal = BigDecimal.valueOf(value, places)

    @JvmStatic
    fun round(value: Float): Int = Math.round(value)
}

fun Any?.formatMoney(): String = MoneyFormatter.formatMoney(this)

fun Any?.formatMoneyFree(): String = MoneyFormatter.format(this)

fun Any?.formatElectricity(): String = MoneyFormatter.format(this)

fun Any?.format(): String = MoneyFormatter.format(this)
