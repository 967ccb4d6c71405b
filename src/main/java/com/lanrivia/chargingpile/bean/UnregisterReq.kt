/*
 * Unregister body pairing a user id with a phone number.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class UnregisterReq(
    @Json(name = "userId") val userId: String,
    @Json(name = "phone") val phone: String
)
