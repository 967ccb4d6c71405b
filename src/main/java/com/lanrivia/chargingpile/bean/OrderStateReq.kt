/*
 * Request body holding only a chargeOrderNo string.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class OrderStateReq(
    @Json(name = "chargeOrderNo") val chargeOrderNo: String
)
