/*
 * Wallet recharge body tied to a rechargeId: wallet, chargeAmount, channel, source and payAmount,
 * all strings, with the two amounts kept as separate fields.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class WalletActivityRechargeReq(
    @Json(name = "rechargeId") val rechargeId: String,
    @Json(name = "walletId") val walletId: String,
    @Json(name = "chargeAmount") val chargeAmount: String,
    @Json(name = "channel") val channel: String,
    @Json(name = "source") val source: String,
    @Json(name = "payAmount") val payAmount: String
)
