/*
 * Filter nested under t in GetCarsReq, carrying only a userId.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GetCarsReqTReq(
    @Json(name = "userId") val userId: String
)
