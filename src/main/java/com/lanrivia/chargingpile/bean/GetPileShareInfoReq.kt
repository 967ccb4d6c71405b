/*
 * Request body pairing a customer id with a pile code.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GetPileShareInfoReq(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "pileCode") val pileCode: String
)
