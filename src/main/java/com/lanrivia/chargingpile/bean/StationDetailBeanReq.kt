/*
 * Station detail request; latitude and longitude default to "", so callers can leave them out.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class StationDetailBeanReq(
    @Json(name = "stationId") val stationId: String,
    @Json(name = "customerId") val customerId: String,
    @Json(name = "latitude") val latitude: String="",
    @Json(name = "longitude") val longitude: String=""
)
