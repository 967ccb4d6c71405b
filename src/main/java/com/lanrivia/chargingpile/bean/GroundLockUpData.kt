/*
 * Request body pairing an order number with a gun code.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GroundLockUpData(
    @Json(name = "orderNo") val orderNo: String,
    @Json(name = "gunCode") val gunCode: String
)
