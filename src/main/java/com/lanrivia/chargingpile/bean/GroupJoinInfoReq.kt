/*
 * Group join request body: group, user, source and QR code id strings, plus willExpire sent as a
 * JSON boolean.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GroupJoinInfoReq(
    @Json(name = "groupId") val groupId: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "source") val source: String,
    @Json(name = "willExpire") val willExpire: Boolean,
    @Json(name = "qrCodeId") val qrCodeId: String
)
