/*
 * Request body naming a customer, a pile code and a query time, each sent as a string.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GetChargeDataReq(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "pileCode") val pileCode: String,
    @Json(name = "queryTime") val queryTime: String
)
