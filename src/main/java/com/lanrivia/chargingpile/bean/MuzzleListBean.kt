/*
 * Moshi-mapped list entry: text plus a mutable select flag and integer type.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class MuzzleListBean(
        @Json(name = "text") val text: String,
        @Json(name = "select") var select: Boolean,
        @Json(name = "type") var type: Int
)
