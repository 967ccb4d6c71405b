package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * Field names follow the shared pile detail reply.
 */
data class PileShareSaveReq(
    @Json(name = "pileCode") val pileCode: String,
    @Json(name = "customerId") val customerId: String,
    @Json(name = "pileShareName") val pileShareName: String,
    @Json(name = "area") val area: String,
    @Json(name = "address") val address: String,
    @Json(name = "electricityFee") val electricityFee: String,
    @Json(name = "openTimeStart") val openTimeStart: String,
    @Json(name = "openTimeEnd") val openTimeEnd: String,
    @Json(name = "pileMasterRemark") val pileMasterRemark: String,
    @Json(name = "phone") val phone: String
)
