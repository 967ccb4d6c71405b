/*
 * The filter object sent as t in AppealPageSelectReq; it holds only userId.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class AppealPageSelectTReq(
    @Json(name = "userId") val userId: String
)
