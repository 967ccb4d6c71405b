/*
 * Order number and appointment start time; isVip falls back to false when a Kotlin caller leaves
 * it out.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class AppointData(
    @Json(name = "chargeOrderNo") val chargeOrderNo: String,
    @Json(name = "appointStartTime") val appointStartTime: String,
    @Json(name = "isVip") val isVip: Boolean=false
)
