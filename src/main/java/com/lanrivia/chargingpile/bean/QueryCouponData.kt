/*
 * Coupon query body naming a user, an operator and a station, each as a string.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class QueryCouponData(
    @Json(name = "userId") val userId: String,
    @Json(name = "operatorId") val operatorId: String,
    @Json(name = "stationId") val stationId: String
)
