package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/** The new phone number and its SMS code, as UpdateMobileActivity submits them. */
data class UpdatePhoneNumberData(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "code") val code: String
)
