/*
 * Filter object sent as t in CommonlyStationBeanReq. Each of its fifteen fields is a non-null
 * String, coordinates and distance range included. A caller therefore has to supply text for every
 * filter, and latitude and longitude go out as JSON strings rather than numbers.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class CommonlyStationTBeanReq(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "provinceCode") val provinceCode: String,
    @Json(name = "speedType") val speedType: String,
    @Json(name = "parkingFee") val parkingFee: String,
    @Json(name = "haveParkingSpace") val haveParkingSpace: String,
    @Json(name = "openToOutside") val openToOutside: String,
    @Json(name = "latitude") val latitude: String,
    @Json(name = "longitude") val longitude: String,
    @Json(name = "distanceRange") val distanceRange: String,
    @Json(name = "siteFacilities") val siteFacilities: String,
    @Json(name = "auxiliarySourceType") val auxiliarySourceType: String,
    @Json(name = "chargeMode") val chargeMode: String,
    @Json(name = "ownerType") val ownerType: String,
    @Json(name = "sortOrder") val sortOrder: String,
    @Json(name = "stationType") val stationType: String
)
