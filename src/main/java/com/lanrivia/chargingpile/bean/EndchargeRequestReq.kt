/*
 * A charge order number and gun code, together with the customer id and a source string.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class EndchargeRequestReq(
    @Json(name = "chargeOrderNo") val chargeOrderNo: String,
    @Json(name = "gunCode") val gunCode: String,
    @Json(name = "customerId") val customerId: String,
    @Json(name = "source") val source: String
)
