/*
 * Filter nested under params in GetSeriessReq, carrying a single brandId.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GetSeriessTReq(
    @Json(name = "brandId") val brandId: String
)
