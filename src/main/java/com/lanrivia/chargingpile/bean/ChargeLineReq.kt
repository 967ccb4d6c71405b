/*
 * A license number plus a type string; both go out under their own names.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class ChargeLineReq(
    @Json(name = "licenseNumber") val licenseNumber: String,
    @Json(name = "type") val type: String
)
