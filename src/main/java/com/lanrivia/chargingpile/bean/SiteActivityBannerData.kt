/*
 * Banner query body naming an operator, a station and a type, all strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class SiteActivityBannerData(
    @Json(name = "operatorId") val operatorId: String,
    @Json(name = "stationId") val stationId: String,
    @Json(name = "type") val type: String
)
