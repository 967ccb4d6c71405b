/*
 * Customer, station and an action string, all three sent as plain text.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class CollectionStationData(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "action") val action: String,
    @Json(name = "stationId") val stationId: String
)
