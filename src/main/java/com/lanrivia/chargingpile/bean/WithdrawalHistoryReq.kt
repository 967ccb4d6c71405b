/*
 * Page number, page size and customer id for a withdrawal history query, all held as strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class WithdrawalHistoryReq(
    @Json(name = "pageNo") val pageNo: String,
    @Json(name = "pageSize") val pageSize: String,
    @Json(name = "customerId") val customerId: String
)
