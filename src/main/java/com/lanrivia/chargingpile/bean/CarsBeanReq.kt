/*
 * Moshi-mapped paged request: string page size and current page, plus a nested phone filter.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class CarsBeanReq(
    @Json(name = "pageSize")
    val pageSize: String,
    @Json(name = "currentPage")
    val currentPage: String,
    @Json(name = "t")
    val t: CarsTBeanReq
)
