package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * Only the name, code, user and the "N" flag are ever set; the rest go out as null.
 */
data class SavePersonalPileConfigData(
    @Json(name = "pileName") val pileName: String,
    @Json(name = "pileCode") val pileCode: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "isDefault") val isDefault: String,
    @Json(name = "appointStartTime") val appointStartTime: String?,
    @Json(name = "appointEndTime") val appointEndTime: String?,
    @Json(name = "chargeMode") val chargeMode: String?,
    @Json(name = "chargeValue") val chargeValue: String?,
    @Json(name = "maxCurrent") val maxCurrent: String?,
    @Json(name = "remark") val remark: String?
)
