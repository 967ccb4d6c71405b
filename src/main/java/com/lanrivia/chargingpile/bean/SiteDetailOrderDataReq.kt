/*
 * Station order query bounded by start and end time strings and a station code.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class SiteDetailOrderDataReq(
    @Json(name = "startTime") val startTime: String,
    @Json(name = "endTime") val endTime: String,
    @Json(name = "stationCode") val stationCode: String
)
