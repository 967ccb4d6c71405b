/*
 * Coupon lookup keyed by operator, station, user and pay type, all four sent as strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class AvailableCouponsData(
    @Json(name = "operatorId") val operatorId: String,
    @Json(name = "stationId") val stationId: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "payType") val payType: String
)
