/*
 * Refund request in which every amount and flag is sent as text, isBankCard and
 * beforeThreeMonthAmount included. The card details travel as a nested customerBankCard object
 * built from CustomerBankCardReq.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class ApplyWalletRefundReq(
    @Json(name = "applyRefundAmount") val applyRefundAmount: String,
    @Json(name = "refundReason") val refundReason: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "operatorId") val operatorId: String,
    @Json(name = "source") val source: String,
    @Json(name = "isBankCard") val isBankCard: String,
    @Json(name = "beforeThreeMonthAmount") val beforeThreeMonthAmount: String,
    @Json(name = "customerBankCard") val customerBankCard: CustomerBankCardReq
)
