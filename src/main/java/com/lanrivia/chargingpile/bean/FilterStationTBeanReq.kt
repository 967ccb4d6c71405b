/*
 * Station lookup filter: a location string plus latitude and longitude, all sent as strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class FilterStationTBeanReq(
    @Json(name = "location") val location: String,
    @Json(name = "latitude") val latitude: String,
    @Json(name = "longitude") val longitude: String
)
