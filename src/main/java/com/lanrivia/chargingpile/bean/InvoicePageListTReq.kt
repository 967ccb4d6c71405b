package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * sort is "asc" or "desc".
 */
data class InvoicePageListTReq(
    @Json(name = "userId") val userId: String,
    @Json(name = "year") val year: String,
    @Json(name = "sort") val sort: String
)
