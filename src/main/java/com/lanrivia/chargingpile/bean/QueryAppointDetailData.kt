/*
 * Request body naming an account, an order number, a gun code and a user id, all required strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class QueryAppointDetailData(
    @Json(name = "account") val account: String,
    @Json(name = "orderNo") val orderNo: String,
    @Json(name = "gunCode") val gunCode: String,
    @Json(name = "userId") val userId: String
)
