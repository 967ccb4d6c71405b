/*
 * Request body carrying a base64 string under the Moshi key base64Str.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class DecodeQRReq(
    @Json(name = "base64Str") val base64Str: String
)
