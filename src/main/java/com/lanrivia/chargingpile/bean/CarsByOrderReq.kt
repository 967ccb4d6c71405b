/*
 * Looks up by charge order number together with the user id.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class CarsByOrderReq(
    @Json(name = "chargeOrderNo") val chargeOrderNo: String,
    @Json(name = "userId") val userId: String
)
