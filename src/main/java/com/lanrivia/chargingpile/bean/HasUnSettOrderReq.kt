package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * isClique is true for group (company) orders, false for the user's own.
 */
data class HasUnSettOrderReq(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "isClique") val isClique: Boolean
)
