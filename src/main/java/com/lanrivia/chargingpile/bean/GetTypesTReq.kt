/*
 * Filter nested under params in GetTypesReq, carrying a single seriesId.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GetTypesTReq(
    @Json(name = "seriesId") val seriesId: String
)
