package com.lanrivia.chargingpile.bean

/**
 * One charging-length choice: its label, the charge mode code it sends, its length in hours and
 * whether it is the chosen one.
 */
data class ChargingTimeBean(
    val text: String,
    val chargeMode: String,
    val hour: Int,
    var select: Boolean
)
