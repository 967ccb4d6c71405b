package com.lanrivia.chargingpile.bean

/**
 * One preset amount in a money picker; select marks the chosen one.
 */
data class MoneyBean(val money: String, var select: Boolean)
