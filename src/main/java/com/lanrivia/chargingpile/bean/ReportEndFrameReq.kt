/*
 * End-of-charge report body: pile, gun, order and time strings, with stopCode and stopChargeType
 * sent as JSON integers.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class ReportEndFrameReq(
    @Json(name = "pileCode") val pileCode: String,
    @Json(name = "gunCode") val gunCode: String,
    @Json(name = "stopCode") val stopCode: Int,
    @Json(name = "chargeOrderNo") val chargeOrderNo: String,
    @Json(name = "stopChargeType") val stopChargeType: Int,
    @Json(name = "time") val time: String
)
