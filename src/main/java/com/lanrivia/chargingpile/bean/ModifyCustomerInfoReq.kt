package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * sex is "male" or "female", or empty when no gender was picked.
 */
data class ModifyCustomerInfoReq(
    @Json(name = "name") val name: String,
    @Json(name = "sex") val sex: String,
    @Json(name = "address") val address: String,
    @Json(name = "province") val province: String,
    @Json(name = "city") val city: String,
    @Json(name = "area") val area: String,
    @Json(name = "userId") val userId: String
)
