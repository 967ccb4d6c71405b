package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * passwordFree is "true" or "false".
 */
data class SignPasswordFreeReq(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "password") val password: String,
    @Json(name = "passwordFree") val passwordFree: String
)
