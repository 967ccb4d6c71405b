/*
 * Phone-and-code login body with app, client, grant and device strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class LoginBeanReq(
    @Json(name = "phone") val phone: String,
    @Json(name = "code") val code: String,
    @Json(name = "source") val source: String,
    @Json(name = "appId") val appId: String,
    @Json(name = "clientId") val clientId: String,
    @Json(name = "clientSecret") val clientSecret: String,
    @Json(name = "grantType") val grantType: String,
    @Json(name = "deviceId") val deviceId: String
)
