/*
 * Request body carrying only a walletId.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class SelectNearestActualAmtReq(
    @Json(name = "walletId") val walletId: String
)
