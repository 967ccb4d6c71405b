/*
 * Query body with a single field, the phone number, sent as phone.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class DetailsBeanReq(
    @Json(name = "phone") val phone: String
)
