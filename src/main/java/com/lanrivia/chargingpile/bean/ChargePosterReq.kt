/*
 * Same three fields as ChargeAnalysisReq: a license number and a start-to-end time range.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class ChargePosterReq(
    @Json(name = "licenseNumber") val licenseNumber: String,
    @Json(name = "startTime") val startTime: String,
    @Json(name = "endTime") val endTime: String
)
