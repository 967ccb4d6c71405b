/*
 * Sends a phone number together with the code to be checked.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class CheckValidateCodeReq(
    @Json(name = "phone") val phone: String,
    @Json(name = "code") val code: String
)
