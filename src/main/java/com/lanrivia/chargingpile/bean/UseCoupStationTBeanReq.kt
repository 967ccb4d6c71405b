/*
 * Coupon station filter: an Int array of station ids plus latitude and longitude strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * Because stationIds is an Array, the generated equals and hashCode compare it by reference, not
 * by contents.
 */
data class UseCoupStationTBeanReq(
    @Json(name = "stationIds") val stationIds: Array<Int>,
    @Json(name = "latitude") val latitude: String,
    @Json(name = "longitude") val longitude: String
)
