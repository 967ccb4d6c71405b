package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * Unused parts are sent as "", never null.
 */
data class SetPayPwdReq(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "password") val password: String,
    @Json(name = "forgetPassword") val forgetPassword: String,
    @Json(name = "verificationCode") val verificationCode: String,
    @Json(name = "oldPassword") val oldPassword: String
)
