/*
 * Moshi writes limit and offset as JSON strings, so 10 goes out as "10", and both sit around the
 * filter object t.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class WalletRefundOrderReq(
    @Json(name = "limit") val limit: String,
    @Json(name = "offset") val offset: String,
    @Json(name = "t") val t: WalletRefundOrderTReq
)
