/*
 * Station detail request with customer and user codes; isApp is a string, not a boolean.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class OldStationDetailBeanReq(
    @Json(name = "stationId") val stationId: String,
    @Json(name = "customerId") val customerId: String,
    @Json(name = "isApp") val isApp: String,
    @Json(name = "userCode") val userCode: String
)
