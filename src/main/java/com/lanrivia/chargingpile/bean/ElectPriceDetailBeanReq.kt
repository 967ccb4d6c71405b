/*
 * Keys the lookup by station id and rate id, both strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class ElectPriceDetailBeanReq(
    @Json(name = "stationId") val stationId: String,
    @Json(name = "rateId") val rateId: String
)
