/*
 * Request body pairing a station id with a customer id, both strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class StationDetailReq(
    @Json(name = "stationId")
    val stationId: String,
    @Json(name = "customerId")
    val customerId: String
)
