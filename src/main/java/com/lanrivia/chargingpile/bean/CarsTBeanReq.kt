/*
 * Filter object nested under t, carrying one phone field for Moshi.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class CarsTBeanReq(
    @Json(name = "phone")
    val phone: String
)
