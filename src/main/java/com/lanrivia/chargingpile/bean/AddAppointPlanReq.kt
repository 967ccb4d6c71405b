package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * reserveResult is 1 for a plan set over Bluetooth, 0 for one set only through the server.
 */
data class AddAppointPlanReq(
    @Json(name = "startTime") val startTime: String,
    @Json(name = "endTime") val endTime: String,
    @Json(name = "pileCode") val pileCode: String,
    @Json(name = "type") val type: Int,
    @Json(name = "userId") val userId: String,
    @Json(name = "reserveResult") val reserveResult: Int
)
