/*
 * Holds the fields of TerminalDetailRatesData plus gunCode, with the same keys and the same isVip
 * boolean.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * All seven fields are required, and none of them accepts null.
 */
data class TerminalDetailRatesDataV1(
    @Json(name = "rateId") val rateId: String,
    @Json(name = "operatorId") val operatorId: String,
    @Json(name = "stationId") val stationId: String,
    @Json(name = "customerId") val customerId: String,
    @Json(name = "isVip") val isVip: Boolean,
    @Json(name = "payType") val payType: String,
    @Json(name = "gunCode") val gunCode: String
)
