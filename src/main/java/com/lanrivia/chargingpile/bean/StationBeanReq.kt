/*
 * Paging wrapper around the StationTBeanReq filter, which goes under key t.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class StationBeanReq(
    @Json(name = "currentPage") val currentPage: String,
    @Json(name = "pageSize") val pageSize: String,
    @Json(name = "t") val t: StationTBeanReq
)
