/*
 * Gun state and work state are integers; chargeOrderNo is the only field that may be null.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class ChangeGunStateData(
    @Json(name = "gunCode") val gunCode: String,
    @Json(name = "gunState") val gunState: Int,
    @Json(name = "gunWorkState") val gunWorkState: Int,
    @Json(name = "chargeOrderNo") val chargeOrderNo: String?
)
