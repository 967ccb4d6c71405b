/*
 * Wraps a list of white-list entries so they go out as one whiteList array.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class AddWhiteData(
    @Json(name = "whiteList") val whiteList: List<AddWhiteItemData>
)
