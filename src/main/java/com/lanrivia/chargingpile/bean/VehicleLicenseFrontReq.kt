package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * base64Str is a data URL: "data:image/png;base64," and the picture.
 */
data class VehicleLicenseFrontReq(
    @Json(name = "base64Str") val base64Str: String,
    @Json(name = "userId") val userId: String
)
