/*
 * Paging wrapper that sends currentPage and pageSize as JSON numbers rather than as strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class ListPersonalPileOrderData(
    @Json(name = "currentPage") val currentPage: Int,
    @Json(name = "pageSize") val pageSize: Int,
    @Json(name = "t") val t: PersonalPileOrderData
)
