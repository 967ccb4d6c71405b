/*
 * Paged query: the size and page go out as strings, and the filter nests under t as a
 * ChargeRecordsReqT.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class ChargeRecordsReq(
    @Json(name = "pageSize") val pageSize: String,
    @Json(name = "currentPage") val currentPage: String,
    @Json(name = "t") val t: ChargeRecordsReqT
)
