package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * reserveResult is 1 for a plan cancelled over Bluetooth, 0 for one cancelled only through the server.
 */
data class CancelAppointPlanReq(
    @Json(name = "pileCode") val pileCode: String,
    @Json(name = "type") val type: Int,
    @Json(name = "userId") val userId: String,
    @Json(name = "reserveResult") val reserveResult: Int
)
