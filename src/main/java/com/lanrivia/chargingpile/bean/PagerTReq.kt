package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * Every filter may be null; isClique picks group (company) orders.
 */
data class PagerTReq(
    @Json(name = "userId") val userId: String?,
    @Json(name = "startTime") val startTime: String?,
    @Json(name = "endTime") val endTime: String?,
    @Json(name = "settleStartTime") val settleStartTime: String?,
    @Json(name = "settleEndTime") val settleEndTime: String?,
    @Json(name = "gunCode") val gunCode: String?,
    @Json(name = "stationCode") val stationCode: String?,
    @Json(name = "isClique") val isClique: Boolean?,
    @Json(name = "year") val year: String?
)
