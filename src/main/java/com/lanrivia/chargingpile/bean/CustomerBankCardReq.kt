/*
 * The bank card object nested as customerBankCard in ApplyWalletRefundReq. It carries cardPhone
 * and phone as two separate strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class CustomerBankCardReq(
    @Json(name = "cardNum") val cardNum: String,
    @Json(name = "userName") val userName: String,
    @Json(name = "cardPhone") val cardPhone: String,
    @Json(name = "bankName") val bankName: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "operatorId") val operatorId: String,
    @Json(name = "phone") val phone: String
)
