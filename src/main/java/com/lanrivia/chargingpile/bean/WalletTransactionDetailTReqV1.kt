/*
 * These are the same keys as WalletTransactionDetailTReq in another declared order. The Array
 * tradeType likewise makes equals and hashCode use the array's identity.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class WalletTransactionDetailTReqV1(
    @Json(name = "userId") val userId: String,
    @Json(name = "operatorId") val operatorId: String,
    @Json(name = "tradeType") val tradeType: Array<String>,
    @Json(name = "walletId") val walletId: String
)
