/*
 * Paged series query that uses the keys current, size and params rather than currentPage, pageSize
 * and t.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GetSeriessReq(
    @Json(name = "current") val current: String,
    @Json(name = "size") val size: String,
    @Json(name = "params") val params: GetSeriessTReq
)
