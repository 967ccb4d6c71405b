/*
 * Binds a card to a customer with the card number, real name and bank code, each a string.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class BindBankCardReq(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "cardNo") val cardNo: String,
    @Json(name = "realName") val realName: String,
    @Json(name = "bankCode") val bankCode: String
)
