/*
 * Refund request that names the wallet by walletId and the refund kind by refundType, with no
 * nested bank card; all seven fields are strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class ApplyWalletRefundWeiReq(
    @Json(name = "walletId") val walletId: String,
    @Json(name = "applyRefundAmount") val applyRefundAmount: String,
    @Json(name = "refundReason") val refundReason: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "operatorId") val operatorId: String,
    @Json(name = "source") val source: String,
    @Json(name = "refundType") val refundType: String
)
