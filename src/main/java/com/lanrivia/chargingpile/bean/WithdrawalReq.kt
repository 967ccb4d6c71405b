/*
 * Customer id and amount, with the amount sent as a JSON string rather than a number.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class WithdrawalReq(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "amount") val amount: String
)
