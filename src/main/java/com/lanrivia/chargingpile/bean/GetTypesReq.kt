/*
 * Paged type query with the same current, size and params layout as GetSeriessReq.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GetTypesReq(
    @Json(name = "current") val current: String,
    @Json(name = "size") val size: String,
    @Json(name = "params") val params: GetTypesTReq
)
