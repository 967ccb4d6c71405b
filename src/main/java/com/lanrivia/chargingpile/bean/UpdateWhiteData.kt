/*
 * Whitelist update body: record id, userId, pile codes in one string, and the listed customer's
 * phone, name and relation.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class UpdateWhiteData(
    @Json(name = "id") val id: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "pileCodes") val pileCodes: String,
    @Json(name = "customerPhone") val customerPhone: String,
    @Json(name = "customerName") val customerName: String,
    @Json(name = "relation") val relation: String
)
