/*
 * Request body in which gunCode may be null but customerId is required.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class QueryAppointRecordData(
    @Json(name = "gunCode") val gunCode: String?,
    @Json(name = "customerId") val customerId: String
)
