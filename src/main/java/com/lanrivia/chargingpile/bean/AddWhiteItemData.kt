package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * Same names as UpdateWhiteData; relation is one of family, kinsfolk, friend, other.
 */
data class AddWhiteItemData(
    @Json(name = "userId") val userId: String,
    @Json(name = "pileCodes") val pileCodes: String,
    @Json(name = "customerPhone") val customerPhone: String,
    @Json(name = "relation") val relation: String,
    @Json(name = "customerName") val customerName: String
)
