/*
 * Names the app and the platform for an update check.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class CheckUpdateReq(
    @Json(name = "appName") val appName: String,
    @Json(name = "platform") val platform: String
)
