package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * Binds a phone to the WeChat account that signed in from this device (LoginPhoneActivity).
 */
data class AppBindPhoneBeanReq(
    @Json(name = "phone") val phone: String,
    @Json(name = "code") val code: String,
    @Json(name = "source") val source: String,
    @Json(name = "clientId") val clientId: String,
    @Json(name = "clientSecret") val clientSecret: String,
    @Json(name = "grantType") val grantType: String,
    @Json(name = "loginType") val loginType: String,
    @Json(name = "deviceId") val deviceId: String
)
