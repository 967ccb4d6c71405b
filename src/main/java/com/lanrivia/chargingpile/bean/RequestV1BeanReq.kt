/*
 * Holds the fields of RequestBeanReq plus latitude, longitude and a nullable protocol.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * Coordinates are strings; only operatorId and protocol accept null.
 */
data class RequestV1BeanReq(
    @Json(name = "gunCode") val gunCode: String,
    @Json(name = "operatorId") val operatorId: String?,
    @Json(name = "customerId") val customerId: String,
    @Json(name = "source") val source: String,
    @Json(name = "areaCode") val areaCode: String,
    @Json(name = "latitude") val latitude: String,
    @Json(name = "longitude") val longitude: String,
    @Json(name = "protocol") val protocol: String?
)
