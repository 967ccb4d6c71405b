/*
 * Request body pairing a charge order number with a gun code.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class OpenchargeRequestReq(
    @Json(name = "chargeOrderNo") val chargeOrderNo: String,
    @Json(name = "gunCode") val gunCode: String
)
