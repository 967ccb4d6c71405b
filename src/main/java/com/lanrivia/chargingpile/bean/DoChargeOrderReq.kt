/*
 * Only customerId is required: the station and gun codes default to empty strings, and operatorId
 * defaults to null.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class DoChargeOrderReq(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "stationCode") val stationCode: String="",
    @Json(name = "gunCode") val gunCode: String="",
    @Json(name = "operatorId") val operatorId: String?=null
)
