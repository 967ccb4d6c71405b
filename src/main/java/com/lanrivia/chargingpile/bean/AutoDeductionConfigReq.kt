package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * Both go out as text: the amount as typed, the priority as "0", "1" or "2".
 */
data class AutoDeductionConfigReq(
    @Json(name = "amount") val amount: String,
    @Json(name = "priorityCoupon") val priorityCoupon: String
)
