/*
 * The nested t object holds operator, phone number and wallet keys, each sent as text.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class WalletRefundOrderTReq(
    @Json(name = "operatorId") val operatorId: String,
    @Json(name = "phoneNo") val phoneNo: String,
    @Json(name = "walletId") val walletId: String
)
