/*
 * Query body with one field, the license number, sent under licenseNumber.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class ChargeBatteryReq(
    @Json(name = "licenseNumber") val licenseNumber: String
)
