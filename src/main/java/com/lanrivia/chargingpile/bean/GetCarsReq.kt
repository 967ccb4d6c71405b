/*
 * Paged car query that uses the keys page and size, unlike the requests keyed currentPage and
 * pageSize.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GetCarsReq(
    @Json(name = "page") val page: String,
    @Json(name = "size") val size: String,
    @Json(name = "t") val t: GetCarsReqTReq
)
