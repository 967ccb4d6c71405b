/*
 * Wallet recharge body with amount, channel and walletId, all strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class WalletRechargeReq(
    @Json(name = "amount") val amount: String,
    @Json(name = "channel") val channel: String,
    @Json(name = "walletId") val walletId: String
)
